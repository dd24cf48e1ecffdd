package com.drabevik.snakehead.new_project;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import playserver.PlayServer;
import sdkstandins.DeviceLocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its users do: the replacement servers on the netUrl.host address, the app started from its
 * launcher entry, screens opened from the intents the app itself starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static PlayServer server;

    @BeforeClass
    public static void startServers() throws Exception {
        server = PlayServer.start(System.getProperty("netUrl.host"), 8080, 8888, 7893);
    }

    @AfterClass
    public static void stopServers() {
        server.stop();
    }

    /** Starts the activity that the launcher starts. */
    protected Activity launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertNotNull("no launcher activity", info);
        return start(launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    /** Starts the activity named by an intent, as the system would. */
    protected Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that {@code from} asked for last. */
    protected Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return start(intent);
    }

    /** Starts what the activity asked for once its intent went through a Parcel, as between processes. */
    protected Activity sent(Activity from) throws Exception {
        Parcel parcel = Parcel.obtain();
        shadowOf(from).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(AppTest.class.getClassLoader());
        return start(copy);
    }

    /** The activity comes back to the front (stopped and started again), as after a child screen. */
    protected static void reshow(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnRestart(activity);
        instrumentation.callActivityOnStart(activity);
        instrumentation.callActivityOnResume(activity);
        idle();
    }

    /** Logs in on the login screen, which closes. */
    protected void logIn(Activity login, String name, String passwd) {
        ((EditText) login.findViewById(R.id.username)).setText(name);
        ((EditText) login.findViewById(R.id.password)).setText(passwd);
        click(login, R.id.loginbutton);
        waitUntil("login", login::isFinishing);
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the given time pass, on the app's clock and on the servers'. */
    protected static void pass(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, as the app's background answers arrive. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            pass(20);
        }
        fail("timed out waiting for " + what);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The device is at (lat, lon) in the given city. */
    protected static void locate(double lat, double lon, String city) {
        Address place = new Address(Locale.CHINA);
        place.setLocality(city + "市");
        locate(lat, lon, place);
    }

    /** The device's fix, and the address Geocoder gives for it. */
    protected static void locate(double lat, double lon, Address place) {
        Context app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(DeviceLocation.geocoder(app)).setFromLocation(Collections.singletonList(place));
    }

    // ---- data through the backend's endpoints

    /** Calls an endpoint: GET with the name/value pairs as its query, or POST with them as a form; answers its text. */
    protected static String http(String method, String endpoint, String... kv) {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        return method.equals("GET") ? send(endpoint + "?" + form, null, null)
                : send(endpoint, "application/x-www-form-urlencoded", form.toString());
    }

    /** Publishes an activity (its JSON) through InsertActServlet as ReleaseActivity sends it; answers its id. */
    protected static int publish(String act) {
        return Integer.parseInt(send("InsertActServlet", "multipart/form-data; boundary=b0undary",
                "--b0undary\r\nContent-Disposition: form-data; name=\"act\"\r\n\r\n" + act + "\r\n--b0undary--\r\n").trim());
    }

    private static String send(String endpoint, String type, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(NetURL.url3 + endpoint).openConnection();
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", type);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Registers a user through the Register endpoint. */
    protected static void register(String name, String passwd) {
        assertEquals("注册成功", http("POST", "Register", "userName", name, "passWord", passwd));
    }

    /** Registers a user with the password "pw"; answers the id. */
    protected static int register(String name) {
        register(name, "pw");
        return JsonParser.parseString(userJson(name)).getAsJsonObject().get("userId").getAsInt();
    }

    /** The user (password "pw") as LoginServlet hands it to the app: JSON, or "null" for no such user. */
    protected static String userJson(String name) {
        return http("POST", "LoginServlet", "userFlag", "huoquuser", "userName", name, "userPasswd", "pw");
    }

    protected static void signUp(int act, int user) {
        http("POST", "Insert_Sign_Servlet", "signup", "{\"sigActId\":{\"actId\":" + act + "},\"signUserId\":{\"userId\":" + user + "}}");
    }

    protected static void follow(int user, int followed) {
        http("POST", "FollowiSevlet", "userId", "" + user, "useridFollowId", "" + followed, "biaoji", "1");
    }
}
