/*
 * Shows the signed-in user's profile page: a header with name, counts and description above a list
 * of that user's released activities. onCreate binds views and sets up the toolbar, then initData
 * chains two HTTP GETs. The header request's success builds and adds the header view, and only
 * then sends the list request. The list request's success fills myReleaseActs and either builds
 * the CommonAdapter or refreshes it. Both requests take the user id from the Myapplication
 * instance. Errors and cancellations are ignored, so a failed header request means the list is
 * never requested either.
 */
package com.drabevik.snakehead.new_project.activity.personal_center;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.adapter.homeAdapter.CommonAdapter;
import com.drabevik.snakehead.new_project.adapter.homeAdapter.ViewHolder;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.MyReleaseAct;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.Page;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.UserMyPage;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class PersonCenterMyPage extends AppCompatActivity {

    @InjectView(R.id.ib_my_page_share)
    ImageButton ibMyPageShare;
    @InjectView(R.id.tl_my_page)
    Toolbar tlMyPage;
    @InjectView(R.id.lv_my_page)
    ListView lvMyPage;

    /**
     * These header views are created inside the first request's success callback, so they stay
     * null until that response arrives.
     */
    View head;
    ImageView ivUserBody;
    TextView tvUserName;
    TextView tvActNumber;
    TextView tvEnteredNumber;
    TextView tvUserDescribe;

    /**
     * Page 1 with 10 rows; only read when the list query is built.
     */
    Page page = new Page(1, 10);
    /**
     * Stays null until the first list response; the adapter keeps a reference to this same list
     * object, so later data is copied into it rather than assigned.
     */
    List<MyReleaseAct> myReleaseActs;
    CommonAdapter<MyReleaseAct> commonAdapter = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_center_my_page);
        // Injection must come before initEvent, which uses tlMyPage.
        ButterKnife.inject(this);

        initEvent();
        initData();
    }

    private void initEvent() {
        tlMyPage.setNavigationIcon(R.mipmap.back);
        tlMyPage.setBackground(getResources().getDrawable(R.drawable.blue));
        tlMyPage.setTitle("");
        setSupportActionBar(tlMyPage);
        // The navigation arrow closes the activity.
        tlMyPage.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("abcd", "onClick: ");
                finish();
            }
        });
    }

    private void initData() {

        RequestParams requestParams_head = new RequestParams(NetURL.url3 + "QurryMyPageHead");
        // getUser_2 is dereferenced directly, so a missing user throws here before any request is
        // sent.
        requestParams_head.addQueryStringParameter("userId", ((Myapplication) getApplication()).getUser_2().getUserId()+"");
        x.http().get(requestParams_head, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson_head = new Gson();
                Type type_head = new TypeToken<UserMyPage>() {
                }.getType();
                // The body is parsed as one UserMyPage object; a body of the literal JSON null
                // gives null, and the getters below would then throw.
                UserMyPage userMyPage = gson_head.fromJson(result, type_head);
                // Inflated without a parent because addHeaderView attaches it to the list.
                head = LayoutInflater.from(PersonCenterMyPage.this).inflate(R.layout.item_my_page_head, null);
                ivUserBody = (ImageView) head.findViewById(R.id.iv_user_body);
                ivUserBody.setImageDrawable(getResources().getDrawable(R.drawable.qq));
                tvUserName = (TextView) head.findViewById(R.id.tv_user_name);
                // Concatenating with "" turns numbers into text and a null field into the text
                // "null".
                tvUserName.setText(userMyPage.getUserName() + "");
                tvActNumber = (TextView) head.findViewById(R.id.tv_act_number);
                tvActNumber.setText(userMyPage.getActNumber() + "");
                tvEnteredNumber = (TextView) head.findViewById(R.id.tv_entered_number);
                tvEnteredNumber.setText(userMyPage.getEnteredNumber() + "");
                tvUserDescribe = (TextView) head.findViewById(R.id.tv_user_describe);
                tvUserDescribe.setText(userMyPage.getDescribe() + "");
                //设置头部
                lvMyPage.addHeaderView(head);

                // minTime and nowTime are both set from the same millisecond reading, so the two
                // query values are identical strings.
                long ontime = System.currentTimeMillis();
                String mintime = String.valueOf(ontime);
                String nowtime = String.valueOf(ontime);
                RequestParams requestParams = new RequestParams(NetURL.url3 + "QurryMyReleaseAct");
                requestParams.addQueryStringParameter("pageNo", "" + page.getPageNo());
                requestParams.addQueryStringParameter("pageSize", "" + page.getPageSize());
                requestParams.addQueryStringParameter("minTime", mintime);
                requestParams.addQueryStringParameter("nowTime", nowtime);
                requestParams.addQueryStringParameter("userId", "" + ((Myapplication) PersonCenterMyPage.this.getApplication()).getUser_2().getUserId());
                x.http().get(requestParams, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<MyReleaseAct>>() {
                        }.getType();
                        // On the first response the list is created from the parsed body; the same
                        // body is then parsed again and copied in, so the list keeps the same
                        // object identity for the adapter.
                        if (myReleaseActs == null) {
                            Log.i("PersonCenterRelease", "onSuccess: 111111111");
                            myReleaseActs = gson.fromJson(result, type);
                        }
                        List<MyReleaseAct> myActs = gson.fromJson(result, type);
                        myReleaseActs.clear();
                        myReleaseActs.addAll(myActs);
                        Log.i("PersonCenterRelease", "onSuccess: 2222222222");
                        Log.i("myReleaseActs", "onSuccess: " + myReleaseActs);
                        // The adapter is built once around myReleaseActs; later responses only
                        // notify it, because it already reads the shared list.
                        if (commonAdapter == null) {
                            commonAdapter = new CommonAdapter<MyReleaseAct>(PersonCenterMyPage.this, myReleaseActs, R.layout.item_my_release_act) {
                                @Override
                                public void convert(ViewHolder viewHolder, MyReleaseAct myReleaseAct, int position) {
                                    Log.i("PersonCenterRelease", "convert: 3333333333");

                                    ImageView actPoster = (ImageView) viewHolder.getViewById(R.id.iv_act_poster);
                                    // Every row shows the same fixed poster drawable.
                                    actPoster.setImageDrawable(getResources().getDrawable(R.drawable.act4));
                                    TextView actName = (TextView) viewHolder.getViewById(R.id.tv_act_name);
                                    actName.setText(myReleaseAct.getActName() + "");

                                    TextView actCreateTime = (TextView) viewHolder.getViewById(R.id.tv_act_create_time);
                                    Timestamp time = myReleaseAct.getCreateTime();//得到时间戳
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
                                    // Formats the creation time as month and day, for example the
                                    // fifth of March becomes "03-05" followed by the released
                                    // suffix.
                                    actCreateTime.setText(simpleDateFormat.format(time) + "发布");

                                    TextView actState = (TextView) viewHolder.getViewById(R.id.tv_act_state);
                                    // The state comes from now compared with overTime and
                                    // overSignupTime. For example, with signup closing at 100 and
                                    // the activity ending at 200, now = 250 is ended, now = 150 is
                                    // in progress, and now = 90 is still signing up.
                                    long ontime = System.currentTimeMillis();
                                    long actOverTime = myReleaseAct.getOverTime().getTime();
                                    long overSignupTime = myReleaseAct.getOverSignupTime().getTime();
                                    if (ontime >= actOverTime) {
                                        actState.setText("已结束");
                                        // Only the ended branch marks the view selected; the
                                        // in-progress branch sets no background or selection and
                                        // leaves whatever the row view already had.
                                        actState.setSelected(true);
                                        actState.setBackgroundResource(R.drawable.item_my_text_boder_color2);
                                    } else if (overSignupTime < ontime && ontime < actOverTime) {
                                        actState.setText("活动中");
                                    } else {
                                        actState.setText("报名中");
                                        actState.setBackgroundResource(R.drawable.item_my_text_boder_color);
                                    }

                                    Button actSignUpNumber = (Button) viewHolder.getViewById(R.id.bt_person);
                                    // Counts are shown as text through the "" concatenation.
                                    actSignUpNumber.setText(myReleaseAct.getActSignUpNumber() + "");

                                    Button actDiscussNumber = (Button) viewHolder.getViewById(R.id.bt_discuss);
                                    actDiscussNumber.setText(myReleaseAct.getActDiscussNumber() + "");

                                    Button actCollectNumber = (Button) viewHolder.getViewById(R.id.bt_collect);
                                    actCollectNumber.setText(myReleaseAct.getActCollectNumber() + "");
                                }
                            };
                            lvMyPage.setAdapter(commonAdapter);
                        } else {
                            commonAdapter.notifyDataSetChanged();
                        }
                    }

                    // Failures of the list request do nothing; the header stays and the list keeps
                    // its previous rows, or stays empty.
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * The share click handler has an empty body; the view injector calls it on every tap of the
     * share button.
     */
    @OnClick(R.id.ib_my_page_share)
    public void onClick() {

    }
}
