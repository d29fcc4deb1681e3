/*
 * Bottom sheet that previews a bitmap and offers two share targets plus a close button. The
 * constructor only stores the listeners and bitmap; the views are inflated in onCreate through
 * Init, so nothing is wired until the dialog is first shown. The first share target sends a bitmap
 * redrawn from the preview's drawable while the second sends the stored bitmap itself, and both
 * dismiss the sheet before calling WeChatListener.
 */
package com.zenvotec.truckcamera.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.util.YXOnClickListener;

public class ShareCommandDialog extends Dialog {

    private View mView;
    private Context mContext;
    private UserListener mUserListener;
    private WeChatListener mWeChatListener;
    /**
     * Shown in the preview and passed unchanged to onWeChatMomentClick.
     */
    private Bitmap mPreBitmap;

    private String mPreUrl;

    public interface UserListener {

        void onUserClick();

    }

    public interface WeChatListener {

        void onWeChatClick(Bitmap bp);

        void onWeChatMomentClick(Bitmap bp);
    }


    public ShareCommandDialog(Context context, UserListener userListener, WeChatListener weChatListener, Bitmap bitmap) {
        super(context, R.style.ActionSheetDialogStyle);

        mUserListener = userListener;
        mWeChatListener = weChatListener;
        mContext = context;
        mPreBitmap = bitmap;
        // Lets the back key cancel the sheet.
        setCancelable(true);
    }

    private void Init(Context context) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mView = inflater.inflate(R.layout.dialog_share_command, null);

        ImageView wechatView =(ImageView)mView.findViewById(R.id.iv_wechat);
        ImageView momentView =(ImageView)mView.findViewById(R.id.iv_moment);
        ImageView iv_pre = mView.findViewById(R.id.iv_pre);
        // When the layout has a preview view, it shows the bitmap given to the constructor.
        if (iv_pre != null) {
            iv_pre.setImageBitmap(mPreBitmap);
            iv_pre.setVisibility(View.VISIBLE);
        } else {
            iv_pre.setVisibility(View.GONE);
        }
        // 微信分享 call back
        wechatView.setOnClickListener(new YXOnClickListener() {
            @Override
            public void onNewClick(View v) {
                // The sheet is dismissed before the listener is called, and nothing is sent when
                // no WeChatListener was given.
                dismiss();
                if (null != mWeChatListener) {

                    iv_pre.setDrawingCacheEnabled(true);
                    // Redraws the preview's current drawable into a new bitmap through
                    // drawableToBitmap, so this listener does not receive mPreBitmap itself.
                    Bitmap bp = Bitmap.createBitmap(drawableToBitmap(iv_pre.getDrawable()));
                    iv_pre.setDrawingCacheEnabled(false);
                    mWeChatListener.onWeChatClick(bp);
                }
            }
        });

        momentView.setOnClickListener(new YXOnClickListener() {
            @Override
            public void onNewClick(View v) {
                dismiss();
                if (null != mWeChatListener) {

                    mWeChatListener.onWeChatMomentClick(mPreBitmap);
                }
            }
        });

        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // A minimum width equal to the display width makes the sheet span the screen along the
        // bottom edge.
        mView.setMinimumWidth(display.getWidth());

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);           // 底部显示

        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(mView);                             // 设置Content前设定

        Button closeButton = (Button) mView.findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Draws any drawable into a new bitmap at its intrinsic size; a drawable without one reports
     * -1, which createBitmap rejects. Opaque drawables use RGB_565 at 2 bytes per pixel against 4
     * for ARGB_8888, so a 200x100 image takes 40,000 bytes instead of 80,000.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // 取 drawable 的长宽
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        // 取 drawable 的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        // 建立对应 bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the bitmap, otherwise the drawable draws at whatever bounds it last
        // had.
        drawable.setBounds(0, 0, w, h);
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are built here rather than in the constructor, so they exist only once the dialog
        // is first shown.
        Init(mContext);
    }


}
