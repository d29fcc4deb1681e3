/*
 * Shows a rating screen where the user picks one to five stars and fills in a link field and a
 * content field, then submits them to the server. Tapping a star row sets mScore and redraws the
 * stars, and each edit to either text field rechecks whether the commit button should be enabled.
 * Commit sends score, content and link through ApiManager and shows a loading state until one of
 * the two observer callbacks runs. On a server reply with rc equal to 1 it records the current
 * month with AppSpUtil and closes; otherwise it shows a toast and stays open.
 */
package com.zenvotec.truckcamera.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.base.BaseActivity;
import com.zenvotec.truckcamera.bean.BaseBean;
import com.zenvotec.truckcamera.bean.NewVersionBean;
import com.zenvotec.truckcamera.http.ApiManager;
import com.zenvotec.truckcamera.http.callback.BaseObserver;
import com.zenvotec.truckcamera.http.exception.ErrorType;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @brief 评价页面
 */
public class EvaluationActivity extends BaseActivity {

    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.et_link)
    EditText mEtLink;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    /**
     * Zero means no star has been chosen yet, and setBtnState keeps commit disabled while it is
     * zero; setScore only ever stores 1 to 5.
     */
    int mScore = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected void initUI() {
        // setStatusBarColor only exists from API 21, so older devices keep the default status bar;
        // on newer ones the layout is drawn behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // Both text fields call setBtnState after every edit so the button state follows the
        // current text.
        mEtLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBtnState();
            }
        });

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBtnState();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    private void setBtnState() {
        String desc = mEtContent.getText().toString();
        String link = mEtLink.getText().toString();

        boolean canCommit;
        // Length is checked without trimming, so a field holding only spaces counts as filled; for
        // example score 2, content "  " and link "a" enable the button.
        if (mScore != 0 && desc != null && desc.length() != 0 && link != null && link.length() != 0) {
            canCommit = true;
        } else {
            canCommit = false;
        }

        mBtnCommit.setEnabled(canCommit);
    }



    /**
     * One handler serves the back row, the commit button and the five star rows, dispatching on
     * the clicked view's id.
     */
    @OnClick({R.id.ly_back, R.id.ly_1, R.id.ly_2, R.id.ly_3, R.id.ly_4, R.id.ly_5, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.btn_commit:
                upEvaluation();
                break;
            case R.id.ly_1:
                setScore(1);
                break;
            case R.id.ly_2:
                setScore(2);
                break;
            case R.id.ly_3:
                setScore(3);
                break;
            case R.id.ly_4:
                setScore(4);
                break;
            case R.id.ly_5:
                setScore(5);
                break;
        }
    }

    private void setScore(int score) {
        mScore = score;
        // All stars are dimmed first so that lowering the score works: going from 5 to 2 leaves
        // iv3, iv4 and iv5 dim.
        iv1.setImageResource(R.mipmap.icon_star_normal);
        iv2.setImageResource(R.mipmap.icon_star_normal);
        iv3.setImageResource(R.mipmap.icon_star_normal);
        iv4.setImageResource(R.mipmap.icon_star_normal);
        iv5.setImageResource(R.mipmap.icon_star_normal);
        // Light up every star up to the chosen score
        switch (score) {
            // Cases fall through with no break until case 1, so score 3 enters at case 3 and also
            // runs cases 2 and 1, lighting iv3, iv2 and iv1.
            case 5:
                iv5.setImageResource(R.mipmap.icon_star);
            case 4:
                iv4.setImageResource(R.mipmap.icon_star);
            case 3:
                iv3.setImageResource(R.mipmap.icon_star);
            case 2:
                iv2.setImageResource(R.mipmap.icon_star);
            case 1:
                iv1.setImageResource(R.mipmap.icon_star);
                break;

        }
        // A new score can make the form complete, so the button state is rechecked here too.
        setBtnState();
    }

    private void upEvaluation() {
        Map<String, Object> params = new HashMap<>();
        // Score goes as an Integer, and the text of both fields is sent exactly as typed.
        params.put("score", mScore);
        params.put("content", mEtContent.getText().toString());
        params.put("linkNum", mEtLink.getText().toString());
        // Each callback below calls showComplete first, so the loading state ends on both success
        // and failure.
        showLoading("正在提交...");
        addDisposable(ApiManager.getApiService().upEvaluation(params), new BaseObserver<BaseBean<NewVersionBean>>() {
            @Override
            public void onSuccess(BaseBean<NewVersionBean> baseBean) {
                showComplete();
                // Only a non-null reply with rc equal to 1 counts as success; any other rc, or a
                // null reply, goes to the else branch.
                if (baseBean != null && baseBean.rc == 1) {
                    showToast("已提交反馈");
                    // The current month from CommonUtil.getMonth() is stored before the screen
                    // closes.
                    AppSpUtil.setEvaDate(CommonUtil.getMonth());
                    finish();
                } else {
                    String msg = "提交反馈失败";
                    // This branch is also reached when baseBean is null, and then the fixed
                    // message is shown.
                    if (baseBean != null && baseBean.errMsg != null && baseBean.errMsg.length() != 0) {
                        msg = baseBean.errMsg;
                    }
                    showToast(msg);
                }
            }

            @Override
            public void onFailure(String msg, ErrorType type) {
                showComplete();
                // An empty or null failure message is replaced by a fixed text so the toast is
                // never blank.
                if (msg == null || msg.length() == 0) {
                    msg = "提交反馈出错";
                }
                showToast(msg);
            }
        });

    }

}
