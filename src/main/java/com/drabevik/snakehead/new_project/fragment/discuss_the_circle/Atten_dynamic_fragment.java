/*
 * Shows a paged list of activities from the users the current user follows, or a panel when the
 * user is logged out or follows no one. onCreateView, a pull down, and onStart when loginState is
 * 2 all go through isLoging. For user id 1 isLoging shows the logged-out panel; otherwise it calls
 * getData, which reloads page 1. A pull up advances pageNo, and getdataPubup appends that page.
 * Both loads fill the shared actList behind the single CommonAdapter, and initControls fills each
 * row. Tapping a row opens Search_details_interface_Activity with that Act.
 */
package com.drabevik.snakehead.new_project.fragment.discuss_the_circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.activity.search.Search_details_interface_Activity;
import com.drabevik.snakehead.new_project.custom_view.RefurbishListView;
import com.drabevik.snakehead.new_project.entity_class.Act;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;
import com.drabevik.snakehead.new_project.util.commonadapter.CommonAdapter;
import com.drabevik.snakehead.new_project.util.commonadapter.ViewHolder;
import com.drabevik.snakehead.new_project.util.url.NetURL;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Registers itself in onCreateView as the list's downPull/upPull listener.
 */
public class Atten_dynamic_fragment extends Fragment implements RefurbishListView.onUpDowmRefurbish {
    @InjectView(R.id.atten_dynamic_listview)
    RefurbishListView attenDynamicListview;
    @InjectView(R.id.imageView2)
    ImageView imageView2;
    @InjectView(R.id.tv_not_atten_hint)
    TextView tvNotAttenHint;
    @InjectView(R.id.re_mei_you_guan_zhu)
    RelativeLayout reMeiYouGuanZhu;


    //0、1表示所连接的用户没有关注
    //2表示所连接的用户有关注
    public static int NOATTENUSER = 2;
    /**
     * Sent as the "actDetails" extra whenever a row is opened.
     */
    public static int FROMATTENDYNAMIC = 111;
    CommonAdapter<Act> attenActAdapter;
    /**
     * Rows requested per page.
     */
    int pageSize = 5;
    /**
     * The page number starts at 1. getData resets it to 1, upPull increments it, and getdataPubup
     * steps it back when a page comes back empty.
     */
    int pageNo = 1;
    /**
     * Both loads write into this one list object, which the adapter also holds and the click
     * handler reads.
     */
    List<Act> actList = new ArrayList<>();
    @InjectView(R.id.iv_not_log_image)
    ImageView ivNotLogImage;
    @InjectView(R.id.re_not_log)
    RelativeLayout reNotLog;

    /**
     * Set in onCreateView. isLoging dereferences it, so isLoging must not run before onCreateView.
     */
    Myapplication myapplication = null;

