/*
 * Personal-center screen fragment: BaseFragment inflates fragment_mine, and the generated binding
 * fills the three view fields and routes nine clickable views to onViewClicked. initUI shows the
 * download path, the camera-save switch and the title. Clicks open the personal info, contact or
 * about screens, or open WebViewActivity with a policy page address and heading. The save switch
 * flips a stored flag through AppSpUtil and redraws itself. The clear button empties the share
 * download folder behind a loading indicator.
 */
package com.zenvotec.truckcamera.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseFragment;
import com.zenvotec.truckcamera.constant.Config;
import com.zenvotec.truckcamera.ui.activity.AboutActivity;
import com.zenvotec.truckcamera.ui.activity.LinkActivity;
import com.zenvotec.truckcamera.ui.activity.PersonalInfoActivity;
import com.zenvotec.truckcamera.ui.activity.WebViewActivity;
import com.zenvotec.truckcamera.util.AppSpUtil;

import java.io.File;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {

    @BindView(R.id.tv_path)
    TextView mTvPath;
    @BindView(R.id.iv_save)
    ImageView mIvSave;
    @BindView(R.id.title_content_text)
    TextView mTitle;

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initUI() {
        mTvPath.setText(Config.DOWNLOAD_PICTURE_PATH);
        setSaveView();
        mTitle.setText("个人中心");
    }

    /**
     * A flag value of 1 shows the on icon; any other stored value, including 0, shows the off
     * icon.
     */
    private void setSaveView() {
        if (AppSpUtil.getCamareSave() == 1) {
            mIvSave.setImageResource(R.mipmap.icon_swich_on);
        } else {
            mIvSave.setImageResource(R.mipmap.icon_swich_off);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.btn_clear, R.id.ly_person, R.id.ly_rule, R.id.ly_prite, R.id.ly_protocol, R.id.ly_link, R.id.ly_collect, R.id.ly_about, R.id.iv_save})
    public void onViewClicked(View view) {
        // Each web-page case builds an Intent for WebViewActivity that carries the page address
        // under "weburl" and the screen heading under "title".
        switch (view.getId()) {
            case R.id.btn_clear:
                cleanCustomCache();
                break;
            case R.id.ly_person:
                //个人信息
                startActivity(PersonalInfoActivity.class);
                break;
            case R.id.ly_rule:
                //账号规则
                Intent intent = new Intent();
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("weburl", "https://app-host.example:8569/account_policy.html");
                intent.putExtra("title", "账号规则");
                startActivity(intent);
                break;
            case R.id.ly_prite:
                //隐私政策
                Intent yinsi = new Intent();
                yinsi = new Intent(getActivity(), WebViewActivity.class);
                yinsi.putExtra("weburl", "https://app-host.example:8569/privacy_policy.html");
                yinsi.putExtra("title", "隐私政策");
                startActivity(yinsi);
                break;
            case R.id.ly_protocol:
                //服务协议
                Intent fuwu = new Intent();
                fuwu = new Intent(getActivity(), WebViewActivity.class);
                fuwu.putExtra("weburl", "https://app-host.example:8569/user_agreement.html");
                fuwu.putExtra("title", "服务协议");
                startActivity(fuwu);
                break;
            case R.id.ly_link:
                //联系我们
                startActivity(LinkActivity.class);
                break;
            case R.id.ly_collect:
                //个人信息收集清单
                Intent shou = new Intent();
                shou = new Intent(getActivity(), WebViewActivity.class);
                shou.putExtra("weburl", "https://app-host.example:8569/per_Info_col_list.html");
                shou.putExtra("title", "个人信息收集清单");
                startActivity(shou);
                break;
            case R.id.ly_about:
                //关于我们
                startActivity(AboutActivity.class);
                break;
            case R.id.iv_save:
                // Toggle: 0 becomes 1 and every other value becomes 0, so a stray stored value
                // such as 2 turns the switch off. The icon is redrawn right after the write.
                AppSpUtil.setCamareSave(AppSpUtil.getCamareSave() == 0 ? 1 : 0);
                setSaveView();
                break;
            default:
                break;
        }
    }

    /**
     * 清除缓存
     */
    public void cleanCustomCache() {
        // The loader is dismissed by a fixed 2000 ms delay, not by the deletion finishing. The
        // deletion itself runs on the calling thread before the delay is scheduled.
        showLoading("正在清除缓存");
        deleteFilesByDirectory(new File(Config.DOWNLOAD_SHARE_PATH));
        // Handler() uses the calling thread's Looper. Coming from a click, this is the main
        // thread, which is where showComplete then runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showComplete();
            }
        }, 2000);
    }

    /**
     * 清空缓存文件夹
     */
    private void deleteFilesByDirectory(File file) {
        // A null, missing or non-directory path is skipped silently. Only the directory's direct
        // entries are deleted, and the folder itself is kept.
        if (file != null && file.exists() && file.isDirectory()) {
            for (File item : file.listFiles()) {
                item.delete();
            }
        }
    }
}
