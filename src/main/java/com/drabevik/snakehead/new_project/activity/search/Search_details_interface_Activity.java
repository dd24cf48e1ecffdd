/*
 * Shows the details of one Act and lets the current user follow its publisher, collect the act,
 * post or reply to discussions, dial the publisher, and sign up or cancel. onCreate injects the
 * views, initData picks actId from the Intent, and getDateActDetal posts it. The success callback
 * replaces act, fills the views through initKongjian, and chains the discussion count, the first
 * four discussions, and the collection and follow queries. Boolean and int flags hold the button
 * states: click handlers flip them and send requests, and callbacks correct them from server
 * replies. onStart re-queries the sign-up state whenever the screen becomes visible.
 */
package com.drabevik.snakehead.new_project.activity.search;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.activity.discussCurcle.Registration_successful_activity;
import com.drabevik.snakehead.new_project.activity.discussCurcle.SeeRegistrationVouchActivity;
import com.drabevik.snakehead.new_project.activity.discussCurcle.seeMoreTaoLunContentActivity;
import com.drabevik.snakehead.new_project.custom_view.NoScrollListview;
import com.drabevik.snakehead.new_project.entity_class.Act;
import com.drabevik.snakehead.new_project.entity_class.ActCost;
import com.drabevik.snakehead.new_project.entity_class.Collection;
import com.drabevik.snakehead.new_project.entity_class.Discuss;
import com.drabevik.snakehead.new_project.entity_class.Followi;
import com.drabevik.snakehead.new_project.entity_class.Signup;
import com.drabevik.snakehead.new_project.entity_class.User;
import com.drabevik.snakehead.new_project.fragment.discuss_the_circle.Atten_dynamic_fragment;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;
import com.drabevik.snakehead.new_project.service.customgps.GPS;
import com.drabevik.snakehead.new_project.util.TimeUtil;
import com.drabevik.snakehead.new_project.util.baidumap.BaiDuMap;
import com.drabevik.snakehead.new_project.util.commonadapter.CommonAdapter;
import com.drabevik.snakehead.new_project.util.commonadapter.ViewHolder;
import com.drabevik.snakehead.new_project.util.massage.SendMassage;
import com.drabevik.snakehead.new_project.util.popupWindowS.SelectPicActCoastItemPopuW;
import com.drabevik.snakehead.new_project.util.popupWindowS.SelectPicPopupWindow;
import com.drabevik.snakehead.new_project.util.popupWindowS.SelectPicPopupWindowQuXiao;
import com.drabevik.snakehead.new_project.util.popupWindowS.SubmitTaoLunPopuw;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 这个界面是搜索活动和发现活动的详情界面。
 * 上面是活动的截图+活动的名字+活动的描述+中间有活动的地点+活动的发布人头像、姓名+关注
 * 底部是：报名人数和收藏人数。
 */
public class Search_details_interface_Activity extends AppCompatActivity {
    @InjectView(R.id.layout_LL2)
    LinearLayout layoutLL2;
    @InjectView(R.id.act_detel_poster)
    ImageView actDetelPoster;
    /**
     * The shared GPS instance; its latitude and longitude are read only when the address row is
     * clicked.
     */
    GPS gps=GPS.getGPS();

    @InjectView(R.id.but_act_registration)
    Button butActRegistration;
    @InjectView(R.id.but_act_comment)
    Button butActComment;
    @InjectView(R.id.search_details_title_left_image)
    ImageView searchDetailsTitleLeftImage;
    @InjectView(R.id.search_details_title_left_tv)
    TextView searchDetailsTitleLeftTv;
    @InjectView(R.id.search_details_title_left)
    RelativeLayout searchDetailsTitleLeft;
    @InjectView(R.id.search_details_title_middle_edit)
    TextView searchDetailsTitleMiddleEdit;
    @InjectView(R.id.search_details_title_right_image)
    ImageView searchDetailsTitleRightImage;
    @InjectView(R.id.tv_shou_cang_shu_liang)
    TextView tvShouCangShuLiang;
    @InjectView(R.id.bt_see_more_content)
    Button btSeeMoreContent;
    @InjectView(R.id.search_details_layout_1_webview)
    WebView searchDetailsLayout1Webview;
    @InjectView(R.id.details_layout_1_1_1_tv_1)
    TextView detailsLayout111Tv1;
    @InjectView(R.id.details_layout_1_1_1_image_1)
    ImageView detailsLayout111Image1;
    @InjectView(R.id.details_layout_1_1_1_tv_2)
    TextView detailsLayout111Tv2;
    @InjectView(R.id.details_layout_1_1_1_image_2)
    ImageView detailsLayout111Image2;
    @InjectView(R.id.details_layout_1_1_1_tv_3)
    TextView detailsLayout111Tv3;
    @InjectView(R.id.details_layout_1_1_1_image_3)
    ImageView detailsLayout111Image3;
    @InjectView(R.id.details_layout_1_1_1_tv_4)
    TextView detailsLayout111Tv4;
    @InjectView(R.id.search_details_layout_1_1_1)
    RelativeLayout searchDetailsLayout111;
    @InjectView(R.id.search_details_layout_1_1)
    LinearLayout searchDetailsLayout11;
    @InjectView(R.id.search_details_layout_1_2_1_image_1)
    ImageView searchDetailsLayout121Image1;
    @InjectView(R.id.search_details_layout_1_2_1_tv_2)
    TextView searchDetailsLayout121Tv2;
    @InjectView(R.id.search_details_layout_1_2_1_tv_3)
    TextView searchDetailsLayout121Tv3;
    @InjectView(R.id.search_details_layout_1_2_1_tv_4)
    TextView searchDetailsLayout121Tv4;
    @InjectView(R.id.search_details_layout_1_2_1)
    LinearLayout searchDetailsLayout121;
    @InjectView(R.id.search_details_layout_1_2_2_image_1)
    ImageView searchDetailsLayout122Image1;
    @InjectView(R.id.search_details_layout_1_2_2_tv_2)
    TextView searchDetailsLayout122Tv2;
    @InjectView(R.id.search_details_layout_1_2_2_image_3)
    ImageView searchDetailsLayout122Image3;
    @InjectView(R.id.search_details_layout_1_2_2)
    RelativeLayout searchDetailsLayout122;
    @InjectView(R.id.search_details_layout_1_2_3_image_1)
    ImageView searchDetailsLayout123Image1;
    @InjectView(R.id.search_details_layout_1_2_3_tv_2)
    TextView searchDetailsLayout123Tv2;
    @InjectView(R.id.search_details_layout_1_2_3_tv_3)
    TextView searchDetailsLayout123Tv3;
    @InjectView(R.id.search_details_layout_1_2_3_tv_4)
    TextView searchDetailsLayout123Tv4;
    @InjectView(R.id.search_details_layout_1_2_3)
    LinearLayout searchDetailsLayout123;
    @InjectView(R.id.search_details_layout_1_2_4_image_1)
    ImageView searchDetailsLayout124Image1;
    @InjectView(R.id.search_details_layout_1_2_4_tv_2)
    TextView searchDetailsLayout124Tv2;
    @InjectView(R.id.search_details_layout_1_2_4_image_3)
    ImageView searchDetailsLayout124Image3;
    @InjectView(R.id.search_details_layout_1_2_4)
    RelativeLayout searchDetailsLayout124;
    @InjectView(R.id.search_details_layout_1_2)
    LinearLayout searchDetailsLayout12;
    @InjectView(R.id.search_details_layout_1_3_image_1)
    ImageView searchDetailsLayout13Image1;
    @InjectView(R.id.search_details_layout_1_3_1_1_tv_1)
    TextView searchDetailsLayout1311Tv1;
    @InjectView(R.id.search_details_layout_1_3_1_1_tv_2)
    TextView searchDetailsLayout1311Tv2;
    @InjectView(R.id.search_details_layout_1_3_1_1)
    LinearLayout searchDetailsLayout1311;
    @InjectView(R.id.search_details_layout_1_3_1_tv_1)
    TextView searchDetailsLayout131Tv1;
    @InjectView(R.id.search_details_layout_1_3_1_2_tv_1)
    TextView searchDetailsLayout1312Tv1;
    @InjectView(R.id.search_details_layout_1_3_1_2_tv_2)
    TextView searchDetailsLayout1312Tv2;
    @InjectView(R.id.search_details_layout_1_3_1_2_tv_3)
    TextView searchDetailsLayout1312Tv3;
    @InjectView(R.id.search_details_layout_1_3_1_2)
    LinearLayout searchDetailsLayout1312;
    @InjectView(R.id.search_details_layout_1_3_1)
    LinearLayout searchDetailsLayout131;
    @InjectView(R.id.search_details_layout_1_3)
    LinearLayout searchDetailsLayout13;
    @InjectView(R.id.search_details_layout_1)
    LinearLayout searchDetailsLayout1;
    @InjectView(R.id.tv_act_details_actName)
    TextView tvActDetailsActName;
    @InjectView(R.id.no_scorll_listview_comment)
    NoScrollListview noScorllListviewComment;

