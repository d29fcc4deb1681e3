/*
 * Encodes a text into a QR code with ZXing, paints it pixel by pixel into a 300x300 bitmap and
 * shows it in the link screen's iv_link. A long press should read the text back into a toast, then
 * show the hint for a missing app. Native graphics mode keeps the real pixels the decoder needs.
 */
package com.zenvotec.truckcamera.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zenvotec.truckcamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A long press on the contact QR picture reads its text; without WeChat the code's own hint shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinkActivityTest {

    @Test
    public void longPressReadsTheQrText() throws Exception {
        // The matrix is requested at 300x300, the same as the bitmap, so the loop maps each matrix
        // cell to exactly one pixel.
        BitMatrix matrix = new QRCodeWriter().encode("weixin://contact/truckcamera", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap qr = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                qr.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        LinkActivity activity = Robolectric.buildActivity(LinkActivity.class).setup().get();
        // With checkActivities on, starting an intent that no installed activity resolves throws,
        // which sends the screen down its missing-app path.
        shadowOf(activity.getApplication()).checkActivities(true);
        ImageView ivLink = activity.findViewById(R.id.iv_link);
        ivLink.setImageBitmap(qr);
        // Measuring and laying out at 300x300 gives the view a real size that matches the bitmap
        // before the press.
        ivLink.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        ivLink.layout(0, 0, 300, 300);

        ivLink.performLongClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.showedToast("weixin://contact/truckcamera"));
        // This toast follows from the launch that failed because of the check enabled above.
        assertTrue(ShadowToast.showedToast("检查到您手机没有安装微信，请安装后使用该功能"));
    }
}
