/*
 * Drives the screen where a user composes an Act record and publishes it to the server. The form
 * is filled from several sources: typed fields; a wheel time picker in a popup for start and end;
 * sub-screens started for a result for type, cost and signup options; a map screen plus a shared
 * Location_to_retrieve object for address and coordinates; and camera or gallery followed by a
 * crop for the poster. onClick dispatches every bound tap by view id, onActivityResult copies
 * sub-screen results into fields, and a TextWatcher restyles the description with spans chosen by
 * the toolbar toggles. The publish tap validates the form, then submitPublishAct builds an Act,
 * serializes it with Gson and posts it multipart with the poster file; the back key offers to post
 * the form as a draft instead.
 */
package com.drabevik.snakehead.new_project.activity.release;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.entity_class.Act;
import com.drabevik.snakehead.new_project.entity_class.ActAll;
import com.drabevik.snakehead.new_project.entity_class.ActGenre;
import com.drabevik.snakehead.new_project.entity_class.Actdetial;
import com.drabevik.snakehead.new_project.entity_class.User;
import com.drabevik.snakehead.new_project.entity_class.release.Location_to_retrieve;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;
import com.drabevik.snakehead.new_project.popuwindow.time.choose.ScreenInfo;
import com.drabevik.snakehead.new_project.popuwindow.time.choose.WheelMain;
import com.drabevik.snakehead.new_project.util.checkPhoto.takePhotoCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ReleaseActivity extends AppCompatActivity {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.btn_fabu)
    Button btnFabu;
    @InjectView(R.id.topPanel)
    Toolbar topPanel;
    @InjectView(R.id.tv_activity)
    TextView tvActivity;
    @InjectView(R.id.edact)
    EditText edact;
    @InjectView(R.id.im_tuku)
    ImageView imTuku;
    @InjectView(R.id.rl)
    RelativeLayout rl;
    @InjectView(R.id.im_tupian)
    ImageView imTupian;
    @InjectView(R.id.tv_stt)
    TextView tvStt;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.tv_time)
    TextView tvTime;
    @InjectView(R.id.rel_stim)
    RelativeLayout relStim;
    @InjectView(R.id.tv_sto)
    TextView tvSto;
    @InjectView(R.id.tv_enddate)
    TextView tvEnddate;
    @InjectView(R.id.tv_endtime)
    TextView tvEndtime;
    @InjectView(R.id.rel_stom)
    RelativeLayout relStom;
    @InjectView(R.id.tv_ads)
    TextView tvAds;
    @InjectView(R.id.ed_ads)
    TextView edAds;
    @InjectView(R.id.rel_ads)
    RelativeLayout relAds;
    @InjectView(R.id.rel_type)
    LinearLayout relType;
    @InjectView(R.id.rel_cost)
    LinearLayout relCost;
    @InjectView(R.id.rel_enter)
    LinearLayout relEnter;
    @InjectView(R.id.tv_ptl)
    TextView tvPtl;
    @InjectView(R.id.sw_tj)
    Switch swTj;
    @InjectView(R.id.rel_ptl)
    RelativeLayout relPtl;

    /**
     * The request codes MYREQUESECODB and the literals below (4, 100, 200) must stay distinct from
     * SELECT_PIC, TAKE_PHOTO and CROP_PHOTO. onActivityResult tests every result against both the
     * literal branches and the photo switch, so a clash would run both.
     */
    public static final int MYREQUESECODE = 1;
    /**
     * Request code for EntrySetActivity; its result is read only when it carries a non-null
     * stopTime.
     */
    public static final int MYREQUESECODB = 3;//选择截止时间
    /**
     * Request code for SuccessActivity, started after a publish succeeds; onActivityResult has no
     * branch for 2.
     */
    public static final int MYREQUESECODC = 2;//发布成功
    public static final int MYREQUESECODA = 4;
    public static final int MYREQUESECODF = 5;
    /**
     * Crop results come back with this code, and onActivityResult takes the cropped bitmap from
     * the data extra that crop asks for with return-data.
     */
    public static final int CROP_PHOTO = 333;
    public static final int SELECT_PIC = 111;
    //进入拍照和相册的操作；
    public static final int TAKE_PHOTO = 222;


    /**
     * Toggled by the bold and underline buttons. The description watcher reads them at each length
     * change, so a toggle only decides the spans added from the next change on.
     */
    boolean isjiacu = false;
    boolean isxiahuaxian = false;

    @InjectView(R.id.re_zi_ti_ge_shi)
    RelativeLayout reZiTiGeShi;


    @InjectView(R.id.tv_zi_ti_color)
    TextView tvZiTiColor;
    @InjectView(R.id.iv_zi_ti_size)
    ImageView ivZiTiSize;
    @InjectView(R.id.iv_pai_zhao)
    ImageView ivPaiZhao;
    @InjectView(R.id.iv_xia_hua_xian)
    ImageView ivXiaHuaXian;
    @InjectView(R.id.ll_zui_wai_mian)
    LinearLayout llZuiWaiMian;

    int k;
    int h;

    /**
     * Filled by getTime from the device clock in onCreate; monthOfYear is zero-based, as Calendar
     * returns it.
     */
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private int hourOfDay;
    private int minute;
    /**
     * Last wheel reading taken on OK. Element 0 goes to a date view and each later element to a
     * time view, so with two elements the second is the time.
     */
    private String[] verTime;
    /**
     * Start and end texts in the form date, space, time, then :00. They are null until the first
     * OK, and selectDate parses them with dateFormat to reopen the wheel where it was left.
     */
    private String txttimeStart;
    private String txttimeend;
    private DatePickerDialog dateDialog;
    private TimePickerDialog timeDialog;
    /**
     * Size mode from the size popup: 1, 0 or -1. The watcher maps these to RelativeSizeSpan
     * factors 2, 1 and 0.5.
     */
    int zitidaxiao = 0;
    /**
     * Color mode from the color popup: 0 none, 1 yellow, 2 red, 3 blue. The popup offers no way
     * back to 0.
     */
    int fontColor = 0;
    /**
     * Time picker popup built by showPopupWindow. It is replaced on each open, and onTouchEvent
     * clears it after dismissing it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Created anew by selectDate; the OK listener reads its wheel positions at tap time.
     */
    WheelMain wheelMain;
    /**
     * True while the start time is picked, false for the end. onClick sets it before selectDate,
     * and the OK listener reads it when tapped.
     */
    boolean flag;

    @InjectView(R.id.sllv_001001)
    ScrollView sllv001001;
    @InjectView(R.id.soll_002002)
    ScrollView soll002002;

    /**
     * Last cropped bitmap from the CROP_PHOTO result; showImage receives it, and the watcher only
     * logs it.
     */
    Bitmap bitmap;
    /**
     * isChaRuTu: once the camera/gallery dialog sets it, every later length change in etDes gets a
     * play-icon ImageSpan. nayigepaizhao: true once that dialog has been opened, until a poster
     * choice clears it; while it is set, cropped images do not go into imTupian.
     */
    boolean isChaRuTu = false;
    boolean nayigepaizhao = false;

    /**
     * 1 while the switch is checked, 0 otherwise; sent as-is in the Act on both publish and draft.
     */
    private int flage1 = 0;
    /**
     * Sent only with a draft, wrapped in ActAll next to the Act.
     */
    Actdetial actdetial = new Actdetial();
    /**
     * actname, describe and createTime are set only by the publish tap, just before its second
     * round of checks.
     */
    String actname = null;
    String describe = null;
    Timestamp createTime = null;
    /**
     * isCreateAct, groupName, actNotice and actGenreId come from the request-100 result and are
     * sent back to ActivitySetActivity on each open, so it starts from the current values.
     */
    String actNotice = null;
    int actGenreId = 0;
    int isCreateAct = 0;
    String groupName = null;
    /**
     * Cost fields come from the request-200 result. pnumuplimit starts at -1, the same default
     * getIntExtra uses for limit, so an unset limit and a result without that extra look alike.
     */
    String actCostName = null;
    int pnumuplimit = -1;
    int actCost = 0;


    /**
     * Signup deadline string as EntrySetActivity returned it; null or " " while none was chosen, and
     * publish then sends the end time.
     */
    String overSignupTiem = null;
    /**
     * Set by the publish tap, and overTime also by the signup tap; the pickers do not set them.
     * The back-key empty check therefore treats a form with only picked times as empty.
     */
    String startTime = null;
    String overTime = null;
    /**
     * Contact number from EntrySetActivity's tel extra; replaced, possibly by null, whenever that
     * screen returns a stopTime.
     */
    String ziXunTel = null;

    /**
     * actCity and the two points are copied from the first entry of location_to_retrieve's list on
     * publish; actPointY takes the latitude and actPointX the longitude.
     */
    String actCity = null;

    double actPointY = 0;

    double actPointX = 0;

    /**
     * Set from the map screen's dizi extra; the address text sent on publish comes from edAds
     * instead.
     */
    String address = null;


    String overDataceshi = null;
    String overTimeceshi = null;
    /**
     * Holds a User object, read again from the application in every onStart.
     */
    User userId = null;

    /**
     * Passed to ActivitySetActivity and replaced by its DangQianZiDingYiZhuTi extra, which may be
     * null.
     */
    String zidingyizhutimingcheng = null;
    /**
     * Obtained through the static getter; publish reads its list, and onRestart reads its text
     * into edAds.
     */
    Location_to_retrieve location_to_retrieve = Location_to_retrieve.getLocation_to_retrieve();
    ActAll actAll;
    /**
     * Created in onCreate only when external storage is mounted, otherwise null. The camera writes
     * here, save overwrites it with the crop, and both posts upload it while imTupian shows an
     * image.
     */
    File file;
    @InjectView(R.id.tv_zi_ti_jia_cu)
    TextView tvZiTiJiaCu;
    @InjectView(R.id.rel_tex)
    RelativeLayout relTex;
    @InjectView(R.id.et_des)
    EditText etDes;


    /**
     * Seconds pattern that selectDate uses on txttimeStart and txttimeend, whose :00 suffix it
     * needs; getDtetime uses its own minute pattern.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release);
        ButterKnife.inject(this);
        getTime();
        topPanel.setNavigationIcon(R.drawable.back32);
        // The toolbar arrow closes the screen directly, without the draft prompt that onKeyDown
        // shows for the back key.
        topPanel.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //获得分辨率
        DisplayMetrics displayMetric = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(displayMetric);

        // file and imageUri are set only when storage is mounted. The name comes from the creation
        // time, so one file per screen instance is reused by every capture and save.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(Environment.getExternalStorageDirectory(), getPhotoFileName());
            imageUri = Uri.fromFile(file);
        }

        // Keeps flage1 in step with the switch. The switch's click also reaches onClick, which has
        // no case for it.
        swTj.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    flage1 = 1;
                    Log.i("ReleaseActivity", "onCheckedChanged: flage1---" + flage1);
                }
                if (!isChecked) {
                    flage1 = 0;
                    Log.i("ReleaseActivity", "onCheckedChanged: flage1---" + flage1);
                }
            }
        });
        // Must run after ButterKnife.inject, since the listener uses edact and btnFabu.
        onChatInputChange();
        //设置textEdit时，光标在最后面；
        etDes.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Puts the cursor after the current text; on a fresh screen that is position 0.
        etDes.setSelection(etDes.getText().length(), etDes.getText().length());
        etDes.addTextChangedListener(new onEditTextSizeChange());
        //使超链接被点击
        etDes.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onStart() {
        super.onStart();
        Myapplication myApplication = (Myapplication) getApplication();
        userId = myApplication.getUser_2();
    }

    public void onChatInputChange() {
        edact.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            // Only recolors the publish button: grey while the title is empty, red otherwise. The
            // publish tap runs its own checks and does not read the color.
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    btnFabu.setBackgroundColor(Color.rgb(210, 210, 210));
                } else if (s.length() > 0) {
                    btnFabu.setBackgroundColor(Color.rgb(255, 0, 0));
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_release, menu);
        return super.onCreateOptionsMenu(menu);
    }


    //获取当前时间
    public void getTime() {
        // Calendar.MONTH is zero-based, so January is stored as 0.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        monthOfYear = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.im_tuku, R.id.rel_stim, R.id.rel_stom, R.id.rel_ads, R.id.btn_fabu, R.id.tv_zi_ti_jia_cu, R.id.iv_zi_ti_size, R.id.iv_xia_hua_xian, R.id.iv_pai_zhao, R.id.rel_type, R.id.rel_cost, R.id.rel_enter, R.id.tv_zi_ti_color, R.id.sw_tj})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_fabu:
                // First round: silent returns, seen only in the log, when the title, start date,
                // end date or description is empty, or when the address view equals the fixed
                // literal it is compared with.
                if (edact.getText().toString().equals("")) {
                    Log.i("haha", "onClick: 输入数据不全");
                    return;
                }
                if (tvDate.getText().toString().equals("")) {
                    Log.i("haha", "onClick: 输入数据不全");
                    return;
                }
                if (tvEnddate.getText().toString().equals("")) {
                    Log.i("haha", "onClick: 输入数据不全");
                    return;
                }
                if (edAds.getText().toString().equals("我是活动地点")) {
                    Log.i("haha", "onClick: 输入数据不全");
                    return;
                }
                if (etDes.getText().toString().equals("")) {
                    Log.i("haha", "onClick: 输入数据不全");
                    return;
                }
                Log.i("ReleaseActivity", "onClick: 这是活动描述" + etDes.getText().toString());
                // Any address text makes publish read element 0 of location_to_retrieve's list, so
                // that list must hold an entry once an address is shown.
                if (edAds.length() > 0) {
                    Log.i("ReleaseActivity", "onClick: 来获取地址了");
                    actCity = location_to_retrieve.getList().get(0).city;
                    actPointY = location_to_retrieve.getList().get(0).location.latitude;
                    actPointX = location_to_retrieve.getList().get(0).location.longitude;
                }
                Log.i("ReleaseActivity", "onClick: 城市-->" + actCity);
                Log.i("ReleaseActivity", "onClick: y-->" + actPointY);
                Log.i("ReleaseActivity", "onClick: x--》" + actPointX);
                actname = edact.getText().toString();
                describe = etDes.getText().toString();
                createTime = new Timestamp(System.currentTimeMillis());
                // Each time is a "date time" string joined from the picker's text views.
                // getDtetime parses it with "yyyy-MM-dd HH:mm".
                overTime = tvEnddate.getText().toString() + " " + tvEndtime.getText().toString();
                startTime = tvDate.getText().toString() + " " + tvTime.getText().toString();
                // With no signup deadline chosen, signup closes when the activity ends, as it stands
                // at this tap.
                if (overSignupTiem == null || overSignupTiem.equals(" ")) {
                    Log.i("ReleaseActivity", "onActivityResult: 哈哈");
                    overSignupTiem2 = getDtetime(overTime);
                }
                Log.i("ReleaseActivity", "onClick: " + overTime + "---" + startTime + "--");
                // Second round, checked in order so only the first failing rule shows a toast:
                // short description, empty address, end before start, then start not after now.
                // For example, start 09:00 and end 08:30 on the same day give end < start and stop
                // here. Equal start and end pass that check, and a start equal to now is refused
                // by <=.
                Timestamp now = new Timestamp(System.currentTimeMillis());
                if (edact.length() == 0) {
                    Toast.makeText(this, "请输入活动主题", Toast.LENGTH_SHORT).show();
                } else if (edact.length() != 0 && etDes.length() == 0) {
                    Toast.makeText(this, "请输入活动详情", Toast.LENGTH_SHORT).show();
                } else if (describe.length() < 10) {
                    Toast.makeText(this, "活动详情写的太少了", Toast.LENGTH_SHORT).show();
                } else if (edact.length() != 0 && describe.length() >= 10 && edAds.length() == 0) {
                    Toast.makeText(this, "请选择地址", Toast.LENGTH_SHORT).show();
                } else if (overTime == null || startTime == null) {
                    Toast.makeText(this, "要输入时间哦", Toast.LENGTH_SHORT).show();
                } else if (tvEnddate.length() != 0 && getDtetime(overTime).getTime() < getDtetime(startTime).getTime()) {
                    Log.i("ReleaseActivity", "onClick: " + getDtetime(overTime).getTime() + "---2222--" + getDtetime(startTime).getTime());
                    Toast.makeText(this, "结束要在开始时间之后", Toast.LENGTH_SHORT).show();
                } else if (getDtetime(startTime).getTime() <= now.getTime()) {
                    Toast.makeText(this, "开始时间要在当前时间之后", Toast.LENGTH_SHORT).show();
                } else {
                    // The only branch of this chain that posts; every other branch leaves the form
                    // as it is.
                    submitPublishAct();
                }
                break;
            //选择拍照或相册
            case R.id.im_tuku:
                openPhoto();

                break;
            case R.id.rel_stim:
                // flag tells the OK listener which views to fill. txttimeStart reopens the wheel
                // at the last chosen start, or at now if none was chosen.
                flag = true;
                selectDate(view, txttimeStart);
                break;
            case R.id.rel_stom:
                Log.i("ReleaseActivity", "onClick: ");
                // The end can be picked only after a start date is shown.
                if (tvDate.length() == 0) {
                    Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show();
                    Log.i("ReleaseActivity", "onClick: ssss9s9s");
                    break;
                } else {
                    flag = false;
                    selectDate(view, txttimeend);
                    break;
                }
            case R.id.rel_ads:
                // On API 23 and later, the map opens only when all four permissions are held.
                // Otherwise each one is requested in its own call, and this tap ends without
                // opening the map.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Log.i("ReleaseActivity", "onClick: 我是23");
                    if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                            == PackageManager.PERMISSION_GRANTED)) {
                        Log.i("ReleaseActivity", "onClick: 我是23我要跳了");
                        Intent intent5 = new Intent(this, MapActivity.class);
                        // Request code 4 is matched as a literal in onActivityResult, which reads
                        // the dizi extra.
                        startActivityForResult(intent5, 4);
                    } else {
                        // The coarse-location request reuses SELECT_PIC's value as its code.
                        // Permission results go to onRequestPermissionsResult, not
                        // onActivityResult, so this does not reach the photo switch.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, SELECT_PIC);
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 112);
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 113);
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 114);
                    }
                } else {
                    Log.i("ReleaseActivity", "onClick: 我不是23");
                    Intent intent5 = new Intent(this, MapActivity.class);
                    startActivityForResult(intent5, 4);
                }
                break;
            //加粗按钮
            case R.id.tv_zi_ti_jia_cu:

                // Toggles bold mode; the button's text color shows the state, red while on.
                if (isjiacu) {
                    tvZiTiJiaCu.setTextColor(Color.BLACK);
                    isjiacu = false;
                } else if (!isjiacu) {
                    tvZiTiJiaCu.setTextColor(Color.RED);
                    isjiacu = true;
                }
                break;
            //下划线按钮
            case R.id.iv_xia_hua_xian:
                // Toggles underline mode; the icon shows the state.
                if (isxiahuaxian) {
                    isxiahuaxian = false;
                    ivXiaHuaXian.setImageResource(R.mipmap.xiahuaxian_no);
                } else if (!isxiahuaxian) {
                    isxiahuaxian = true;
                    ivXiaHuaXian.setImageResource(R.mipmap.xiahuaxian_select);
                }
                break;
            //字体设置颜色
            case R.id.tv_zi_ti_color:
                Log.i("ReleaseActivity", "onClick: 改变颜色");
                final LayoutInflater layoutInflater_color = LayoutInflater.from(this);
                final View view_color = layoutInflater_color.inflate(R.layout.popupwindow_font_color, null);
                // The popup is 600 by 125 pixels; showPopUp uses that height to place it just
                // above the tapped button.
                final PopupWindow popupWindow_color = new PopupWindow(view_color, 600, 125);
                showPopUp(view, popupWindow_color, view_color);

                TextView tv_yellow = (TextView) view_color.findViewById(R.id.tv_font_color_yelloe);
                TextView tv_red = (TextView) view_color.findViewById(R.id.tv_font_color_red);
                TextView tv_blue = (TextView) view_color.findViewById(R.id.tv_font_color_blue);
                //黄色
                tv_yellow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("ReleaseActivity", "onClick: 黄色");
                        popupWindow_color.dismiss();
                        // Each color choice stores its mode, tints the color button and dismisses
                        // the popup.
                        fontColor = 1;
                        tvZiTiColor.setTextColor(Color.YELLOW);
                    }
                });
                //红色
                tv_red.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("ReleaseActivity", "onClick: 红色");
                        popupWindow_color.dismiss();
                        fontColor = 2;
                        tvZiTiColor.setTextColor(Color.RED);
                    }
                });
                //蓝色
                tv_blue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("ReleaseActivity", "onClick: 蓝色");
                        popupWindow_color.dismiss();
                        fontColor = 3;
                        tvZiTiColor.setTextColor(Color.BLUE);
                    }
                });

                break;
            //字体设置大小
            case R.id.iv_zi_ti_size:
                Log.i("ReleaseActivity", "onClick: 设置字体");

                final LayoutInflater layoutInflater = LayoutInflater.from(this);
                final View view_size = layoutInflater.inflate(R.layout.alertdialog_font_size, null);
                // Same size and placement as the color popup.
                final PopupWindow popupWindow_size = new PopupWindow(view_size, 600, 125);
                showPopUp(view, popupWindow_size, view_size);

                TextView t1 = (TextView) view_size.findViewById(R.id.tv_font_big);
                TextView t0 = (TextView) view_size.findViewById(R.id.tv_font_zhong);
                TextView t_1 = (TextView) view_size.findViewById(R.id.tv_fong_xiao);

                //字体大
                t1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("ReleaseActivity", "onClick: 我可以");
                        popupWindow_size.dismiss();
                        // Large, medium and small store 1, 0 and -1 in zitidaxiao and swap the
                        // size icon to match.
                        zitidaxiao = 1;
                        ivZiTiSize.setImageResource(R.mipmap.font_size_b);
                    }
                });
                //字体  中
                t0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        zitidaxiao = 0;
                        ivZiTiSize.setImageResource(R.mipmap.size_no_64);
                        popupWindow_size.dismiss();
                    }
                });
                //字体    小
                t_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        zitidaxiao = -1;
                        ivZiTiSize.setImageResource(R.mipmap.font_size_s);
                        popupWindow_size.dismiss();
                    }
                });


                break;
            //打开系统相机，去拍照
            case R.id.iv_pai_zhao:
                //相册
                new AlertDialog.Builder(this)
                        .setItems(new String[]{"拍照", "相册选择", "取消"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Inline-image dialog: both picks set isChaRuTu so the watcher
                                // starts inserting the icon, and cancel clears it.
                                switch (which) {
                                    case 0:
                                        //拍照
                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        // EXTRA_OUTPUT makes the camera write the full picture
                                        // into file, so the TAKE_PHOTO result crops from file, not
                                        // from the returned intent.
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                                        Toast.makeText(ReleaseActivity.this, "可以放图片拉", Toast.LENGTH_SHORT).show();
                                        isChaRuTu = true;
                                        startActivityForResult(intent, TAKE_PHOTO);
                                        break;
                                    case 1:
                                        //相册选择
                                        Intent intent2 = new Intent(Intent.ACTION_PICK, null);
                                        intent2.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                        startActivityForResult(intent2, SELECT_PIC);
                                        Toast.makeText(ReleaseActivity.this, "可以放图片拉", Toast.LENGTH_SHORT).show();
                                        isChaRuTu = true;
                                        break;
                                    case 2:
                                        //取消
                                        Toast.makeText(ReleaseActivity.this, "can't", Toast.LENGTH_SHORT).show();
                                        isChaRuTu = false;
                                        break;
                                    default:
                                        break;
                                }
                            }
                        })
                        .show();
                // Set as soon as the dialog is shown, whatever the user picks. Until a poster
                // choice clears it, showImage leaves imTupian unchanged.
                nayigepaizhao = true;
                break;
            case R.id.rel_type:
                //活动类型
                Intent intent1 = new Intent(this, ActivitySetActivity.class);
                // Sends the current type values so ActivitySetActivity opens with them; the result
                // returns under 100.
                intent1.putExtra("groupName", groupName);
                intent1.putExtra("isCreateAct", isCreateAct);
                intent1.putExtra("actNotice", actNotice);
                intent1.putExtra("actGenreId", actGenreId);
                intent1.putExtra("zidingyizhutimingcheng", zidingyizhutimingcheng);
                startActivityForResult(intent1, 100);

                break;
            case R.id.rel_cost:
                //名额或报名费
                Intent intent2 = new Intent(this, EntryFeeActivity.class);
                // Sends the current cost values; the result returns under 200.
                intent2.putExtra("pnumuplimit", pnumuplimit);
                intent2.putExtra("actCostName", actCostName);
                intent2.putExtra("actCost", actCost);
                Log.i("ReleaseActivity11", "onActivityResult:费用" + pnumuplimit + ":" + actCostName + "--" + actCost);
                startActivityForResult(intent2, 200);
                break;
            case R.id.rel_enter:
                // Recomputed here so EntrySetActivity gets the end time as the pickers show it
                // now.
                overTime = tvEnddate.getText().toString() + " " + tvEndtime.getText().toString();
                //联系客服与报名截止时间
                Intent intent3 = new Intent(this, EntrySetActivity.class);
                intent3.putExtra("overSignupTiem", overSignupTiem);
                intent3.putExtra("ziXunTel", ziXunTel);
                intent3.putExtra("overTime", overTime);
                // The result carries "stopTime" and "tel".
                startActivityForResult(intent3, MYREQUESECODB);
                break;
            default:
                break;
        }
    }

    //相册和拍照的Dialog;
    public void openPhoto() {
        // Poster picker. Both choices end in crop; a choice clears nayigepaizhao, so the result
        // is shown in imTupian and saved to file.
        new AlertDialog.Builder(this)
                .setTitle("选择")
                .setItems(new String[]{"拍照", "相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        nayigepaizhao = false;
                        switch (which) {
                            case 0:
                                haha = true;
                                //拍照
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    Log.i("ReleaseActivity", "onClick: 我是23");
                                    // Without the camera permission, this tap only requests it
                                    // under 1234 and does not open the camera.
                                    if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                        Log.i("haha", "onClick: 我是23我申请权限");
                                        ActivityCompat.requestPermissions(ReleaseActivity.this, new String[]{Manifest.permission.CAMERA}, 1234);
                                    } else {
                                        Log.i("haha", "onClick: 我是23并且有权限");
                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                                        startActivityForResult(intent, TAKE_PHOTO);
                                    }
                                } else {
                                    Log.i("haha", "onClick: 我不是23");
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                                    startActivityForResult(intent, TAKE_PHOTO);
                                }
                                break;
                            case 1:
                                haha = true;
                                //相册选择
                                Intent intent2 = new Intent(Intent.ACTION_PICK, null);
                                // Picks from the external images collection; the result's data Uri
                                // goes to crop.
                                intent2.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                startActivityForResult(intent2, SELECT_PIC);
                                break;

                            default:
                                break;
                        }
                    }
                })
                .show();
    }

    boolean haha = false;
    //提交发布的活动;

    Timestamp overSignupTiem2 = null;

    public void submitPublishAct() {
        String url = NetURL.url3 + "InsertActServlet";
        Log.i("ReleaseActivity", "submitPublishAct: 添加活动：" + url);
        // Only the genre id is known here, so the ActGenre carries just that.
        ActGenre actGenre = new ActGenre(actGenreId);
        // startTime and overTime were set by the publish tap that called this method; both are
        // parsed with getDtetime.
        Timestamp actStartTime = getDtetime(startTime);
        Timestamp actStopTime = getDtetime(overTime);
        // With no deadline chosen, overSignupTiem2 keeps the end time the publish tap put there.
        if (overSignupTiem != null && !overSignupTiem.equals(" ")) {
            overSignupTiem2 = getDtetime(overSignupTiem);
        }
        final Act act = new Act(userId, actname, actStartTime, actStopTime, edAds.getText().toString(), describe, actGenre, isCreateAct, groupName, actNotice, actCostName, actCost, pnumuplimit, ziXunTel, overSignupTiem2, flage1, createTime, actCity, actPointX, actPointY);
        Log.i("ReleaseActivity", "submitPublishAct: actAll：" + act);
        // With this pattern, each Timestamp in the JSON is written as a date, a space and a time
        // to the second.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        final String actGson = gson.toJson(act);

        RequestParams requestParams = new RequestParams(url);
        requestParams.setMultipart(true);
        // imTupian has a drawable only after a poster crop was shown, and save removes it when the
        // file cannot be opened, so the file goes out only with a poster on screen.
        if (imTupian.getDrawable() != null) {
            Log.i("ReleaseActivity", "submitPublishAct: 提交活动海报");
            requestParams.addBodyParameter("file", file);
        }

        requestParams.addBodyParameter("act", actGson);
        requestParams.addBodyParameter("ceshi", "ceshi");
        Log.i("ReleaseActivity", "submitPublishAct actGson: " + actGson);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("ReleaseActivity", "onClick: --------" + result);
                // The response body must be a bare integer, passed on as actId; Integer.parseInt
                // throws on anything else inside this callback.
                int actId22 = Integer.parseInt(result);
                Intent intent4 = new Intent(ReleaseActivity.this, SuccessActivity.class);
                intent4.putExtra("actdel", act);
                intent4.putExtra("actId", actId22);
                // The success screen gets the Act as it was sent, plus the id.
                startActivityForResult(intent4, MYREQUESECODC);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("ReleaseActivity", "onError: -----------------.." + ex);
                Toast.makeText(ReleaseActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                Log.i("ReleaseActivity", "onFinished: ");
            }
        });
    }

    public void getCaoGaoData() {
    }

    //提交活动数据给草稿箱
    public void submitCaoGao() {
        // Posts a draft: the poster file, when imTupian shows one, plus actAll (the form as it
        // stands) as JSON. The default Gson is used, so dates are not in the publish pattern.
        // Outcomes are only logged.
        String url = NetURL.url3 + "InsertDarftServlet";
        RequestParams requestParams1 = new RequestParams(url);
        requestParams1.setMultipart(true);
        if (imTupian.getDrawable() != null) {
            requestParams1.addBodyParameter("file", file);
        }
        // Times are parsed straight from the text views, so an unpicked start or end is a lone
        // space, which getDtetime cannot parse, and that field goes out null. A stored deadline of
        // a single space also ends as null.
        actAll = new ActAll(new Act(userId, edact.getText().toString(), getDtetime(tvDate.getText() + " " + tvTime.getText()),
                getDtetime(tvEnddate.getText() + " " + tvEndtime.getText()), edAds.getText().toString(),
                etDes.getText().toString(), new ActGenre(actGenreId), isCreateAct, groupName, actNotice, actCostName, actCost,
                pnumuplimit, ziXunTel, overSignupTiem == null ? null : getDtetime(overSignupTiem), flage1,
                new Timestamp(System.currentTimeMillis()), actCity, actPointX, actPointY), actdetial);
        Gson gson = new Gson();
        String actAlljson = gson.toJson(actAll);
        requestParams1.addBodyParameter("actAllInfo", actAlljson);
        x.http().post(requestParams1, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("ReleaseActivity", "onSuccess: result");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("ReleaseActivity", "onError: ex");
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.i("ReleaseActivity", "onCancelled: cex");
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The form counts as empty only when title, description and address are empty and
                // neither startTime nor overTime has been set by a tap; then the screen closes
                // with no prompt.
                if (edact.length() <= 0 &&
                        etDes.length() <= 0 &&
                        startTime == null &&
                        overTime == null &&
                        edAds.length() <= 0) {
                    finish();
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle("提示！")
                            .setMessage("是否保存为草稿，以便再次继续使用")
                            .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // finish follows the post at once; its callbacks only log, so
                                    // the outcome is never shown.
                                    submitCaoGao();
                                    ReleaseActivity.this.finish();
                                }
                            })
                            .setNegativeButton("不保存", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ReleaseActivity.this.finish();
                                }
                            })
                            .show();
                }
                break;
            default:
                break;
        }
        // Returns false for every key and does not call super.onKeyDown; on back, the finish calls
        // above are what close the screen.
        return false;
    }

    /**
     * Each requestCode is matched against the literal sub-screen branches and then the photo
     * switch. The RESULT_OK checks apply to the literal branches and the camera branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("ReleaseActivity11", "onActivityResult: ");
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Log.i("ReleaseActivity11", "onActivityResult: ssssss");
            // All four extras must be present. flag and typeflag are parsed as integers, so a
            // non-numeric value throws.
            if (data.getStringExtra("flag") != null && data.getStringExtra("groupName") != null
                    && data.getStringExtra("attention") != null && data.getStringExtra("typeflag") != null) {
                isCreateAct = Integer.parseInt(data.getStringExtra("flag"));
                groupName = data.getStringExtra("groupName");
                actNotice = data.getStringExtra("attention");
                actGenreId = Integer.parseInt(data.getStringExtra("typeflag"));
                zidingyizhutimingcheng = data.getStringExtra("DangQianZiDingYiZhuTi");

                Log.i("dsdf3232r", "onActivityResult: " + groupName);
            }
        }
        if (requestCode == 200 && resultCode == RESULT_OK) {
            Log.i("ReleaseActivity", "onActivityResult: 哈哈");
            // Absent extras fall back to -1 and 0, and an absent costname becomes null.
            pnumuplimit = data.getIntExtra("limit", -1);
            actCostName = data.getStringExtra("costname");
            actCost = data.getIntExtra("actCost", 0);
            Log.i("ReleaseActivity11", "onActivityResult:费用" + pnumuplimit + ":" + actCostName + "--" + actCost);
        }
        if (resultCode == RESULT_OK && requestCode == MYREQUESECODB && data.getStringExtra("stopTime") != null) {
            // Kept as text. getDtetime parses it on publish or draft, so it must begin in the
            // yyyy-MM-dd HH:mm layout.
            overSignupTiem = data.getStringExtra("stopTime");

            Log.i("ReleaseActivity", "onActivityResult: ----》" + overSignupTiem);

            // tel is taken whenever a stopTime came back, even if tel itself is absent.
            ziXunTel = data.getStringExtra("tel");
            Log.i("ReleaseActivity", "onActivityResult:时间：" + overSignupTiem + "--" + ziXunTel);
        }
        if (resultCode == RESULT_OK && requestCode == 4 && data.getStringExtra("dizi") != null) {
            address = data.getStringExtra("dizi");
            Log.i("ReleaseActivity", "onActivityResult地址");
        }
        // Photo results are handled the same for the poster and inline flows; showImage later uses
        // nayigepaizhao to decide which one the crop belongs to.
        switch (requestCode) {
            case TAKE_PHOTO:
                //裁剪拍好的照片
                if (resultCode == RESULT_OK) {
                    crop(Uri.fromFile(file));
                }
                break;
            // Only data is checked here, not resultCode.
            case SELECT_PIC:
                //相册选择完成之后的跳转的事件；
                if (data != null) {
                    crop(data.getData());
                }
                break;
            case CROP_PHOTO:
                //裁剪完之后的图片事件；
                if (data != null) {
                    //获取裁剪的图片的Bitmap
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        // crop sets return-data, so the cropped bitmap arrives as the data extra
                        // rather than as a file.
                        bitmap = extras.getParcelable("data");
                        showImage(bitmap);
                    }
                }
                break;

        }
    }

    @Override
    protected void onRestart() {
        // Runs on every return after this screen was stopped, from any sub-screen, so edAds is
        // rewritten from the shared location object each time, not only after the map.
        super.onRestart();
        Location_to_retrieve location_to_retrieve = Location_to_retrieve.getLocation_to_retrieve();
        edAds.setText(location_to_retrieve.getLankuang());
        location_to_retrieve.getCity();
    }

    //启动裁剪图片；
    public void crop(Uri uri) {
        // Uses the platform crop action. With a width of 1080 from takePhotoCrop.getWidth, the
        // ratio is 1081 to 541 and the output 1080 by 540 pixels. Integer division drops the half,
        // so a width of 1081 gives an aspect of 541 and an output height of 540.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        Log.i("PersonCenterActivity", "crop: =======" + uri);
        //裁剪图片完
        intent.putExtra("crop", "true");
        //裁剪框边宽高比；
        intent.putExtra("aspectX", takePhotoCrop.getWidth(this) + 1);
        intent.putExtra("aspectY", takePhotoCrop.getWidth(this) / 2 + 1);
        Log.i("ReleaseActivity", "crop: 屏幕大小：" + takePhotoCrop.getWidth(this) + "--" + (takePhotoCrop.getWidth(this) - 100));
        //裁剪的大小；
        intent.putExtra("outputX", takePhotoCrop.getWidth(this));
        intent.putExtra("outputY", takePhotoCrop.getWidth(this) / 2);
        intent.putExtra("scale", true);
        // return-data puts the cropped bitmap into the result intent, which the CROP_PHOTO branch
        // reads.
        intent.putExtra("return-data", true);
        Log.i("ReleaseActivity", "crop: sssss");
        //启动系统裁剪图片的活动；
        startActivityForResult(intent, CROP_PHOTO);
    }

    private Uri imageUri;

    //显示选中/裁剪的图片；
    public void showImage(Bitmap bitmap) {
        // A poster (nayigepaizhao clear) is shown in imTupian and saved to file, which publish
        // uploads. An inline image changes neither.
        if (!nayigepaizhao) {
            imTupian.setImageBitmap(bitmap);
            //将bitmap保存到外部文件中
            save(bitmap);
        }
    }

    /**
     * Overwrites file with a JPEG at quality 50. A null bitmap only shows a toast; a file that
     * cannot be opened shows a toast and takes the poster off, so publish sends none.
     */
    public void save(Bitmap bitmap) {
        FileOutputStream fos = null;
        //如果没选图片就不能点击保存，提示没选择图片；
        if (bitmap != null) {
            try {
                fos = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                imTupian.setImageDrawable(null);
                Toast.makeText(this, "海报保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // Writes a JPEG at quality 50 over whatever file held, including the full camera
            // picture stored there before the crop.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
        } else {
            Toast.makeText(this, "没选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    //活动首页海报上传图片
    public void upService() {
        // Posts file alone, as the multipart field file, to the poster endpoint; outcomes are only
        // logged.
        String uri = NetURL.url3 + "InsertActPosterServlet";
        RequestParams rp = new RequestParams(uri);
        rp.setMultipart(true);
        rp.addBodyParameter("file", file);
        x.http().post(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("PersonCenterActivity", "onSuccess: +===" + result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("PersonCenterActivity", "onError: 没有连接上" + ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    //使用系统当前日期加以调整作为照片的名称
    private String getPhotoFileName() {
        // Time to the second plus .jpg; for 14:05:09 the part after the underscore is 140509. It
        // runs once per onCreate, so later captures reuse the name.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return sdf.format(date) + ".jpg";
    }

    //将String类型的时间转成Timestamp类型；
    public Timestamp getDtetime(String t) {
        // Uses 24-hour "HH" and no seconds. parse(String) stops after the minutes, so a trailing
        // ":00" is ignored. Returns null when the text does not match, and callers that call
        // getTime on the result need a non-null value.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Timestamp t1 = null;
        try {
            Log.i("ReleaseActivity", "getDtetime: 进来改变了");
            Date date = sf.parse(t);
            Log.i("ReleaseActivity", "getDtetime: 十四说四十");
            t1 = new Timestamp(date.getTime());
            Log.i("ReleaseActivity", "getDtetime: 时间;" + t1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.i("ReleaseActivity", "getDtetime: sjjsjsj:" + t1);
        return t1;
    }

    //两个按钮弹出PopUpWindow的点击事件
    private void showPopUp(View v, PopupWindow popupWindow_color, View view_xian) {

        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow_color.setFocusable(true);
        popupWindow_color.setOutsideTouchable(true);
        popupWindow_color.setBackgroundDrawable(new BitmapDrawable());

        popupWindow_color.setAnimationStyle(R.style.popupWindowAnimation);

        int location[] = new int[2];
        // 获取按钮的位置
        v.getLocationOnScreen(location);
        // Places the popup's top at the button's top minus the popup height, aligned to the
        // button's left edge. A button at screen y 900 with the 125-pixel popup gives y 775, so
        // the popup sits directly above it.
        popupWindow_color.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1]
                - popupWindow_color.getHeight());
    }

    private void selectDate(View view, String txttime) {
        View timepickerview = LayoutInflater.from(this).inflate(R.layout.timepicker,
                null);
        // 获取屏幕高宽
        ScreenInfo screenInfo = new ScreenInfo(this);
        // A new WheelMain for each call, built on the freshly inflated picker layout.
        wheelMain = new WheelMain(timepickerview, true);
        // 设置屏幕高
        wheelMain.screenheight = screenInfo.getHeight();

        String time = txttime;
        Calendar calendar = Calendar.getInstance();

        // With no earlier pick, or when parsing fails, the wheel starts at the current time;
        // otherwise it starts at the stored value. For example, a stored 09:30:00 gives hour 9 and
        // minute 30.
        if (time != null) {
            try {

                java.util.Date date = dateFormat.parse(time);
                Log.i("aaaab", "selectDatessss: " + date);
                calendar.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        // The month stays zero-based as Calendar gives it when passed to the wheel.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int mins = calendar.get(Calendar.MINUTE);

        wheelMain.initDateTimePicker(year, month, day, hour, mins);
        showPopupWindow(view, timepickerview);
    }

    private void showPopupWindow(View view, View popView) {
        // Wraps the picker in pop_window, which holds the cancel and OK texts, and shows it full
        // width and 500 pixels high at the bottom of the screen.
        LinearLayout popLayout = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.pop_window, null);
        LinearLayout ll_pop = (LinearLayout) popLayout.findViewById(R.id.ll_pop);
        final TextView tv_cancel = (TextView) popLayout.findViewById(R.id.tv_cancel);
        final TextView tv_ok = (TextView) popLayout.findViewById(R.id.tv_ok);

        ll_pop.addView(popView);

        mPopupWindow = new PopupWindow(popLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                500);
        mPopupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.white));
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow
                .setInputMethodMode(16);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // 确定
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flag is read now, at OK time, so the last start or end tap decides which views
                // are filled.
                verTime = wheelMain.getTime();
                if (flag) {
                    // For a reading of a date part D and 09:30, this builds D, a space and 09:30,
                    // then appends :00, giving the seconds form dateFormat parses; tvDate gets D
                    // and tvTime the last element.
                    txttimeStart = "";
                    for (int i = 0; i < verTime.length; i++) {
                        if (i == 0) {
                            txttimeStart += verTime[i] + " ";
                            tvDate.setText(verTime[i]);
                        } else {
                            txttimeStart += verTime[i];
                            tvTime.setText(verTime[i]);
                        }
                    }
                    if (flag) {
                        txttimeStart += ":00";
                        Log.i("aaaab", "onClick: " + txttimeStart);
                    }
                } else {
                    // Same build for the end time, into txttimeend and the end views.
                    txttimeend = "";
                    for (int i = 0; i < verTime.length; i++) {
                        if (i == 0) {
                            txttimeend += verTime[i] + " ";
                            tvEnddate.setText(verTime[i]);
                        } else {
                            txttimeend += verTime[i];
                            tvEndtime.setText(verTime[i]);
                        }
                    }
                    if (!flag) {
                        txttimeend += ":00";
                        Log.i("aaaab", "onClick: " + txttimeend);
                    }
                }
                mPopupWindow.dismiss();
            }
        });

        // 取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    //取消PopupWindow
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent sees only touches no view consumed; such a touch closes the time
        // picker and drops the reference.
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 根据软键盘的显示状态滚动root
     */
    private void controlKeyboardLayout(final View root, final View scrollToView) {
        // Runs on every layout pass of root. The hidden height is the root view's height minus the
        // visible frame's bottom, and over 100 pixels counts as the keyboard being up. root is
        // then scrolled so scrollToView's bottom meets the visible bottom: a root of 1920 with a
        // visible bottom of 1100 hides 820, and a view at y 1000 that is 200 high gives a scroll
        // of 100. At 100 or less, the scroll goes back to 0.
        root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        // 获取root在窗体的可视区域
                        root.getWindowVisibleDisplayFrame(rect);
                        // 获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                        int rootInvisibleHeight = root.getRootView()
                                .getHeight() - rect.bottom;
                        // 若不可视区域高度大于100，则键盘显示
                        if (rootInvisibleHeight > 100) {
                            int[] location = new int[2];
                            scrollToView.getLocationInWindow(location);
                            // 计算root滚动高度，使scrollToView在可见区域的可见高度
                            int srollHeight = (location[1] + scrollToView.getHeight())
                                    - rect.bottom;
                            root.scrollTo(0, srollHeight);
                        } else {
                            // 键盘隐藏
                            root.scrollTo(0, 0);
                        }
                    }
                });
    }

    /**
     * Restyles etDes on each length change by adding spans to a copy of the text and setting the
     * copy back.
     */
    class onEditTextSizeChange implements TextWatcher {

        /**
         * Length seen at the last restyle; starts at 0.
         */
        private int CharCount = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("onEditTextSizeChange", "beforeTextChanged: ");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onEditTextSizeChange", "onTextChanged: haha");
            // Each etDes.setText below fires this watcher again. The length is then unchanged, so
            // the nested call returns here; edits that keep the length, such as replacing one
            // character with one, are not restyled either.
            if (CharCount == etDes.length()) {
                return;
            }
            CharCount = etDes.length();
            Log.i("onEditTextSizeChange", "onTextChanged: zitidaxiao:" + zitidaxiao);

            // SpannableString copies s with its spans. Each block adds one span from start, where
            // the edit began, to the end, then sets the text again. For example, typing at index 5
            // of a 12-character text styles the range 5 to 13: the new character and the 7 after
            // it.
            SpannableString ss = new SpannableString(s);
            // Bold mode applies BOLD_ITALIC, not plain bold.
            if (isjiacu) {
                Log.i("onEditTextSizeChange", "onTextChanged: 我来加粗了");
                ss.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                etDes.setText(ss);
            }
            if (isxiahuaxian) {
                Log.i("onEditTextSizeChange", "onTextChanged: 我来加下划线了");
                ss.setSpan(new UnderlineSpan(), start, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                etDes.setText(ss);
            }
            // zitidaxiao is only ever 1, 0 or -1, so one size branch runs and the text is set
            // again on every length change, even with no toggle on.
            if (zitidaxiao == 1) {
                Log.i("onEditTextSizeChange", "onTextChanged: 字体变大");
                ss.setSpan(new RelativeSizeSpan(2f), start, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                etDes.setText(ss);
            } else if (zitidaxiao == 0) {
                ss.setSpan(new RelativeSizeSpan(1f), start, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                etDes.setText(ss);
            } else if (zitidaxiao == -1) {
                ss.setSpan(new RelativeSizeSpan(0.5f), start, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                etDes.setText(ss);
            }
            if (fontColor == 1) {
                Log.i("onEditTextSizeChange", "onTextChanged: yellow");
                ss.setSpan(new ForegroundColorSpan(Color.YELLOW), start, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                etDes.setText(ss);
            }
            if (fontColor == 2) {
                Log.i("onEditTextSizeChange", "onTextChanged: red");
                ss.setSpan(new ForegroundColorSpan(Color.RED), start, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                etDes.setText(ss);
            }
            if (fontColor == 3) {
                Log.i("onEditTextSizeChange", "onTextChanged: blue");
                ss.setSpan(new ForegroundColorSpan(Color.BLUE), start, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                etDes.setText(ss);
            }
            // ImageSpan draws the play drawable at its intrinsic size in place of the covered
            // characters. INCLUSIVE_EXCLUSIVE lets text inserted at start join the span.
            if (isChaRuTu) {
                Drawable d = getResources().getDrawable(R.drawable.play);
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                Log.i("onEditTextSizeChange", "onTextChanged: " + bitmap);
                ss.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BASELINE), start, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                etDes.setText(ss);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("onEditTextSizeChange", "afterTextChanged: ");
            // Each setText above moves the cursor to the start of the text, so the cursor is put
            // back at the end after every change, wherever the edit was made.
            etDes.setSelection(s.length());
        }
    }


}
