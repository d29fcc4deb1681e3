/*
 * Before each test, starts an HttpServer on a free loopback port whose handler records the request
 * path and body and replies with the status and answer the test last set. call sets those two
 * fields, sends getAlbumDetailSec through ApiManager's service on RxJava's io thread with results
 * observed on the main thread, and idles Robolectric's main looper until the Result observer
 * finishes. The tests check how BaseObserver maps rc values, HTTP error statuses and refused
 * connections onto onSuccess or onFailure with an ErrorType, and count the RepeatLoginEvent posts
 * it sends on EventBus.
 */
package com.zenvotec.truckcamera.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.zenvotec.truckcamera.App;
import com.zenvotec.truckcamera.TestServer;
import com.zenvotec.truckcamera.bean.AlbumDetailBean;
import com.zenvotec.truckcamera.bean.BaseBean;
import com.zenvotec.truckcamera.bean.event.RepeatLoginEvent;
import com.zenvotec.truckcamera.http.callback.BaseObserver;
import com.zenvotec.truckcamera.http.exception.ErrorType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** BaseObserver's answers and errors, through ApiManager/ApiService against a loopback server. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    private HttpServer server;
    /**
     * Volatile because the test thread writes status and answer and the server's handler thread
     * reads them.
     */
    private volatile int status;
    private volatile String answer;
    /**
     * Written by the handler thread and read by the test thread after the call completes.
     */
    private volatile String requested;
    private int repeatLoginEvents;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            StringBuilder sb = new StringBuilder();
            byte[] buf = new byte[1024];
            // Reads the whole request body so the tests can check the JSON parameters the app
            // sent.
            for (int n; (n = in.read(buf)) > 0; ) sb.append(new String(buf, 0, n, StandardCharsets.UTF_8));
            requested = exchange.getRequestURI().getPath() + " " + sb;
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // Passing the exact length sets Content-Length, and the headers must go out before the
            // body is written.
            exchange.sendResponseHeaders(status, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        pointApiAt(server.getAddress().getPort());
        // Resets the static flag so each test starts from the state where a repeat login has not
        // been reported yet.
        App.RESULT_REPEAT_LOGIN = 0;
        EventBus.getDefault().register(this);
    }

    @After
    public void stopServer() throws Exception {
        // Without this, the EventBus would keep this finished test instance registered, and later
        // posts would still reach it.
        EventBus.getDefault().unregister(this);
        server.stop(0);
        App.RESULT_REPEAT_LOGIN = 0;
    }

    @Subscribe
    public void onRepeatLogin(RepeatLoginEvent event) {
        repeatLoginEvents++;
    }

    @Test
    public void answersByRc() throws Exception {
        // An rc of 1 takes the success path, so data is filled in and error stays null.
        Result ok = call(200, "{\"rc\":1,\"errMsg\":\"\",\"data\":{\"name\":\"天龙\",\"state\":2,"
                + "\"photoList\":[{\"photId\":7,\"path\":\"/a.jpg\",\"type\":1}]}}");
        // The path is the base URL plus the endpoint, and the body starts with "{" because the
        // parameters are sent as JSON.
        assertTrue(requested, requested.startsWith("/api/cameraApi/getAlbumDetailSec.do {"));
        assertTrue(requested, requested.contains("\"albumId\":3"));
        assertNull(ok.error);
        assertEquals("天龙", ok.data.getName());
        assertEquals(2, ok.data.getState());
        assertEquals(Integer.valueOf(7), ok.data.getPhotoList().get(0).getPhotId());

        // An rc of 0 goes to onFailure with errMsg and DATA_ERROR, and onSuccess is not called, so
        // data stays null.
        Result failed = call(200, "{\"rc\":0,\"errMsg\":\"相册不存在\"}");
        assertNull(failed.data);
        assertEquals("相册不存在", failed.error);
        assertEquals(ErrorType.DATA_ERROR, failed.type);
    }

    @Test
    public void repeatLoginIsReportedOnceAndAlwaysPosted() throws Exception {
        String answer = "{\"rc\":2,\"errMsg\":\"账号已在其他设备登录\"}";
        // The first rc 2 is reported through onFailure with its errMsg.
        assertEquals("账号已在其他设备登录", call(200, answer).error);
        // The second rc 2 reaches neither onFailure nor onSuccess, yet the call still finishes,
        // while the event is posted both times, giving a count of 2.
        Result again = call(200, answer);
        assertNull(again.error);
        assertNull(again.data);
        assertEquals(2, repeatLoginEvents);
    }

    @Test
    public void httpErrorAndConnectionFailure() throws Exception {
        // A status of 500 gives "网络问题" with NET_ERROR, not the body's content.
        Result status500 = call(500, "{}");
        assertEquals("网络问题", status500.error);
        assertEquals(ErrorType.NET_ERROR, status500.type);

        int closedPort;
        // Binds a free port and closes it at once, so later connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // point also clears the cached ApiService, so the next call uses the new base URL.
        pointApiAt(closedPort);
        Result refused = call(200, "{}");
        assertEquals("连接错误", refused.error);
        assertEquals(ErrorType.NET_ERROR, refused.type);
    }

    /** The app builds its ApiService once; a new address takes effect for a new one. */
    private static void pointApiAt(int port) throws Exception {
        TestServer.point("http://127.0.0.1:" + port + "/api/cameraApi/");
    }

    /** Sends getAlbumDetailSec the way BaseActivity.addDisposable does and waits for the observer. */
    private Result call(int status, String answer) throws Exception {
        this.status = status;
        this.answer = answer;
        Map<String, Object> params = new HashMap<>();
        params.put("uid", "u1");
        params.put("albumId", 3);
        Result result = new Result();
        // subscribeOn runs the request off the test thread, and observeOn queues the callbacks on
        // the main looper, which under Robolectric runs only when idled, hence the loop below.
        ApiManager.getApiService().getAlbumDetailSec(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
        long deadline = System.currentTimeMillis() + 10000;
        while (!result.done && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // If 10 seconds pass with no callback, the test fails here instead of returning an empty
        // Result.
        assertTrue("no answer", result.done);
        return result;
    }

    /**
     * done is set only in onFailure and onComplete, so a success is counted as finished only once
     * onComplete follows onSuccess.
     */
    private static class Result extends BaseObserver<BaseBean<AlbumDetailBean>> {
        boolean done;
        AlbumDetailBean data;
        String error;
        ErrorType type;

        @Override
        public void onSuccess(BaseBean<AlbumDetailBean> baseEntity) {
            data = baseEntity.data;
        }

        @Override
        public void onFailure(String error, ErrorType errorType) {
            this.error = error;
            type = errorType;
            done = true;
        }

        @Override
        public void onComplete() {
            done = true;
        }
    }
}
