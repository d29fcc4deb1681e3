// Stand-in for the WeChat app, which isn't on this machine: a package installed on the device (signed with the
// certificate the SDK checks WeChat by), so the app's shares go on to the intent or SDK call they hand WeChat; and the
// answer it hands the app's wxapi.WXEntryActivity when a mini program launched through the SDK returns (a
// WXLaunchMiniProgram.Resp carrying extMsg), as an intent the real SDK's handleIntent accepts (WeChat's token and
// package, and the checksum made by the SDK's own routine).
package com.zenvotec.truckcamera.host;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

public final class WeChatStandIn {
    private static final String WECHAT = "com.tencent.mm";

    private WeChatStandIn() {
    }

    /** Installs WeChat's package on the device, signed as the SDK's own check of WeChat expects. */
    public static void install(Context context) throws ClassNotFoundException {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = WECHAT;
        String certificate = ReflectionHelpers.getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE");
        wechat.signatures = new Signature[]{new Signature(certificate)};
        Shadows.shadowOf(context.getPackageManager()).installPackage(wechat);
    }

    /** The intent that starts the app's WXEntryActivity with the mini program's answer extMsg. */
    public static Intent miniProgramAnswer(Context context, String extMsg) {
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        // The answer is always ERR_OK here; WeChat itself also reports cancels and failures
        // through errCode.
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
