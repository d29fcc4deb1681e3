/*
 * Shows a horizontal gallery of thumbnails loaded by Glide from a fixed array of image addresses,
 * and displays the selected one full screen in an ImageSwitcher. The activity serves both as the
 * switcher's view factory and as the gallery's selection listener. Each selection loads the same
 * address into the switcher's hidden view and then flips to it.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenvotec.truckcamera.R;

public class ImageSwitcherActivity extends Activity implements AdapterView.OnItemSelectedListener, ViewSwitcher.ViewFactory {

    private ImageSwitcher mSwitcher;
    //    checkstyle:off
    private String[] mThumbIds = {
            "https://n.sinaimg.cn/front/0/w1920h1280/20180628/l7Z5-heqpwqy3616976.jpg",
            "https://n.sinaimg.cn/front/0/w1920h1280/20180628/l7Z5-heqpwqy3616976.jpg",
            "https://n.sinaimg.cn/front/0/w1920h1280/20180628/l7Z5-heqpwqy3616976.jpg",
            "https://n.sinaimg.cn/front/0/w1920h1280/20180628/l7Z5-heqpwqy3616976.jpg",
            "https://n.sinaimg.cn/front/0/w1920h1280/20180628/l7Z5-heqpwqy3616976.jpg",
            "https://n.sinaimg.cn/front/0/w1920h1280/20180628/l7Z5-heqpwqy3616976.jpg"
    };

    private Integer[] mImageIds = {};
    //    checkstyle:on

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_switcher);

        mSwitcher = findViewById(R.id.switcher);
        // setFactory calls makeView to create the switcher's two child views, which later
        // selections take turns filling.
        mSwitcher.setFactory(this);

        Gallery g = findViewById(R.id.gallery);
        g.setAdapter(new ImageAdapter(this));
        g.setOnItemSelectedListener(this);
    }

    @Override
    public View makeView() {
        // Each child is a full-size black ImageView that scales the picture to fit inside without
        // cropping.
        ImageView i = new ImageView(this);
        i.setBackgroundColor(0xFF000000);
        i.setScaleType(ImageView.ScaleType.FIT_CENTER);
        i.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return i;
    }

    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        // id is not used; the image at position is loaded into the next view, which is then shown.
        Glide.with(this).load(mThumbIds[position]).into((ImageView) mSwitcher.getNextView());
        // showNext brings the view that was just given the load to the front and hides the other.
        mSwitcher.showNext();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Gallery adapter with one entry per address; item and id are both simply the position.
     */
    public class ImageAdapter extends BaseAdapter {

        private Context mContext;

        public ImageAdapter(Context c) {
            mContext = c;
        }

        @Override
        public int getCount() {
            // The count comes from mThumbIds, so every position passed to getView and
            // onItemSelected is a valid index into it.
            return mThumbIds.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView i = new ImageView(mContext);
            // Shows the default icon while the thumbnail loads and also if the load fails.
            Glide.with(mContext)
                    .load(mThumbIds[position])
                    .apply(new RequestOptions().error(R.mipmap.icon_default_image).placeholder(R.mipmap.icon_default_image))
                    .into(i);
            // Keeps the thumbnail's aspect ratio while it wraps its content.
            i.setAdjustViewBounds(true);
            i.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.WRAP_CONTENT,
                    Gallery.LayoutParams.WRAP_CONTENT));
            i.setBackgroundResource(R.drawable.ic_launcher_background);
            return i;
        }
    }

}
