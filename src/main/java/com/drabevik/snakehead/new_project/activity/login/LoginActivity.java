/*
 * Shows a login form, checks that both fields are filled, and posts the credentials to the
 * server's LoginServlet. On a "login" reply it sends a second request for the user's record,
 * stores the parsed User in Myapplication and finishes with a result code. Remembered credentials
 * live in the "userlogin" shared preferences: onCreate prefills the form when userFlag is true, a
 * successful login saves them while the checkbox is ticked, and unticking the checkbox clears
 * them. onCreate must run ButterKnife.inject before any listener touches the injected fields.
 */
package com.drabevik.snakehead.new_project.activity.login;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.entity_class.User;
import com.drabevik.snakehead.new_project.fragment.discuss_the_circle.Atten_dynamic_fragment;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class LoginActivity extends AppCompatActivity {

    @InjectView(R.id.imageView)
    ImageView imageView;
    @InjectView(R.id.loginuser)
    TextView loginuser;
    @InjectView(R.id.username)
    EditText name;
    @InjectView(R.id.H1)
    View H1;
    @InjectView(R.id.loginpasswd)
    TextView loginpasswd;
    @InjectView(R.id.password)
    EditText passwd;
    @InjectView(R.id.H2)
    View H2;
    @InjectView(R.id.keeppasswd)
    CheckBox keeppasswd;
    @InjectView(R.id.loginbutton)
    Button loginbutton;
    @InjectView(R.id.registered)
    TextView registered;
    @InjectView(R.id.H3)
    TextView H3;
    @InjectView(R.id.forgotpassword)
    TextView forgotpassword;
    /**
     * Hold the last submitted username and password, copied from the input fields on each login
     * click.
     */
    String useNamer;
    String userPasswd;
    /**
     * sharedPreferences and share both open the same "userlogin" preferences; writes go through
     * editor, and reads in onCreate go through share.
     */
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    SharedPreferences share;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Must follow setContentView, since injection looks the ids up in the layout just
        // inflated; all listener code below relies on the injected fields.
        ButterKnife.inject(this);

        sharedPreferences = getApplication().getSharedPreferences("userlogin", Context.MODE_APPEND);
        share = getApplication().getSharedPreferences("userlogin", Context.MODE_APPEND);

        editor = sharedPreferences.edit();
        // userFlag is true only after a login with the box ticked; then the saved values fill the
        // form, e.g. a saved "u1"/"pw1" shows up already typed with the box ticked.
        if (share.getBoolean("userFlag", false)) {

            name.setText(share.getString("userName", ""));
            passwd.setText(share.getString("userPasswd", ""));
            keeppasswd.setChecked(true);
        }
        loginbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取点击事件
                useNamer = name.getText().toString();
                userPasswd = passwd.getText().toString();
                // Only the exact empty string is rejected, so whitespace counts as input. An empty
                // username also clears the password field; an empty password with a name keeps
                // both fields.
                if (!useNamer.equals("")) {
                    if (!userPasswd.equals("")) {
                        Login(useNamer, userPasswd);
                    } else {
                        Toast.makeText(LoginActivity.this, "账号密码不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    passwd.setText("");
                    Toast.makeText(LoginActivity.this, "账号密码不能为空", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Like the one on registered below, this listener replaces the one ButterKnife.inject
        // attached, because a View holds a single OnClickListener, so the click opens the next
        // activity directly.
        forgotpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("haha", "onClick: 忘记密码");
                Intent intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                startActivity(intent);
            }
        });
        keeppasswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("haha", "onClick: 保存密码");
                // Unticking wipes the saved name and password and clears userFlag at once, with
                // commit writing synchronously; ticking writes nothing, as credentials are saved
                // only after a successful login.
                if (!keeppasswd.isChecked()) {
                    editor.putString("userName", "");
                    editor.putString("userPasswd", "");
                    editor.putBoolean("userFlag", false);
                    editor.commit();
                    Log.i("haha", "onClick: 修改成功");
                }
            }
        });
        registered.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("haha", "onClick: 注册");
                Intent intent2 = new Intent(LoginActivity.this, register.class);
                startActivity(intent2);
            }
        });

    }

    /**
     * userFlag and userName travel in the query string and only the password goes in the body. The
     * reply is matched against three exact strings; any other reply, like a network error, is only
     * logged.
     */
    public void Login(final String userName, final String userPasswd) {
        String userFlag = "login";
        String url = NetURL.url3 + "LoginServlet";
        RequestParams requestParams = new RequestParams(url);
        Log.i("haha", "getData: url=" + url);
        requestParams.addQueryStringParameter("userFlag", userFlag);
        requestParams.addQueryStringParameter("userName", userName);
        requestParams.addBodyParameter("userPasswd", userPasswd);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Log.i("haha", "onSuccess: " + result);

                // On "login" the toast appears at once and a second request is started; the
                // credential save below runs right after that request is sent, without waiting for
                // its reply.
                if (result.equals("login")) {

                    Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();


                    //登录成功后再请求当前用户的信息
                    String url = NetURL.url3 + "LoginServlet";
                    RequestParams requestParams = new RequestParams(url);
                    Log.i("haha", "getData: url=" + url);
                    // Same servlet and credentials as the login call, but with userFlag
                    // "huoquuser"; the reply is parsed as JSON into a User.
                    requestParams.addQueryStringParameter("userFlag", "huoquuser");
                    requestParams.addQueryStringParameter("userName", userName);
                    requestParams.addBodyParameter("userPasswd", userPasswd);

                    x.http().post(requestParams, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {

                            // Date fields in the reply are parsed with the pattern yyyy-MM-dd
                            // HH:mm:ss; a date in another layout makes fromJson throw.
                            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                            User user = gson.fromJson(result, User.class);
                            Myapplication my = (Myapplication) getApplication();
                            Log.i("LoginActivity", "onSuccess: " + user);
                            my.setUser(user);
                            Log.i("haha", "onSuccess: user=" + user.toString());
                            Log.i("haha", "onSuccess: ");
                            Log.i("LoginActivity", "onSuccess:jjjjjj " + my.getUser_2());

                            // Sets the static loginState on Atten_dynamic_fragment to 2, then
                            // returns result code 123123 to the calling activity and closes this
                            // one; all of this waits for the user record to arrive.
                            Atten_dynamic_fragment.loginState = 2;

                            LoginActivity.this.setResult(123123);
                            LoginActivity.this.finish();
                        }


                        @Override

                        public void onError(Throwable ex, boolean isOnCallback) {
                            // If this second request fails, the login was already accepted and
                            // credentials may already be saved, but the activity stays open and
                            // Myapplication gets no user.
                            Log.i("haha", "onError: " + ex);
                            Toast.makeText(LoginActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });


                    //如果选择记住密码，数据要保存
                    if (keeppasswd.isChecked()) {
                        Log.i("haha", "onSuccess: 秘密以保存");
                        editor.putString("userName", userName);
                        editor.putString("userPasswd", userPasswd);
                        editor.putBoolean("userFlag", true);
                        editor.commit();
                    }
                }
                // On "unlogin" both fields are cleared; on "nofind" only the password is, so the
                // username stays for correction.
                if (result.equals("unlogin")) {
                    name.setText("");
                    passwd.setText("");
                    Toast.makeText(LoginActivity.this, "账号错误或密码错误", Toast.LENGTH_SHORT).show();
                }
                if (result.equals("nofind")) {

                    //结果如果是nofind的话，找不到这个账号,告诉没有这个人
                    passwd.setText("");
                    Toast.makeText(LoginActivity.this, "该用户未注册", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed login request is only logged, with no toast, unlike a failure of the
                // second request.
                Log.i("haha", "onError: 来低级的石块疯狂" + ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Receives clicks forwarded by LoginActivity$$ViewInjector. Only the registered id has a case,
     * and it does nothing, so every id leaves the switch without action.
     */
    @OnClick({R.id.registered, R.id.forgotpassword})
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.registered:

                break;
        }
    }
}
