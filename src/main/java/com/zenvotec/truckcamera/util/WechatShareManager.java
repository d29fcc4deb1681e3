/*
 * Builds WeChat share requests with the open SDK and sends them through one IWXAPI. A caller gets
 * the singleton, builds a ShareContent with one of the getShareContent factories, and passes it to
 * shareByWebchat together with a scene value (0 for a friend chat, 1 for moments, per the
 * constants). shareByWebchat picks a private builder from getShareWay, and that builder fills a
 * WXMediaMessage and sends a SendMessageToWX.Req. Picture shares also read imagePath, which the
 * picture factories set, so building the picture content and sharing it must happen as a pair,
 * with no other picture factory call in between.
 */
package com.zenvotec.truckcamera.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import cn.forward.androids.utils.ImageUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvotec.truckcamera.R;

public class WechatShareManager {

    public static final int WECHAT_SHARE_TYPE_TALK = 0;// 微信好友
    public static final int WECHAT_SHARE_TYPE_FRENDS = 1;// 微信朋友圈
    /**
     * The first getInstance call fixes the context and the API object; contexts passed on later
     * calls are ignored.
     */
    private static WechatShareManager mInstance;
    private Context mContext;
    /**
     * Created once in initWechatShare, and used by every share method to send its request.
     */
    private IWXAPI mWXApi;// 整个微信api
    /**
     * Thumbnails are scaled to exactly 150 by 150 pixels whatever the source aspect ratio, so
     * non-square images are stretched.
     */
    private final static int THUMB_SIZE = 150;// 缩放后图像大小
    public static final int WECHAT_SHARE_WAY_TEXT = 1;// 文字分享
    public static final int WECHAT_SHARE_WAY_PICTURE = 2;// 图片分享
    public static final int WECHAT_SHARE_WAY_WEBPAGE = 3;// 网页分享
    public static final int WECHAT_SHARE_WAY_VIDEO = 4;// 视频分享
    /**
     * Each of these four fields holds the most recent object built by its matching factory.
     */
    private ShareContent mShareContentText;
    private ShareContent mShareContentPicture;
    private ShareContent mShareContentWebpag;
    private ShareContent mShareContentVideo;
    /**
     * When non-empty, sharePicture sends the file at this path instead of the bitmap's bytes.
     */
    private String imagePath;

    private WechatShareManager(Context context) {
        // Keeping only the application context means the long-lived singleton does not hold on to
        // an Activity.
        this.mContext = context.getApplicationContext();
        initWechatShare(context);
    }

