/*
 * A password-reset screen in two network steps. A tap on forgotPasswordGetYanzhengma calls fasong,
 * which posts the name and phone to LoginServlet. Any reply other than a fixed marker string is
 * kept in fanhuiyanzhengma and sent as SMS text to that phone through SendMassage on a background
 * thread. A tap on forgotPassword1ImageR checks that the four inputs are filled in and that the
 * entered code matches fanhuiyanzhengma before tijiao posts the change. The order matters because
 * the submit check depends on state that only a successful fasong sets.
 */
package com.drabevik.snakehead.new_project.activity.login;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.util.massage.SendMassage;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ForgotPasswordActivity extends AppCompatActivity {

    @InjectView(R.id.forgot_password_1_layout_image1)
    ImageView forgotPassword1LayoutImage1;
    @InjectView(R.id.forgot_password_1_layout_tv1)
    TextView forgotPassword1LayoutTv1;
    @InjectView(R.id.forgot_password_1_layout)
    RelativeLayout forgotPassword1Layout;
    @InjectView(R.id.forgot_password_1_tv)
    TextView forgotPassword1Tv;
    @InjectView(R.id.forgot_password_one_layout)
    RelativeLayout forgotPasswordOneLayout;
    @InjectView(R.id.forgot_password_one_view)
    View forgotPasswordOneView;
    @InjectView(R.id.forgot_password_two_layout)
    RelativeLayout forgotPasswordTwoLayout;
    @InjectView(R.id.forgot_password_two1_view)
    View forgotPasswordTwo1View;
    @InjectView(R.id.forgot_password_yonghuming)
    EditText forgotPasswordYonghuming;
    @InjectView(R.id.forgot_password_two1_layout)
    RelativeLayout forgotPasswordTwo1Layout;
    @InjectView(R.id.forgot_password_two_view)
    View forgotPasswordTwoView;
    @InjectView(R.id.forgot_password_phone)
    EditText forgotPasswordPhone;
    @InjectView(R.id.forgot_password_three_layout)
    RelativeLayout forgotPasswordThreeLayout;
    @InjectView(R.id.forgot_password_three_view)
    View forgotPasswordThreeView;
    @InjectView(R.id.forgot_password_yanzhengma)
    EditText forgotPasswordYanzhengma;
    @InjectView(R.id.forgot_password_four_layout)
    RelativeLayout forgotPasswordFourLayout;
    @InjectView(R.id.forgot_password_four_view)
    View forgotPasswordFourView;
    @InjectView(R.id.forgot_password_five_layout)
    RelativeLayout forgotPasswordFiveLayout;
    @InjectView(R.id.forgot_password_five_view)
    View forgotPasswordFiveView;
    @InjectView(R.id.forgot_password_newpasswd)
    EditText forgotPasswordNewpasswd;
    @InjectView(R.id.forgot_password_1_image_R)
    TextView forgotPassword1ImageR;
    @InjectView(R.id.forgot_password_get_yanzhengma)
    TextView forgotPasswordGetYanzhengma;
    /**
     * Assigned in fasong's onSuccess just before networkTask starts; networkTask calls run() on
     * it, so starting that task before this assignment would throw a NullPointerException.
     */
    SendMassage sendMassage;
    String phone = null;
    String name  = null;
    String yanzhengma = null;
    String passwd = null;
    /**
     * Stays null until a fasong reply arrives, so yanzhengma.equals(fanhuiyanzhengma) is false and
     * submitting without first requesting a code always shows the mismatch toast. A later request
     * overwrites it.
     */
    String fanhuiyanzhengma = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Must follow setContentView, because injection looks the ids up in the layout that was
        // just inflated.
        ButterKnife.inject(this);
    }
    @OnClick({R.id.forgot_password_1_layout, R.id.forgot_password_1_image_R, R.id.forgot_password_get_yanzhengma})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgot_password_1_layout:
                finish();
                break;
            case R.id.forgot_password_1_image_R:
                Log.i("haha", "onClick: 提交");
                 // Reads all four inputs at tap time. toString() on EditText text yields a string,
                 // and the checks below compare it with "", so whitespace-only input counts as
                 // filled in.
                 phone = forgotPasswordPhone.getText().toString();
                 passwd = forgotPasswordNewpasswd.getText().toString();
                 name = forgotPasswordYonghuming.getText().toString();
                 yanzhengma = forgotPasswordYanzhengma.getText().toString();

                 // Checks run in a fixed order: name, phone, code, new password. Only the first
                 // empty one gets a toast; for example, name "a" with an empty phone shows only
                 // the phone toast.
                 if(!name.equals("")){
                     if(!phone.equals("")){
                         if(!yanzhengma.equals("")){
                             if(!passwd.equals("")){
                                 // Compares with the server reply stored by fasong. Only an exact
                                 // match reaches tijiao; anything else shows the code-error toast.
                                 if(yanzhengma.equals(fanhuiyanzhengma)){
                                     tijiao(name,phone,yanzhengma,passwd);
                                 }else {
                                     Toast.makeText(this,"验证码错误",Toast.LENGTH_SHORT).show();
                                 }
                             }else {
                                 Toast.makeText(this,"新密码不能为空",Toast.LENGTH_SHORT).show();
                             }
                         }else {
                             Toast.makeText(this,"验证码不能为空",Toast.LENGTH_SHORT).show();
                         }
                     }else {
                         Toast.makeText(this,"手机号不能为空",Toast.LENGTH_SHORT).show();
                     }
                 }else {
                     Toast.makeText(this,"用户名不能为空",Toast.LENGTH_SHORT).show();
                 }

                break;
            case R.id.forgot_password_get_yanzhengma:
                Log.i("haha", "onClick: 获取验证码");
                 // Requesting a code needs only the name and phone, so the other two inputs are
                 // not read here.
                 name = forgotPasswordYonghuming.getText().toString();
                 phone = forgotPasswordPhone.getText().toString();
                Log.i("haha", "onClick: "+phone);
                if(!name.equals("")){
                    if(!phone.equals("")){
                      fasong(name,phone);
                    }else {
                        Toast.makeText(this,"手机号不能为空",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(this,"用户名不能为空",Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
    /**
     * phone is final because the anonymous callback reads it later to address the SMS.
     */
    public void fasong(String name,final String phone) {
        final String userFlag = "yanzhengma";
        // Both requests go to the same servlet URL, and the userFlag query parameter tells the two
        // operations apart.
        String url = NetURL.url3 + "LoginServlet";
        RequestParams requestParams = new RequestParams(url);
        Log.i("haha", "getData: url="+url);
        requestParams.addQueryStringParameter("userFlag",userFlag);
        requestParams.addQueryStringParameter("name",name);
        requestParams.addQueryStringParameter("phone",phone);
        Log.i("haha", "getData: requestParams="+requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("haha", "onSuccess");
                // A reply equal to this fixed marker shows the user-not-found toast. Any other
                // reply, including an empty one, is taken as the code and sent by SMS.
                if(result.equals("@@@@$$$$@@@@")){
                    Toast.makeText(ForgotPasswordActivity.this,"该用户不存在",Toast.LENGTH_SHORT).show();
                }else {
                    fanhuiyanzhengma = result;
                    sendMassage = new SendMassage();
                    sendMassage.setMobile(phone);
                    sendMassage.setcontent("您的验证码为" + fanhuiyanzhengma + "。(请妥善保管，避免造成损失)");
                    // Each request starts a new Thread on the same networkTask instance, so
                    // concurrent sends share that Runnable's sendResult field.
                    new Thread(networkTask).start();
                    Log.i("haha", "onSuccess");
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are only logged; no toast appears and fanhuiyanzhengma keeps whatever
                // value it had before.
                Log.i("haha", "onError: " + ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * name and phone go in the query string, while passwd and yanzhengma are sent as body
     * parameters of the POST.
     */
    public void tijiao(String name,String phone,String yanzhengma,String passwd){
        Log.i("haha", "tijiao: "+name+"---"+phone);
        final String userFlag = "xiugaimima";
        String url = NetURL.url3 + "LoginServlet";
        RequestParams requestParams = new RequestParams(url);
        Log.i("haha", "getData: url="+url);
        requestParams.addQueryStringParameter("userFlag",userFlag);
        requestParams.addQueryStringParameter("name",name);
        requestParams.addBodyParameter("passwd",passwd);
        requestParams.addQueryStringParameter("phone",phone);
        requestParams.addBodyParameter("yanzhengma",yanzhengma);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Only the exact replies "success" and "error" are handled, and both close the
                // screen after a toast. Any other reply, and any request error (onError is empty),
                // leaves the screen open with no message.
                if(result.equals("success")){
                    Toast.makeText(ForgotPasswordActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
                    finish();
                }
                if(result.equals("error")){
                    Toast.makeText(ForgotPasswordActivity.this,"修改失败",Toast.LENGTH_SHORT).show();
                    finish();

                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * A Handler built without a Looper binds to the thread that creates it, here the main thread
     * during field initialization, so handleMessage runs there and only logs the "value" entry of
     * the message.
     */
    Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String val = data.getString("value");
            Log.i("mylog","请求结果为-->"+val);
        }
    };

    // Sends the SMS off the main thread and reports back through the handler
    Runnable networkTask = new Runnable() {
        String fanhui = null;
        int sendResult;
        @Override
        public void run() {
            // A return of -1 from SendMassage.run() is treated as failure and only logged.
            sendResult = sendMassage.run();
            if(sendResult==-1){
                Log.i("mylog","发送失败");
            }
            // The message is posted to the handler whether or not the send failed.
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("value", fanhui);
            msg.setData(data);
            handler.sendMessage(msg);
        }
    };
}
