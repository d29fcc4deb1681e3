/*
 * Receives the WeChat SDK's result callback and reacts to each response by its error code, then by
 * its type. Cancelled or denied requests show a short toast and close the activity. A successful
 * mini-program launch parses the returned extMsg into an album id and count, posts them as a
 * WechatBackEvent on the default EventBus, and then closes.
 */
package com.zenvotec.truckcamera.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvotec.truckcamera.bean.event.WechatBackEvent;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Compared with resp.getType() to tell login responses from share responses.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    private Disposable mDis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK reads the launching intent and reports its result back through this activity's
        // onReq or onResp.
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false).handleIntent(this.getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // Response types other than login and share show no toast, but the activity still
                // finishes below.
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        //拒绝授权登录
                        Toast.makeText(this, "登录取消", Toast.LENGTH_SHORT).show();
                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        //拒绝授权分享
                        Toast.makeText(this, "分享取消", Toast.LENGTH_SHORT).show();
                        break;
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //拒绝授权
                Toast.makeText(this, "失败", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        //用户同意
                        String code = ((SendAuth.Resp) resp).code;
                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        //用户同意
                        finish();
                        break;
                    // The mini-program passes its reply back in extMsg as either "albumId&count"
                    // or just "albumId".
                    case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                        final WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;

                        WechatBackEvent backEvent = new WechatBackEvent();
                        String parm = launchMiniProgramResp.extMsg;
                        try {
                            // For example, "12&3" sets album 12 and count 3, and "12" sets only
                            // album 12. "1&2&3" splits into three parts, so neither field is set.
                            if (parm != null && parm.contains("&")) {
                                String[] ps = parm.split("&");
                                if (ps.length == 2) {
                                    backEvent.setAlbumId(Integer.parseInt(ps[0]));
                                    backEvent.setCount(Integer.parseInt(ps[1]));
                                }
                            } else if (parm != null) {
                                backEvent.setAlbumId(Integer.parseInt(parm));
                            }
                        } catch (NumberFormatException e) {
                            // A missing, empty or non-numeric value is not parsed; the event is still posted.
                        }
                        // The event is posted even when extMsg was null or unparsable, so
                        // subscribers must allow for unset fields.
                        EventBus.getDefault().post(backEvent);
                        finish();
                        break;
                }
                break;
            // Any other error code just closes the activity, with no toast.
            default:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the subscription only when one is held and it is still active.
        if (mDis != null && !mDis.isDisposed()) {
            mDis.dispose();
        }
    }
}
