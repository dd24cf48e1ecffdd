/*
 * Shows the search results ordered by sign-up count as a list of activities, and opens an
 * activity's details when a row is tapped. onCreateView binds the list view, then initData picks
 * one of two requests by the flag on the screening object: getData sends a name-or-type query
 * object, and getTypeData sends the screening object. shauxin re-sends the screening object to a
 * third servlet to refresh. Each request runs asynchronously through xUtils, and its success
 * callback parses a JSON array of ActivityList, stores it in list and sets a new CommonAdapter.
 * The click listener indexes that same list, so the adapter and the listener stay aligned.
 */
package com.drabevik.snakehead.new_project.fragment.search;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.activity.search.Search_details_interface_Activity;
import com.drabevik.snakehead.new_project.activity.search.Search_results_display_interfaceActivity;
import com.drabevik.snakehead.new_project.entity_class.ActivityList;
import com.drabevik.snakehead.new_project.entity_class.Activity_Query_Class;
import com.drabevik.snakehead.new_project.entity_class.Screening_of_class;
import com.drabevik.snakehead.new_project.util.commonadapter.CommonAdapter;
import com.drabevik.snakehead.new_project.util.commonadapter.ViewHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * @功能介绍 搜索结果显示页面，【最热】标签页显示的Fragment类
 */
public class The_hottest_Fragment extends Fragment {


    Search_results_display_interfaceActivity search=new Search_results_display_interfaceActivity();
    /**
     * Each success callback replaces this list and then builds the adapter from it, and the click
     * listener reads it by row position, so the two must stay the same list.
     */
    List<ActivityList> list=new ArrayList<>();//这里才是界面显示出来的list

    /**
     * Filled by getData and serialized with Gson as the activityclass query parameter.
     */
    Activity_Query_Class activity=new Activity_Query_Class();
    /**
     * Both stay at these defaults, null and -1, until the setters are called, and getData sends
     * nothing while both are still at their defaults.
     */
    String activityName=null;//查询的活动的活动名称（通过这个关键字查询）
    int activityType=-1;//查询的活动类型

    /**
     * shauxin and getTypeData set both sort flags on this object before sending it.
     */
    Screening_of_class screening_of_class=Screening_of_class.getscreening_of_class();//获得筛选类的唯一实例化对象

    /**
     * Filled by ButterKnife.inject in onCreateView and set back to null by ButterKnife.reset in
     * onDestroyView; the network callbacks test it for null to skip responses that arrive after
     * the view is gone.
     */
    @InjectView(R.id.the_hottest_listView)
    ListView theHottestListView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params from the container are not applied
        // here.
        View view=inflater.inflate(R.layout.fragment_the_hottest,null);
        // Binding must happen before initEven, which calls setOnItemClickListener on the injected
        // list view and would hit a null field without it.
        ButterKnife.inject(this, view);

        // The requests are asynchronous, so starting them before the listener is attached only
        // queues work; the adapter is set when a response arrives.
        initData();
        initEven();
        Log.i("haha", "onCreateView: ");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing theHottestListView here is what lets the onSuccess guards drop late responses
        // instead of using a destroyed view.
        ButterKnife.reset(this);
    }

    //拿到数据
    public void initData(){
        // The two checks are independent, but one string cannot equal both values, so at most one
        // request starts; with any other flag nothing is requested and list stays empty.
        if(screening_of_class.getFlag().equals("#1#")){
            getData();
        }
        if(screening_of_class.getFlag().equals("###")){
            getTypeData();
        }


    }
