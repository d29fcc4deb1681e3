/*
 * JUnit test that plays the app under Robolectric as a device would. It keeps its own stack of
 * activity controllers. After each step, settle() runs the main looper and lets background work
 * proceed. follow() turns each intent the app started into a built activity, a pending permission
 * request or a screen outside the app. It also pops finished activities and hands their results
 * back to callers. perform() maps each step verb to clicks, touches, key events, media-store
 * inserts or permission answers. report() prints the state and renders the shown windows into a
 * PNG.
 */
package com.zenvotec.truckcamera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zenvotec.truckcamera.host.CameraStandIn;
import com.zenvotec.truckcamera.host.MediaStoreStandIn;
import com.zenvotec.truckcamera.host.WeChatStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stub.server.StandInServer;

/**
 * The start command: runs the app from the manifest's launcher intent with the stand-in server on loopback and
 * drives it by the steps of -Dsteps (";"-separated): click:ID, longclick:ID, tap:ID, press:ID (a touch at the view's
 * centre, pressed ~600 ms; ID#n: the n-th view shown with that id, from 0), type:ID=TEXT, pick:TEXT (a view,
 * dialog, popup or menu entry showing TEXT), back (also from a screen outside the app), picture:FILE (into the
 * device's DCIM and media store, a video as a video; the camera shoots a picture), pickresult:FILE (the picker
 * outside the app that the app asked for a result answers with FILE, put there as by picture:; results of the app's
 * own screens go back to their callers by themselves), grant:PERM[,PERM] / deny:PERM[,PERM] (answers a pending
 * request; CAMERA = android.permission.CAMERA), wait:MS, open:NAME (a screen of ui.activity), wechat:EXTMSG (the
 * mini program's answer, "albumId&count", with its WeChat album on the server). After each step: the activity on
 * top, other windows' texts, a new toast, and target/start/NN-step.png.
 * Without -Dsteps it agrees to the terms, grants the permissions and shows the camera (a smoke test).
 * -DnewVersion=NAME,CODE: the newer version the stand-in server offers; WeChat is installed unless -Dwechat=none.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = CameraStandIn.class)
public class StartApp {
    /**
     * The smoke run picks two entries by their texts, grants three permissions, then clicks
     * iv_skip1.
     */
    private static final String DEFAULT_STEPS = "pick:同意;pick:好的;grant:CAMERA,READ_EXTERNAL_STORAGE,WRITE_EXTERNAL_STORAGE;"
            + "click:iv_skip1";
    /**
     * Controllers of the app's own activities in start order, with the top last; only follow()
     * adds them.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    /**
     * The last permission request not yet answered, plus the activity on top when it came in; a
     * grant or deny step answers it.
     */
    private Intent pendingPermissions;
    /**
     * True while a screen outside the app is in front, with the top activity stopped under it.
     * Back or pickresult resumes that activity.
     */
    private boolean outside;
    private Activity requester;
    /** Who started an activity (or the screen outside the app) for a result, with the request. */
    private final Map<Activity, Map.Entry<Activity, Intent>> callers = new HashMap<>();
    /**
     * Caller of the outside screen, or null when it was not started for a result.
     */
    private Map.Entry<Activity, Intent> picking;
    /**
     * Toasts seen so far, so report() prints only a new one.
     */
    private int toasts;
    private StandInServer server;
    /**
     * Lines gathered by follow(), printed and cleared by the next report.
     */
    private final List<String> notes = new ArrayList<>();

    @Test
    public void run() throws Exception {
        String[] newVersion = System.getProperty("newVersion", "").split(",");
        // NAME,CODE is split on the comma, and CODE is trimmed: "2.0, 20" starts the server with
        // name 2.0 and code 20. A name without a code starts it plainly.
        server = newVersion.length > 1 ? TestServer.start(newVersion[0], Integer.parseInt(newVersion[1].trim()))
                : TestServer.start();
        MediaStoreStandIn.install();
        if (!"none".equals(System.getProperty("wechat"))) {
            WeChatStandIn.install(app);
        }
        String steps = System.getProperty("steps", "");
        boolean smoke = steps.trim().isEmpty();
        File out = new File("target/start");
        out.mkdirs();
        // Removes screenshots from earlier runs, so the folder holds this run's only.
        for (File old : out.listFiles()) {
            old.delete();
        }
        // The start is only recorded by Robolectric; settle() runs follow(), which builds the
        // launcher activity from that intent.
        app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle(300);
        report(0, "start", out);
        int n = 1;
        for (String step : (smoke ? DEFAULT_STEPS : steps).split(";")) {
            // Blank parts from ";;" or a trailing ";" are skipped. Once the app has closed, the
            // remaining steps are skipped with no report.
            if (step.trim().isEmpty() || stack.isEmpty()) {
                continue;
            }
            perform(step.trim());
            settle(300);
            report(n++, step.trim(), out);
        }
        if (smoke) {
            assertEquals("CameraActivityThe", top().getClass().getSimpleName());
        }
    }

    private void perform(String step) throws Exception {
        // The verb is the text before the first colon, and the arg is the rest: "type:et=a:b"
        // gives verb type and arg "et=a:b". A bare "back" gets an empty arg.
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.substring(verb.length()).replaceFirst("^:", "");
        switch (verb) {
            case "click":
                find(arg).performClick();
                break;
            case "longclick":
                find(arg).performLongClick();
                break;
            case "tap":
            case "press":
                View v = find(arg);
                int[] at = new int[2];
                v.getLocationInWindow(at);
                // The view's centre in window coordinates, which the root view's dispatch expects.
                // A 200x50 view at (20,100) is touched at (120,125).
                float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
                long down = SystemClock.uptimeMillis();
                v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
                // Down and up are separated by looper time: 600 ms for press, past the long-press
                // timeout, and 50 ms for a plain tap.
                ShadowLooper.idleMainLooper(verb.equals("press") ? 600 : 50, TimeUnit.MILLISECONDS);
                v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_UP, x, y, 0));
                break;
            // The id comes before the first '=', and the text is everything after it, further '='
            // signs included.
            case "type":
                ((TextView) find(arg.substring(0, arg.indexOf('=')))).setText(arg.substring(arg.indexOf('=') + 1));
                break;
            case "pick":
                pick(arg);
                break;
            case "back":
                // Back on an outside screen hands the caller RESULT_CANCELED with no data.
                if (outside) {
                    // back from the screen outside the app (settings, share, ...)
                    outside = false;
                    resumeWith(picking, Activity.RESULT_CANCELED, null);
                    break;
                }
                View window = null;
                // Windows come topmost first, so the key goes to the first focusable one;
                // FLAG_NOT_FOCUSABLE popups are passed over.
                for (View w : windows()) {
                    if (window == null && (((WindowManager.LayoutParams) w.getLayoutParams()).flags
                            & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                        window = w;
                    }
                }
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "picture":
            case "pickresult":
                File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
                dir.mkdirs();
                // The copy keeps the file's name and replaces a file of that name already there.
                File file = new File(dir, new File(arg).getName());
                Files.copy(new File(arg).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, file.getPath());
                // a video goes in as a video, as the media store and the picker hand it out
                boolean video = String.valueOf(URLConnection.guessContentTypeFromName(file.getName()))
                        .startsWith("video/");
                // String.valueOf turns an unknown type into "null", which doesn't start with
                // video/, so such a file goes in as an image.
                Uri uri = app.getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // picture feeds the camera's next shot, unless the file is a video. pickresult
                // answers only while an outside screen is pending; otherwise the file just sits in
                // the media store.
                if (verb.equals("picture")) {
                    if (!video) {
                        CameraStandIn.setPicture(file);
                    }
                } else if (outside) {
                    outside = false;
                    resumeWith(picking, Activity.RESULT_OK, new Intent().setData(uri));
                }
                break;
            case "grant":
            case "deny":
                for (String p : arg.split(",")) {
                    // A name with a dot is used as written; "CAMERA" becomes
                    // android.permission.CAMERA.
                    String permission = p.contains(".") ? p : "android.permission." + p;
                    if (verb.equals("grant")) {
                        shadowOf(app).grantPermissions(permission);
                    } else {
                        shadowOf(app).denyPermissions(permission);
                    }
                }
                // The request is answered once, after every name is set. With none pending, only
                // the device's permission state changes.
                answerPermissions();
                break;
            case "open":
                // one of the app's screens, started as the system can start any activity the manifest declares
                app.startActivity(new Intent().setClassName(app, app.getPackageName() + ".ui.activity." + arg)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case "wechat":
                // the mini program: its WeChat album (type 2) on the server, then WeChat hands its answer back
                server.addAlbum(Integer.parseInt(arg.split("&")[0]), 2, "微信相册");
                app.startActivity(WeChatStandIn.miniProgramAnswer(app, arg));
                break;
            case "wait":
                // A real sleep lets background threads run, then the main looper advances the same
                // amount of time.
                Thread.sleep(Long.parseLong(arg));
                ShadowLooper.idleMainLooper(Long.parseLong(arg), TimeUnit.MILLISECONDS);
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** The system's answer to the request the app made last: granted or denied as the device now holds them. */
    private void answerPermissions() {
        if (pendingPermissions == null) {
            return;
        }
        // Results are read from the device's state now, so names left out of grant and deny keep
        // what the device holds.
        String[] names = pendingPermissions.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            results[i] = app.checkSelfPermission(names[i]);
        }
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // Delivered as the result of that request intent, so the activity's own permission
        // callback runs with these arrays.
        shadowOf(requester).receiveResult(pendingPermissions, Activity.RESULT_OK, data);
        // Cleared, so a second grant with no new request only changes device state.
        pendingPermissions = null;
    }

    /** A view by its id name (NAME#n: the n-th shown, from 0), topmost window first. */
    private View find(String idName) {
        String[] name = idName.split("#");
        // An unknown name gives 0 from getIdentifier, and the AssertionError below follows.
        int id = app.getResources().getIdentifier(name[0], "id", app.getPackageName());
        List<View> found = new ArrayList<>();
        for (View window : windows()) {
            withId(window, id, found);
        }
        // The index counts across windows, topmost first, and through each view tree in preorder:
        // "btn#1" is the second match.
        int n = name.length > 1 ? Integer.parseInt(name[1]) : 0;
        if (n < found.size()) {
            return found.get(n);
        }
        throw new AssertionError("no view shown with id " + idName);
    }

    private static void withId(View view, int id, List<View> found) {
        if (view.isShown() && view.getId() == id) {
            found.add(view);
        }
        // Hidden groups are not searched, and isShown also requires every ancestor to be visible.
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            withId(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    private void pick(String text) {
        for (View window : windows()) {
            View v = findText(window, text);
            // Walks up from the matching text to the first clickable ancestor, or to a direct
            // child of an AdapterView. A label inside a button or list row thus picks that button
            // or row.
            while (v != null && !v.isClickable() && !(v.getParent() instanceof AdapterView)) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            if (v != null && v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                // List rows get performItemClick with their position and id, which runs the list's
                // item listener.
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            } else if (v != null) {
                v.performClick();
                return;
            }
        }
        // The options menu is checked only when no window shows the text; the menu is null before
        // it is created.
        Menu menu = shadowOf(top()).getOptionsMenu();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            if (text.contentEquals(menu.getItem(i).getTitle())) {
                top().onOptionsItemSelected(menu.getItem(i));
                return;
            }
        }
        throw new AssertionError("nothing shown reads " + text);
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are tried last to first, so the one drawn on top matches first.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the app's work: main looper, io threads, and activities it starts or finishes. */
    private void settle(long millis) throws Exception {
        // Ten slices, each a follow, a real sleep and a looper advance: 300 gives 30 ms slices.
        // The last follow() catches activities started in the final slice.
        for (int i = 0; i < 10; i++) {
            follow();
            Thread.sleep(millis / 10);
            ShadowLooper.idleMainLooper(millis / 10, TimeUnit.MILLISECONDS);
        }
        follow();
    }

    private void follow() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            // The top's next for-result request counts only when it is this same intent object
            // with a requestCode of 0 or more.
            ShadowActivity.IntentForResult request = stack.isEmpty() ? null
                    : shadowOf(top()).getNextStartedActivityForResult();
            // the caller is the topmost screen not finishing (one that finished may have handed the request on)
            Activity from = stack.isEmpty() ? null : top();
            // The loop walks bottom to top, keeping the last activity not finishing; if all are
            // finishing, the top is kept.
            for (ActivityController<? extends Activity> screen : stack) {
                from = screen.get().isFinishing() ? from : screen.get();
            }
            Map.Entry<Activity, Intent> caller = request != null && request.intent == intent && request.requestCode >= 0
                    ? new AbstractMap.SimpleEntry<>(from, intent) : null;
            // A permission request is held for a grant or deny step instead of becoming a screen.
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                pendingPermissions = intent;
                requester = top();
                notes.add("   asks: " + String.join(", ",
                        intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
                continue;
            }
            Class<? extends Activity> type = appActivity(intent);
            if (type == null) {
                // with what it is handed in full: the data's URI, and the extras (byte arrays by their size)
                StringBuilder handed = new StringBuilder(intent.getData() == null ? "" : " data " + intent.getData());
                Bundle extras = intent.getExtras();
                // Extras with null values are left out of the note.
                for (String key : extras == null ? new ArrayList<String>() : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value != null) {
                        handed.append(' ').append(key).append('=')
                                .append(value instanceof byte[] ? ((byte[]) value).length + " bytes" : value);
                    }
                }
                notes.add("   opened outside the app (back returns): " + intent + handed);
                // A later outside screen replaces the caller of an earlier one. The top activity
                // is stopped only on the first.
                picking = caller;
                if (!outside) {
                    outside = true;
                    stack.get(stack.size() - 1).pause().stop();
                }
                continue;
            }
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            // setup() runs the activity through create, start, resume and visible.
            stack.add(Robolectric.buildActivity(type, intent).setup());
            // A null entry means resumeWith() hands this activity's caller no result.
            callers.put(top(), caller);
        }
        // Scanned top-down, so removing by index keeps the lower indices valid. Only a finished
        // top resumes the one under it; a finished lower activity is just destroyed.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                Activity done = stack.remove(i).pause().stop().destroy().get();
                if (wasTop && !stack.isEmpty()) {
                    resumeWith(callers.remove(done), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
            }
        }
    }

    /** Brings the screen under back to the front, handing it first the result it asked for, if it did. */
    private void resumeWith(Map.Entry<Activity, Intent> caller, int code, Intent data) {
        // Restart first, then the result, then resume, so onActivityResult arrives before
        // onResume.
        ActivityController<? extends Activity> under = stack.get(stack.size() - 1).restart();
        if (caller != null) {
            shadowOf(caller.getKey()).receiveResult(caller.getValue(), code, data);
        }
        under.resume();
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> appActivity(Intent intent) {
        if (intent.getComponent() == null) {
            // Implicit intents are resolved through the package manager. One that resolves to
            // nothing, or to another package, counts as outside the app.
            intent = new Intent(intent).setComponent(intent.resolveActivity(app.getPackageManager()));
        }
        if (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())) {
            return null;
        }
        try {
            // A component whose class can't be loaded also counts as outside.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** The top activity's shown windows, topmost first, its own window last. */
    private List<View> windows() {
        // Reads WindowManagerGlobal's private list of root views by reflection. Views are listed
        // in the order they were added, so those after the top's decor are windows opened over it.
        Object global = ReflectionHelpers.callStaticMethod(WindowManager.class.getClassLoader(),
                "android.view.WindowManagerGlobal", "getInstance");
        List<View> views = ReflectionHelpers.getField(global, "mViews");
        View decor = top().getWindow().getDecorView();
        List<View> shown = new ArrayList<>();
        // Inserting each at index 0 reverses the order to topmost first. Windows added before the
        // top's decor are left out.
        for (int i = views.indexOf(decor) + 1; i < views.size(); i++) {
            if (views.get(i).isShown()) {
                shown.add(0, views.get(i));
            }
        }
        shown.add(decor);
        return shown;
    }

    private void report(int n, String step, File dir) throws Exception {
        System.out.println(String.format("== %02d %s", n, step));
        if (stack.isEmpty()) {
            notes.forEach(System.out::println);
            System.out.println("   no activity: the app has closed");
            return;
        }
        System.out.println("   top: " + top().getClass().getSimpleName());
        notes.forEach(System.out::println);
        notes.clear();
        List<View> windows = windows();
        // Every window but the decor, i.e. the dialogs and popups over the top activity.
        for (View window : windows.subList(0, windows.size() - 1)) {
            System.out.println("   window: " + texts(window, new StringBuilder()).toString().trim());
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        View decor = windows.get(windows.size() - 1);
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        decor.draw(canvas);
        for (int i = windows.size() - 2; i >= 0; i--) {
            View w = windows.get(i);
            int gravity = ((WindowManager.LayoutParams) w.getLayoutParams()).gravity;
            // Only vertical gravity is honoured: bottom, top, or centred otherwise, and
            // horizontally every window is centred. On this 1280-pixel-high screen, a 400-pixel
            // window with BOTTOM gravity starts at 880.
            int top = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? decor.getHeight() - w.getHeight()
                    : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? 0 : (decor.getHeight() - w.getHeight()) / 2;
            canvas.save();
            canvas.translate((decor.getWidth() - w.getWidth()) / 2f, top);
            w.draw(canvas);
            canvas.restore();
        }
        // Drawing over opaque black makes transparent areas of the screen show black in the PNG.
        Bitmap shown = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        shown.eraseColor(Color.BLACK);
        new Canvas(shown).drawBitmap(screen, 0, 0, null);
        // Runs of characters other than word characters and CJK ideographs become "_": step 1
        // "click:iv_skip1" saves as 01-click_iv_skip1.png.
        String name = String.format("%02d-%s.png", n, step.replaceAll("[^\\w\\u4e00-\\u9fa5]+", "_"));
        try (FileOutputStream png = new FileOutputStream(new File(dir, name))) {
            shown.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("   screen: target/start/" + name);
    }

    private static StringBuilder texts(View view, StringBuilder sb) {
        // Collects the texts of shown TextViews in tree order, each followed by " | ". Hidden
        // groups are still walked, but their TextViews fail isShown.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), sb);
            }
        }
        return sb;
    }
}
