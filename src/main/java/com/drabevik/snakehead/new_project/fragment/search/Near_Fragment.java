/*
 * Shows a list of activities near the current GPS fix and opens the details screen when a row is
 * tapped. onCreateView binds the list view, then checks the flag of the object from
 * Screening_of_class.getscreening_of_class(). A flag of "#1#" runs getData, which queries by the
 * name or type set earlier through the setters, and "###" runs getTypeData, which sends the whole
 * screening object. shauxin can be called later to reload from a third endpoint. Every successful
 * reply replaces the list field and installs a new adapter over it, and the click listener reads
 * that field, so the rows and the tap targets stay in step.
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
import com.drabevik.snakehead.new_project.entity_class.Screen_Display_Class;
import com.drabevik.snakehead.new_project.entity_class.Screening_of_class;
import com.drabevik.snakehead.new_project.service.customgps.GPS;
import com.drabevik.snakehead.new_project.util.commonadapter.CommonAdapter;
import com.drabevik.snakehead.new_project.util.commonadapter.ViewHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Lists activities near the location fix in GPS, loaded by name, by type or by a
 * screening refresh. Tapping a row opens the details screen for that activity.
 */
public class Near_Fragment extends Fragment {

    /**
     * Bound in onCreateView and set to null in onDestroyView; the request callbacks below write to
     * it while it is bound.
     */
    @InjectView(R.id.near_listView)
    ListView NearListView;

    Screen_Display_Class screen_display_class;
    //创建对象
    Search_results_display_interfaceActivity search = new Search_results_display_interfaceActivity();
    //创建集合用来放活动数据
    List<ActivityList> list = new ArrayList<>();
    //创建活动查询实体类对象
    Activity_Query_Class activity = new Activity_Query_Class();

    /**
     * Latitude and longitude are read from this GPS instance at each request, so every request
     * uses the fix current at that moment.
     */
    GPS gps = GPS.getGPS();

    //初始化活动名称
    String activityName = null;
    //初始化活动类型
    int activityType = -1;
    //创建筛选实体类
    Screening_of_class screening_of_class = Screening_of_class.getscreening_of_class();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The null parent leaves the root unattached; the fragment manager attaches the returned
        // view.
        View view = inflater.inflate(R.layout.fragment_near, null);
        ButterKnife.inject(this, view);

        screen_display_class = Screen_Display_Class.getScreen_Display_Class();

        // Both calls come after inject because they use NearListView: initEven sets its click
        // listener, and the request callbacks started by initData fill it.
        initData();
        initEven();
        Log.i("haha", "onCreateView: ");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * 初始化查询附近各种数据
     */
    public void initData() {
        //当筛选标志为"#1#"时就加载活动名称
        if(screening_of_class.getFlag().equals("#1#")){
            // getFlag() must be non-null, or equals throws. The two checks are independent, but
            // the flags differ, so at most one runs. Any other flag sends no request, and the list
            // view gets no adapter.
            getData();
        }

        //当筛选标志为"###"时就加载活动类型
        if(screening_of_class.getFlag().equals("###")){
            getTypeData();
        }
    }