    /**
     * Static and never changed in this class. onStart reloads only when it equals 2.
     */
    public static int loginState = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_atten_dynamic, null);
        myapplication = ((Myapplication) getActivity().getApplication());
        // Must run before isLoging and the listener setup, because both use the injected views.
        ButterKnife.inject(this, view);
        //判断是登陆没有登录
        Log.i("Atten_dynamic_fragment", "onCreateView: NOATTENUSER:" + NOATTENUSER);
        Log.i("Atten_dynamic_fragment", "onCreateView: " + myapplication);
        isLoging();
        attenDynamicListview.setOnRefreshUploadChangeListener(this);


        attenDynamicListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view1, int i, long l) {
                Intent intent = new Intent(getActivity(), Search_details_interface_Activity.class);
                // List positions run one ahead of actList indices: position 1 opens
                // actList.get(0). putExtra accepting an Act means Act is Serializable or
                // Parcelable.
                intent.putExtra("actDet", actList.get(i - 1));
                intent.putExtra("actDetails", FROMATTENDYNAMIC);
                startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        Log.i("onStart", "onActivityResult: ");
        super.onStart();
        // With any other loginState, the list keeps what onCreateView loaded.
        if (loginState == 2) {
            Log.i("Atten_dynamic_fragment", "onStart:刷新");
            // 判读时候有登录
            isLoging();
        }
    }

    @Override
    public void downPull() {
        // A pull down rechecks the login first, so a user who has logged out gets the logged-out
        // panel instead of a reload.
        isLoging();
    }

    @Override
    public void upPull() {
        // pageNo moves before the request is built, so getdataPubup asks for the following page,
        // e.g. 1 becomes 2.
        pageNo++;
        getdataPubup();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void isLoging() {
        // User id 1 counts as not logged in. No request is sent, and only reNotLog stays visible.
        if (myapplication.getUser_2().getUserId() == 1) {
            Log.i("Atten_dynamic_fragment", "isLoging: " + myapplication.getUser_2().getUserId());
            reMeiYouGuanZhu.setVisibility(View.GONE);
            attenDynamicListview.setVisibility(View.GONE);
            reNotLog.setVisibility(View.VISIBLE);
        } else {
            Log.i("Atten_dynamic_fragment", "isLoging: hahahahaa");
            getData();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Posts pageSize, pageNO (the first page) and userId and expects a JSON array of Act. The
     * application user is read fresh on every call.
     */
    public void getData() {
        // Resetting here means a pull down after paging starts again from page 1 and replaces the
        // appended pages.
        pageNo = 1;
        String path = NetURL.imageU + "QuaeyActforAttenServler";

//        从Application里面拿出user对象
        Myapplication myapplication = (Myapplication) getActivity().getApplication();
        int userId = myapplication.getUser_2().getUserId();

        RequestParams requestParams = new RequestParams(path);
        requestParams.addBodyParameter("pageSize", pageSize + "");
        // The page number goes out under the key "pageNO", with a capital O.
        requestParams.addBodyParameter("pageNO", pageNo + "");
        requestParams.addBodyParameter("userId", userId + "");

        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.i("Atten_dynamic_fragment", "onSuccess: 连接成功，这是返回结果" + s);
                Log.i("Atten_dynamic_fragment", "onSuccess: 结果的length：+" + s.length());
                // This static flag on RefurbishListView is set on every reply, even one that
                // arrives after the view is gone.
                RefurbishListView.ISGETDATA = true;
                // The reply can arrive after onDestroyView, when ButterKnife.reset has nulled the
                // views. Returning here keeps the callback from touching them.
                if (attenDynamicListview == null) return;
//               s的length是2，说明没有关注
                if (s.length() == 2) {
                    NOATTENUSER = 0;
                    reMeiYouGuanZhu.setVisibility(View.VISIBLE);
                    attenDynamicListview.setVisibility(View.GONE);
                    reNotLog.setVisibility(View.GONE);
                    Log.i("Atten_dynamic_fragment", "onSuccess: 改变NOATTENUSER=0");
                } else {
                    Log.i("Atten_dynamic_fragment", "onSuccess: 有关注");
                    NOATTENUSER = 2;
                    // The server's date fields must match this pattern for Gson to fill the Act
                    // dates.
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                    Type type = new TypeToken<List<Act>>() {
                    }.getType();
                    // Clearing and refilling keeps the same list object the adapter holds, so
                    // notifyDataSetChanged picks up the new rows.
                    actList.clear();
                    actList.addAll(gson.<List<Act>>fromJson(s, type));
                    Log.i("Atten_dynamic_fragment", "onSuccess: actlist.size:" + actList.size());
                    // Reached only when the body is longer than two characters yet parses to no
                    // items. NOATTENUSER becomes 1, but no panel visibility changes.
                    if (actList.size() == 0) {
                        Log.i("Atten_dynamic_fragment", "onSuccess: size==0");
                        NOATTENUSER = 1;
                        Log.i("Atten_dynamic_fragment", "onSuccess: 改变NOATTENUSER=1");
                    } else if (actList.size() > 0) {
                        NOATTENUSER = 2;
                        attenDynamicListview.setVisibility(View.VISIBLE);
                        reMeiYouGuanZhu.setVisibility(View.GONE);
                        reNotLog.setVisibility(View.GONE);
                        Log.i("Atten_dynamic_fragment", "onSuccess: 大于0");
                        // The adapter is built once, on the first non-empty load, over actList,
                        // which later loads refill; they only notify it.
                        if (attenActAdapter == null) {
                            Log.i("MainpageFragment", "onSuccess:设置adpader ");
                            attenActAdapter = new CommonAdapter<Act>(getActivity(), R.layout.item_atten_dynamic, actList) {
                                @Override
                                public void convert(ViewHolder helper, Act item) {
                                    initControls(helper, item);
                                }
                            };
                            attenDynamicListview.setAdapter(attenActAdapter);
                        } else {
                            attenActAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Failures are only logged. Views, actList and pageNo stay as they were.
                Log.i("Atten_dynamic_fragment", "onSuccess: 连接失败" + throwable);
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Sends the same request as getData with the current pageNo and adds the page to the list. An
     * empty page shows a toast and decrements pageNo, for example 3 back to 2.
     */
    public void getdataPubup() {
        // Same endpoint and parameters as getData; only pageNo differs.
        String path = NetURL.imageU + "QuaeyActforAttenServler";

        //        从Application里面拿出user对象
        Myapplication myapplication = (Myapplication) getActivity().getApplication();
        int userId = myapplication.getUser_2().getUserId();

        RequestParams requestParams = new RequestParams(path);
        requestParams.addBodyParameter("pageSize", pageSize + "");
        requestParams.addBodyParameter("pageNO", pageNo + "");
        requestParams.addBodyParameter("userId", userId + "");

        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Same guard as in getData, for a reply that arrives after the views are reset.
                if (attenDynamicListview == null) return;
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                Type type = new TypeToken<List<Act>>() {
                }.getType();
                // Unlike getData, there is no two-character check here: a "[]" body parses to an
                // empty list and takes the toast branch.
                List<Act> actListNew = gson.fromJson(s, type);

                // The toast reports no new data, and pageNo steps back so the next pull up
                // requests the same page again.
                if (actListNew.size() == 0) {
                    Toast.makeText(getActivity(), "没有新数据", Toast.LENGTH_SHORT).show();
                    pageNo--;
                } else {
                    // Appends rather than replaces, so earlier pages stay above the new rows.
                    actList.addAll(actListNew);
//                        有关注的人重新刷新adpader
                    if (attenActAdapter == null) {
                        attenActAdapter = new CommonAdapter<Act>(getActivity(), R.layout.item_atten_dynamic, actList) {
                            @Override
                            public void convert(ViewHolder helper, Act item) {
                                initControls(helper, item);
                            }
                        };
                        attenDynamicListview.setAdapter(attenActAdapter);
                    } else {
                        attenActAdapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.i("Atten_dynamic_fragment", "onSuccess: 连接失败" + throwable);
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * CommonAdapter's convert calls this for each row it binds. It reads the poster's name and
     * avatar from the Act's userId object and the rest from the Act itself.
     */
    public void initControls(ViewHolder helper, Act item) {
        ImageView iv_userBody = helper.getView(R.id.iv_dynamic_user_body);
        TextView tv_userName = helper.getView(R.id.dynamic_uset_name);
        ImageView iv_actPoster = helper.getView(R.id.iv_dynamic_act_poster);
        TextView tv_actName = helper.getView(R.id.tv_actName);
        TextView tv_start_time = helper.getView(R.id.iv_act_time);
        TextView tv_act_place = helper.getView(R.id.tv_act_place);
        TextView tv_act_cost = helper.getView(R.id.tv_act_cost);

        // Image paths from the server are relative. They get the same NetURL.imageU prefix as the
        // servlet URLs.
        String user_body_uri = NetURL.imageU + item.getUserId().getUserBody();
        String user_name = item.getUserId().getUserName();
        String iv_actPoster_uri = NetURL.imageU + item.getActPoster();
        Timestamp startTime = item.getActstartTime();
        String actPlace = item.getActAdress();
        int actCost = item.getActCost();


        tv_userName.setText(user_name);
        // The time text comes from Timestamp.toString, which includes fractional seconds, followed
        // by a suffix.
        tv_start_time.setText(startTime + " 开始");
        tv_act_place.setText(actPlace);
        tv_actName.setText(item.getActName());

        // A cost of 0 shows a free label; any other cost shows its number, e.g. 30 shows "30".
        if (actCost == 0) {
            tv_act_cost.setText("免费");
        } else {
            tv_act_cost.setText(actCost + "");
        }


        // xUtils loads each URL into its ImageView.
        x.image().bind(iv_actPoster, iv_actPoster_uri);
        x.image().bind(iv_userBody, user_body_uri);


    }
}
