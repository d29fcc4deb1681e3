/*
 * Clicks each row of the settings screen and checks which activity it starts. The four policy rows
 * must open WebViewActivity with a page address in "weburl" and a title in "title". The last one
 * is launched to see that it shows the title, loads that address and closes from its left button.
 * Back must finish the screen.
 */
package com.zenvotec.truckcamera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenvotec.truckcamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The settings rows open their screens; a policy page loads its address under its title. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Assigned by the test before click is first used, since click reads it.
     */
    private SettingActivity activity;

    /**
     * Clicks, drains the main looper so posted work runs, then takes the next started intent, or
     * null if none. Each call consumes the intent, so every click is checked on its own.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreens() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(AboutActivity.class.getName(), click(R.id.ly_about).getComponent().getClassName());
        assertEquals(LinkActivity.class.getName(), click(R.id.ly_link).getComponent().getClassName());
        assertEquals(EvaluationActivity.class.getName(), click(R.id.ly_evaluation).getComponent().getClassName());

        // Parallel arrays: index i pairs a row, a page name and a title; for example, i = 1 is
        // ly_prite, "privacy_policy", "隐私政策".
        int[] rows = {R.id.ly_rule, R.id.ly_prite, R.id.ly_protocol, R.id.ly_collect};
        String[] pages = {"account_policy", "privacy_policy", "user_agreement", "per_Info_col_list"};
        String[] titles = {"账号规则", "隐私政策", "服务协议", "个人信息收集清单"};
        for (int i = 0; i < rows.length; i++) {
            Intent web = click(rows[i]);
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            // The address is the fixed base, then the page name, then ".html".
            assertEquals("https://app-host.example:8569/" + pages[i] + ".html", web.getStringExtra("weburl"));
            assertEquals(titles[i], web.getStringExtra("title"));
            // Only the last row's intent is launched, which is enough to check the page's title,
            // its loaded URL and its close button.
            if (i == rows.length - 1) {
                WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
                assertEquals(titles[i], ((TextView) page.findViewById(R.id.title_content_text)).getText().toString());
                WebView webView = page.findViewById(R.id.webView);
                assertEquals(web.getStringExtra("weburl"), shadowOf(webView).getLastLoadedUrl());
                page.findViewById(R.id.button_left).performClick();
                ShadowLooper.idleMainLooper();
                assertTrue(page.isFinishing());
            }
        }

        // The back row starts nothing, so the returned intent is ignored and only finishing is
        // checked.
        click(R.id.ly_back);
        assertTrue(activity.isFinishing());
    }
}
