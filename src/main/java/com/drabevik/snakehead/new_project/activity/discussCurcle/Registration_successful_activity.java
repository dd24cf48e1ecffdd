/*
 * Shows a confirmation card for an activity the user has registered for, with a button that opens
 * a voucher screen and a toolbar share action. onCreate inflates and injects the views, then wires
 * the voucher button. It calls getIntentValues, which reads the "act" and "user" parcelables into
 * fields and fills the name, cost, area, start time and poster views. The toolbar becomes the
 * support action bar, carrying the share menu inflated in onCreateOptionsMenu. A menu item click
 * shows a toast and runs showShare, which builds its share text from the card as displayed. The
 * back arrow finishes the screen.
 */
package com.drabevik.snakehead.new_project.activity.discussCurcle;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.zxing.WriterException;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.util.ErWeiMa;
import com.drabevik.snakehead.new_project.entity_class.Act;
import com.drabevik.snakehead.new_project.entity_class.User;
import com.drabevik.snakehead.new_project.util.TimeUtil;

import org.xutils.x;

/*
报名成功之后
 */
public class Registration_successful_activity extends AppCompatActivity {

    @InjectView(R.id.create_qr_btn)
    Button createQrBtn;
    @InjectView(R.id.create_qr_iv)
    ImageView createQrIv;
    @InjectView(R.id.toolbar_baoming_chenggong)
    Toolbar toolbarBaomingChenggong;
    @InjectView(R.id.tv_baomingchenggong)
    TextView tvBaomingchenggong;
    @InjectView(R.id.re_bao_ming_cheng_gong)
    RelativeLayout reBaoMingChengGong;
    @InjectView(R.id.imageView)
    ImageView imageView;
    @InjectView(R.id.item_list_activity_name)
    TextView itemListActivityName;
    @InjectView(R.id.item_list_tv_activity_time)
    TextView itemListTvActivityTime;
    @InjectView(R.id.item_list_tv_activity_area)
    TextView itemListTvActivityArea;
    @InjectView(R.id.item_list_tv_activity_cost)
    TextView itemListTvActivityCost;
    @InjectView(R.id.relativeLayout3)
    RelativeLayout relativeLayout3;
    @InjectView(R.id.iv_sucss_images)
    ImageView ivSucssImages;
    String qrContent;
    User userERWEIMA;
    Act act=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_successful_activity);
        ButterKnife.inject(this);
        final ImageView view = (ImageView) findViewById(R.id.create_qr_iv);
        // This local finds the same view as the injected createQrBtn field and shadows it inside
        // onCreate.
        final Button createQrBtn = (Button) findViewById(R.id.create_qr_btn);
        createQrBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(Registration_successful_activity.this,SeeRegistrationVouchActivity.class);
                // The extras are read when the button is clicked, not when the listener is
                // attached, so they carry the values getIntentValues stores just below.
                intent.putExtra("user",userERWEIMA);
                intent.putExtra("act",act);

                startActivity(intent);
            }
        });
        // This must run before any share or voucher click, because both read act and userERWEIMA.
        getIntentValues();

        toolbarBaomingChenggong.setTitle("");
        toolbarBaomingChenggong.setNavigationIcon(R.mipmap.back32);
        setSupportActionBar(toolbarBaomingChenggong);
        // Any menu item click shows the toast and opens the share sheet. Returning true marks the
        // click as handled.
        toolbarBaomingChenggong.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Toast.makeText(Registration_successful_activity.this,"分享到第三方",Toast.LENGTH_SHORT).show();
                showShare();
                return true;
            }
        }) ;
        toolbarBaomingChenggong.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("销毁 返回", "onClick: ");
                finish();
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_fenxiang, menu);
        // Returning true lets the share menu be shown on the action bar.
        return true;
    }

    public void getIntentValues(){
     /*接收意图传值 人员信息 和活动 信息*/
        Intent intent=getIntent();
         // The "act" extra is required: every line below dereferences act, so a missing extra
         // fails at the first setText.
         act =intent.getParcelableExtra("act");
         userERWEIMA =intent.getParcelableExtra("user");

        itemListActivityName.setText(act.getActName());
        // A cost of exactly 0 shows the word for free. Any other cost is shown after a ￥ sign.
        if(act.getActCost()==0){
            itemListTvActivityCost.setText("免费");
        }else{
            itemListTvActivityCost.setText("￥"+act.getActCost());
        }
        // A null poster shows the local logo3 image. Otherwise the poster path is appended to
        // NetURL.url3, a different base from the one the members screen uses, and loaded into
        // imageView.
        if(act.getActPoster()==null){
            imageView.setImageResource(R.mipmap.logo3);
        }else{
            String actposter=NetURL.url3+act.getActPoster();
            x.image().bind(imageView,actposter);
        }
        itemListTvActivityArea.setText(act.getActCity());
        itemListActivityName.setText(act.getActName());
        // The raw start time is passed through TimeUtil.getTimeJuBu before display.
        itemListTvActivityTime.setText(TimeUtil.getTimeJuBu(act.getActstartTime()));

    }

    /*生成二维码*/
    public Bitmap Create2DCode(String str) throws WriterException {
        // Delegates to ErWeiMa.Create2DCode and passes on any WriterException raised while
        // encoding str.
        return ErWeiMa.Create2DCode(str);
    }


    private void showShare() {
        // The SDK is initialised on every share. Title and text carry the activity as this screen
        // shows it; image and links are fixed strings.
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle(act.getActName());
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl("http://sharesdk.cn");
        // text是分享文本，所有平台都需要这个字段
        oks.setText(itemListActivityName.getText() + " " + itemListTvActivityTime.getText() + " " + itemListTvActivityArea.getText());
        oks.setImageUrl("http://f1.sharesdk.cn/imgs/2014/02/26/owWpLZo_638x960.jpg");
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl("http://sharesdk.cn");
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment("我是测试评论文本");
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite("ShareSDK");
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl("http://sharesdk.cn");

// 启动分享GUI
        oks.show(this);
    }

}
