/*
 * Sends each touch event to a scale detector and, unless a pinch is under way, to a gesture
 * detector; both call the same listener. After both, an up or cancel tells the listener to finish
 * any stroke in progress.
 */
package com.zenvotec.truckcamera.util.core;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Turns a doodle's touches into the gestures of a DoodleOnTouchGestureListener: taps, drags,
 * pinches and the lifting of the finger.
 */
public class DoodleTouchDetector {

    private final DoodleOnTouchGestureListener mListener;
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;

    public DoodleTouchDetector(Context context, DoodleOnTouchGestureListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, listener);
        // With long press on, a finger held still would stop scroll events, cutting off a slow
        // drag.
        mGestureDetector.setIsLongpressEnabled(false);
        mScaleDetector = new ScaleGestureDetector(context, listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // During a pinch the gesture detector gets no events, so no stroke is drawn and no item is
        // moved.
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mListener.onUpOrCancel();
        }
        // Always consumes the event, so later events of the same gesture keep arriving.
        return true;
    }
}
