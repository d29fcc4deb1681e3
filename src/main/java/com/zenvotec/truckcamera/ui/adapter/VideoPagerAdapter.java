/*
 * Pages through a list of image URLs, creating one zoomable PhotoView per page and loading its URL
 * with Glide; the view itself is the page key handed back to the pager.
 */
package com.zenvotec.truckcamera.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zenvotec.truckcamera.util.photoView.PhotoView;

import java.util.List;

public class VideoPagerAdapter extends PagerAdapter {
    private List<String> mImageUrls;
    private Context mContext;

    public VideoPagerAdapter(Context context, List<String> imageUrls) {
        this.mContext = context;
        this.mImageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        // One page per URL; the list is kept by reference, so the caller must call
        // notifyDataSetChanged after changing it.
        return mImageUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Returning the view as the key is why isViewFromObject compares by identity and
        // destroyItem can cast the key back to a View.
        PhotoView imageView = new PhotoView(mContext);
        Glide.with(mContext).load(mImageUrls.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page has an empty title.
        String pageTitle = "";

        return pageTitle;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
