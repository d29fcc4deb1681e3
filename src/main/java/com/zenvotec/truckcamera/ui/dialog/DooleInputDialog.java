/*
 * Builds and shows a full-window text entry dialog with a background toggle, a bold toggle and a
 * six-colour picker, reporting every change through two listeners. colorClick receives the tapped
 * button, whose tag tells which control it is: -1 background, -2 bold, 0 to 5 the colours.
 * enterClick receives the commit layout carrying the trimmed text as its tag, both on commit and
 * on every edit. The dialog is shown before its content view is set, and is returned so the caller
 * can dismiss it.
 */
package com.zenvotec.truckcamera.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zenvotec.truckcamera.R;

public class DooleInputDialog {


    /**
     * isBackground, fontBold and selectColor set the starting selection; only selectColor 0 to 5
     * preselects a colour, any other value leaves all six unselected. enterClick may be null,
     * while colorClick is called without a check.
     */
    public static Dialog showInputTextDialog(Activity activity, String defaultContent, boolean isBackground, boolean fontBold, int selectColor, final View.OnClickListener enterClick, View.OnClickListener colorClick) {

        int flag = activity.getWindow().getAttributes().flags;
        boolean flagFullScreen = (flag & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;


        // The theme follows the activity's full-screen flag, see getDialog; ADJUST_RESIZE lets the
        // window shrink above the soft keyboard.
        final Dialog dialog = getDialog(activity);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.show();
        final ViewGroup customView = (ViewGroup) View.inflate(activity, R.layout.doodle_create_text, null);

        // Taps on the root layout that no child consumes close the dialog without calling either
        // listener.
        customView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        dialog.setContentView(customView);

        final Button mBtnCodeBg = customView.findViewById(R.id.btn_code_bg);
        // The toggle is flipped before colorClick runs, so the listener reads the new isSelected
        // value from the button it gets.
        mBtnCodeBg.setTag(-1);
        mBtnCodeBg.setSelected(isBackground);
        mBtnCodeBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnCodeBg.setSelected(!mBtnCodeBg.isSelected());
                colorClick.onClick(mBtnCodeBg);
            }
        });


        final Button mBtnCodeBold = customView.findViewById(R.id.btn_code_bold);
        mBtnCodeBold.setSelected(fontBold);
        mBtnCodeBold.setTag(-2);
        mBtnCodeBold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnCodeBold.setSelected(!mBtnCodeBold.isSelected());
                colorClick.onClick(mBtnCodeBold);

            }
        });
        // Tags 0 to 5 match selectColor; a button starts selected only when selectColor equals its
        // tag.
        final Button mBtnCodeRedText = customView.findViewById(R.id.btn_code_red_text);
        mBtnCodeRedText.setSelected(selectColor == 0);
        mBtnCodeRedText.setTag(0);
        final Button mBtnCodeOrangeText = customView.findViewById(R.id.btn_code_orange_text);
        mBtnCodeOrangeText.setSelected(selectColor == 1);
        mBtnCodeOrangeText.setTag(1);
        final Button mBtnCodeGreenText = customView.findViewById(R.id.btn_code_green_text);
        mBtnCodeGreenText.setSelected(selectColor == 2);
        mBtnCodeGreenText.setTag(2);
        final Button mBtnCodeBlueText = customView.findViewById(R.id.btn_code_blue_text);
        mBtnCodeBlueText.setSelected(selectColor == 3);
        mBtnCodeBlueText.setTag(3);
        final Button mBtnCodeWhiteText = customView.findViewById(R.id.btn_code_white_text);
        mBtnCodeWhiteText.setSelected(selectColor == 4);
        mBtnCodeWhiteText.setTag(4);
        final Button mBtnCodeBlackText = customView.findViewById(R.id.btn_code_black_text);
        mBtnCodeBlackText.setSelected(selectColor == 5);
        mBtnCodeBlackText.setTag(5);
        // Each colour handler selects its own button and clears the other five, so exactly one
        // colour is selected after any tap, then passes its button to colorClick.
        mBtnCodeRedText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnCodeRedText.setSelected(true);
                mBtnCodeOrangeText.setSelected(false);
                mBtnCodeGreenText.setSelected(false);
                mBtnCodeBlueText.setSelected(false);
                mBtnCodeWhiteText.setSelected(false);
                mBtnCodeBlackText.setSelected(false);
                colorClick.onClick(mBtnCodeRedText);
            }
        });
        mBtnCodeOrangeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnCodeRedText.setSelected(false);
                mBtnCodeOrangeText.setSelected(true);
                mBtnCodeGreenText.setSelected(false);
                mBtnCodeBlueText.setSelected(false);
                mBtnCodeWhiteText.setSelected(false);
                mBtnCodeBlackText.setSelected(false);
                colorClick.onClick(mBtnCodeOrangeText);

            }
        });
        // The final copies point at the same buttons as the originals, so the handlers act on the
        // same six views whichever name they use.
        final Button finalMBtnCodeGreenText = mBtnCodeGreenText;
        mBtnCodeGreenText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnCodeRedText.setSelected(false);
                mBtnCodeOrangeText.setSelected(false);
                mBtnCodeGreenText.setSelected(true);
                mBtnCodeBlueText.setSelected(false);
                mBtnCodeWhiteText.setSelected(false);
                mBtnCodeBlackText.setSelected(false);
                colorClick.onClick(finalMBtnCodeGreenText);
            }
        });
        final Button finalMBtnCodeBlueText = mBtnCodeBlueText;
        mBtnCodeBlueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnCodeRedText.setSelected(false);
                mBtnCodeOrangeText.setSelected(false);
                finalMBtnCodeGreenText.setSelected(false);
                mBtnCodeBlueText.setSelected(true);
                mBtnCodeWhiteText.setSelected(false);
                mBtnCodeBlackText.setSelected(false);
                colorClick.onClick(finalMBtnCodeBlueText);
            }
        });
        final Button finalMBtnCodeBlueText1 = mBtnCodeBlueText;
        mBtnCodeWhiteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnCodeRedText.setSelected(false);
                mBtnCodeOrangeText.setSelected(false);
                finalMBtnCodeGreenText.setSelected(false);
                finalMBtnCodeBlueText1.setSelected(false);
                mBtnCodeWhiteText.setSelected(true);
                mBtnCodeBlackText.setSelected(false);
                colorClick.onClick(mBtnCodeWhiteText);
            }
        });
        final Button finalMBtnCodeBlueText3 = mBtnCodeBlueText;
        mBtnCodeBlackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnCodeRedText.setSelected(false);
                mBtnCodeOrangeText.setSelected(false);
                finalMBtnCodeGreenText.setSelected(false);
                finalMBtnCodeBlueText3.setSelected(false);
                mBtnCodeWhiteText.setSelected(false);
                mBtnCodeBlackText.setSelected(true);
                colorClick.onClick(mBtnCodeBlackText);
            }
        });


        final EditText textView = (EditText) customView.findViewById(R.id.doodle_selectable_edit);
        textView.setFocusable(true);
        // The commit control is a LinearLayout shown only while the trimmed text is non-empty.
        final LinearLayout commitBtn = (LinearLayout) customView.findViewById(R.id.btn_commit);
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty, so typing only spaces keeps commit hidden.
                if (TextUtils.isEmpty((textView.getText() + "").trim())) {
                    commitBtn.setVisibility(View.INVISIBLE);
                } else {
                    commitBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Set after the first watcher is attached so commit visibility matches the default text,
        // and before the second watcher, so the default text is not sent to enterClick.
        textView.setText(defaultContent == null ? "" : defaultContent);
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first; the trimmed text travels as the view's tag, so
                // enterClick must read getTag rather than any text on the view.
                dialog.dismiss();
                if (enterClick != null) {
                    commitBtn.setTag((textView.getText() + "").trim());
                    enterClick.onClick(commitBtn);
                }
            }
        });
        textView.requestFocus();
        // Sends the text to enterClick on every edit, not only on commit. Like the commit
        // handler, it checks enterClick for null.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (enterClick != null) {
                    commitBtn.setTag((textView.getText() + "").trim());
                    enterClick.onClick(commitBtn);
                }
            }
        });
        return dialog;
    }


    /**
     * Uses the full-screen translucent theme when the activity window has FLAG_FULLSCREEN set,
     * otherwise the plain translucent no-title theme, so the dialog matches whether the status bar
     * is showing.
     */
    private static Dialog getDialog(Activity activity) {
        int flag = activity.getWindow().getAttributes().flags;
        boolean flagFullScreen = (flag & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        if (flagFullScreen) {
            return new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        } else {
            return new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        }
    }

}
