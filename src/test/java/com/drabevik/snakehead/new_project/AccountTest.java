/*
 * Drives the login, registration, forgotten-password and text-sending screens through their own
 * buttons against the replacement servers. Users are seeded through the backend's Register
 * endpoint before a screen is opened, and each step is checked by its toast, by the screen
 * finishing, or by the user object that Myapplication holds. Messages the SMS gateway received are
 * read back from the server, so requestCode can take a reset code from the last text sent to a
 * phone. openLogin stores the launched main screen in main so that a test can bring it back to the
 * front later.
 */
package com.drabevik.snakehead.new_project;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.drabevik.snakehead.new_project.activity.login.ForgotPasswordActivity;
import com.drabevik.snakehead.new_project.activity.login.LoginActivity;
import com.drabevik.snakehead.new_project.activity.login.register;
import com.drabevik.snakehead.new_project.entity_class.User;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log in, register, reset a forgotten password by SMS code, send a text. */
public class AccountTest extends AppTest {

    /**
     * Set by openLogin; it holds the main screen of the current test only after openLogin has run.
     */
    private Activity main;

    /** The login screen, reached from the personal centre's profile row while the guest is set. */
    private Activity openLogin() throws Exception {
        main = launch();
        // The tab has to be opened before its profile row can be clicked, and next(main) only sees
        // the intent that this click starts.
        click(main, R.id.tab_personal);
        click(main, R.id.participants_people_center);
        Activity login = next(main);
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static User user() {
        // This is the application-wide user, so the assertions read whatever the login screen
        // stored there.
        return ((Myapplication) RuntimeEnvironment.getApplication()).getUser_2();
    }

    @Test
    public void logInFromPersonalCentreAndRememberPassword() throws Exception {
        register("李雷", "pw1");
        Activity login = openLogin();
        ((CheckBox) login.findViewById(R.id.keeppasswd)).setChecked(true);
        logIn(login, "李雷", "pw1");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("李雷", user().getUserName());
        // After the refused logins in the next test, the id is still 1, so a different id shows
        // that a real account was loaded.
        assertTrue(user().getUserId() != 1);
        // reshow runs pause, stop, restart, start and resume so the screen reloads its header. The
        // name can arrive from a background answer, so the test polls instead of asserting at
        // once.
        reshow(main);
        waitUntil("name shown", () -> text(main, R.id.participants_username).equals("李雷"));

        // With keeppasswd checked, a new login screen comes up filled. Clicking the box again
        // unchecks it, and after that the next screen's name field is empty.
        Activity again = start(new Intent(main, LoginActivity.class));
        assertEquals("李雷", text(again, R.id.username));
        assertEquals("pw1", text(again, R.id.password));
        click(again, R.id.keeppasswd);
        assertEquals("", text(start(new Intent(main, LoginActivity.class)), R.id.username));
    }

    @Test
    public void loginRefusesEmptyFieldsWrongPasswordAndUnknownUser() throws Exception {
        register("韩梅梅", "right");
        Activity login = openLogin();
        // Empty fields are refused right away, without waiting for the server, so the assertion
        // needs no waitUntil.
        click(login, R.id.loginbutton);
        assertEquals("账号密码不能为空", ShadowToast.getTextOfLatestToast());

        type(login, R.id.username, "韩梅梅");
        type(login, R.id.password, "wrong");
        click(login, R.id.loginbutton);
        waitUntil("refusal", () -> "账号错误或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login clears the name field.
        assertEquals("", text(login, R.id.username));

        type(login, R.id.username, "nobody");
        type(login, R.id.password, "right");
        click(login, R.id.loginbutton);
        waitUntil("unknown user", () -> "该用户未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals(1, user().getUserId());
    }

    @Test
    public void registerThenLogIn() throws Exception {
        Activity login = openLogin();
        click(login, R.id.registered);
        Activity reg = next(login);
        assertTrue(reg instanceof register);
        // The phone field becomes the user name and the code field the password, as the later
        // logIn with "secret" shows.
        type(reg, R.id.phone_regster_editText_phone, "13900000001");
        type(reg, R.id.phone_regster_editText_code, "secret");
        click(reg, R.id.phone_regster_textview_enter);
        waitUntil("registered", reg::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // Registering the same phone again is refused, and the screen stays open.
        click(login, R.id.registered);
        Activity taken = next(login);
        type(taken, R.id.phone_regster_editText_phone, "13900000001");
        type(taken, R.id.phone_regster_editText_code, "other");
        click(taken, R.id.phone_regster_textview_enter);
        waitUntil("taken", () -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(taken.isFinishing());

        logIn(login, "13900000001", "secret");
        assertEquals("13900000001", user().getUserName());
    }

    /** Asks for a code on the forgot-password screen and answers the text the SMS gateway got for the phone. */
    private String requestCode(Activity forgot, String name, String phone) {
        // The count is taken before the click so that waitUntil can tell a new message from older
        // ones. Each message is a pair of the phone and the text.
        int before = server.smsMessages().size();
        type(forgot, R.id.forgot_password_yonghuming, name);
        type(forgot, R.id.forgot_password_phone, phone);
        click(forgot, R.id.forgot_password_get_yanzhengma);
        waitUntil("code texted", () -> server.smsMessages().size() > before);
        List<String[]> sms = server.smsMessages();
        assertEquals(phone, sms.get(sms.size() - 1)[0]);
        // The code is captured from the fixed wording that surrounds it in the text.
        Matcher m = Pattern.compile("您的验证码为(.+)。").matcher(sms.get(sms.size() - 1)[1]);
        assertTrue(m.find());
        return m.group(1);
    }

    @Test
    public void resetForgottenPasswordBySmsCode() throws Exception {
        register("13900000002", "old");
        Activity login = openLogin();
        click(login, R.id.forgotpassword);
        Activity forgot = next(login);
        assertTrue(forgot instanceof ForgotPasswordActivity);
        String code = requestCode(forgot, "13900000002", "13900000002");
        type(forgot, R.id.forgot_password_yanzhengma, code);
        type(forgot, R.id.forgot_password_newpasswd, "new");
        click(forgot, R.id.forgot_password_1_image_R);
        waitUntil("reset", forgot::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        logIn(login, "13900000002", "new");
        assertEquals("13900000002", user().getUserName());
    }

    @Test
    public void resetRefusesUnknownUserAndWrongCode() throws Exception {
        register("13900000003", "old");
        Activity login = openLogin();
        click(login, R.id.forgotpassword);
        Activity forgot = next(login);
        int before = server.smsMessages().size();
        type(forgot, R.id.forgot_password_yonghuming, "13900000003");
        // A phone that does not match the user name gets a toast, and no text is sent, as the
        // unchanged count shows.
        type(forgot, R.id.forgot_password_phone, "13900000099");
        click(forgot, R.id.forgot_password_get_yanzhengma);
        waitUntil("no such user", () -> "该用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, server.smsMessages().size());

        String code = requestCode(forgot, "13900000003", "13900000003");
        // Adding a digit makes the code wrong for sure. The refusal comes without a server round
        // trip, so the screen stays open.
        type(forgot, R.id.forgot_password_yanzhengma, code + "1");
        type(forgot, R.id.forgot_password_newpasswd, "new");
        click(forgot, R.id.forgot_password_1_image_R);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void main2SendsText() throws Exception {
        // This screen is started straight from its class and not from the launcher.
        Activity sms = start(new Intent(RuntimeEnvironment.getApplication(), Main2Activity.class));
        type(sms, R.id.editText_number, "13700000004");
        type(sms, R.id.editText_note, "你好 & 再见");
        click(sms, R.id.button_main2);
        waitUntil("sent", () -> text(sms, R.id.textView_panduan).equals("发送成功"));
        List<String[]> all = server.smsMessages();
        assertEquals("13700000004", all.get(all.size() - 1)[0]);
        // The gateway adds the bracketed prefix, and the ampersand arrives intact instead of being
        // split off as a form separator.
        assertEquals("【示例团队】你好 & 再见", all.get(all.size() - 1)[1]);
    }
}
