/*
 * Sends one text message by posting a form-encoded body to NetURL.url_massage through HttpUtils
 * and turning the outcome into an int. Call setMobile and setcontent before run, because run reads
 * both fields when it builds the body.
 */
package com.drabevik.snakehead.new_project.util.massage;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SendMassage {

    String mobile;//接受短信的手机号
    String content;//短信内容

    HttpUtils httpUtils = new HttpUtils();
    String param;
    /**
     * Returns 1 when post gives back any non-null text and -1 when it gives back null or throws.
     * The response text itself is only logged, never checked.
     */
    public int run() {
        param = "userid=YOUR_USER_ID&account=YOUR_ACCOUNT&"
                + "password=YOUR_PASSWORD&mobile="+ encode(mobile) +"&content=" + encode(content) + "&sendTime=&action=send&extno=";

        // 参数中含有账号密码，不写入日志
        Log.i("haha", "run: mobile="+mobile);
        try {
            String fanhui = null;
            fanhui = httpUtils.post(NetURL.url_massage,param,"POST","UTF-8");
            Log.i("haha", "onClick: fanhui=" + fanhui);
            if (fanhui !=null){
                return 1;
            }else {
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * String.valueOf turns an unset (null) field into the text "null" before encoding, so encoding
     * never fails on null input.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setMobile(String mobile) {
        Log.i("haha", "setMobile: "+mobile);
        this.mobile = mobile;
    }

    public void setcontent(String content) {
        Log.i("haha", "setcontent: "+content);
        // The stored content always begins with the fixed bracketed tag, so run sends the tag
        // followed by the caller's text.
        this.content = "【示例团队】"+content;
    }
}
