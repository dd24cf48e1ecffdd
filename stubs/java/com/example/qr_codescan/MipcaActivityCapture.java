// Stand-in for the QR scanner module's MipcaActivityCapture: there is no camera here. The screen has a title
// "扫一扫", a field where the scanned text is entered and a button "确定" that returns RESULT_OK with the extra
// "result" = the entered text (when it is not empty). Back leaves the default result, RESULT_CANCELED.
package com.example.qr_codescan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MipcaActivityCapture extends Activity {

    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setText("扫一扫");
        title.setTextSize(20);
        layout.addView(title);

        input = new EditText(this);
        input.setHint("二维码内容");
        layout.addView(input);

        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (text.isEmpty()) {
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra("result", text));
                finish();
            }
        });
        layout.addView(confirm);

        setContentView(layout);
    }
}
