package com.zenvotec.image.ppdet.object_detection;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies model and label files out of the app's assets into the file system, where the native
 * detector reads them. A missing or unreadable asset is logged and skipped.
 */
public class Utils {
    private static final String TAG = "Utils";

    public static void copyFileFromAssets(Context appCtx, String srcPath, String dstPath) {
        // An empty path returns without copying and without logging.
        if (srcPath.isEmpty() || dstPath.isEmpty()) {
            return;
        }
        File dstFile = new File(dstPath);
        // mkdirs creates the missing parent folders so FileOutputStream can create the file. A
        // bare file name has no parent.
        if (dstFile.getParentFile() != null) {
            dstFile.getParentFile().mkdirs();
        }
        InputStream is = null;
        OutputStream os = null;
        try {
            is = appCtx.getAssets().open(srcPath);
            // An existing file at dstPath is truncated and overwritten.
            os = new FileOutputStream(dstFile);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
        } catch (IOException e) {
            Log.e(TAG, "copy " + srcPath + " failed: " + e.getMessage());
        } finally {
            try {
                if (is != null) is.close();
                if (os != null) os.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Copies the asset folder srcDir with everything under it into dstDir.
     */
    public static void copyDirectoryFromAssets(Context appCtx, String srcDir, String dstDir) {
        if (srcDir.isEmpty() || dstDir.isEmpty()) {
            return;
        }
        AssetManager assets = appCtx.getAssets();
        try {
            // dstDir is created even when the asset folder turns out to have no entries.
            new File(dstDir).mkdirs();
            // An asset folder with no entries lists nothing, so it is handed to copyFileFromAssets
            // as a file.
            for (String name : assets.list(srcDir)) {
                String src = srcDir + File.separator + name;
                String dst = dstDir + File.separator + name;
                // An asset path that lists entries is a folder; anything else is a file.
                String[] children = assets.list(src);
                if (children != null && children.length > 0) {
                    copyDirectoryFromAssets(appCtx, src, dst);
                } else {
                    copyFileFromAssets(appCtx, src, dst);
                }
            }
        } catch (IOException e) {
            // An IOException here stops this folder's loop, and its remaining entries are not
            // copied. Subfolders catch their own errors.
            Log.e(TAG, "copy " + srcDir + " failed: " + e.getMessage());
        }
    }
}
