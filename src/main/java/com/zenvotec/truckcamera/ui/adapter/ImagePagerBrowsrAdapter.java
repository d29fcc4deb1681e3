/*
 * Supplies ViewPager pages from a list of image URLs using PhotoViewBrowse views, each loaded by
 * Glide with the error icon shown while loading. Each page's view is also its key: instantiateItem
 * adds and returns it, isViewFromObject matches by identity, and destroyItem removes that same
 * view from the container.
 */
package com.zenvotec.truckcamera.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.util.photoView.PhotoViewBrowse;

import java.util.List;

public class ImagePagerBrowsrAdapter extends PagerAdapter {

    private Context mContext;
    private List<String> mImageUrls;

    public ImagePagerBrowsrAdapter(Context context, List<String> imageList){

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
        // Pages have no titles; an empty string is returned for every position.
        return "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is built for each page, and destroyItem drops it rather than keeping it for
        // reuse.
        PhotoViewBrowse view = new PhotoViewBrowse(mContext);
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
