/*
 * Lists the activities of the user passed in the launching intent. onCreate injects the views,
 * reads that user, posts its id to a server endpoint and parses the JSON reply into a list of Act.
 * It then binds that list through an adapter whose convert delegates each row to initControls.
 * Tapping a row opens a registration details screen with the logged-in user taken from the
 * application, and tapping the top row closes the screen. getUserData has to run before
 * getActData, because the request reads user.getUserId().
 */
package com.drabevik.snakehead.new_project.activity.personal_center;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.activity.discussCurcle.SeeRegistrationVouchActivity;
import com.drabevik.snakehead.new_project.custom_view.RefurbishListView;
import com.drabevik.snakehead.new_project.entity_class.Act;
import com.drabevik.snakehead.new_project.entity_class.User;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;
import com.drabevik.snakehead.new_project.util.TimeUtil;
import com.drabevik.snakehead.new_project.util.commonadapter.CommonAdapter;
import com.drabevik.snakehead.new_project.util.commonadapter.ViewHolder;

import java.lang.reflect.Type;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class To_participate_inActivity extends AppCompatActivity {

    @InjectView(R.id.participate_in_1_layout_image1)
    ImageView participateIn1LayoutImage1;
    @InjectView(R.id.participate_in_1_layout_tv1)
    TextView participateIn1LayoutTv1;
    @InjectView(R.id.participate_in_1_layout)
    RelativeLayout participateIn1Layout;
    @InjectView(R.id.participate_in_1_tv)
    TextView participateIn1Tv;
    @InjectView(R.id.participate_in_one_layout)
    RelativeLayout participateInOneLayout;
    @InjectView(R.id.participate_in_listview)
    RefurbishListView participateInListview;
    /**
     * user is the profile whose activities are listed and comes from the intent; selfUser is the
     * logged-in user, read from the application object.
     */
    User user = null;
    List<Act> actList = null;//所有的活动
    CommonAdapter<Act> wofabudeAdapter = null;//发布的适配器
    User selfUser = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_participate_in);
        ButterKnife.inject(this);
        // This order matters: getActData dereferences user, so reading the extra first keeps it
        // from being null at that point.
        getUserData();
        getActData();
        Myapplication myapplication = (Myapplication) getApplication();
        selfUser = myapplication.getUser_2();
        participateInListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(To_participate_inActivity.this, SeeRegistrationVouchActivity.class);
                //把参与者的数据给过去
                intent.putExtra("user", selfUser);
                // Rows are offset by one, so list position 1 maps to actList.get(0).
                intent.putExtra("act", actList.get(position - 1));
                startActivity(intent);
            }
        });
    }

    public void getUserData() {
        Intent intent = getIntent();
        // getParcelableExtra returns null when the "userData" extra is absent.
        user = intent.getParcelableExtra("userData");
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    public void getActData() {
        // The endpoint is the NetURL.url3 base plus the servlet name, and the user id goes in the
        // body as a string.
        String url = NetURL.url3 + "SelectActFroPersonSersvlet";
        Log.i("Participants_Fragment", "getUserData: 查活动：" + url);
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("userId", "" + user.getUserId());
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Date fields in the reply must match yyyy-MM-dd HH:mm:ss, or Gson fails to parse
                // the list.
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create();
                // The anonymous TypeToken subclass keeps the generic List<Act> type, so Gson can
                // build Act elements instead of maps.
                Type jsonType = new TypeToken<List<Act>>() {
                }.getType();
                actList = gson.fromJson(result, jsonType);
                // The first reply creates the adapter over the parsed list and attaches it; a
                // later reply would only call notifyDataSetChanged.
                if (wofabudeAdapter == null) {
                    wofabudeAdapter = new CommonAdapter<Act>(To_participate_inActivity.this,
                            R.layout.item_participate_in, actList) {
                        @Override
                        public void convert(ViewHolder helper, Act item) {
                            initControls(helper, item);
                        }
                    };
                    participateInListview.setAdapter(wofabudeAdapter);
                } else {
                    wofabudeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are only logged, so the list stays empty and actList stays null.
                Log.i("Participants_Fragment", "onError: " + ex);
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                Log.i("Participants_Fragment", "onCancelled: 我来了");

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Fills one list row from an Act: the organiser avatar as a circle, the poster, the name, the
     * cost, the start time and a state label worked out from the current time.
     */
    public void initControls(ViewHolder helper, Act item) {
        //找控件
        TextView tv_act_name = (TextView) helper.getView(R.id.item_huodongmingcheng);
        ImageView iv_zhubanfang_body = (ImageView) helper.getView(R.id.itme_participate_in_one_layout_image);
        TextView tv_user_name = (TextView) helper.getView(R.id.tv_wo_can_yu_zhu_name);
        TextView tv_cost = (TextView) helper.getView(R.id.tv_act_cost_person);
        TextView tv_time = (TextView) helper.getView(R.id.tv_act_person_time);
        TextView tv_satae = (TextView) helper.getView(R.id.tv_person_act_state);
        ImageView iv_poster = (ImageView) helper.getView(R.id.iv_person_act_poster);
        TextView view = (TextView) helper.getView(R.id.tv_person_act_zhuantai);
        //设置控件
        ImageOptions imageOptions = new ImageOptions.Builder()   //构建图像配置信息
                .setCircular(true) //设置成圆形
                .setFadeIn(true) //设置淡入
                .build();
        // Both image URLs are the server base plus a relative path, one taken from the Act and one
        // from the user object it holds.
        String bodyUrl = NetURL.url3 + item.getUserId().getUserBody();
        String posterUrl = NetURL.url3 + item.getActPoster();
        x.image().bind(iv_zhubanfang_body, bodyUrl, imageOptions);
        x.image().bind(iv_poster, posterUrl);
        tv_act_name.setText(item.getActName());
        tv_user_name.setText(item.getUserId().getUserName());
        //设置费用
        if (item.getActCost() == 0) {
            tv_cost.setText("免费");
            tv_cost.setTextColor(Color.rgb(246, 186, 64));
        } else if (item.getActCost() > 0) {
            tv_cost.setText("￥ " + item.getActCost());
            tv_cost.setTextColor(Color.rgb(0, 0, 0));
        }
        tv_time.setText(TimeUtil.getTimeJuBu(item.getActstartTime()));

        //设置活动状态
        if (TimeUtil.getDangQian().getTime() <= item.getActstartTime().getTime()) {
            tv_satae.setText("活动尚未开始");
        }


        if (TimeUtil.getDangQian().getTime() > item.getActstartTime().getTime()
                && TimeUtil.getDangQian().getTime() <= item.getOverTime().getTime()) {
            tv_satae.setText("活动正在进行中");
        }

        if (TimeUtil.getDangQian().getTime() > item.getOverTime().getTime()) {
            tv_satae.setText("活动已结束");
        }


    }

    /**
     * Bound to the top row, both by the annotation and by the listener in the injector.
     */
    @OnClick(R.id.participate_in_one_layout)
    public void onClick() {
        finish();
    }
}
