/*
 * Shows and edits a user's profile (avatar, name, sex, birthday and area), starting from the User
 * passed in the intent extra "userData", whose values become hints. There are several edit paths:
 * a name dialog, a sex popup, a date-wheel popup, a city activity opened for a result, and camera
 * or gallery followed by crop. Each one writes its result into a TextView or field and then calls
 * submitUserData. That method copies the current TextView texts through panduan, builds a User,
 * sends it as JSON with xUtils, and attaches the cropped image once bodyCropped is set. The photo
 * file chosen in onCreate is shared by the camera, save and upload steps, so onCreate must run
 * before any of them.
 */
package com.drabevik.snakehead.new_project.activity.personal_center;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.activity.CityActivity;
import com.drabevik.snakehead.new_project.entity_class.User;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.OnClickCityName;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;
import com.drabevik.snakehead.new_project.popuwindow.time.choose.ScreenInfo;
import com.drabevik.snakehead.new_project.popuwindow.time.choose.WheelMain;
import com.drabevik.snakehead.new_project.util.popupWindowS.UpadteUserSex;
import com.drabevik.snakehead.new_project.util.popupWindowS.UpdateUserBody;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class PersonZiLiaoActivity extends AppCompatActivity {
    @InjectView(R.id.re_person_zi_liao_back)
    ImageView rePersonZiLiaoBack;
    @InjectView(R.id.re_title_)
    RelativeLayout reTitle;
    @InjectView(R.id.re_person_zi_body)
    RelativeLayout rePersonZiBody;
    @InjectView(R.id.tv_1)
    TextView tv1;
    @InjectView(R.id.re_ni_cehng)
    RelativeLayout reNiCehng;
    @InjectView(R.id.tv_1_2)
    TextView tv12;
    @InjectView(R.id.re_person_sex)
    RelativeLayout rePersonSex;
    @InjectView(R.id.tv_1_2_3)
    TextView tv123;
    @InjectView(R.id.re_person_chu_sheng)
    RelativeLayout rePersonChuSheng;
    @InjectView(R.id.tv_1_2_3_4)
    TextView tv1234;
    @InjectView(R.id.re_person_di_dian)
    RelativeLayout rePersonDiDian;
    @InjectView(R.id.tv_1_2_3_4_5)
    TextView tv12345;
    @InjectView(R.id.re_da_person_01)
    RelativeLayout reDaPerson01;
    @InjectView(R.id.iv_userBody)
    ImageView ivUserBody;
    @InjectView(R.id.tv_zi_liao_name)
    TextView tvZiLiaoName;
    @InjectView(R.id.tv_zi_liao_sex)
    TextView tvZiLiaoSex;
    @InjectView(R.id.tv_zi_liao_birthday)
    TextView tvZiLiaoBirthday;
    @InjectView(R.id.tv_zi_liao_adress)
    TextView tvZiLiaoAdress;

    /**
     * The profile read from the intent in initKongJian. Its id is reused in every submit, and its
     * birthday seeds the date picker.
     */
    User user = null;
    /**
     * Both popups are recreated on each click and kept in fields, because their listeners read the
     * popup's views and dismiss it.
     */
    UpadteUserSex upadteUserSex = null;
    UpdateUserBody updateUserBody = null;

    /**
     * 选择相册
     **/
    public static final int SELECT_PIC = 1;
    /**
     * 拍照
     **/
    public static final int TAKE_PHOTO = 2;
    /**
     * 裁切图片
     **/
    public static final int CROP_PHOTO = 3;
    /**
     * 图片路径
     **/
    private Uri imageUri;
    /**
     * These hold the values for the submit payload. Each stays null until panduan or an edit path
     * fills it, and after that it keeps its last value.
     */
    String userSex = null;
    String userName = null;
    String userBirthday = null;
    String userAdressQu = null;
    /**
     * The last payload built by submitUserData.
     */
    User useraData = null;
    /**
     * The photo file, named once in onCreate. The camera writes to it, save overwrites it with the
     * cropped bitmap, and submitUserData uploads it.
     */
    File file = null;
    /**
     * Set to true when a crop result arrives and never set back. After the first crop, every later
     * submit in this activity attaches the file and sends "2".
     */
    boolean bodyCropped = false;
    Myapplication myapplication = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_zi_liao);
        // Views must be bound after setContentView and before initKongJian, which writes to them.
        ButterKnife.inject(this);
        myapplication=(Myapplication)getApplication();
        // The photo file goes on external storage when it is mounted, else into the app's own files,
        // because the camera intent, save and upload all use file.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(Environment.getExternalStorageDirectory(), getPhotoFileName());
            //把文件地址转换成Uri格式
            imageUri = Uri.fromFile(file);

        } else {
            file = new File(getFilesDir(), getPhotoFileName());
            imageUri = Uri.fromFile(file);
        }
        initKongJian();
    }

    /**
     * 用当前时间给取得的图片命名
     * */
    private String getPhotoFileName() {
        // The name has one-second resolution and follows the yyyyMMdd_HHmmss pattern plus ".png".
        // onCreate calls this only once, so every photo in one activity instance uses the same
        // file.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return sdf.format(date) + ".png";
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * The id list matches the six views that the injector wires to this method.
     */
    @OnClick({R.id.re_person_zi_liao_back, R.id.re_person_zi_body, R.id.re_ni_cehng, R.id.re_person_sex, R.id.re_person_chu_sheng, R.id.re_person_di_dian})
    public void onClick(View view) {
        // Ids not listed in a case fall through and nothing happens.
        switch (view.getId()) {
            case R.id.re_person_zi_liao_back:
                finish();
                break;
            case R.id.re_person_zi_body:

                // The popup is given ListenerUpdateBody, whose camera and gallery cases start the
                // activities that lead to crop.
                updateUserBody = new UpdateUserBody(this, ListenerUpdateBody);
                updateUserBody.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            //昵称
            case R.id.re_ni_cehng:
                LayoutInflater factory = LayoutInflater.from(this);//提示框

                // The group_name layout supplies the label tv_input_name and the EditText
                // username_edit, which is read when OK is pressed.
                final View textEntryView = factory.inflate(R.layout.group_name, null);
                TextView tv_input_name = (TextView) textEntryView.findViewById(R.id.tv_input_name);
                tv_input_name.setText("昵称");

                new AlertDialog.Builder(this).setView(textEntryView)//设置自定义对话框样式
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                EditText edtgn = (EditText) textEntryView.findViewById(R.id.username_edit);
                                // Empty input only shows a toast, and nothing is changed or sent.
                                // The else-if branch covers the only other case, a length of zero.
                                if (edtgn.length() > 0) {
                                    userName = edtgn.getText().toString();
                                    // The text must be set before submitting, because panduan
                                    // re-reads tvZiLiaoName; the visible text, not just userName,
                                    // decides what is sent.
                                    tvZiLiaoName.setText(userName);
                                    //提交修改
                                    submitUserData();

                                } else if (edtgn.length() == 0) {
                                    Toast.makeText(PersonZiLiaoActivity.this, "输入为空", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // Cancel only closes the dialog.
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
                break;
            //性别
            case R.id.re_person_sex:
                Log.i("PersonZiLiaoActivity", "onClick: ssssssssss");
                // UpadteUserSex is given ListenerUpdateSex, which reads the popup's tv_nan and
                // tv_nv views.
                upadteUserSex = new UpadteUserSex(this, ListenerUpdateSex);
                upadteUserSex.showAtLocation(view, Gravity.BOTTOM, 0, 0);

                break;
            case R.id.re_person_chu_sheng:
                // Passes the last birthday chosen in this session, else the one from the intent.
                selectDate(view,userBirthday != null ? userBirthday : user.getUserBirthday());
                break;
            case R.id.re_person_di_dian:
                // Request code 11 is matched in onActivityResult, which reads the chosen city from
                // OnClickCityName rather than from the returned intent.
                Intent intent=new Intent(PersonZiLiaoActivity.this, CityActivity.class);
                startActivityForResult(intent,11);
                break;

        }
    }


    /**
     * 初始化控件
     */
    public void initKongJian() {
        // May be null when the extra is absent; every read below is guarded by the null check.
        user = getIntent().getParcelableExtra("userData");
        Log.i("PersonZiLiaoActivity", "initKongJian: user-->" + user);
        Log.i("PersonZiLiaoActivity", "initKongJian: 地区--》" + (user != null ? user.getUserAdressQu() : null));

        if (user != null) {
            if (user.getUserBody() != null) {
                // The stored avatar value is appended to NetURL.url3 to form the address that
                // xUtils loads into ivUserBody.
                String uri = NetURL.url3 + user.getUserBody();
                x.image().bind(ivUserBody, uri);
            }

            if (user.getUserName() != null) {
                // Known values are shown as hints, not text. TextView.length() therefore stays
                // zero for them, and panduan skips them until the user edits that field.
                tvZiLiaoName.setHint(user.getUserName());
            }
            if (user.getUserSex() != null) {
                tvZiLiaoSex.setHint(user.getUserSex());
            }
            if (user.getUserAdressQu() != null) {
                Log.i("PersonZiLiaoActivity", "initKongJian: 这是地区--》" + userAdressQu);
                tvZiLiaoAdress.setHint(user.getUserAdressQu());
            }
            if (user.getUserBirthday() != null) {
                Log.i("PersonZiLiaoActivity", "panduan:这是生日：-》" + user.getUserBirthday());
                tvZiLiaoBirthday.setHint(user.getUserBirthday().toString());
            }
        }

    }

    /**
     * Sends the whole editable profile, not just the field that changed. For example, after only a
     * sex change, the name, birthday and area come from earlier edits in this session or stay
     * null. user must be non-null here, because its id is read.
     */
    public void submitUserData() {

        // panduan runs first so that the payload matches what the TextViews show now.
        panduan();
        String url = NetURL.url3 + "UpdateUserDataServlet";
        Log.i("PersonZiLiaoActivity", "submitUserData: " + url);
        RequestParams params = new RequestParams(url);
        // Gson's default settings leave null fields of this User out of the JSON.
        useraData = new User(user.getUserId(), userName, userSex, userBirthday, userAdressQu);
        Gson gson = new Gson();
        String userS = gson.toJson(useraData);
        params.addBodyParameter("user", userS);
        Log.i("PersonZiLiaoActivity", "submitUserData: haha:" + bodyCropped);
        // The "biaoji" parameter separates the two request shapes: "2" is sent with the file part
        // and "1" without it.
        if (bodyCropped) {
            Log.i("PersonZiLiaoActivity", "submitUserData: 传图：");
            params.addBodyParameter("file", file);
            params.addBodyParameter("biaoji", "2");
        } else if (!bodyCropped) {
            params.addBodyParameter("biaoji", "1");
        }
        // The post is asynchronous, and the UI has already been updated. A failure only logs and
        // shows a toast, and the new text stays on screen.
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.i("PersonZiLiaoActivity", "onSuccess: jjjj:"+result);


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("PersonZiLiaoActivity", "onError: " + ex);
                Toast.makeText(PersonZiLiaoActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    //判断上传数据
    public void panduan() {
        // Each field is overwritten only when its TextView holds text; a hint alone leaves the
        // field as it was.
        if (tvZiLiaoName.length() > 0) {
            userName = tvZiLiaoName.getText().toString();
        }
        if (tvZiLiaoSex.length() > 0) {
            userSex = tvZiLiaoSex.getText().toString();
        }
        if (tvZiLiaoBirthday.length() > 0)

        {
            userBirthday = tvZiLiaoBirthday.getText().toString();
        }

        if (tvZiLiaoAdress.length() > 0) {
            userAdressQu = tvZiLiaoAdress.getText().toString();
        }
    }

    //选择性别监听
    private View.OnClickListener ListenerUpdateSex = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Tapping a row only records the choice and colours that label blue. Nothing is sent
            // until the confirm row is tapped.
            switch (v.getId()) {
                //选择男
                case R.id.re_update_sex_nan_0:
                    // sexChoice is a field. It keeps the last choice across popups and starts at 1, so
                    // confirming without a tap submits the tv_nan label.
                    sexChoice = 1;
                    upadteUserSex.tv_nan.setTextColor(Color.BLUE);
                    upadteUserSex.tv_nv.setTextColor(Color.BLACK);
                    break;

                //选择女
                case R.id.re_chang_user_sex_nv:
                    sexChoice = 2;
                    upadteUserSex.tv_nan.setTextColor(Color.BLACK);
                    upadteUserSex.tv_nv.setTextColor(Color.BLUE);
                    break;

                //确定
                case R.id.re_update_sex_queding:

                    // sexChoice is only ever 1 or 2, so the two separate ifs run exactly one
                    // submit per confirm.
                    if (sexChoice == 1) {
                        tvZiLiaoSex.setText(upadteUserSex.tv_nan.getText().toString());
                        //提交修改
                        submitUserData();
                    } if (sexChoice == 2){
                        tvZiLiaoSex.setText(upadteUserSex.tv_nv.getText().toString());
                        //提交修改
                        submitUserData();
                    }
                    // The popup is dismissed after the submit, whichever choice was made.
                    upadteUserSex.dismiss();
                    break;

                default:
                    break;
            }
        }
    };
    //监听过程
    int sexChoice = 1;

    //监听头像
    private View.OnClickListener ListenerUpdateBody = new View.OnClickListener() {

        @Override
        public void onClick(View v) {


            // The camera and gallery cases both close the popup right after launching. Their
            // results return to onActivityResult under TAKE_PHOTO and SELECT_PIC.
            switch (v.getId()) {
                case R.id.re_update_body_pai://拍照

                    Log.i("PersonZiLiaoActivity", "onClick: 拍照");

                    //调用系统摄像头
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

                    // The camera writes the full image into file. That is why onActivityResult
                    // then crops Uri.fromFile(file) instead of reading the returned intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                    startActivityForResult(intent, TAKE_PHOTO);
                    updateUserBody.dismiss();
                    break;

                case R.id.re_chang_user_body_xuan://选

                    //调用系统相册

                    Log.i("PersonZiLiaoActivity", "onClick: 选");
                    Intent intent2 = new Intent(Intent.ACTION_PICK, null);
                    // The picked image's content Uri comes back as data.getData() and is passed
                    // straight to crop.
                    intent2.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent2, SELECT_PIC);

                    updateUserBody.dismiss();

                    break;
                // Confirm only closes the popup; the upload happens after crop.
                case R.id.re_update_body_queding://确定
                    updateUserBody.dismiss();

                    break;
            }
        }
    };


    /**
     * 裁剪图片
     */
    public void crop(Uri uri) {

        // Opens the system crop activity with a square 1:1 frame scaled to 200 by 200. Because
        // return-data is true, the bitmap comes back inside the result extras under "data", which
        // the CROP_PHOTO branch reads.
        Intent intent = new Intent("com.android.camera.action.CROP");//打开系统自带的裁剪图片的intent

        intent.setDataAndType(uri, "image/*");//设置Uri及类型

        Log.i("PersonCenterActivity", "crop: =======" + uri);
        intent.putExtra("crop", "true");//设置可裁剪
        intent.putExtra("aspectX", 1);//裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);//输出图片大小
        intent.putExtra("outputY", 200);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_PHOTO);//设置裁剪参数显示图片至ImageView
    }

    //用于显示剪切后的图片
    public void showImage(Bitmap bitmap) {
        // The flag is set before submitUserData, so this submit already carries the file.
        bodyCropped = true;
        ivUserBody.setImageBitmap(bitmap);
        // save must finish before the submit, because the upload reads file from disk.
        save(bitmap);
        submitUserData();

    }

    //保存修改后的图片
    public void save(Bitmap bitmap) {

        // Overwrites file with the bitmap as a JPEG at quality 50. If the stream cannot be opened,
        // the error is only printed and nothing is written.
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }


        if (fos != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera writes into file and returns no data, so its branch checks resultCode; the
        // others rely only on data being non-null.
        if (requestCode == SELECT_PIC) {//requestCode用于区分是哪一个请求返回的结果
            Log.i("PersonZiLiaoActivity", "onActivityResult: 选择" + data);

            // Cancelling the picker gives null data, so no crop starts.
            if (data != null) {
                Log.i("PersonZiLiaoActivity", "onActivityResult: 选择22" + data.getData());
                crop(data.getData());//裁剪图片
            }
        } else if (requestCode == TAKE_PHOTO) {

            Log.i("PersonZiLiaoActivity", "onActivityResult: 拍照1--》" + file);
            if (resultCode == RESULT_OK) {
                Log.i("PersonZiLiaoActivity", "onActivityResult: paizhao3" + Uri.fromFile(file));
                crop(Uri.fromFile(file));//裁剪图片
            }

        } else if (requestCode == CROP_PHOTO) {
            // The data, its extras, or the "data" bitmap may each be missing, for example when the
            // crop is cancelled. If any one is missing, the avatar stays unchanged and nothing is
            // sent.
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    Bitmap bm = bundle.getParcelable("data");
                    if (bm != null) {
                        showImage(bm);
                    }
                }
            }

        }else if (requestCode==11){

            // data only has to be non-null here; the city name itself is read from the static
            // OnClickCityName.
            if (data!=null){
                tvZiLiaoAdress.setText(""+ OnClickCityName.getCityname());
                //地区：
                userAdressQu= OnClickCityName.getCityname();
                submitUserData();
            }

        }
    }

    ///选择出生日期显示选择出生日期的控件


    WheelMain wheelMain;
    /**
     * Filled from wheelMain.getTime() when OK is pressed; only index 0 is used, as the birthday
     * string.
     */
    private String[] verTime;


    private void selectDate(View view,String txttime) {

        /** 获取日期对应的popupwindow */
        final View timepickerview = LayoutInflater.from(PersonZiLiaoActivity.this).inflate(R.layout.timepicker, null);
        //时间选择器
        ScreenInfo screenInfo = new ScreenInfo(this);
        wheelMain = new WheelMain(timepickerview, false);


        wheelMain.screenheight = screenInfo.getHeight();
        String time = txttime;

        Calendar calendar = Calendar.getInstance();
        // If time is null or fails "yyyy-MM-dd", the picker opens at today.
        if (time != null) {
            try {

                // dateFormat is the yyyy-MM-dd field declared further down. Instance fields are
                // initialised before onCreate runs, so it is ready here.
                Date date = dateFormat.parse(time);
                Log.i("aaaab", "selectDatessss: " + date);
                calendar.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Calendar months count from zero, so a stored month of 05 reaches the picker as 4.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.MINUTE);
        wheelMain.initDateTimePicker(year, month, day);

        // 弹出时间选择器
        showPopupWindow(view, timepickerview);
    }
    private PopupWindow mPopupWindow;
    /**
     * 显示选择时间或者地址pupupwindow
     *
     * @param view     要显示的位置
     * @param popView 填充的view
     */
    private void showPopupWindow(View view, View popView) {
        // Wraps popView in the pop_window layout, whose ok and cancel labels control it. The
        // window is full width and 500 pixels tall, and it is kept in mPopupWindow so that
        // onTouchEvent can close it.
        LinearLayout popLayout = (LinearLayout) LayoutInflater.from(PersonZiLiaoActivity.this).inflate(R.layout.pop_window, null);
        LinearLayout ll_pop = (LinearLayout) popLayout.findViewById(R.id.ll_pop);
        TextView tv_cancel = (TextView) popLayout.findViewById(R.id.tv_cancel);
        TextView tv_ok = (TextView) popLayout.findViewById(R.id.tv_ok);
        ll_pop.addView(popView);

        mPopupWindow = new PopupWindow(popLayout, ViewGroup.LayoutParams.MATCH_PARENT, 500);
        mPopupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.white));
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setInputMethodMode(16);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);//底部居中显示pop
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getTime returns an array. Index 0 is shown, stored as userBirthday, and read
                // again by panduan during the submit.
                verTime = wheelMain.getTime();
                tvZiLiaoBirthday.setText("" + verTime[0]);
                //出生日期调用接口：
                userBirthday = verTime[0];
                submitUserData();
                mPopupWindow.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * 点击其它地方收回PopupWindow
     *
     * @param event 点击事件
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dismisses the popup and clears the field, so later touches skip this step. The event is
        // still passed on to the superclass.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        return super.onTouchEvent(event);
    }
}