    /**
     * 初始化监听事件
     */
    public void initEven() {
        // The listener reads the list field when a row is tapped, not when the listener is set, so
        // it indexes the latest reply; position i counts rows in that list.
        NearListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //根据点击获取点击位置的活动实体类
                ActivityList itemactivity = list.get(i);
                //获取活动id
                int activityId = itemactivity.getActivityId();
                //跳转到活动详情界面并且传过去数据
                Intent intent = new Intent(getActivity(), Search_details_interface_Activity.class);
                // The details screen receives the activity id as the int extra "actId".
                intent.putExtra("actId", activityId);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取附近活动数据
     */
    public void getData() {
        Log.i("haha", "getOrderData: 开始");
        Log.i("haha", "getData: activityName=" + activityName + "---activityType=" + activityType);

        // Nothing is sent unless a name or a type was set first; with name null and type -1 the
        // method only logs.
        if (activityName != null || activityType != -1) {
            // A name equal to "@@@@@@@@" selects the type instead: that name with type 3 sets type
            // 3 and leaves the name in activity unchanged. With name null and type 3, the first
            // branch runs and sets the name to null, so this call sets no type. Because activity
            // is a field, values set by earlier calls stay in it.
            if (!"@@@@@@@@".equals(activityName)) {
                activity.setActivityName(activityName);
            }else {
                activity.setActivityType(activityType);
            }

            //将经纬度设置在活动查询实体类中
            activity.setLatitude(gps.getLatitude());
            activity.setLongitude(gps.getLongitude());
            Log.i("haha", "getData: 1="+gps.getLatitude()+"--2="+gps.getLongitude());



            //将当前活动查询实体类转换为json
            Gson gson = new Gson();
            //将每个实体类对象转换成json
            String activity_query_class = gson.toJson(activity);
            Log.i("haha", "getData: activity_query_class=" + activity_query_class);

            //创建访问地址
            String url = NetURL.url3 + "QueryActivityListServlet";

            //创建xutils请求参数对象
            RequestParams requestParams = new RequestParams(url);

            Log.i("haha", "getData: url=" + url);
            //添加参数
            requestParams.addQueryStringParameter("activityclass", activity_query_class);
            // The JSON of activity, which holds the name or type and the fix, travels as the query
            // parameter activityclass of the GET request below.
            Log.i("haha", "getData: requestParams=" + requestParams);
            //开始访问
            x.http().get(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // A reply that arrives after onDestroyView finds NearListView null and is
                    // dropped, so no adapter is set on a released view.
                    if (NearListView == null) return;
                    Log.i("haha", "onSuccess: " + result);
                    //将获取的数据转换为集合对象
                    Gson gson = new Gson();
                    //创建一个集合类型，用来以后转换对象的类型
                    Type type = new TypeToken<List<ActivityList>>() {
                    }.getType();

                    //将获取的json通过gson转换为集合
                    list = gson.fromJson(result, type);
                    // The field has just been replaced rather than filled, so the click listener
                    // now indexes this new list.
                    Log.i("haha", "onSuccess: list=" + list);



                    //创建适配器
                    NearListView.setAdapter(new CommonAdapter<ActivityList>(getContext(), R.layout.item_search_activity, list) {
                        @Override
                        public void convert(ViewHolder helper, ActivityList item) {
                            Log.i("haha", "initData: item=" + item);
                            Log.i("Near_Fragment", "convert: hhhhhhhhhhhh");
                            helper.setText(R.id.item_list_activity_name, item.getActivityName());
                            // Only the first 10 characters of the start time are shown; a start
                            // time shorter than 10 characters throws here.
                            helper.setText(R.id.item_list_tv_activity_time, item.getActivityStartTime().substring(0, 10).trim());
                            helper.setText(R.id.item_list_tv_activity_area, item.activityAddressArea);
                            // For a cost of 25, the row shows "￥ 25元".
                            helper.setText(R.id.item_list_tv_activity_cost, "￥ " + item.getActivityCost() + "元");
                            // The poster value is a path appended to url3 and loaded through the
                            // ViewHolder helper.
                            helper.setXutil3ImageBitmap(R.id.imageView, NetURL.url3 + item.getActivityPoster());

                        }
                    });
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.i("haha", "onError: ");
                }

                @Override
                public void onCancelled(CancelledException cex) {
                    Log.i("haha", "onCancelled: ");
                }

                @Override
                public void onFinished() {
                    Log.i("haha", "onFinished: ");
                }
            });
        }
    }

    /**
     * 获取类型数据
     */
    public void getTypeData() {
        // These calls write to the object from getscreening_of_class(), so both sort options
        // remain false in it after this call.
        screening_of_class.setActivityCreateTime(false);
        screening_of_class.setActivityPeopleNumber(false);
        screening_of_class.setLatitude(gps.getLatitude());
        screening_of_class.setLongitude(gps.getLongitude());
        Gson gson = new Gson();
        // The whole screening object is sent, with both sort options set to false and the fix, which
        // is cleared again so that the other tabs do not send it.
        String string_screening_of_class = gson.toJson(screening_of_class);
        screening_of_class.setLatitude(0);
        screening_of_class.setLongitude(0);
        Log.i("haha", "getData: activity_query_class=" + string_screening_of_class);

        //创建访问地址
        String url = NetURL.url3 + "QueryActivityNameTypeListServlet";

        //创建xutils请求参数对象
        RequestParams requestParams = new RequestParams(url);

        Log.i("haha", "getData: url=" + url);
            //添加参数
        requestParams.addQueryStringParameter("string_screening_of_class", string_screening_of_class);
        // The JSON is sent as the query parameter string_screening_of_class. Unlike getData, this
        // request goes out whatever name or type was set.
        Log.i("haha", "getData: requestParams=" + requestParams);
        //开始访问
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (NearListView == null) return;
                Log.i("haha", "onSuccess: ");
                //将获取的数据转换为集合对象
                Gson gson = new Gson();
                //创建一个集合类型，用来以后转换对象的类型
                Type type = new TypeToken<List<ActivityList>>() {
                }.getType();
                //将获取的json通过gson转换为集合
                list = gson.fromJson(result, type);
                // As in getData, the reply has replaced the list field that the click listener
                // reads.
                Log.i("haha", "onSuccess: list=" + list);

                //创建适配器
                NearListView.setAdapter(new CommonAdapter<ActivityList>(getContext(), R.layout.item_search_activity, list) {
                    @Override
                    public void convert(ViewHolder helper, ActivityList item) {
                        Log.i("haha", "initData: item=" + item);
                        Log.i("Near_Fragment", "convert: hhhhhhhhhhhh");
                        helper.setText(R.id.item_list_activity_name, item.getActivityName());
                        // Uses the same row layout as getData, with the same 10-character minimum
                        // on the start time.
                        helper.setText(R.id.item_list_tv_activity_time, item.getActivityStartTime().substring(0, 10).trim());
                        helper.setText(R.id.item_list_tv_activity_area, item.activityAddressArea);
                        helper.setText(R.id.item_list_tv_activity_cost, "￥ " + item.getActivityCost() + "元");
                        helper.setXutil3ImageBitmap(R.id.imageView, NetURL.url3 + item.getActivityPoster());

                    }
                });
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("haha", "onError: ");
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
     * 设置活动类型
     */
    public void setActivityType(int activityType) {
        // Only getData reads this value, and getData runs from onCreateView when the flag is
        // "#1#". A value set after that sends nothing until getData is called again.
        this.activityType = activityType;
    }

    /**
     * 设置活动名称
     */
    public void setActivityName(String activityName) {
        // Like the type, this is read only by getData; the value "@@@@@@@@" makes getData send the
        // type instead of the name.
        this.activityName = activityName;
    }

    /**
     * Reloads the list from ScreenActivityListServlet, using the same screening JSON that
     * getTypeData builds, including the cleared sort options and the briefly stored fix. It can
     * run at any time, because a reply that arrives after the view is gone is dropped.
     */
    public void shauxin(){
        screening_of_class.setActivityCreateTime(false);
        screening_of_class.setActivityPeopleNumber(false);
        screening_of_class.setLatitude(gps.getLatitude());
        screening_of_class.setLongitude(gps.getLongitude());
        Gson gson = new Gson();
        String string_screening_of_class = gson.toJson(screening_of_class);
        screening_of_class.setLatitude(0);
        // The fix is cleared right after serializing, so the object holds latitude and longitude 0
        // between requests.
        screening_of_class.setLongitude(0);

        //创建访问地址
        String url = NetURL.url3 + "ScreenActivityListServlet";

        //创建xutils请求参数对象
        RequestParams requestParams = new RequestParams(url);

        Log.i("haha", "getData: url=" + url);
        //添加参数
        requestParams.addQueryStringParameter("string_screening_of_class", string_screening_of_class);
        Log.i("haha", "getData: requestParams=" + requestParams);
        //开始访问
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (NearListView == null) return;
                Log.i("shuaxin", "onSuccess: result="+result);
                Gson gson = new Gson();
                //创建一个集合类型，用来以后转换对象的类型
                Type type = new TypeToken<List<ActivityList>>() {
                }.getType();

                //将获取的json通过gson转换为集合
                List<ActivityList> list = new ArrayList<>();
                // This local list shadows the field, so it is copied to Near_Fragment.this.list
                // just below; without that copy, taps would index the rows of an older reply.
                list = gson.fromJson(result, type);
                Log.i("shuaxin", "onSuccess: list="+list);
                //点击跳转要用到当前显示的列表
                Near_Fragment.this.list = list;

                //创建适配器
                NearListView.setAdapter(new CommonAdapter<ActivityList>(getContext(), R.layout.item_search_activity, list) {
                    @Override
                    public void convert(ViewHolder helper, ActivityList item) {
                        Log.i("shuaxin", "convert: 筛选刷新");
                        helper.setText(R.id.item_list_activity_name, item.getActivityName());
                        helper.setText(R.id.item_list_tv_activity_time, item.getActivityStartTime().substring(0, 10).trim());
                        helper.setText(R.id.item_list_tv_activity_area, item.activityAddressArea);
                        helper.setText(R.id.item_list_tv_activity_cost, "￥ " + item.getActivityCost() + "元");
                        helper.setXutil3ImageBitmap(R.id.imageView, NetURL.url3 + item.getActivityPoster());

                    }

                });

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failure is only logged; the previous adapter and list stay in place.
                Log.i("shuaxin", "onError: Updata");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
