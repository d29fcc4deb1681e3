/*
 * Supplies ViewPager pages from a list of image URLs, with one new PhotoView per page loaded by
 * Glide. The error icon is shown while each image loads. instantiateItem adds the view to the
 * container and returns it as the page key, so isViewFromObject compares by identity and
 * destroyItem casts the key back to a View to remove it.
 */
package com.zenvotec.truckcamera.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.util.photoView.PhotoView;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter{

    private Context mContext;
    private List<String> mImageUrls;

    public ImagePagerAdapter(Context context, List<String> imageList){

        mContext = context;
        mImageUrls = imageList;
    }

    @Override
    public int getCount() {
        return mImageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return ( view == o );
    }

    @Override
    public CharSequence getPageTitle(int position){
        // An empty string gives every page a blank title.
        return "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh view per page means nothing from a destroyed page is reused.
        PhotoView view = new PhotoView(mContext);
        Glide.with(mContext)
                .load(mImageUrls.get(position))
                .placeholder(R.mipmap.icon_image_error)
                .into(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
}