//（listview的各个活动实现点击跳转）
    public void initEven(){
        // The position indexes list, which each success callback sets to the list the adapter was
        // built from.
        theHottestListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //用intent对象携带传输该活动的Id
                ActivityList itemactivity=list.get(position);
                int activityId = itemactivity.getActivityId();//得到当前点击的活动的的ID
                Intent intent = new Intent(getActivity(), Search_details_interface_Activity.class);
                // The details activity receives the id under the key actId.
                intent.putExtra("actId",activityId);
                startActivity(intent);

            }
        });
    }

    //设置活动类型时所用
    public void getData() {
        Log.i("haha", "getOrderData: 开始");
        Log.i("haha", "getData: activityName="+activityName+"---activityType="+activityType);
        if(activityName!=null||activityType!=-1) {
           // The marker name switches to a type search: with activityName equal to the marker and
           // activityType 3, setActivityType(3) is called and no name is set. Any other value,
           // null included, is set as the name, and the type is not written.
           if(!"@@@@@@@@".equals(activityName)){
                activity.setActivityName(activityName);
            }else{
                activity.setActivityType(activityType);

            }
            // Only the sign-up count flag is written here; the create-time flag on this query
            // object is left as it is.
            activity.setActivityPeopleNumber(true);//按报名人数排序
            Gson gson = new Gson();
            String activity_query_class = gson.toJson(activity);
            Log.i("haha", "getData: activity_query_class=" + activity_query_class);
            // A GET to NetURL.url3 plus the servlet name, with the whole query object as JSON in
            // one query-string parameter.
            String url = NetURL.url3 + "QueryActivityListServlet";
            RequestParams requestParams = new RequestParams(url);
            Log.i("haha", "getData: url=" + url);
            requestParams.addQueryStringParameter("activityclass", activity_query_class);
            Log.i("haha", "getData: requestParams=" + requestParams);
            x.http().get(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // A response that arrives after onDestroyView finds the field null and is
                    // dropped.
                    if (theHottestListView == null) return;
                    Log.i("haha", "onSuccess: " + result);
                    //解析数据
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic type List<ActivityList>,
                    // which Gson needs to build ActivityList elements.
                    Type type = new TypeToken<List<ActivityList>>() {
                    }.getType();
                    // Replacing the field before setAdapter keeps the click listener and the
                    // adapter on the same list.
                    list = gson.fromJson(result, type);
                    Log.i("haha", "onSuccess: list=" + list);
                    //设置adapter
                    theHottestListView.setAdapter(new CommonAdapter<ActivityList>(getContext(), R.layout.item_search_activity, list) {

                        @Override
                        public void convert(ViewHolder helper, ActivityList item) {
                            Log.i("haha", "initData: item=" + item);
                            //设置文字和图片(xutil3)

                            helper.setText(R.id.item_list_activity_name,item.getActivityName());
                            // Keeps the first ten characters of the start time, trimmed; substring
                            // throws if the start time is shorter than ten characters.
                            helper.setText(R.id.item_list_tv_activity_time,item.getActivityStartTime().substring(0,10).trim());
                            helper.setText(R.id.item_list_tv_activity_area,item.activityAddressArea);
                            // A cost of 30 becomes the text ￥ 30元.
                            helper.setText(R.id.item_list_tv_activity_cost,"￥ "+item.getActivityCost()+"元");
                            // The poster value is appended to NetURL.url3, so it is used as a path
                            // under that base.
                            helper.setXutil3ImageBitmap(R.id.imageView, NetURL.url3 + item.getActivityPoster());


                        }

                    });

                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A failed request is only logged; list and the adapter keep what they had
                    // before.
                    Log.i("haha", "onError: ");
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {
                    Log.i("haha", "onCancelled: ");
                }

                @Override
                public void onFinished() {
                    Log.i("haha", "onFinished: ");
                }
            });
        }

    }

    //筛选获取数据
    public void getTypeData() {
        // Create time is turned off as well, so of these two flags only the sign-up count is on in
        // the JSON sent.
        screening_of_class.setActivityCreateTime(false);
        screening_of_class.setActivityPeopleNumber(true);
        Gson gson = new Gson();
        // The filter object is sent ordered by sign-up count.
        String string_screening_of_class = gson.toJson(screening_of_class);
        Log.i("haha", "getData: activity_query_class=" + string_screening_of_class);
        // A different servlet from getData on the same base, and the screening object travels
        // under the parameter string_screening_of_class.
        String url = NetURL.url3 + "QueryActivityNameTypeListServlet";
        RequestParams requestParams = new RequestParams(url);
        Log.i("haha", "getData: url=" + url);
        requestParams.addQueryStringParameter("string_screening_of_class", string_screening_of_class);
        Log.i("haha", "getData: requestParams=" + requestParams);
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Drops the response if the view was destroyed while the request was in flight.
                if (theHottestListView == null) return;
                Log.i("haha", "onSuccess: ");
                //解析数据
                Gson gson = new Gson();
                Type type = new TypeToken<List<ActivityList>>() {
                }.getType();
                // Stored in the field before the adapter is built, so taps index the rows now
                // shown.
                list = gson.fromJson(result, type);
                Log.i("haha", "onSuccess: list=" + list);
                //设置adapter
                theHottestListView.setAdapter(new CommonAdapter<ActivityList>(getContext(), R.layout.item_search_activity, list) {

                    @Override
                    public void convert(ViewHolder helper, ActivityList item) {
                        Log.i("haha", "initData: item=" + item);
                        //设置文字和图片(xutil3)

                        Log.i("Near_Fragment", "convert: hhhhhhhhhhhh");
                        helper.setText(R.id.item_list_activity_name, item.getActivityName());
                        // The same ten-character cut of the start time as in getData.
                        helper.setText(R.id.item_list_tv_activity_time, item.getActivityStartTime().substring(0, 10).trim());
                        helper.setText(R.id.item_list_tv_activity_area, item.activityAddressArea);
                        helper.setText(R.id.item_list_tv_activity_cost, "￥ " + item.getActivityCost() + "元");
                        helper.setXutil3ImageBitmap(R.id.imageView, NetURL.url3 + item.getActivityPoster());

                    }
                });

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors are logged only; cancellation and completion need no handling here.
                Log.i("haha", "onError: ");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //设置活动类型ID号
    public void setActivityType(int activityType) {
        // getData reads this when it runs, so a value set after onCreateView has called initData
        // takes effect only on a later getData call.
        this.activityType=activityType;
    }
    //设置活动名字关键字
    public void setActivityName(String activityName) {
        // Read by getData the same way; a non-null name makes getData send a request even if no
        // type was set.
        this.activityName=activityName;
    }

    //筛选刷新列表，最热是按参与人数的大小进行排序
    public void shauxin() {
        // Same ordering flags as getTypeData; what differs is the target servlet,
        // ScreenActivityListServlet.
        screening_of_class.setActivityCreateTime(false);
        screening_of_class.setActivityPeopleNumber(true);
        Gson gson = new Gson();
        String string_screening_of_class = gson.toJson(screening_of_class);
        String url = NetURL.url3 + "ScreenActivityListServlet";
        RequestParams requestParams = new RequestParams(url);
        Log.i("haha", "getData: url=" + url);
        requestParams.addQueryStringParameter("string_screening_of_class", string_screening_of_class);
        Log.i("haha", "getData: requestParams=" + requestParams);
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Guards against a response arriving after reset has cleared the list view.
                if (theHottestListView == null) return;
                Log.i("shuaxin", "onSuccess: result="+result);
                //解析数据
                Gson gson = new Gson();
                Type type = new TypeToken<List<ActivityList>>() {
                }.getType();
                List<ActivityList> list=new ArrayList<>();
                // Parsed into a local list that hides the field, so the next step must copy it to
                // the field or taps would index the old rows.
                list = gson.fromJson(result, type);
                Log.i("shuaxin", "onSuccess: list="+list);
                //点击跳转要用到当前显示的列表
                The_hottest_Fragment.this.list = list;
                //设置adapter
                theHottestListView.setAdapter(new CommonAdapter<ActivityList>(getContext(), R.layout.item_search_activity, list) {

                    @Override
                    public void convert(ViewHolder helper, ActivityList item) {
                        Log.i("shuaxin", "convert: 筛选刷新");
                        //设置文字和图片(xutil3)

                        helper.setText(R.id.item_list_activity_name, item.getActivityName());
                        // Needs a start time of at least ten characters, as in getData.
                        helper.setText(R.id.item_list_tv_activity_time, item.getActivityStartTime().substring(0, 10).trim());
                        helper.setText(R.id.item_list_tv_activity_area, item.activityAddressArea);
                        helper.setText(R.id.item_list_tv_activity_cost, "￥ " + item.getActivityCost() + "元");
                        helper.setXutil3ImageBitmap(R.id.imageView, NetURL.url3 + item.getActivityPoster());


                    }

                });
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only logged; the list shown before the refresh stays in place.
                Log.i("shuaxin", "onError: Updata");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

}
