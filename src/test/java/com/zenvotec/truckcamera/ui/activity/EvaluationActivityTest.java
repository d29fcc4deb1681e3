package com.zenvotec.truckcamera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.TestServer;
import com.zenvotec.truckcamera.util.AppSpUtil;
import com.zenvotec.truckcamera.util.CommonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.StandInServer;

/** Feedback: the commit button waits for a score, a text and a contact; a sent one stores the month. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationActivityTest {

    private StandInServer server;
    private EvaluationActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        activity = Robolectric.buildActivity(EvaluationActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void incompleteFormKeepsCommitOff() {
        android.view.View commit = activity.findViewById(R.id.btn_commit);
        assertFalse(commit.isEnabled());
        // ly_4 selects score 4, which the second test finds as the sent score.
        click(R.id.ly_4);
        type(R.id.et_content, "好用");
        assertFalse(commit.isEnabled());
        type(R.id.et_link, "13800000000");
        assertTrue(commit.isEnabled());
        // Emptying the content turns commit off again, so the check runs on each change and not
        // just once.
        type(R.id.et_content, "");
        assertFalse(commit.isEnabled());
    }

    @Test
    public void feedbackIsSentAndStored() throws Exception {
        click(R.id.ly_4);
        type(R.id.et_content, "拍照很清楚");
        type(R.id.et_link, "13800000000");
        click(R.id.btn_commit);
        // The request completes asynchronously; the activity finishing marks that the reply was
        // handled.
        TestServer.await(() -> activity.isFinishing());
        JsonObject sent = server.lastRequest("upEvaluation");
        assertEquals(4, sent.get("score").getAsInt());
        assertEquals("拍照很清楚", sent.get("content").getAsString());
        assertEquals("13800000000", sent.get("linkNum").getAsString());
        // The stored evaluation date is compared with CommonUtil.getMonth at assert time.
        assertEquals(CommonUtil.getMonth(), AppSpUtil.getEvaDate());
        assertEquals("已提交反馈", ShadowToast.getTextOfLatestToast());
    }
}
