// Stand-in for the WeChat app, which isn't on this machine: the answer it hands the app's wxapi.WXEntryActivity when a
// mini program launched through the SDK returns (a WXLaunchMiniProgram.Resp carrying extMsg), as an intent the real
// SDK's handleIntent accepts (WeChat's token and package, and the checksum made by the SDK's own routine).
package com.zenvotec.truckcamera.host;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

public final class WeChatStandIn {
    private static final String WECHAT = "com.tencent.mm";

    private WeChatStandIn() {
    }

    /** The intent that starts the app's WXEntryActivity with the mini program's answer extMsg. */
    public static Intent miniProgramAnswer(Context context, String extMsg) {
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.extMsg = extMsg;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + context.getPackageName();
        return new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", WECHAT)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, WECHAT))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
