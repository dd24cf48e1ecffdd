/*
 * Collects a phone number and a code and posts them to the server's Register endpoint when the
 * enter text is clicked; the back layout closes the screen. Views and their click listeners come
 * from ButterKnife.inject in onCreate, so clicks arrive at onClick, which branches on the view id.
 */
package com.drabevik.snakehead.new_project.activity.login;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.drabevik.snakehead.new_project.R;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class register extends AppCompatActivity {

    @InjectView(R.id.phone_regster_layout_back)
    LinearLayout phoneRegsterLayoutBack;
    @InjectView(R.id.phone_regster_textview_title)
    TextView phoneRegsterTextviewTitle;
    @InjectView(R.id.phone_regster_editText_phone)
    EditText phoneRegsterEditTextPhone;
    @InjectView(R.id.phone_regster_editText_code)
    EditText phoneRegsterEditTextCode;
    @InjectView(R.id.phone_regster_textview_enter)
    TextView phoneRegsterTextviewEnter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.inject(this);

    }

    @OnClick({R.id.phone_regster_layout_back, R.id.phone_regster_textview_title, R.id.phone_regster_textview_enter})
    public void onClick(View view) {
        // The title id is bound to onClick but has no case here, so clicking it does nothing.
        switch (view.getId()) {

            case R.id.phone_regster_layout_back:
                this.finish();
                break;
            case R.id.phone_regster_textview_enter: {

                Log.i("register", "onClick: 111111111");

                // The phone field goes in the query string as userName and the code field in the
                // body as passWord. Appending "" turns each Editable into a String, and the values
                // go out as entered, even when empty.
                RequestParams rp = new RequestParams(NetURL.url3 + "Register");
                rp.addQueryStringParameter("userName", phoneRegsterEditTextPhone.getText() + "");
                rp.addBodyParameter("passWord", phoneRegsterEditTextCode.getText() + "");

                Log.i("register", "onClick: " + phoneRegsterEditTextPhone.getText());

                x.http().post(rp, new Callback.CommonCallback<String>() {

                    @Override
                    public void onSuccess(String result) {

                        Log.i("register", "onSuccess: " + result);

                        // Only a reply equal to that exact server message counts as a rejection:
                        // it is shown as the toast and the screen stays open. Any other reply,
                        // including an empty one, is treated as success and closes the screen.
                        if ("用户名已存在".equals(result)) {
                            Toast.makeText(register.this, result, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(register.this, "注册成功", Toast.LENGTH_SHORT).show();
                            register.this.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                        // On a network failure the screen stays open with the fields intact, so
                        // the user can press enter again.
                        Log.i("register", "onError: " + ex);
                        Toast.makeText(register.this, "网路异常", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });

            }
            break;


        }

    }

}
