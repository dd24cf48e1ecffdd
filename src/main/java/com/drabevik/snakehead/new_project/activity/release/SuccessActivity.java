/*
 * Shows the confirmation screen for one activity record passed in through the launching Intent,
 * filling a summary card with its poster, cost, name, start time and city. onCreate sets the
 * layout and lets ButterKnife fill the annotated fields. It then wires the toolbar back arrow and
 * calls ininKonajin, which reads the Intent extras into act and actid. Only after that does it
 * attach the share icon and button listeners. actid is shared state: the button's click handler
 * reads it later to open the details screen, so ininKonajin must run before any click.
 */
package com.drabevik.snakehead.new_project.activity.release;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.activity.search.Search_details_interface_Activity;
import com.drabevik.snakehead.new_project.entity_class.Act;
import com.drabevik.snakehead.new_project.util.TimeUtil;

import org.xutils.x;

public class SuccessActivity extends AppCompatActivity{

    /**
     * toolbar and imfx are found by hand with findViewById. They point at the same views that
     * ButterKnife puts in topPanel and imFenxian.
     */
    Toolbar toolbar;
    @InjectView(R.id.im_fenxian)
    ImageView imFenxian;
    @InjectView(R.id.topPanel)
    Toolbar topPanel;
    ImageView imfx;
    @InjectView(R.id.imageView)
    ImageView imageView;
    @InjectView(R.id.item_listview_tongyong)
    RelativeLayout itemListviewTongyong;
    @InjectView(R.id.create_qr_btn)
    Button createQrBtn;
    @InjectView(R.id.create_qr_iv)
    ImageView createQrIv;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.iv_sucss_images)
    ImageView ivSucssImages;
    @InjectView(R.id.tv_baomingchenggong)
    TextView tvBaomingchenggong;
    @InjectView(R.id.re_bao_ming_cheng_gong)
    RelativeLayout reBaoMingChengGong;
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
    /**
     * act holds the Act parcelled under "actdel", and actid holds the int under "actId".
     * ininKonajin sets both once per creation.
     */
    Act act = null;
    int actid = 0;



    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        // Must follow setContentView, since the injector looks up each id in the inflated layout
        // and fails on any that is missing.
        ButterKnife.inject(this);
        toolbar = (Toolbar) findViewById(R.id.topPanel);
        toolbar.setNavigationIcon(R.drawable.back32);
        imfx = (ImageView) findViewById(R.id.im_fenxian);
        // The title is cleared before setSupportActionBar so that the action bar shows no text
        // title over the toolbar.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        //点击左上角的返回图标关闭页面
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ininKonajin();

        //使用ShareSDK
        imfx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                showShare();
            }
        });

        //点击按钮跳转到活动详情
        createQrBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SuccessActivity.this,Search_details_interface_Activity.class);
                // Both extras are read by key, so the receiving screen must use the same names.
                // actid was filled by ininKonajin during onCreate, before this listener could
                // fire.
                i.putExtra("actDetails",789);
                i.putExtra("actId",actid);
                Log.i("SuccessActivity", "onClick: "+actid);
                startActivity(i);
            }
        });
    }


    /**
     * Reads the launch Intent and fills the summary card. The "actdel" extra must hold an Act,
     * because its getters are called directly.
     */
    public void ininKonajin(){
        Intent i = getIntent();
        act = (Act) i.getParcelableExtra("actdel");
        // If "actId" is absent, actid falls back to 1.
        actid = i.getIntExtra("actId",1);
        // A null poster path shows the bundled logo. Otherwise the path is appended to
        // NetURL.url3, and xUtils loads that image into imageView.
        if (act.getActPoster()==null) {
            imageView.setImageResource(R.mipmap.logo3);
        }
        else
        {
            String url = NetURL.url3 + act.getActPoster();
            x.image().bind(imageView, url);
        }
        // A cost of zero shows the free label. Any other value is prefixed with the yuan sign, so
        // a cost of 25 shows ￥25.
        if (act.getActCost()==0)
        {
            itemListTvActivityCost.setText("免费");
        }else
        {
            itemListTvActivityCost.setText("￥"+act.getActCost());
        }
        itemListActivityName.setText(act.getActName());
        // The raw start time is formatted by TimeUtil.getTimeJuBu before display.
        itemListTvActivityTime.setText(TimeUtil.getTimeJuBu(act.getActstartTime()));
        itemListTvActivityArea.setText(act.getActCity());
    }



    /**
     * 按返回键时关闭页面
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key closes the screen. The method returns false for every key, whichever
        // branch runs.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
        }
        return false;
    }


    /**
     * Initialises ShareSDK and opens its one-key share dialog with a fixed title, text, image,
     * links and comment. None of the content comes from act. It is called from the share icon's
     * click listener.
     */
    private void showShare() {
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
//关闭sso授权
        oks.disableSSOWhenAuthorize();

// title标题
        oks.setTitle("标题");
// titleUrl是标题的网络链接
        oks.setTitleUrl("http://sharesdk.cn");
// text是分享文本
        oks.setText("我是分享文本");
// 网络图片url
        oks.setImageUrl("http://f1.sharesdk.cn/imgs/2014/02/26/owWpLZo_638x960.jpg");
        oks.setUrl("http://sharesdk.cn");
// comment是对这条分享的评论
        oks.setComment("我是测试评论文本");
// site是分享此内容的网站名称
        oks.setSite("ShareSDK");
// siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://sharesdk.cn");

// 启动分享GUI
        oks.show(this);
    }

}
