/*
 * Lets the user set the sign-up deadline and a contact phone, and returns them to the caller.
 * onCreate must call initKongjian first, because getBaoliu and the click listeners all use the
 * views it looks up. getBaoliu fills the date and time labels and the phone field from the Intent
 * extras. Tapping the deadline row opens a popup wheel picker that starts at the shown value, and
 * its OK writes the date and time back into the two labels. The confirm button joins the labels
 * into "stopTime" and returns it with "tel". When an end time "overTime" is known, a deadline
 * later than it is rejected first.
 */
package com.drabevik.snakehead.new_project.activity.release;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.popuwindow.time.choose.JudgeDate;
import com.drabevik.snakehead.new_project.popuwindow.time.choose.ScreenInfo;
import com.drabevik.snakehead.new_project.popuwindow.time.choose.WheelMain;
import com.drabevik.snakehead.new_project.util.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class EntrySetActivity extends AppCompatActivity {
    String tel=null;
    RelativeLayout relsig;
    private PopupWindow mPopupWindow;
    private String[] verTime;
    Toolbar toolbar;
    TextView tvsigdate;
    TextView tvsigtime;
    EditText edTel;
    Button btncw;
    String overTime=null;
    WheelMain wheelMain;
    /**
     * shijian stores the current date and time in these fields. selectDate works from its own
     * local copies instead.
     */
    private int year, monthOfYear, dayOfMonth, hourOfDay, minute;
    /**
     * The pattern is a date, a space, then hour and minute in 24-hour form. The two labels joined
     * by a space must follow it for the picker and the comparison to use them.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    EditText edtst;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_set);
        initKongjian();
        // Read once, so that coming back to the screen keeps the deadline picked and the phone typed.
        getBaoliu();
        shijian();
        //点击返回信息
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EntrySetActivity.this.finish();
            }
        });
        onClick222();
    }
    /**
     * 获取时间
     */
    public void shijian() {
        final Calendar calendar = Calendar.getInstance();
        year = calendar.get(calendar.YEAR);
        monthOfYear = calendar.get(calendar.MONTH);
        dayOfMonth = calendar.get(calendar.DAY_OF_MONTH);
        hourOfDay = calendar.get(calendar.HOUR_OF_DAY);
        minute = calendar.get(calendar.MINUTE);
    }

    public void onClick222(){
        //点击跳到时分页面
        relsig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The labels are joined in the same "date time" shape as dateFormat, so the picker
                // can open at the deadline already shown.
                String time = tvsigdate.getText() + " " + tvsigtime.getText();
                selectDate(v, time);

            }
        });

        //点击返回截止日期和时间
        btncw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When both labels are empty, the joined string is a single space of length 1. The
                // checks below treat that as "no deadline" and return it without comparing.
                String stopTime = tvsigdate.getText().toString() + " " + tvsigtime.getText().toString();
                Log.i("EntrySetActivity", "onClick: 截止时间leng"+stopTime.length());
                Log.i("EntrySetActivity", "onClick: "+stopTime+"---->"+overTime);
                tel=edTel.getText().toString();
                Intent intent = new Intent();
                // An overTime of " " (length 1) means no end time is set yet: nothing to compare with.
                if (overTime != null && overTime.length() != 1) {
                    if (stopTime.length() == 1) {
                        intent.putExtra("stopTime", stopTime);
                        intent.putExtra("tel", tel);
                        setResult(RESULT_OK, intent);
                        EntrySetActivity.this.finish();
                    } else if(TimeUtil.getDtetime(stopTime).getTime() > TimeUtil.getDtetime(overTime).getTime()){
                        Toast.makeText(EntrySetActivity.this, "截止报名要在活动结束时间之钱",Toast.LENGTH_SHORT).show();
                    }else{
                        intent.putExtra("stopTime", stopTime);
                        intent.putExtra("tel", tel);
                        setResult(RESULT_OK, intent);
                        EntrySetActivity.this.finish();
                    }
                }else{
                    // With no usable end time there is nothing to check against, so any deadline,
                    // even an empty one, is returned.
                    intent.putExtra("stopTime", stopTime);
                    intent.putExtra("tel", tel);
                    setResult(RESULT_OK, intent);
                    EntrySetActivity.this.finish();
                }

            }
        });
    }

    /**
     * 获取字段是否有传过来的字段
     */
    public void getBaoliu(){
        Intent intent=getIntent();
        String overSignupTiem = intent.getStringExtra("overSignupTiem");
        intent.getStringExtra("ziXunTel");
        overTime=intent.getStringExtra("overTime");
        Log.i("EntrySetActivity", "getBaoliu: 结束时间--》"+overTime+"----");
        edTel.setText(intent.getStringExtra("ziXunTel"));
        Log.i("EntrySetActivity", "getBaoliu: ddddd"+(overTime == null ? 0 : overTime.length()));
        // The labels show the deadline chosen before, else the end time. A one-character value, or
        // none, leaves them untouched. Any other value must hold a date and a time separated by a
        // space, since s[1] is read.
        if (overSignupTiem == null || overSignupTiem.length() == 1) {
            overSignupTiem = overTime;
        }
        if (overSignupTiem == null || overSignupTiem.length() == 1) {

        } else {
            // Splitting on a space turns "date time" into the date in s[0] and the time in s[1].
            String[] s = overSignupTiem.split(" ");

            tvsigdate.setText(s[0]);
            tvsigtime.setText(s[1]);
        }

    }

    /**
     * 初始化控件
     */
    public void  initKongjian(){
        // These lookups must run before getBaoliu and onClick222, which use every view found here.
        toolbar = (Toolbar) findViewById(R.id.topPanel);
        btncw= (Button) findViewById(R.id.btn_cw);
        tvsigdate= (TextView) findViewById(R.id.tv_sigdate);
        tvsigtime= (TextView) findViewById(R.id.tv_sigtime);
        edTel= (EditText) findViewById(R.id.edt_phone);
        relsig= (RelativeLayout) findViewById(R.id.rel_stime);

        toolbar.setNavigationIcon(R.drawable.back32);
        // 将ToolBar显示到界面
        toolbar.setTitle("");

        setSupportActionBar(toolbar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        edChangeToColor();
        // This sets the colour from whatever phone text is present when the screen shows, because
        // the watcher only reacts to later edits.
        if (edTel.length() > 0) {
            btncw.setBackgroundColor(Color.RED);
        } else if(edTel.length()==0) {
            btncw.setBackgroundColor(Color.rgb(210, 210, 210));
        }
    }
    /**
     * edt内容变色
     */
    public void edChangeToColor(){
        edTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
             // Here s is the text before the change. The later callbacks recolour from the new
             // text, and afterTextChanged runs last, so its result is the one that stays.
             if (s.length() > 0) {
                 btncw.setBackgroundColor(Color.RED);
             }else if(s.length()==0){
                 btncw.setBackgroundColor(Color.rgb(210, 210, 210));
             }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0) {
                    btncw.setBackgroundColor(Color.RED);
                }else if(s.length()==0){
                    btncw.setBackgroundColor(Color.rgb(210, 210, 210));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    btncw.setBackgroundColor(Color.RED);
                }else if(s.length()==0){
                    btncw.setBackgroundColor(Color.rgb(210, 210, 210));
                }

            }
        });
    }



    /**
     * 选择时间打开popwindow
     * @param view
     * @param txttime
     */
    private void selectDate(View view, String txttime) {
        // A new picker layout and WheelMain are built on every call, so each popup starts from the
        // time passed in.
        View timepickerview = LayoutInflater.from(this).inflate(R.layout.timepicker, null);
        ScreenInfo screenInfo = new ScreenInfo(this);
        wheelMain = new WheelMain(timepickerview, true);
        wheelMain.screenheight = screenInfo.getHeight();

        String time = txttime;
        Log.i("ccc", "selectDate: " + time);
        Calendar calendar = Calendar.getInstance();
        // The picker starts at the shown time only when it matches the pattern and parses.
        // Otherwise the calendar keeps the current date and time.
        if (JudgeDate.isDate(time, "yyyy-MM-dd HH:mm")) {
            try {
                calendar.setTime(dateFormat.parse(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, and it is passed to initDateTimePicker unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int mins = calendar.get(Calendar.MINUTE);

        wheelMain.initDateTimePicker(year, month, day, hour, mins);
        showPopupWindow(view, timepickerview);
    }

    private void showPopupWindow(View view, View popView) {
        // 一个自定义的布局，作为显示的内容
        LinearLayout popLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.pop_window, null);
        LinearLayout ll_pop = (LinearLayout) popLayout.findViewById(R.id.ll_pop);
        TextView tv_cancel = (TextView) popLayout.findViewById(R.id.tv_cancel);
        TextView tv_ok = (TextView) popLayout.findViewById(R.id.tv_ok);
        // The picker view is placed inside the popup's ll_pop container, above the cancel and OK
        // items from pop_window.
        ll_pop.addView(popView);

        mPopupWindow = new PopupWindow(    // 创建 PopupWindow 对象
                popLayout, ViewGroup.LayoutParams.MATCH_PARENT, 500);//设置长宽
        mPopupWindow.setFocusable(true);                                //设置是否能获得点击的焦点
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.white));
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setInputMethodMode(16);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);                                //设置是否能获得点击的焦点
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);                  // 设置弹入弹出动画
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);     // 显示PopupWindow


        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verTime = wheelMain.getTime();
                // Entry 0 goes into the date label and entry 1 into the time label. Any further
                // entries are ignored, and a shorter array leaves the time label unchanged.
                for (int i = 0; i < verTime.length; i++) {

                    if (i == 0) {
                        tvsigdate.setText(verTime[i]);
                    } else if (i == 1) {
                        tvsigtime.setText(verTime[i]);
                    }


                }

                mPopupWindow.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity closes an open picker and drops the reference.
        // Picking again builds a fresh popup in showPopupWindow.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }

        return super.onTouchEvent(event);
    }

}
