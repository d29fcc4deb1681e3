// Stand-in for the device's camera (android.hardware.Camera) under Robolectric, whose own stand-in hands takePicture an
// empty byte array and never ends a focus. Here a focus succeeds at once, and the JPEG callback gets an input picture:
// the one set with setPicture (the start command's "picture:" step), else a small drawn scene. The sensor is landscape
// and the app turns a shot held upright a quarter to the right, so the input reaches the app turned a quarter to the
// left and cropped to the chosen picture size.
// Use with @Config(shadows = CameraStandIn.class) and @GraphicsMode(NATIVE) (real pixels).
package com.zenvotec.truckcamera.host;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.io.File;

@Implements(Camera.class)
public class CameraStandIn extends ShadowCamera {
    private static File picture;

    @RealObject
    private Camera camera;

    /** The picture the next shots are taken of; null for the drawn scene. */
    public static void setPicture(File file) {
        picture = file;
    }

    /** The lens focuses at once: the callback hears success on the main looper, as a device's camera answers. */
    @Implementation
    protected void autoFocus(Camera.AutoFocusCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAutoFocus(true, camera));
        }
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (shutter != null) {
            // The shutter is called at once here; a device's camera calls it later, from its event
            // thread.
            shutter.onShutter();
        }
        // raw is never called here; a device calls it, with null data when no raw buffer was
        // added.
        Bitmap input = picture != null ? BitmapFactory.decodeFile(picture.getPath()) : scene();
        Camera.Size size = camera.getParameters().getPictureSize();
        Matrix matrix = new Matrix();
        matrix.postRotate(-90);
        Bitmap turned = Bitmap.createBitmap(input, 0, 0, input.getWidth(), input.getHeight(), matrix, true);
        // crop the middle to the picture size's proportions, then scale to it
        float scale = Math.max((float) size.width / turned.getWidth(), (float) size.height / turned.getHeight());
        int w = Math.round(size.width / scale);
        int h = Math.round(size.height / scale);
        Bitmap cropped = Bitmap.createBitmap(turned, (turned.getWidth() - w) / 2, (turned.getHeight() - h) / 2, w, h);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createScaledBitmap(cropped, size.width, size.height, true).compress(Bitmap.CompressFormat.JPEG, 90, out);
        if (jpeg != null) {
            jpeg.onPictureTaken(out.toByteArray(), camera);
        }
    }

    /** An upright 600x800 scene: sky, road, a red truck with a white plate. */
    private static Bitmap scene() {
        Bitmap bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawColor(Color.rgb(135, 190, 235));
        paint.setColor(Color.rgb(90, 90, 90));
        canvas.drawRect(0, 520, 600, 800, paint);
        paint.setColor(Color.rgb(200, 30, 30));
        canvas.drawRect(60, 300, 420, 520, paint);
        canvas.drawRect(420, 380, 540, 520, paint);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(150, 530, 40, paint);
        canvas.drawCircle(470, 530, 40, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(250, 460, 370, 500, paint);
        return bitmap;
    }
}