    public static WechatShareManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new WechatShareManager(context);
        }
        return mInstance;
    }

    private void initWechatShare(Context context) {
        if (mWXApi == null) {
            // The third argument asks the SDK to check the app's signature.
            mWXApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        }
        mWXApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 分享到微信接口
     *
     * @param sharewxcontent
     * @param weChatSharetype 0 微信好友 1 微信朋友圈
     */
    public void shareByWebchat(ShareContent sharewxcontent, int weChatSharetype) {
        // The subclasses return the literals 1 to 4, which must stay equal to the WECHAT_SHARE_WAY
        // constants; any other value falls to default, and nothing is sent.
        int shareWay = sharewxcontent.getShareWay();
        switch (shareWay) {
            case WECHAT_SHARE_WAY_TEXT:// 文字分享
                shareText(sharewxcontent, weChatSharetype);
                break;
            case WECHAT_SHARE_WAY_PICTURE:// 图片分享
                sharePicture(sharewxcontent, weChatSharetype);
                break;
            case WECHAT_SHARE_WAY_WEBPAGE:// 网页分享
                shareWebPage(sharewxcontent, weChatSharetype);
                break;
            case WECHAT_SHARE_WAY_VIDEO:// 视频分享
                shareVideo(sharewxcontent, weChatSharetype);
                break;
            default:
                break;
        }
    }

    /**
     * Built afresh on each call, so the given text is always the one shared.
     */
    public ShareContentText getShareContentText(String content) {
        mShareContentText = new ShareContentText(content);
        return (ShareContentText) mShareContentText;
    }

    public ShareContent getShareContentPicture(Bitmap bitmap,String imagePath) {
        mShareContentPicture = new ShareContentPicture(bitmap);
        // The path outlives this call until getShareContentPicture2 clears it; while set,
        // sharePicture sends that file.
        this.imagePath = imagePath;
        return mShareContentPicture;
    }

    public ShareContent getShareContentPicture2(Bitmap bitmap) {
        mShareContentPicture = new ShareContentPicture(bitmap);
        // Clearing the path makes sharePicture send the bitmap's bytes rather than a file left
        // over from an earlier getShareContentPicture call.
        this.imagePath = null;
        return mShareContentPicture;
    }

    /**
     * The bitmap passed here becomes the page thumbnail; shareWebPage sends the request even when
     * it is null.
     */
    public ShareContent getShareContentWebpag(String title, String content, String url, Bitmap bitmap) {// webpage
        mShareContentWebpag = new ShareContentWebpage(title, content, url, bitmap);
        return mShareContentWebpag;
    }

    /**
     * Built afresh like the text content; the given URL is used.
     */
    public ShareContent getShareContentVideo(String url) {
        mShareContentVideo = new ShareContentVideo(url);
        return mShareContentVideo;
    }

    private void shareText(ShareContent sharewxcontent, int weChatSharetype) {
        String text = sharewxcontent.getContent();
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("textshare");
        req.message = msg;
        // The scene is passed through unchanged, so it must be one of the WECHAT_SHARE_TYPE
        // values.
        req.scene = weChatSharetype;
        mWXApi.sendReq(req);
    }

    private void sharePicture(ShareContent sharewxcontent, int weChatSharetype) {
        WXImageObject imageObject = new WXImageObject();
        // A null or empty path means no file was given, so the bitmap is converted to bytes with
        // PhotoUtil.bmpToByteArray.
        if (imagePath == null || imagePath.length() <= 0) {
            imageObject.imageData = PhotoUtil.bmpToByteArray(sharewxcontent.getPictureResource(), false);
        }else{
            imageObject.setImagePath(imagePath);
        }
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        // The thumbnail is always made from the bitmap, even when a file path is used, so the
        // bitmap must not be null in either case.
        Bitmap normalSizeBmp = Bitmap.createScaledBitmap(sharewxcontent.getPictureResource(), THUMB_SIZE, THUMB_SIZE, true);
        ImageUtils.getBitmapSize(normalSizeBmp);
        msg.thumbData = PhotoUtil.bmpToByteArray(normalSizeBmp, true);
        // ShareContentPicture returns null here, so picture shares carry no title.
        msg.title = sharewxcontent.getTitle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");
        req.message = msg;
        req.scene = weChatSharetype;
        mWXApi.sendReq(req);
    }

    private void sharePictureBitmap(Bitmap bitmap, int weChatSharetype) {
        // Unlike sharePicture, this wraps the bitmap directly in WXImageObject, ignores imagePath
        // and sets no title.
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        Bitmap normalSizeBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = PhotoUtil.bmpToByteArray(normalSizeBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");
        req.message = msg;
        req.scene = weChatSharetype;
        mWXApi.sendReq(req);
    }

    private void shareWebPage(ShareContent sharewxcontent, int weChatSharetype) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = sharewxcontent.getURL();
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = sharewxcontent.getTitle();
        msg.description = sharewxcontent.getContent();
        Bitmap bitmap = sharewxcontent.getPictureResource();
        // With no bitmap, a toast warns the user, but the request is still sent, just without a
        // thumbnail.
        if (bitmap == null) {
            Toast.makeText(mContext, "图片不能为空", Toast.LENGTH_SHORT).show();
        } else {
            msg.thumbData = PhotoUtil.bmpToByteArray(bitmap, false);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = weChatSharetype;
        mWXApi.sendReq(req);
    }

    private void shareVideo(ShareContent sharewxcontent, int weChatSharetype) {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = sharewxcontent.getURL();
        WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = sharewxcontent.getTitle();
        msg.description = sharewxcontent.getContent();
        // Video shares always use the bundled send_music_thumb image as their thumbnail, not
        // anything from the content; the decoded original is recycled once the scaled copy exists.
        Bitmap thum = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.send_music_thumb);
        Bitmap msgbm = Bitmap.createScaledBitmap(thum, THUMB_SIZE, THUMB_SIZE, true);
        thum.recycle();
        msg.thumbData = PhotoUtil.bmpToByteArray(msgbm, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("video");
        req.message = msg;
        req.scene = weChatSharetype;
        mWXApi.sendReq(req);
    }

    /**
     * 构建分享微信的的唯一标志
     *
     * @param type
     * @return
     */
    private String buildTransaction(final String type) {
        // The result is the type tag followed by the current milliseconds, for example "video"
        // plus 1234567890123 gives "video1234567890123"; a null tag gives the digits alone, and
        // two requests with the same tag in the same millisecond share one value.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : (type + System.currentTimeMillis());
    }

    /**
     * The private constructor means only the subclasses declared in this file can extend
     * ShareContent, and since they are inner classes, each instance belongs to a
     * WechatShareManager.
     */
    public abstract class ShareContent {
        private ShareContent() {
        }

        protected abstract String getTitle();

        protected abstract Bitmap getPictureResource();

        protected abstract String getContent();

        protected abstract String getURL();

        protected abstract int getShareWay();
    }

    /**
     * Each subclass returns real data only from the getters its share way reads; the other getters
     * return null.
     */
    public class ShareContentText extends ShareContent {
        private String content;

        public ShareContentText(String content) {
            super();
            this.content = content;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected Bitmap getPictureResource() {
            return null;
        }

        @Override
        protected String getURL() {
            return null;
        }

        @Override
        protected String getContent() {
            return content;
        }

        @Override
        protected int getShareWay() {
            // Must stay equal to WECHAT_SHARE_WAY_TEXT, or shareByWebchat sends nothing for this
            // content.
            return 1;
        }

    }

    public class ShareContentPicture extends ShareContent {
        private Bitmap pictureResource;

        public ShareContentPicture(Bitmap pictureResource) {
            super();
            this.pictureResource = pictureResource;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected Bitmap getPictureResource() {
            return pictureResource;
        }

        @Override
        protected String getURL() {
            return null;
        }

        @Override
        protected String getContent() {
            return null;
        }

        @Override
        protected int getShareWay() {
            // Must stay equal to WECHAT_SHARE_WAY_PICTURE so that sharePicture is chosen.
            return 2;
        }

    }

    public class ShareContentWebpage extends ShareContent {
        private String title;
        private String content;
        private String url;
        private Bitmap pictureResource;

        public ShareContentWebpage(String title, String content, String url, Bitmap pictureResource) {
            super();
            this.title = title;
            this.content = content;
            this.url = url;
            this.pictureResource = pictureResource;
        }

        @Override
        protected String getTitle() {
            return title;
        }

        @Override
        protected Bitmap getPictureResource() {
            return pictureResource;
        }

        @Override
        protected String getURL() {
            return url;
        }

        @Override
        protected String getContent() {
            return content;
        }

        @Override
        protected int getShareWay() {
            // Must stay equal to WECHAT_SHARE_WAY_WEBPAGE so that shareWebPage is chosen.
            return 3;
        }

    }

    public class ShareContentVideo extends ShareContent {
        private String url;

        public ShareContentVideo(String url) {
            super();
            this.url = url;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected Bitmap getPictureResource() {
            return null;
        }

        @Override
        protected String getURL() {
            return url;
        }

        @Override
        protected String getContent() {
            return null;
        }

        @Override
        protected int getShareWay() {
            // Must stay equal to WECHAT_SHARE_WAY_VIDEO so that shareVideo is chosen.
            return 4;
        }

    }

    /**
     * 判断是否安装了微信
     *
     * @return
     */
    public boolean isWeChatInstalled() {
        PackageManager manager = mContext.getPackageManager();
        try {
            // Looks up the package by name; NameNotFoundException is the only outcome treated as
            // not installed.
            manager.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
