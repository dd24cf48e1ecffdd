/*
 * Lists the activities the signed-in user has released, filtered by a time window chosen from the
 * toolbar menu. onCreate binds views, sets up the toolbar and its menu listener, then calls
 * initData. Each menu choice sets limit in seconds and calls initData again. initData sends a GET
 * with minTime = now − limit and nowTime = now, then refills the shared myReleaseActs list behind
 * a CommonAdapter that is built only once. A "null" body clears the list and shows a toast, and
 * request errors are only logged.
 */
package com.drabevik.snakehead.new_project.activity.personal_center;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.adapter.homeAdapter.CommonAdapter;
import com.drabevik.snakehead.new_project.adapter.homeAdapter.ViewHolder;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.MyReleaseAct;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.Page;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class PersonCenterRelease extends AppCompatActivity {

    //获取时间段
    long limit;

    @InjectView(R.id.tl_release_act)
    Toolbar tlReleaseAct;
    @InjectView(R.id.lv_my_release_act)
    ListView lvMyReleaseAct;

    /**
     * Page 1 with 5 rows, sent unchanged with every request.
     */
    Page page = new Page(1, 5);
    /**
     * Shared with the adapter; each response clears and refills this object instead of replacing
     * it.
     */
    List<MyReleaseAct> myReleaseActs;
    CommonAdapter<MyReleaseAct> commonAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_center_release);
        ButterKnife.inject(this);

        initEvent();
        initData();
    }

    private void initEvent() {

        tlReleaseAct.setNavigationIcon(R.mipmap.back);
        tlReleaseAct.setBackground(getResources().getDrawable(R.drawable.blue));
        tlReleaseAct.setTitle("");
        setSupportActionBar(tlReleaseAct);
        tlReleaseAct.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("abcd", "onClick: ");
                finish();
            }
        });
        // The menu items come from onCreateOptionsMenu; each known id sets the window and reloads.
        tlReleaseAct.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.all_act:
                        limit = 0;
                        initData();
                        break;
                    case R.id.one_week_act:
                        // 604800 s = 7 × 86400, one week; the next case uses 1814400 s = 21 ×
                        // 86400, three weeks.
                        limit = 604800;
                        initData();
                        break;
                    case R.id.three_week_act:
                        limit = 1814400;
                        initData();
                        break;
                }
                // Returns true for every item, including ids not matched above, which change
                // nothing.
                return true;
            }
        });
    }

    private void initData() {
        long ontime = System.currentTimeMillis();
        String nowtime = String.valueOf(ontime);
        // limit is in seconds, ontime in milliseconds
        String mintime = String.valueOf(ontime - limit * 1000L);
        Log.i("PersonCenterRelease", "initData: " + mintime + "---" + nowtime);
        RequestParams requestParams = new RequestParams(NetURL.url3 + "QurryMyReleaseAct");
        requestParams.addQueryStringParameter("pageNo", "" + page.getPageNo());
        requestParams.addQueryStringParameter("pageSize", "" + page.getPageSize());
        requestParams.addQueryStringParameter("minTime", mintime);
        requestParams.addQueryStringParameter("nowTime", nowtime);
        // A missing user makes getUser_2().getUserId() throw before any request is sent.
        requestParams.addQueryStringParameter("userId", "" + ((Myapplication) this.getApplication()).getUser_2().getUserId());
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<MyReleaseAct>>() {
                }.getType();
                Log.i("PersonCenterRelease", "onSuccess: 发布查询结果：====》" +result);
                //=====》null 表示没有数据返回
                if (result.equals("null")) {
                    Toast.makeText(PersonCenterRelease.this, "还没有发布活动", Toast.LENGTH_SHORT).show();
                    if (myReleaseActs != null) myReleaseActs.clear();
                    if (commonAdapter != null) commonAdapter.notifyDataSetChanged();
                    return;
                }
                // On the first response the list is created from the parsed body; the body is then
                // parsed again and copied in, so the adapter always reads the same list object.
                if (myReleaseActs == null) {
                    Log.i("PersonCenterRelease", "onSuccess: 111111111"+result);
                    myReleaseActs = gson.fromJson(result, type);
                }
                List<MyReleaseAct> myActs = gson.fromJson(result, type);
                myReleaseActs.clear();
                myReleaseActs.addAll(myActs);
                Log.i("PersonCenterRelease", "onSuccess: 2222222222");
                Log.i("myReleaseActs", "onSuccess: " + myReleaseActs);
                // The adapter is created once; later reloads, such as menu changes, only notify
                // it.
                if (commonAdapter == null) {
                    commonAdapter = new CommonAdapter<MyReleaseAct>(PersonCenterRelease.this, myReleaseActs, R.layout.item_my_release_act) {
                        @Override
                        public void convert(com.drabevik.snakehead.new_project.adapter.homeAdapter.ViewHolder viewHolder, MyReleaseAct myReleaseAct, int position) {
                            Log.i("PersonCenterRelease", "convert: 3333333333");

                            ImageView actPoster = (ImageView) viewHolder.getViewById(R.id.iv_act_poster);
                            // A null poster path shows a fixed drawable; otherwise the relative
                            // path is appended to the url3 base and xUtils loads the image into
                            // the view.
                            if (myReleaseAct.getActPoster() == null) {
                                actPoster.setImageDrawable(getResources().getDrawable(R.drawable.act1));
                            } else {
                                //使用xUtils绑定图片Uri地址
                                String url = NetURL.url3 + myReleaseAct.getActPoster();
                                x.image().bind(actPoster, url);
                            }
                            TextView actName = (TextView) viewHolder.getViewById(R.id.tv_act_name);
                            actName.setText(myReleaseAct.getActName() + "");

                            TextView actCreateTime = (TextView) viewHolder.getViewById(R.id.tv_act_create_time);
                            Timestamp time = myReleaseAct.getCreateTime();//得到时间戳
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
                            // Formats the creation time as month and day, for example "03-05",
                            // followed by the released suffix.
                            actCreateTime.setText(simpleDateFormat.format(time) + "发布");

                            TextView actState = (TextView) viewHolder.getViewById(R.id.tv_act_state);
                            long ontime = System.currentTimeMillis();
                            long actOverTime = myReleaseAct.getOverTime().getTime();
                            long overSignupTime = myReleaseAct.getOverSignupTime().getTime();
                            // now ≥ overTime means ended; overSignupTime < now < overTime means in
                            // progress; otherwise signup is still open. For example, with signup
                            // closing at 100 and the end at 200, now = 150 shows in progress.
                            if (ontime >= actOverTime) {
                                actState.setText("已结束");
                                actState.setSelected(true);
                                actState.setBackgroundResource(R.drawable.item_my_text_boder_color2);
                            } else if (overSignupTime < ontime && ontime < actOverTime) {
                                actState.setText("活动中");
                            } else {
                                actState.setText("报名中");
                                actState.setBackgroundResource(R.drawable.item_my_text_boder_color);
                            }

                            Button actSignUpNumber = (Button) viewHolder.getViewById(R.id.bt_person);
                            actSignUpNumber.setText(myReleaseAct.getActSignUpNumber() + "");

                            Button actDiscussNumber = (Button) viewHolder.getViewById(R.id.bt_discuss);
                            actDiscussNumber.setText(myReleaseAct.getActDiscussNumber() + "");

                            Button actCollectNumber = (Button) viewHolder.getViewById(R.id.bt_collect);
                            actCollectNumber.setText(myReleaseAct.getActCollectNumber() + "");
                        }
                    };
                    lvMyReleaseAct.setAdapter(commonAdapter);
                } else {
                    commonAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors are only logged; the list keeps whatever rows it showed before.
                Log.i("PersonCenterRelease", "onError: 我发布的：---》"+ex);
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
    public boolean onCreateOptionsMenu(Menu menu) {

        // getMenuInflater() 获得menu文件夹下的menu样式文件
        getMenuInflater().inflate(R.menu.menu_my_release_act, menu);
        return true;
    }
}