    @InjectView(R.id.re_shoucang_)
    RelativeLayout reShoucang;

    @InjectView(R.id.iv_icon_collection_)
    ImageView ivIconCollection;
    @InjectView(R.id.search_details_layout_1_textView)
    TextView searchDetailsLayout1TextView;

    /**
     * True while the act is shown as collected. The collection click flips it, and
     * changShouCangImage sets it from the server state.
     */
    boolean dianjishoucang=false;
    /**
     * True while the publisher is shown as followed. It is set by the follow click and by
     * selectISFollow, which can only set it and never clears it.
     */
    boolean dianjiguanzhu=false;
    /**
     * Set true by the detail callback when the registration count equals the limit.
     */
    boolean renshuyiman=false;
    /**
     * A helper whose startWebNavi is called from the address row click in initEven.
     */
    BaiDuMap baiduMap=new BaiDuMap();

    SelectPicPopupWindow menuWindow;
    SelectPicPopupWindowQuXiao selectpicpopupwindowquxiao;
    int activityId=-1;
    long exitTime=0;
    String userTel=null;
    /**
     * The name and price of the chosen cost, filled when the cost popup's next button is pressed
     * and sent inside Signup. For a free act they stay null and 0.
     */
    public String actCostName=null;
    public double actCostPrice=0;
    SelectPicActCoastItemPopuW selectPicActCoastItemPopuW;

    CommonAdapter<Discuss> discussCommonAdapter=null;
    /**
     * True means the user has not signed up, so the registration button offers sign-up; false
     * means signed up. The form sets it false before submitting. A failed submit, a successful
     * cancel or a server state of 0 set it back to true.
     */
    private boolean ISRegistrationSuccessful=true;
    /**
     * Changed only by network callbacks: the detail callback sets 3 when the act is full, a
     * successful sign-up sets 2, and a successful cancel sets 1. The registration click checks
     * only for the value 3.
     */
    private int biaojianniuzhangtai=1;//1代表显示报名，2 代表显示已经报名,3，报名人数已满，不能点击；
    String inputContentTL = null;
    /**
     * The name and phone number from the sign-up form, set only after validation passes.
     * SubmitData puts them into Signup and into the welcome message.
     */
    public String toinputName;
    public String toinputTelNum;
    Timestamp timestamp=null;
    /**
     * The author of the discussion being replied to, set by an item click. submitDataTaoLun sends
     * its id only for replies and then clears it.
     */
    public User beUser=null;
    /**
     * The current user from the application. Most requests read its id, so it must be set before
     * their callbacks run.
     */
    User user=null;
    int TAOLUNZONGSHU=0;
    /**
     * The id used for the detail, collection and sign-up-state queries; the discussion, follow and
     * cancel requests read act.getActId() instead.
     */
    int actId=0;
    /**
     * Starts as a new empty Act and is replaced by each detail response. The FROMATTENDYNAMIC path
     * of initData sets it from the parcelable first.
     */
    public Act act=new Act();
    boolean CHAXUNALL=false;
    /**
     * The mark sent with the collection request: 1 to collect, 2 to cancel.
     */
    int shoucangbiaoji=1;
    /**
     * True for a plain comment, false for a reply; submitDataTaoLun adds beUserId only when it is
     * false.
     */
    boolean PANDUANSHINAYIGEHUIFU=true;
    Discuss discuss;
    /**
     * The discussions currently shown. getDataTaoLun clears and refills it in place; the adapter
     * is built over this list and refreshed with notifyDataSetChanged.
     */
    public List<Discuss> discussList =new ArrayList<Discuss>();
    /**
     * The full discussion list, used only for the count in the discussion button.
     */
    public List<Discuss> discussListNum =new ArrayList<Discuss>();
    /**
     * The follow mark sent as biaoji: 1 before the publisher is followed, 2 after.
     */
    int guanzhubiaoji=1;

