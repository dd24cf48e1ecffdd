/*
 * Lets the user edit an entry fee's name, amount and place limit, then hands them back to the
 * calling screen. getBaoliu fills the fields from the launching Intent. The button returns the
 * values through setResult with RESULT_OK, but only once a fee name is typed. An empty amount
 * means free (0) and an empty limit means no cap (-1). The button turns red while the name field
 * has text and grey while it is empty.
 */
package com.drabevik.snakehead.new_project.activity.release;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class EntryFeeActivity extends AppCompatActivity {

    Button btnwc;
    EditText edtctname;
    EditText edtcont;
    EditText edtplace;
     /**
      * These hold the values sent back. The defaults (-1 for no place limit, 0 for a free fee) are
      * also what gets returned when the matching field is left empty.
      */
     String actCostName=null;
     int actCost=0;
    int limit=-1;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_fee);
        ButterKnife.inject(this);
        toolbar = (Toolbar) findViewById(R.id.topPanel);
        btnwc= (Button) findViewById(R.id.btn_wc);
        edtctname= (EditText) findViewById(R.id.edt_fee);
        edtcont= (EditText) findViewById(R.id.edt_count);
        edtplace= (EditText) findViewById(R.id.edt_place);

        toolbar.setNavigationIcon(R.drawable.back32);
        // 将ToolBar显示到界面
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //点击返回收费信息
        btnwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否输入费用名称
                if(edtctname.length()==0){
                    Toast.makeText(EntryFeeActivity.this, "请填写费用名称", Toast.LENGTH_SHORT).show();
                }else{
                    actCostName = edtctname.getText().toString();
                    Log.i("EntryFeeActivity", "onClick: ---"+edtplace.getText().toString()+"&&&&&&&&"+edtcont.getText());
                    //判断名额是否为空
                    if (edtplace.length()==0) {
                        limit=-1;
                    } else {
                        // The whole text is read as a base-10 int, so "30" gives a limit of 30.
                        limit = Integer.parseInt(edtplace.getText().toString());
                    }
                    //判断费用是否为空
                    if (edtcont.length()==0) {
                        actCost=0;

                    } else {
                        actCost = Integer.parseInt(edtcont.getText().toString());
                    }
                    Intent intent = new Intent();
                    // The keys written here ("costname", "actCost", "limit") are not all the ones
                    // getBaoliu reads ("actCostName", "actCost", "pnumuplimit"). The caller must
                    // read these names from the result and send the others when it opens the
                    // screen.
                    intent.putExtra("costname",actCostName);
                    intent.putExtra("actCost",actCost);
                    intent.putExtra("limit", limit);
                    setResult(RESULT_OK, intent);
                    EntryFeeActivity.this.finish();
                }

            }
        });
        //输入费用名称时改变按钮颜色
        onEdChange();
        //获取是否有传过来的字段
        getBaoliu();
    }

    /**
     * 判断是否有传过来的字段
     */
    public void getBaoliu() {
        Intent intent = getIntent();
        Log.i("EntryFeeActivity", "getBaoliu: hahah-----11028383");
        //费用名称、名额与费用
        actCostName = intent.getStringExtra("actCostName");
        // getIntExtra gives -1 both when the extra is absent and when it is -1. Either way the
        // field stays empty with a hint, so pressing the button returns -1 again.
        if (intent.getIntExtra("pnumuplimit",-1) == -1) {
            Log.i("EntryFeeActivity", "getBaoliu: jj");
            edtplace.setHint("不限定人数");
        } else {
            limit = intent.getIntExtra("pnumuplimit",-1);
            edtplace.setText(limit+"");
        }
        // In the same way, an absent or zero cost leaves the field empty, and it comes back as 0.
        if (intent.getIntExtra("actCost",0) == 0) {
            Log.i("EntryFeeActivity", "getBaoliu: jsjjsj");
            edtcont.setHint("免费");
        } else {
            actCost = intent.getIntExtra("actCost",0);
            edtcont.setText(actCost + "");
        }
        Log.i("EntryFeeActivity", "getBaoliu: " + edtcont + "-+++++++-" + edtplace + edtctname);
        edtctname.setText(actCostName);


    }
/**
 * edt改变颜色
 */
    public void onEdChange(){
        edtctname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A red button means a name is present. Grey (210, 210, 210) means it is missing
                // and the button will only show the toast.
                if (s.length() > 0) {
                    btnwc.setBackgroundColor(Color.RED);
                }
                if (s.length() == 0) {
                    btnwc.setBackgroundColor(Color.rgb(210, 210, 210));
                }

            }


        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The watcher only reacts to edits, so the colour is set from the current name text each
        // time the screen becomes visible.
        if (edtctname.length() > 0) {
            btnwc.setBackgroundColor(Color.RED);
        }
        if (edtctname.length() == 0) {
            btnwc.setBackgroundColor(Color.rgb(210, 210, 210));
        }

    }
}
