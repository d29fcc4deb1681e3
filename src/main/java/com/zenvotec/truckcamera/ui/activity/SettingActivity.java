/*
 * Settings screen whose single click handler closes the screen for the back row and opens the
 * about, contact and feedback screens for their rows. The four policy rows go through openWeb to
 * WebViewActivity with a page address and a title. All eight rows are listed in one @OnClick, so a
 * new row needs its id added there and a case in the switch.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initUI() {

    }

    @OnClick({R.id.ly_back, R.id.ly_about, R.id.ly_link, R.id.ly_evaluation, R.id.ly_rule, R.id.ly_prite, R.id.ly_protocol, R.id.ly_collect})
    public void onViewClicked(View view) {
        // Only ids in the @OnClick array reach this switch; any other id falls to the default
        // branch and does nothing.
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.ly_about:
                //关于我们
                startActivity(AboutActivity.class);
                break;
            case R.id.ly_link:
                //联系我们
                startActivity(LinkActivity.class);
                break;
            case R.id.ly_evaluation:
                //意见反馈
                startActivity(EvaluationActivity.class);
                break;
            case R.id.ly_rule:
                //账号规则
                openWeb("https://app-host.example:8569/account_policy.html", "账号规则");
                break;
            case R.id.ly_prite:
                //隐私政策
                openWeb("https://app-host.example:8569/privacy_policy.html", "隐私政策");
                break;
            case R.id.ly_protocol:
                //服务协议
                openWeb("https://app-host.example:8569/user_agreement.html", "服务协议");
                break;
            case R.id.ly_collect:
                //个人信息收集清单
                openWeb("https://app-host.example:8569/per_Info_col_list.html", "个人信息收集清单");
                break;
            default:
                break;
        }
    }

    /**
     * The keys "weburl" and "title" must match what WebViewActivity reads in initUI and
     * getHeaderTitle; with a mismatched key that screen reads a null extra.
     */
    private void openWeb(String url, String title) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("weburl", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