    /**
     * Dismisses the comment popup for any click; only the tv_b_quxiao button also shows a toast,
     * and nothing is sent.
     */
    private View.OnClickListener inpuntTaoLunContentQuxiao =new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // 隐藏弹出窗口
            submittaolunpopuw.dismiss();
            switch (v.getId()) {
                case R.id.tv_b_quxiao:
                    Toast.makeText(Search_details_interface_Activity.this,"取消",Toast.LENGTH_SHORT).show();
                    break;
            }


        }

    };
    /**
     * Rebuilt each time the comment or reply popup opens. Both popup listeners dismiss and read
     * this instance, so they rely on it having been set by that opening.
     */
    SubmitTaoLunPopuw submittaolunpopuw;
    /**
     * The size of the discussion page re-queried after posting. It starts at 4 to match the first
     * load and grows by one per sent comment, so after two comments the refresh asks for pageNo 0
     * with pageSize 6.
     */
    int taoLunPageSize=4;
    private View.OnClickListener inpuntTaoLunContentFaSong=new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // 隐藏弹出窗口
            submittaolunpopuw.dismiss();
            switch (v.getId()) {
                case R.id.tv_b_fasong:
                    Toast.makeText(Search_details_interface_Activity.this,"发送",Toast.LENGTH_SHORT).show();
                    // The text is read through submittaolunpopuw after dismiss; the popup object
                    // and its edit field stay reachable through that field.
                    inputContentTL = submittaolunpopuw.edInputContent.getText().toString();
                    timestamp=new Timestamp(System.currentTimeMillis());
                    // A local Discuss with a null last argument is appended at once, so the new
                    // text appears before the server confirms it. The later page refresh replaces
                    // the whole list with server data.
                    discuss=new Discuss(act,user,inputContentTL,timestamp,null);
                    /**
                     * 添加讨论问题到集合中
                     */
                    discussList.add(discuss);
                    // Before the first discussion page has arrived there is no adapter yet; the
                    // entry then shows only once getDataTaoLun creates one from the list.
                    if (discussCommonAdapter != null) discussCommonAdapter.notifyDataSetChanged();
                    /**
                     * 提交评论信息到后台
                     */
                    submitDataTaoLun();
                    taoLunPageSize++;
                      // Waits 500 ms before re-querying the count and the first taoLunPageSize
                      // discussions, giving the insert request time to be stored. The Handler is
                      // created on the thread running this listener and posts back to it.
                      Handler h = new Handler();
                                h.postDelayed(new Runnable() {
                                    public void run() {
                                        getDataTaoLunNum();
                                        getDataTaoLun(0,taoLunPageSize);
                                    }
                                }, 500);

                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_details_interface_);
        // Injection must follow setContentView, because the injector looks the ids up in the
        // inflated layout; initData and initEven below already use the injected views.
        ButterKnife.inject(this);
        // Starts the asynchronous detail request; the views are filled later, in its callback.
        initData();
        initEven();
        // user is assigned after the detail request is sent; the detail callback and the follow-up
        // queries it starts all read user's id.
        user=((Myapplication)getApplication()).getUser_2();
        Log.i("ss","onCreate:我是application里的用户--》"+user);

        // Tapping a discussion opens the reply popup for its author, unless the author is the
        // current user.
        noScorllListviewComment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // beUser is stored before the self check; submitDataTaoLun sends it only while
                // PANDUANSHINAYIGEHUIFU is false.
                beUser=discussList.get(position).getUserId();
                Log.i("ssss", "onItemClick: "+beUser);
                Log.i("sss", "onItemClick: "+discussList.get(position).getUserId().getUserId());
                if(discussList.get(position).getUserId().getUserId()==user.getUserId()){
                    Toast.makeText(Search_details_interface_Activity.this, "不能回复自己哦", Toast.LENGTH_SHORT).show();
                }else {
                    // Marks the next send as a reply; the comment button sets the flag back to
                    // true.
                    PANDUANSHINAYIGEHUIFU=false;
                    submittaolunpopuw = new SubmitTaoLunPopuw(Search_details_interface_Activity.this, inpuntTaoLunContentQuxiao, inpuntTaoLunContentFaSong);
                    submittaolunpopuw.edInputContent.setHint("回复:"+discussList.get(position).getUserId().getUserName()+"->");
                    // Anchored at the bottom centre of the search_details_layout_1_3_1_2 view, the
                    // same anchor the comment, cost and cancel popups use.
                    submittaolunpopuw.showAtLocation((View) findViewById(R.id.search_details_layout_1_3_1_2), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        });
    }

    /**
     * Every branch except the first reads actId from the "actId" extra, with default 1, and calls
     * getDateActDetal, so for those branches only the logging differs. The first branch takes the
     * whole Act from the "actDet" parcelable instead. The string checks read the same "actDetails"
     * key as the int checks, so a caller may pass it as either type.
     */
    public void initData() {
        Intent intent = getIntent();
        if (intent.getIntExtra("actDetails", 1) == Atten_dynamic_fragment.FROMATTENDYNAMIC) {//关注动态的活动详情
            // The parcelable supplies the id and early values; the detail response later replaces
            // act.
            act = (Act) intent.getParcelableExtra("actDet");
            actId = act.getActId();
            getDateActDetal();
        } else if (intent.getIntExtra("actDetails", 1) == 123) {
            actId = intent.getIntExtra("actId", 1);
            getDateActDetal();
        } else if ("week".equals(intent.getStringExtra("actDetails"))) {//本周推荐
            actId = intent.getIntExtra("actId", 1);
            getDateActDetal();
        } else if ("novel".equals(intent.getStringExtra("actDetails"))) {
            actId = intent.getIntExtra("actId", 1);
            getDateActDetal();
        } else if (intent.getIntExtra("actDetails", 1) == 1234) {
            actId = intent.getIntExtra("actId", 1);
            getDateActDetal();
        } else if (intent.getIntExtra("actDetails", 1) == 789) {
            actId = intent.getIntExtra("actId", 1);
            Log.i("laile", "initData: "+actId);
            getDateActDetal();
        }
        else {
            actId = intent.getIntExtra("actId", 1);
            getDateActDetal();
        }
        Log.i("haha", "initData: activityId=" + activityId);
    }

    /**
     * Sets up the WebView and the address row. It runs from onCreate before the detail response
     * arrives, so the navigation listener reads act only when clicked.
     */
    public void initEven() {
        getData();
        // Returning true after loading the URL keeps link navigation inside this WebView.
        searchDetailsLayout1Webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // JavaScript is enabled for every page loaded here, including the fixed start page loaded
        // next.
        searchDetailsLayout1Webview.getSettings().setJavaScriptEnabled(true);
        searchDetailsLayout1Webview.loadUrl("http://www.baidu.com/");
       // Passes act's Y point, then its X point, then the current GPS latitude and longitude, all
       // read at click time.
       searchDetailsLayout122.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               baiduMap.startWebNavi(getApplicationContext(),act.getActPointY(),act.getActPointX(),gps.getLatitude(),gps.getLongitude());
           }
       });
    }


    public void getData() {

    }

    public void setData() {

    }


    /**
     * The shared handler for the seven annotated ids; the injector's listeners call it with the
     * clicked view.
     */
    @OnClick({R.id.search_details_layout_1_3_1_2_tv_1, R.id.search_details_layout_1_3_1_2_tv_3, R.id.bt_see_more_content, R.id.but_act_comment, R.id.re_shoucang_, R.id.but_act_registration, R.id.search_details_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_details_title_left:
                finish();
                break;
            // The text changes at once. submitGuanzhu reads guanzhubiaoji when it builds the
            // request, so it sends the value from before this click: 1 when following, 2 when
            // unfollowing.
            case R.id.search_details_layout_1_3_1_2_tv_1://点击关注
                Log.i("关注他", "onClick: ");
                if(dianjiguanzhu==false){
                    dianjiguanzhu=true;
                    searchDetailsLayout1312Tv1.setText("已关注");
                    submitGuanzhu();
                    guanzhubiaoji=2;
                }else if(dianjiguanzhu==true){
                    dianjiguanzhu=false;
                    searchDetailsLayout1312Tv1.setText("+关注");
                    submitGuanzhu();
                    guanzhubiaoji=1;
                }

                break;
            // ACTION_DIAL only opens the dialer with the number filled in, and the intent is
            // started only when the publisher has a number. The local userTel hides the field of
            // the same name.
            case R.id.search_details_layout_1_3_1_2_tv_3://拨号
                Intent intent2 = new Intent(Intent.ACTION_DIAL);
                String userTel = act.getUserId().getUserTelnumber();
                intent2.setData(Uri.parse("tel:" + userTel));
                if (userTel != null)
                    startActivity(intent2);
                break;
            // Passes the act and the application's user to the full discussion screen.
            case R.id.bt_see_more_content://更多评论
                Intent intent = new Intent(this, seeMoreTaoLunContentActivity.class);
                intent.putExtra("act",act);
                intent.putExtra("user",(((Myapplication)getApplication()).getUser_2()));
                startActivity(intent);
                break;
            case R.id.but_act_comment://评论
                // A plain comment, so no reply target is sent.
                PANDUANSHINAYIGEHUIFU=true;
                submittaolunpopuw = new SubmitTaoLunPopuw(Search_details_interface_Activity.this, inpuntTaoLunContentQuxiao, inpuntTaoLunContentFaSong);
                submittaolunpopuw.showAtLocation((View) findViewById(R.id.search_details_layout_1_3_1_2), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.re_shoucang_://收藏
                // The shown count is computed from act's collection count: with 5, collecting
                // shows 6 and cancelling shows 4. Unlike the follow toggle, the mark is set before
                // submitShouCang reads it. A successful submit reloads the details, and
                // initKongjian then writes the server's count.
                if (dianjishoucang) {//点击取消收藏
                    Log.i("123", "onClick:取消 ");
                    shoucangbiaoji=2;
                    tvShouCangShuLiang.setText("收藏(" + (act.getActCollectionNum() - 1) + ")");
                    dianjishoucang = false;
                    submitShouCang();
                    ivIconCollection.setImageResource(R.drawable.sc_n);
                } else if (!dianjishoucang) {
                    Log.i("123", "onClick: 收藏");
                    tvShouCangShuLiang.setText("收藏(" + (act.getActCollectionNum() + 1) + ")");
                    dianjishoucang = true;
                    shoucangbiaoji=1;
                    submitShouCang();
                    ivIconCollection.setImageResource(R.drawable.sc_s);
                }
                break;
            case R.id.but_act_registration://活动报名
                // Four cases. Free and not signed up opens the form. Paid and not signed up opens
                // the cost list, whose next button opens the same form. Signed up opens the
                // voucher/cancel menu. A full act only gets a toast, since biaojianniuzhangtai 3
                // excludes every other branch.
                if(act.getActCost()==0
                        && ISRegistrationSuccessful==true
                        &&biaojianniuzhangtai!=3){//免费的，点击显示报名输入信息的页面；
                    menuWindow=new SelectPicPopupWindow(this, itemsOnClick);
                    menuWindow.showAtLocation(view, Gravity.BOTTOM,0,0);
                }else if(act.getActCost()!=0
                        &&ISRegistrationSuccessful==true
                        &&biaojianniuzhangtai!=3){
//收费的显示费用详情界面；
                    List<ActCost> costList=new ArrayList<ActCost>();
                    // The cost list always holds one entry, built from the act's cost name and
                    // price.
                    selectPicActCoastItemPopuW=new SelectPicActCoastItemPopuW(this,itemsOnClick_coast);
                    selectPicActCoastItemPopuW.showAtLocation((View) findViewById(R.id.search_details_layout_1_3_1_2),Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
                    String actCostName=act.getCostName();
                    // These locals hide the fields of the same names; the fields are filled only
                    // from the popup's texts in itemsOnClick_coast.
                    int actCostPrice=act.getActCost();
                    ActCost actCost=new ActCost(actCostName,actCostPrice);
                   costList.add(actCost);
                    selectPicActCoastItemPopuW.initActCostItem(costList);
                }else if(ISRegistrationSuccessful==false&&biaojianniuzhangtai!=3){//显示已报名，取消报名按钮。点击之后如果取消了报名，则弹出对话框提示是否删除报名信息
                    selectpicpopupwindowquxiao= new SelectPicPopupWindowQuXiao(Search_details_interface_Activity.this,itemsOnClick_baoming_after_pingzheng,itemsOnClick_baoming_after_quxiaobaoming);
                    selectpicpopupwindowquxiao.showAtLocation((View) findViewById(R.id.search_details_layout_1_3_1_2),Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
                }else if(biaojianniuzhangtai==3)
                    Toast.makeText(this, "人数已满", Toast.LENGTH_SHORT).show();
                break;
        }
    }
    /**
     * 查看凭证
     */
    public void ToSuccessValue(){
        // Opens the voucher screen with the act and the application's user.
        Intent reg_success_intent = new Intent(this, SeeRegistrationVouchActivity.class);
        reg_success_intent.putExtra("act", act);
        reg_success_intent.putExtra("user", (((Myapplication)getApplication()).getUser_2()));
        startActivity(reg_success_intent);
    }
    /**
     * 填入活动详情数据
     */
    public void getDateActDetal() {
        Log.i("sssss---", "getDateActDetal:来查了 ");
        // Posts actId to the detail endpoint. On success act is replaced and everything else on
        // the screen is refreshed from it, so this also serves as the reload after a collection
        // change.
        String uri = NetURL.url3 + "QueryActFor_xiang_qing";
        Log.i("sssss---", "getDateActDetal: " + uri);
        RequestParams request = new RequestParams(uri);
        request.addBodyParameter("actId", "" + actId);
        x.http().post(request, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                //把活动信息从后台拿取出来
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                // The dates in the reply must match the pattern given to the builder.
                act = gson.fromJson(result, Act.class);
                Log.i("sssss---", "onSuccess: 这是活动详情：" + act);
                // The follow-up calls all read act or user, so they must come after act is
                // replaced; their replies can arrive in any order.
                initKongjian();//这个是填充活动的详情
                getDataTaoLunNum();
                getDataTaoLun(0, 4);
                selectISCollection();
                selectISFollow();
                Log.i("ss", "onSuccess: " + act.getPnumuplimit() + ":;" + act.getActRegistrationNum());
                // Exact equality: a limit of 20 with 20 registrations marks the act full, while
                // the unlimited value -1 never matches a non-negative count. Both this and
                // onRegistrationChange paint the button, so the last reply to arrive decides its
                // look, while biaojianniuzhangtai stays 3.
                if (act.getPnumuplimit() == act.getActRegistrationNum()) {//表明该活动人数已满不能报名了
                    renshuyiman = true;
                    biaojianniuzhangtai = 3;
                    butActRegistration.setBackgroundColor(Color.YELLOW);
                    butActRegistration.setText("人数已满");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("连接失败", "onerror: " + ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Dismisses the cancel menu, then opens the voucher screen when its voucher button was
     * pressed.
     */
    private View.OnClickListener itemsOnClick_baoming_after_pingzheng =new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // 销毁弹出框
            selectpicpopupwindowquxiao.dismiss();
            switch (v.getId()) {
                case R.id.but_chakan_baoming_pingzheng:
                    //点击查看凭证
                    Log.i("查看凭证--》","onClick: ");
                    ToSuccessValue();
                    break;
            }
        }

    };

    private View.OnClickListener itemsOnClick_baoming_after_quxiaobaoming =new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // 销毁弹出框
            selectpicpopupwindowquxiao.dismiss();
            switch (v.getId()) {
                case R.id.but_quxiao_baoming:
                    //点击取消报名
                    Log.i("取消报名", "onClick: ");
                    // Asks for confirmation. Only the positive button calls submitData, in lower
                    // case, which cancels the sign-up and differs from SubmitData only in case.
                    AlertDialog.Builder builder=new AlertDialog.Builder(Search_details_interface_Activity.this);
                    builder.setMessage("确定取消报名嘛？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Toast.makeText(Search_details_interface_Activity.this,"取消报名",Toast.LENGTH_SHORT).show();
                            submitData();
                        }
                    });

                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Toast.makeText(Search_details_interface_Activity.this,"取消操作",Toast.LENGTH_SHORT).show();
                        }
                    });

                    builder.create().show();
                    break;
            }
        }

    };

    /**
     * On next, the price text is parsed with Double.parseDouble, which throws
     * NumberFormatException if the popup shows anything but a number. The name and price are then
     * stored in the fields, and the sign-up form opens.
     */
    private View.OnClickListener itemsOnClick_coast =new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // 销毁弹出框
            selectPicActCoastItemPopuW.dismiss();
            switch (v.getId()) {
                case R.id.but_act_registratio_next:
                    actCostPrice=Double.parseDouble(selectPicActCoastItemPopuW.tv_act_cost_price.getText().toString());
                    actCostName=selectPicActCoastItemPopuW.tvCostName.getText().toString();
                    Log.i("sss", "onClick: "+actCostPrice+"----价格信息--》》"+actCostName);
                    Toast.makeText(Search_details_interface_Activity.this,"下一步",Toast.LENGTH_SHORT).show();
                    menuWindow=new SelectPicPopupWindow(Search_details_interface_Activity.this, itemsOnClick);
                    menuWindow.showAtLocation((View) findViewById(R.id.search_details_layout_1_3_1_2), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
                    break;
            }
        }

    };
    /**
     * 为弹出窗口实现监听类
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        // Validates the form in order: a non-empty name and a phone of at least 11 characters
        // submit. Otherwise the first failing check picks the toast: an empty name gives the name
        // toast, and a 3-character phone with a name given gives the wrong-number toast.
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.but_regist_act:
                    if(menuWindow.inputName.length()>0&&menuWindow.inputTesNum.length()>=11){
                        toinputName =menuWindow.inputName.getText().toString();
                        toinputTelNum =menuWindow.inputTesNum.getText().toString();
                        Log.i("ss", "onClick: "+ toinputName +"--->"+ toinputTelNum);
                        // Set before SubmitData so the Signup carries false; the error callback
                        // restores true. The form is dismissed only on this path, so it stays open
                        // after a failed check.
                        ISRegistrationSuccessful=false;
                        SubmitData();
                        menuWindow.dismiss();
                    }else if(menuWindow.inputName.length()==0){
                        Toast.makeText(Search_details_interface_Activity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                    }else if(menuWindow.inputTesNum.length()==0){
                        Toast.makeText(Search_details_interface_Activity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    }else if(menuWindow.inputTesNum.length()<11)
                        Toast.makeText(Search_details_interface_Activity.this, "号码输入有误", Toast.LENGTH_SHORT).show();
                    break;

            }

        }

    };
    int f=1;
    /**
     * The collection state from the server: 1 collected, 0 not.
     */
    int collectionState=0;
    /**
     * 讨论信息提交到数据库
     */
    public void submitDataTaoLun() {
        // Posts the user, act and text, plus beUserId for replies. beUser is cleared after use so
        // a later plain comment does not carry it, and the server's reply text is shown as a
        // toast.
        String uri = NetURL.url3 + "InsertDiscussContentServlet";
        RequestParams requestParams = new RequestParams(uri);
        if(beUser!=null&&!PANDUANSHINAYIGEHUIFU){
            requestParams.addBodyParameter("beUserId", "" + beUser.getUserId());
            beUser=null;
        }
        requestParams.addBodyParameter("userId", "" + user.getUserId());
        requestParams.addBodyParameter("actId", "" + act.getActId());
        requestParams.addBodyParameter("inputContentTL", inputContentTL);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("s", "onSuccess: " + result);
                Toast.makeText(Search_details_interface_Activity.this, result + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("s", "onError: " + ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     *报名信息提交数据库
     */
    public void SubmitData() {
        // Posts the Signup as JSON under the "signup" key, using the same date pattern as the
        // other requests.
        String uri = NetURL.url3 + "Insert_Sign_Servlet";
        RequestParams request = new RequestParams(uri);
        Signup signup = new Signup(((Myapplication) getApplication()).getUser_2(), act, toinputName, toinputTelNum, actCostPrice, actCostName, ISRegistrationSuccessful);
        Log.i("Search_details", "SubmitData: jjj" + ISRegistrationSuccessful);
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        String signupGson = gson.toJson(signup);
        request.addBodyParameter("signup", signupGson);
        x.http().post(request, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("Search_details_Activity","onSuccess:哈哈 "+result);
                // On success the state becomes 2, a welcome message is sent to the entered number
                // on a background thread, and the success screen opens. The button itself is
                // repainted by onRegistrationChange when onStart runs again for this activity.
                biaojianniuzhangtai=2;
                // sendMassage must be set before the thread starts, because networkTask reads the
                // field.
                sendMassage=new SendMassage();
                sendMassage.setMobile(toinputTelNum);
                sendMassage.setcontent("欢迎"+toinputName+"参加"+act.getActName()+"活动。");
                new Thread(networkTask).start();
                Intent reg_success_intent = new Intent(Search_details_interface_Activity.this, Registration_successful_activity.class);
                reg_success_intent.putExtra("act", act);
                reg_success_intent.putExtra("user", (((Myapplication)getApplication()).getUser_2()));
                startActivity(reg_success_intent);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("Search_details_Activity","onSuccess:eeeee "+ex);
                // A failed request restores the not-signed-up state, so the button offers sign-up
                // again.
                ISRegistrationSuccessful=true;
                Toast.makeText(Search_details_interface_Activity.this, "网络不给力", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * Maps collectionState onto the icon and dianjishoucang. Both checks are plain ifs, so values
     * other than 0 and 1 change nothing.
     */
    public void changShouCangImage() {
        if (collectionState == 1) {
            ivIconCollection.setImageResource(R.drawable.sc_s);
            dianjishoucang = true;
            Log.i("hhaa", "changShouCangImage: ");
        }
        if (collectionState == 0) {
            ivIconCollection.setImageResource(R.drawable.sc_n);
            Log.i("hhaa", "changShouCangImage222: ");
            dianjishoucang = false;
        }
    }
    /**
     * Asks the server whether the current user has collected actId. The reply must be a bare
     * integer, or Integer.parseInt throws inside the callback.
     */
    public void selectISCollection() {

        String uri = NetURL.url3 + "SelectCollectionState";
        RequestParams request = new RequestParams(uri);
        request.addQueryStringParameter("actId", "" + actId);
        request.addQueryStringParameter("userId", "" + user.getUserId());
        x.http().post(request, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("isCreate", "onSuccess: " + result);
                collectionState = (Integer.parseInt(result.toString()));
                changShouCangImage();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("isCreate", "onError: " + ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * 关注状态：当前用户关注的人里有发布者时显示已关注
     */
    public void selectISFollow() {
        // Fetches the list of users the current user follows and marks the publisher as followed
        // if any entry's followed user id matches act's publisher id. When none match, the flags
        // are left as they are.
        String uri = NetURL.url3 + "SelectFollowiDataServlet";
        RequestParams request = new RequestParams(uri);
        request.addQueryStringParameter("userId", "" + user.getUserId());
        x.http().post(request, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                Type type = new TypeToken<List<Followi>>() {
                }.getType();
                List<Followi> followiList = gson.fromJson(result, type);
                for (Followi followi : followiList) {
                    if (followi.getUseridFollowId().getUserId() == act.getUserId().getUserId()) {
                        dianjiguanzhu = true;
                        guanzhubiaoji = 2;
                        searchDetailsLayout1312Tv1.setText("已关注");
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("isFollow", "onError: " + ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    public void submitGuanzhu() {
        // Sends the follow mark with both user ids as query parameters. The server's reply is
        // shown as a toast, and a network failure shows a fixed message.
        String uri = NetURL.url3 + "FollowiSevlet";
        Log.i("ssu78787", "submitShouCang: " + uri);
        RequestParams request = new RequestParams(uri);
        request.addQueryStringParameter("biaoji", "" + guanzhubiaoji);
        request.addQueryStringParameter("userId", "" + user.getUserId());
        request.addQueryStringParameter("useridFollowId", "" + act.getUserId().getUserId());
        x.http().post(request, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("ssu78787", "onSuccess: " + result);
                Toast.makeText(Search_details_interface_Activity.this, result + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("ssu78787", "onError: " + ex);
                Toast.makeText(Search_details_interface_Activity.this, "网络不给力", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    public void submitShouCang() {
        // Sends the collection mark and a JSON Collection of actId and the user id. On success the
        // full detail reload refreshes the count, the icon and all other views.
        String uri = NetURL.url3 + "InsertCollectionServlet";
        Log.i("ssu78787", "submitShouCang: " + uri);
        final RequestParams request = new RequestParams(uri);
        Collection collection = new Collection(actId, user.getUserId());
        Gson gson = new Gson();
        String collectionData = gson.toJson(collection);
        request.addQueryStringParameter("shoucangbiaoji", "" + shoucangbiaoji);
        request.addQueryStringParameter("actCollection", collectionData);
        x.http().post(request, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("ssu78787", "onSuccess: " + result);
                getDateActDetal();
                Toast.makeText(Search_details_interface_Activity.this, result + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("ssu78787", "onError: " + ex);
                Toast.makeText(Search_details_interface_Activity.this, "网络不给力", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 判断后台有没有评论内容
     */
    public void getDataTaoLunNum() {
        //1.填入请求地址
        String uri = NetURL.url3 + "QueryDiscussForTaolun";
        //2.创建RequestParams对象
        RequestParams request = new RequestParams(uri);
        //3.添加请求参数（可选）
        request.addQueryStringParameter("actId", "" + act.getActId());
        //4.发送请求，即调用HTTP的GET和POST方法(这四个参数：第一个参数（请求地址，第二个参数（请求的参数）第三个参数（接口回调对象））
        x.http().get(request, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                //请求成功后。
                //把评论信息从后台拿取出来
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                // Uses the same endpoint as getDataTaoLun but without pageNo and pageSize, so the
                // size of whatever list comes back is taken as the total count.
                Type type = new TypeToken<List<Discuss>>() {
                }.getType();
                List<Discuss> NewdiscussList = new ArrayList<Discuss>();
                NewdiscussList = gson.fromJson(result, type);//把后台返回的集合转换为本地集合
                /**
                 * 进入这个方法黄色条两个按钮会有数据
                 * 所以，在这里给但但按钮显示评论号码；和讨论下面跳转按钮的显示
                 *
                 */
                discussListNum.clear();
                discussListNum.addAll(NewdiscussList);

                TAOLUNZONGSHU=discussListNum.size();
                butActComment.setText("讨论(" + discussListNum.size() + ")");//设置讨论数量
                // A count of zero hides the more button; a non-zero count leaves its visibility as
                // it was.
                if(TAOLUNZONGSHU==0)
                btSeeMoreContent.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("连接失败", "onerror: " + ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });

    }

    /**
     * 首次进入评论默认是4条
     *
     * @param pageNo
     * @param pageSize
     */
    public void getDataTaoLun(int pageNo, int pageSize) {
        //1.填入请求地址
        String uri = NetURL.url3 + "QueryDiscussForTaolun";
        //2.创建RequestParams对象
        RequestParams request = new RequestParams(uri);
        //3.添加请求参数（可选）
        request.addQueryStringParameter("actId", "" + act.getActId());
        // The first load asks for pageNo 0 with pageSize 4; after posting, the page size is the
        // grown taoLunPageSize.
        request.addQueryStringParameter("pageNo", "" + pageNo);
        request.addQueryStringParameter("pageSize", "" + pageSize);
        //4.发送请求，即调用HTTP的GET和POST方法(这四个参数：第一个参数（请求地址，第二个参数（请求的参数）第三个参数（接口回调对象））
        x.http().get(request, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                //请求成功后。
                Log.i("连接成功", "onSuccess: " + result);
                //把评论信息从后台拿取出来
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                Type type = new TypeToken<List<Discuss>>() {
                }.getType();
                List<Discuss> NewdiscussList = new ArrayList<Discuss>();
                NewdiscussList = gson.fromJson(result, type);//把后台返回的集合转换为本地集合
                // The reply replaces the list contents rather than appending, so a locally added
                // entry disappears unless the server returns it.
                discussList.clear();
                discussList.addAll(NewdiscussList);

                Log.i("ss", "onSuccess: " + discussList.size());
                // The adapter is created once, on the first page, and bound to the list view;
                // later pages only notify it.
                if (discussCommonAdapter == null) {
                    discussCommonAdapter = new CommonAdapter<Discuss>(Search_details_interface_Activity.this, R.layout.item_comment_content, Search_details_interface_Activity.this.discussList) {
                        @Override
                        public void convert(ViewHolder helper, Discuss discuss) {
                            initControls(helper, discuss);
                        }
                    };
                    noScorllListviewComment.setAdapter(discussCommonAdapter);
                } else {
                    discussCommonAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("连接失败", "onerror: " + ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
    /**
     * Fills one discussion row. The avatar is loaded from NetURL.url3 plus the author's
     * getUserBody value, the publisher's own comments get the select colour and a suffix, and
     * replies show both names.
     */
    public void initControls(ViewHolder helper,Discuss discuss){
        TextView tvName = helper.getView(R.id.tv_comment_content_user_name);
        TextView tvContent = helper.getView(R.id.tv_comment_content_and_huifu_name);
        ImageView ivImageBody = helper.getView(R.id.iv_comment_user_body_image_);
        String uri = NetURL.url3 + discuss.getUserId().getUserBody();
        x.image().bind(ivImageBody,uri);
        Log.i("8888", "initControls: " + act.getUserId().getUserId() + "-->" + discuss.getUserId().getUserId());
       if(act.getUserId().getUserId()==discuss.getUserId().getUserId()){
            tvName.setTextColor(getResources().getColor(R.color.font_color_select));
            tvName.setText(discuss.getUserId().getUserName()+"  "+"主办方");
        }else{
            tvName.setTextColor(getResources().getColor(R.color.font_color_normal));
            Log.i("改变颜色", "initControls: "  );
            tvName.setText(discuss.getUserId().getUserName());
        }
        Log.i("这是被回复的人的姓名", "initControls: " + discuss.getBeReplyUserid()+"");
        // For a reply from A to B with text hi, the row reads "A回复:B:hi". A reply whose target is
        // the author, or a discussion with no target, shows only the text.
        if(discuss.getBeReplyUserid()!= null){
            if(discuss.getBeReplyUserid().getUserId()!=discuss.getUserId().getUserId()){
                tvContent.setText(discuss.getUserId().getUserName()+"回复:"+ discuss.getBeReplyUserid().getUserName() + ":" + discuss.getDisscussContext());
            }else{
                tvContent.setText(discuss.getDisscussContext());
            }
        }else if(discuss.getBeReplyUserid()==null){
            tvContent.setText(discuss.getDisscussContext());
        }
    }
    /**
     * 取消报名时更改数据库状态
     */
    public void submitData() {
        // Cancels the sign-up by sending the act and user ids and the current
        // ISRegistrationSuccessful, which is false while signed up. On success the flags go back
        // to the not-signed-up values, and onRegistrationChange re-reads the server state.
        String uri = NetURL.url3 + "Update_Registration_State";
        RequestParams request = new RequestParams(uri);
        request.addQueryStringParameter("actId", "" + act.getActId());
        request.addQueryStringParameter("userId", "" + (((Myapplication) getApplication()).getUser_2()).getUserId());
        request.addBodyParameter("ISRegistrationSuccessful", "" + ISRegistrationSuccessful);
        x.http().get(request, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("连接成功", "onSuccess: " + result);
                ISRegistrationSuccessful=true;
                biaojianniuzhangtai=1;
                onRegistrationChange();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("连接失败", "onSuccess: " + ex);

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * 判断报名状态
     */
    public void onRegistrationChange(){
        Log.i("开始连接查询", "onRegistrationChange: ");
        // Queries the sign-up state for actId and the application's user: 0 repaints the button
        // for sign-up, and 1 for signed up. Other values change nothing, and biaojianniuzhangtai
        // is left untouched.
        String uri = NetURL.url3 + "QuerySignGetIsSucssServlet";
        RequestParams r=new RequestParams(uri);
        r.addQueryStringParameter("actId",""+actId);
        r.addQueryStringParameter("userId",""+((Myapplication)getApplication()).getUser_2().getUserId());
        x.http().get(r, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                int signupState=Integer.parseInt(result);
                if(signupState==0){
                    //没有报名
                    ISRegistrationSuccessful=true;
                    butActRegistration.setBackgroundColor(Color.rgb(0,153,254));
                    butActRegistration.setText("我要报名");
                }else if(signupState==1) {
                    //已经报名啦
                    ISRegistrationSuccessful=false;
                    butActRegistration.setBackgroundColor(Color.RED);
                    butActRegistration.setText("已经报名");
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("连接失败", "onError: "+ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    @Override
    protected void onRestart() {
        super.onRestart();
            // Only logs; the refresh happens in onStart, which also runs after onRestart.
            Log.i("onRestart--->","onRestart: ");
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on the first start and on every return to this screen, such as coming back from the
        // success or voucher screens, so the button is re-read from the server after a sign-up or
        // cancel.
        onRegistrationChange();
            Log.i("onStart----->","onStart: ");
    }

    /**
     * Writes the loaded act into the views. It needs act and its publisher to be set, since
     * several lines read act.getUserId().
     */
    public void initKongjian(){
        String uri = NetURL.url3 + act.getUserId().getUserBody();
        tvActDetailsActName.setText(act.getActName());
        searchDetailsLayout1311Tv1.setText(act.getUserId().getUserName());//添加发布者姓名
        detailsLayout111Tv2.setText(act.getActHitsNum()+"");//添加点击量
        detailsLayout111Tv3.setText(act.getActShareNum()+"");
        detailsLayout111Tv1.setText(TimeUtil.getTimeJuBu(act.getCreateTime()));

        searchDetailsLayout121Tv2.setText(TimeUtil.getTimeJuBu(act.getActstartTime()));//开始时间
        searchDetailsLayout121Tv4.setText(TimeUtil.getTimeJuBu(act.getOverTime()));//结束时间
        searchDetailsLayout122Tv2.setText(act.getActAdress());//活动详细地址
        searchDetailsLayout124Tv2.setText("￥"+act.getActCost());
        searchDetailsLayout123Tv2.setText("已报名"+act.getActRegistrationNum()+"人");//活动人数
        searchDetailsLayout1TextView.setText(act.getDescribeact());//活动内容描述
        String uriPoster = NetURL.url3 + act.getActPoster();
        x.image().bind(actDetelPoster, uriPoster);//活动截图
        searchDetailsLayout131Tv1.setText(act.getUserId().getUserShinobido());
        if(act.getPnumuplimit()==-1){//不限报名人数
            searchDetailsLayout123Tv4.setText("不限制报名人数");
        }else {
            // A limit of 30 reads "限30人报名".
            searchDetailsLayout123Tv4.setText("限"+act.getPnumuplimit()+"人报名");
        }
        // The collection count written here is the server value, overwriting the plus-or-minus-one
        // figure set by the collection click.
        tvShouCangShuLiang.setText("收藏("+ act.getActCollectionNum() +")");
        x.image().bind(searchDetailsLayout13Image1,uri);
    }

    SendMassage sendMassage;
    /**
     * Created while the activity is constructed, so it posts to the main thread and can show a
     * toast; only the value success produces one.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String val=msg.getData().getString("value");
            if("success".equals(val)){
                Toast.makeText(Search_details_interface_Activity.this,"发送成功",Toast.LENGTH_SHORT).show();
            }
            Log.i("mylog","请求结果为-->"+val);
        }
    };
    /**
     * Runs on the thread started by SubmitData. A flag of 1 from sendMassage.run becomes success,
     * -1 is logged, and any other value sends null, so the handler shows no toast.
     */
    Runnable networkTask = new Runnable() {

        @Override
        public void run() {
            // 在这里进行 http request.网络请求相关操作
            String fanhui = null;
            int flag = sendMassage.run();
            if(flag==-1){
                Log.i("mylog","发送失败");
            }
            if (flag==1) {
                fanhui="success";
            }
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("value", fanhui);
            msg.setData(data);
            // Results go back through the handler because the toast must be shown on the main
            // thread.
            handler.sendMessage(msg);
        }
    };

}
