package com.zenvotec.truckcamera.util.photoView;

import android.content.Context;
import android.util.AttributeSet;

import com.zenvotec.truckcamera.bean.event.PhotoViewTouchEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The browsing viewer's PhotoView: a tap on the picture posts PhotoViewTouchEvent type 1 (show or
 * hide the menu), a tap beside it type 2 (close the viewer).
 */
public class PhotoViewBrowse extends PhotoView {

    public PhotoViewBrowse(Context context) {
        super(context);
    }

    public PhotoViewBrowse(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onTap(boolean onPhoto) {
        PhotoViewTouchEvent event = new PhotoViewTouchEvent();
        // With no drawable the display rect is empty, so every tap posts type 2.
        event.setType(onPhoto ? 1 : 2);
        EventBus.getDefault().post(event);
    }
}
