package com.zenvotec.truckcamera.util.core;

import android.graphics.Bitmap;

/**
 * DoodleView calls onReady once, posted after its first layout with a non-zero size.
 */
public interface IDoodleListener {

    /** The painted bitmap is to be saved; callback resumes the doodle afterwards. */
    void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback);

    /** The doodle has been laid out and its sizes are known. */
    void onReady(IDoodle doodle);
}
