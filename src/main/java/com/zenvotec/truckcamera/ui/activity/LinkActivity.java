/*
 * Shows an image that, on long press, is read back from the screen and scanned for a barcode with
 * ZBar; the decoded text is shown in a toast before an external app's launcher screen is started.
 * parseRQ turns the bitmap into an 8-bit gray image for the scanner and returns the first
 * non-empty result. The back area finishes the activity.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;

import net.sourceforge.zbar.Config;
import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.ImageScanner;
import net.sourceforge.zbar.Symbol;
import net.sourceforge.zbar.SymbolSet;

public class LinkActivity extends BaseActivity {

    @BindView(R.id.iv_link)
    ImageView ivLink;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_link;
    }


    @Override
    protected void initData(Bundle bundle) {
        //设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // With the flags around it, lets the layout draw under the transparent status bar on
            // API 21 and later.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    protected void initUI() {
        ivLink.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                //获取ImageView上的图片
                ivLink.setDrawingCacheEnabled(true);
                // Copies the cached drawing so the bitmap stays valid after the cache is turned
                // off on the next line.
                Bitmap bmp = Bitmap.createBitmap(ivLink.getDrawingCache());
                ivLink.setDrawingCacheEnabled(false);

                showToast(parseRQ(bmp));

                getWechatApi(parseRQ(bmp));
                // Returning true consumes the long press.
                return true;
            }
        });
    }

    public String parseRQ(Bitmap bitmap) {
        ImageScanner scanner = new ImageScanner();
        // 设置扫描密度
        scanner.setConfig(0, Config.X_DENSITY, 3);
        // Symbol type 0 applies the density to all symbologies; a density of 3 scans every third
        // line in each direction.
        scanner.setConfig(0, Config.Y_DENSITY, 3);
        // Y800 is ZBar's one-byte-per-pixel gray format, so the data must hold width times height
        // bytes, e.g. 100 by 50 pixels gives 5000 bytes.
        Image barcode = new Image(bitmap.getWidth(), bitmap.getHeight(), "Y800");
        barcode.setCrop(0, 0, bitmap.getWidth(), bitmap.getHeight());

        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        byte[] yuvs = new byte[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            // The cast keeps the lowest 8 bits of each ARGB pixel, its blue channel: 0xFF336699
            // becomes 0x99.
            yuvs[i] = (byte) pixels[i];
        }
        barcode.setData(yuvs);

        // scanImage returns the number of symbols found, so zero leaves data null.
        int result = scanner.scanImage(barcode);

        String data = null;
        if (result != 0) {
            SymbolSet syms = scanner.getResults();
            // Stops at the first symbol whose trimmed text is non-empty; if every symbol is blank,
            // the last blank string is returned.
            for (Symbol sym : syms) {
                data = sym.getData().trim();
                if (!data.isEmpty()) {
                    break;
                }
            }
        }

        return data;
    }

    /**
     * Only the back area has a case; clicks on the two numeric ids fall through to default and do
     * nothing.
     */
    @OnClick({2131231278, 2131231332, R.id.ly_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void getWechatApi(String content) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // Names the target app's launcher activity directly by package and class.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK starts the other app in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When that component is not installed, startActivity throws ActivityNotFoundException
            // and a prompt to install the app is shown instead.
            showToast("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }
}
