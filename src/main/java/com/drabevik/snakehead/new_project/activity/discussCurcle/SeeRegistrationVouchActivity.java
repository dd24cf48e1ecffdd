/*
 * Shows a registration voucher for one activity: it reads an Act and an optional User from the
 * launching intent, fills the text rows, and draws a 2D code built from the activity id, user name
 * and phone. Taps on the bound views close the screen, open the activity details, start
 * navigation, open the dialer for the organizer, open the release screen, save the code image as a
 * JPEG, or open the share panel. The target file path is fixed in onCreate before any save
 * happens. View injection must run before getIntentValues, because getIntentValues writes to the
 * injected views.
 */
package com.drabevik.snakehead.new_project.activity.discussCurcle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.zxing.WriterException;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.activity.ReleaseMainActivity;
import com.drabevik.snakehead.new_project.activity.search.Search_details_interface_Activity;
import com.drabevik.snakehead.new_project.entity_class.Act;
import com.drabevik.snakehead.new_project.entity_class.User;
import com.drabevik.snakehead.new_project.service.customgps.GPS;
import com.drabevik.snakehead.new_project.util.ErWeiMa;
import com.drabevik.snakehead.new_project.util.TimeUtil;
import com.drabevik.snakehead.new_project.util.baidumap.BaiDuMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SeeRegistrationVouchActivity extends AppCompatActivity {

    @InjectView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @InjectView(R.id.iv_title_fen_xiang)
    ImageView ivTitleFenXiang;
    @InjectView(R.id.title_bar_pingzheng)
    RelativeLayout titleBarPingzheng;
    @InjectView(R.id.tv_bao_ming_ping_zheng_actname)
    TextView tvBaoMingPingZhengActname;
    @InjectView(R.id.tv_bao_ming_ping_zheng_cost)
    TextView tvBaoMingPingZhengCost;
    @InjectView(R.id.re_002_act_del)
    RelativeLayout re002ActDel;
    @InjectView(R.id.iv_ping_zheng)
    ImageView ivPingZheng;
    @InjectView(R.id.re_er_wei_ma)
    RelativeLayout reErWeiMa;
    @InjectView(R.id.re_01)
    RelativeLayout re01;
    @InjectView(R.id.tv_act_start)
    TextView tvActStart;
    @InjectView(R.id.tv_pint_zheng_act_start_time)
    TextView tvPintZhengActStartTime;
    @InjectView(R.id.re_time_start)
    RelativeLayout reTimeStart;
    @InjectView(R.id.tv_act_didian)
    TextView tvActDidian;
    @InjectView(R.id.tv_pint_zheng_act_didian)
    TextView tvPintZhengActDidian;
    @InjectView(R.id.re_002_act_di_dian)
    RelativeLayout re002ActDiDian;
    @InjectView(R.id.tv_act_zhu_ban)
    TextView tvActZhuBan;
    @InjectView(R.id.tv_pint_zheng_act_zhu_ban)
    TextView tvPintZhengActZhuBan;
    @InjectView(R.id.re_002_act_zhu_ban)
    RelativeLayout re002ActZhuBan;
    @InjectView(R.id.tv_act_person)
    TextView tvActPerson;
    @InjectView(R.id.tv_pint_zheng_act_person)
    TextView tvPintZhengActPerson;
    @InjectView(R.id.re_act_person)
    RelativeLayout reActPerson;
    @InjectView(R.id.scrollView2)
    ScrollView scrollView2;
    @InjectView(R.id.rb_ping_zheng_fb)
    RadioButton rbPingZhengFb;
    @InjectView(R.id.rb_ping_zheng_bc)
    RadioButton rbPingZhengBc;
    @InjectView(R.id.li_di_bu)
    LinearLayout liDiBu;
    @InjectView(R.id.re_back_xiangqing)
    RelativeLayout reBackXiangqing;
    BaiDuMap baiduMap = new BaiDuMap();

    /**
     * Shared GPS instance whose latitude and longitude become the start point of navigation.
     */
    GPS gps = GPS.getGPS();
    User userERWEIMA;
    /**
     * Stays null when external storage is not mounted, and save then shows its no-storage message
     * instead of writing.
     */
    File file = null;
    int index = 1;
    String userName = null;
    Act act = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_registration_vouch);
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            Log.i("ss", "onCreate: 有sd卡");
            // The name is taken once per activity instance, so every save from the same screen
            // overwrites the same yyyyMMdd_HHmmss.jpg in the storage root.
            file = new File(Environment.getExternalStorageDirectory(), getPhotoFileName());
            Log.i("ii", "onCreate: "+file);
        }
        ButterKnife.inject(this);
        getIntentValues();
    }

    @OnClick({R.id.re_back_xiangqing, R.id.re_002_act_del, R.id.re_002_act_di_dian, R.id.re_002_act_zhu_ban,R.id.iv_title_fen_xiang,R.id.rb_ping_zheng_fb,R.id.rb_ping_zheng_bc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.re_back_xiangqing:
                finish();
                break;
            case R.id.iv_title_fen_xiang:
                showShare();
                break;

            case R.id.re_002_act_del:
                // The details screen receives the marker value 1234 under actDetails together with
                // the id of the act shown here.
                Intent intent =new Intent(this, Search_details_interface_Activity.class);
                  intent.putExtra("actDetails",1234);
                intent.putExtra("actId",act.getActId());
                startActivity(intent);
                break;
            case R.id.re_002_act_di_dian:
                // 导航终点是活动的坐标，起点是当前的GPS定位
                baiduMap.startWebNavi(getApplicationContext(),act.getActPointY(),act.getActPointX(),gps.getLatitude(),gps.getLongitude());
                break;
            case R.id.re_002_act_zhu_ban:

                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                Log.i("s--00--0", "onClick: "+userERWEIMA);

                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                // The dialer is launched only when the organizer's number is non-null.
                String userTel = act.getUserId().getUserTelnumber();
                dialIntent.setData(Uri.parse("tel:" + userTel));
                if (userTel != null) {
                         startActivity(dialIntent);
                     }

                break;
            case R.id.rb_ping_zheng_fb:
                Intent releaseIntent = new Intent(this, ReleaseMainActivity.class);
                startActivity(releaseIntent);
                break;
            case R.id.rb_ping_zheng_bc:
                // With the drawing cache enabled, getDrawingCache returns a bitmap of the image
                // view as it is drawn on screen. Turning the cache off afterwards releases that
                // bitmap once save has finished writing it.
                ivPingZheng.setDrawingCacheEnabled(true);
                Log.i("ss", "onClick: 图片："+ivPingZheng.getDrawingCache());
                save(ivPingZheng.getDrawingCache());
                ivPingZheng.setDrawingCacheEnabled(false);
                break;
        }
    }

    /**
     * Expects a parcelable "act" extra; the "user" extra is optional and controls whether a person
     * name and code image appear.
     */
    public void getIntentValues(){
         Intent intent =  getIntent();
        act = intent.getParcelableExtra("act");
        userERWEIMA = intent.getParcelableExtra("user");
        tvBaoMingPingZhengActname.setText(act.getActName());
        // A cost of 0 shows a fixed label in amber (246,186,64), and a positive cost such as 30
        // shows the currency sign followed by 30 in black. A negative cost matches neither branch,
        // so the text keeps its layout default.
        if (act.getActCost() == 0) {
            tvBaoMingPingZhengCost.setText("免费");
           tvBaoMingPingZhengCost.setTextColor(Color.rgb(246, 186, 64));
        }else if (act.getActCost()>0){
            tvBaoMingPingZhengCost.setText("￥ "+act.getActCost());
            tvBaoMingPingZhengCost.setTextColor(Color.BLACK);
        }
        tvPintZhengActStartTime.setText(TimeUtil.getTimeJuBu(act.getActstartTime()));
        tvPintZhengActDidian.setText(act.getActAdress());
        tvPintZhengActZhuBan.setText(act.getUserId().getUserName());

        // With no user extra, the person row and the code image keep their layout defaults.
        if ( userERWEIMA != null) {
            tvActPerson.setText(userERWEIMA.getUserName());
            Log.i("s", "getIntentValues:来生成二维码了 ");
            try {
                // The name's UTF-8 bytes are reread as ISO-8859-1, so each byte becomes one char;
                // a character that takes three bytes in UTF-8 becomes three chars in userName. If
                // that step throws, userName keeps its earlier value.
                userName =new String(userERWEIMA.getUserName().getBytes("UTF-8"), "ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // For an act id of 5, the content is "actId:5 name:" followed by the re-encoded name,
            // then " Tel:" and the user's number.
            qrContent = "actId:" + act.getActId() + " name:" + userName+ " Tel:"+  userERWEIMA.getUserTelnumber();
            try {

                ivPingZheng.setImageBitmap(ErWeiMa.Create2DCode(qrContent));
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    String qrContent;
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    //分享
    private void showShare() {
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
//关闭sso授权
        oks.disableSSOWhenAuthorize();

// 标题
        oks.setTitle(act.getActName());
// 标题链接
        oks.setTitleUrl("www.baidu.com");
// 分享文本
        oks.setText(tvBaoMingPingZhengActname.getText() + " " + tvPintZhengActStartTime.getText() + " " + tvPintZhengActDidian.getText());
// 图片链接
        oks.setImageUrl("http://image.baidu.com/search/detail?ct=503316480&z=0&ipn=d&word=%E7%8E%A9&step_word=&hs=0&pn=40&spn=0&di=94982652270&pi=0&rn=1&tn=baiduimagedetail&is=0%2C0&istype=0&ie=utf-8&oe=utf-8&in=&cl=2&lm=-1&st=undefined&cs=4015859206%2C518559667&os=4264116515%2C3294283171&simid=3495619462%2C300555038&adpicid=0&ln=1663&fr=&fmq=1478362795874_R&fm=&ic=undefined&s=undefined&se=&sme=&tab=0&width=&height=&face=undefined&ist=&jit=&cg=&bdtype=0&oriquery=&objurl=http%3A%2F%2Fpic1.cxtuku.com%2F00%2F10%2F64%2Fb37036046d7a.jpg&fromurl=ippr_z2C%24qAzdH3FAzdH3Fooo_z%26e3Bvxp7h7_z%26e3Bv54AzdH3Frtv_8am9n0a_z%26e3Bip4s&gsm=0&rpstart=0&rpnum=0");
// 分享链接
        oks.setUrl("http://sharesdk.cn");
// 评论
        oks.setComment("我是测试评论文本");
        oks.setSite("ShareSDK");
        oks.setSiteUrl("http://sharesdk.cn");
// 启动分享GUI
        oks.show(this);
    }
    //保存图片
    public void save(Bitmap bitmap) {
        // There are three outcomes: without a target file or without a bitmap, only a message is
        // shown. Otherwise the bitmap is written as a JPEG at quality 50 and the stream is closed.
        // The final message shows the path whenever the stream opened, whatever compress returned.
        FileOutputStream fos = null;
        if (file!=null){

        if (bitmap != null) {
            try {
                Log.i("1111", "save: "+file);
                fos = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();

            }
            Log.i("11111", "save: "+bitmap);
                Log.i("1111", "save: "+fos);
            if (fos != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Log.i("sss", "save: "+file);
            Toast.makeText(SeeRegistrationVouchActivity.this,fos != null ? "保存到："+file : "保存失败",Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(SeeRegistrationVouchActivity.this,"没图片",Toast.LENGTH_SHORT).show();
        }
        }else {
            Toast.makeText(SeeRegistrationVouchActivity.this,"无内存",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 使用系统时间作为文件名
     */
    private String getPhotoFileName() {
        // The default-locale format resolves to whole seconds, so two calls within the same second
        // give the same name.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return sdf.format(date) + ".jpg";
    }
}
