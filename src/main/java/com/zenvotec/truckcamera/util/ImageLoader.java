/*
 * Static helpers hand Glide either a URL or an in-memory bitmap and show it in an ImageView
 * cropped to a circle. Each call builds its own request options with a circle-crop transform and
 * full disk caching.
 */
package com.zenvotec.truckcamera.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zenvotec.truckcamera.R;

public class ImageLoader {
    RequestOptions options = new RequestOptions()
            // 图片填充ImageView方式
            .centerCrop()
            // 占位符，在图片未加载出来前显示
            .placeholder(R.mipmap.icon_default_image)
            // 加载错误显示图片
            .error(R.mipmap.icon_default_image)
            // 加载优先级
            .priority(Priority.HIGH);

    /**
     * 加载圆形图片
     */
    public static void LoadCircleImage(Context context, String url, ImageView imageView) {
        // Glide ties the request to the context, loads the URL, crops it to a circle, caches both
        // the source and the transformed result on disk, then sets it into the view.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    public static void LoadCircleImageBitmap(Context context, Bitmap bitmap, ImageView imageView) {
        // This uses the same pipeline for a bitmap already in memory; only the source differs.
        Glide.with(context).load(bitmap)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

}
