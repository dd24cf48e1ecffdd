/*
 * Collects a phone number and message text, sends them through SendMassage on a background thread,
 * and reports the outcome on the UI thread. A button click copies both fields into the shared
 * sendMassage object and starts a thread running networkTask. networkTask calls sendMassage.run()
 * and posts a Message to handler whose Bundle "value" is "success" only when run() returns 1.
 * handler shows the success text and toast in that case and logs the value every time.
 */
package com.drabevik.snakehead.new_project;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.drabevik.snakehead.new_project.util.massage.SendMassage;

//发送短信
public class Main2Activity extends AppCompatActivity {
    TextView textView;
    EditText editText_number;
    EditText editText_note;
    SendMassage sendMassage;

    /**
     * Created while the activity is constructed on the main thread, so it binds to the main looper
     * and handleMessage may update views. "value" is null for any result other than 1.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String val = msg.getData().getString("value");
            if ("success".equals(val)) {
                textView.setText("发送成功");
                Toast.makeText(Main2Activity.this, "发送成功", Toast.LENGTH_SHORT).show();
            }

            Log.i("mylog", "请求结果为-->" + val);

        }
    };

    Runnable networkTask = new Runnable() {

        @Override
        public void run() {

            // Stays null unless flag is 1; -1 only adds a log line, and any other return value
            // passes null on with no log.
            String fanhui = null;
            int flag = sendMassage.run();
            if (flag == -1) {
                Log.i("mylog", "发送失败");
            }
            if (flag == 1) {
                fanhui = "success";
            }

            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("value",fanhui);
            msg.setData(data);
            handler.sendMessage(msg);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        textView = (TextView)findViewById(R.id.textView_panduan);
        editText_number = (EditText)findViewById(R.id.editText_number);
        editText_note = (EditText)findViewById(R.id.editText_note);
        sendMassage  =new SendMassage();
        Button button = (Button) findViewById(R.id.button_main2);
        textView.setText("");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMassage.setMobile(editText_number.getText().toString());
                sendMassage.setcontent(editText_note.getText().toString());
                // A new thread per click keeps sendMassage.run() off the UI thread; its result
                // comes back only through handler.
                new Thread(networkTask).start();
            }
        });
    }

}
