/*
 * Fetches activities for the search results screen and lists them. On view creation, initData
 * picks a query by the shared Screening_of_class flag: "#1#" sends a name or type query built from
 * values given through setActivityName and setActivityType, and "###" sends the whole screening
 * object. shauxin re-runs a filtered query on demand. Each request is an xUtils GET whose JSON
 * reply Gson parses into ActivityList items, which a CommonAdapter shows. Tapping an item opens
 * the details screen with that activity's id.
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

public class The_default_Fragment extends Fragment {


    @InjectView(R.id.the_default_listView)
    ListView theDefaultListView;


    CommonAdapter<ActivityList> commonAdapter;
    Search_results_display_interfaceActivity search = new Search_results_display_interfaceActivity();
    /**
     * Backs item clicks: onItemClick indexes into it by position, so it must be the same list the
     * adapter shows. It starts empty.
     */
    List<ActivityList> list = new ArrayList<>();
    /**
     * Query object that getData fills and serialises to JSON. It is kept across calls, so a value
     * set in an earlier call stays set.
     */
    Activity_Query_Class activity = new Activity_Query_Class();
    /**
     * null means no name was given. getData treats the value "@@@@@@@@" as a marker that switches
     * the query to activityType.
     */
    String activityName = null;
    /**
     * -1 means no type was chosen.
     */
    int activityType = -1;
    Screening_of_class screening_of_class = Screening_of_class.getscreening_of_class();

    public The_default_Fragment() {

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_the_default, null);
        ButterKnife.inject(this, view);
        // initData and initEven both need theDefaultListView to be injected first. Any request
        // initData starts finishes asynchronously, after this method has already returned the
        // view.
        initData();
        initEven();
        Log.i("haha", "onCreateView: ");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the list view field is null, and every request callback checks for that
        // before touching it.
        ButterKnife.reset(this);
    }


    public void initData() {
        // The two flags are checked in turn; a value matching neither starts no request, and the
        // list stays empty.
        if (screening_of_class.getFlag().equals("#1#")) {
            getData();
        }
        if (screening_of_class.getFlag().equals("###")) {
            getTypeData();
        }
    }

    public void initEven() {

        theDefaultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Indexes the list field, which each successful reply replaces. Until the first
                // reply arrives, that list is empty.
                ActivityList itemactivity=list.get(position);
                int  activityId=itemactivity.getActivityId();
                Intent intent=new Intent(getActivity(), Search_details_interface_Activity.class);
                // The details screen reads the id from the "actId" extra.
                intent.putExtra("actId",activityId);
                startActivity(intent);

            }
        });

    }


    public void getData() {
        Log.i("haha", "getOrderData: 开始");
        Log.i("haha", "getData: activityName=" + activityName + "---activityType=" + activityType);
        // Nothing is sent when neither a name nor a type has been set.
        if (activityName != null || activityType != -1) {
            // Any name other than the marker string goes into the query as the name, and only the
            // marker sends activityType instead. Example: name "@@@@@@@@" with type 2 queries by
            // type 2.
            if (!"@@@@@@@@".equals(activityName)) {
                activity.setActivityName(activityName);
            } else {
                activity.setActivityType(activityType);
            }

            Gson gson = new Gson();
            // The whole query object travels as one JSON string in the activityclass query
            // parameter.
            String activity_query_class = gson.toJson(activity);
            Log.i("haha", "getData: activity_query_class=" + activity_query_class);

            String url = NetURL.url3 + "QueryActivityListServlet";

            RequestParams requestParams = new RequestParams(url);
            Log.i("haha", "getData: url=" + url);
            requestParams.addQueryStringParameter("activityclass", activity_query_class);
            Log.i("haha", "getData: requestParams=" + requestParams);

            x.http().get(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    // The reply can arrive after onDestroyView has nulled the field through
                    // ButterKnife.reset, so a late reply is dropped instead of touching a view
                    // that is gone.
                    if (theDefaultListView == null) return;
                    Log.i("haha", "onSuccess: " + s);

                    Gson gson = new Gson();
                    Type type = new TypeToken<List<ActivityList>>() {
                    }.getType();
                    // Replaces the field entirely, so later item clicks index into the new
                    // results.
                    list = gson.fromJson(s, type);

                    Log.i("haha", "onSuccess: list=" + list);

                    commonAdapter = new CommonAdapter<ActivityList>(getContext(), R.layout.item_search_activity, list) {


                        @Override


                        public void convert(ViewHolder helper, final ActivityList item) {

                            Log.i("haha", "initData: item=" + item);
                            Log.i("Near_Fragment", "convert: hhhhhhhhhhhh");
                            helper.setText(R.id.item_list_activity_name, item.getActivityName());
                            // Only the first ten characters of the start time are shown, so
                            // substring(0, 10) needs a start time at least ten characters long.
                            helper.setText(R.id.item_list_tv_activity_time, item.getActivityStartTime().substring(0, 10).trim());
                            helper.setText(R.id.item_list_tv_activity_area, item.activityAddressArea);
                            helper.setText(R.id.item_list_tv_activity_cost, "￥ " + item.getActivityCost() + "元");
                            // The poster path is appended to the same base URL that the requests
                            // use.
                            helper.setXutil3ImageBitmap(R.id.imageView, NetURL.url3 + item.getActivityPoster());


                        }
                    };
                    theDefaultListView.setAdapter(commonAdapter);
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    // Errors are only logged, and the list keeps whatever it showed before.
                    Log.i("haha", "onError: ");
                }

                @Override
                public void onCancelled(CancelledException e) {
                    Log.i("haha", "onCancelled: ");
                }

                @Override
                public void onFinished() {
                    Log.i("haha", "onFinished: ");
                }
            });
        }

    }


    public void getTypeData() {
        // Both sort flags are cleared on the shared object before it is sent, so they are false in
        // this request and stay false for anything that reads the singleton later.
        screening_of_class.setActivityCreateTime(false);
        screening_of_class.setActivityPeopleNumber(false);
        Gson gson = new Gson();
        // Sends the entire screening object as JSON, including the type and type text that the
        // activity-type drawer stored.
        String string_screening_of_class = gson.toJson(screening_of_class);
        Log.i("haha", "getData: activity_query_class=" + string_screening_of_class);

        String url = NetURL.url3 + "QueryActivityNameTypeListServlet";

        RequestParams requestParams = new RequestParams(url);
        Log.i("haha", "getData: url=" + url);
        requestParams.addQueryStringParameter("string_screening_of_class", string_screening_of_class);
        Log.i("haha", "getData: requestParams=" + requestParams);

        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Same guard as in getData: a reply that arrives after the view is gone does
                // nothing.
                if (theDefaultListView == null) return;
                Log.i("haha", "onSuccess: ");

                Gson gson = new Gson();
                Type type = new TypeToken<List<ActivityList>>() {
                }.getType();
                // Replaces the list field, keeping item clicks in step with the adapter built
                // next.
                list = gson.fromJson(s, type);

                Log.i("haha", "onSuccess: list=" + list);

                commonAdapter = new CommonAdapter<ActivityList>(getContext(), R.layout.item_search_activity, list) {


                    @Override


                    public void convert(ViewHolder helper, final ActivityList item) {

                        Log.i("haha", "initData: item=" + item);
                        Log.i("Near_Fragment", "convert: hhhhhhhhhhhh");
                        helper.setText(R.id.item_list_activity_name, item.getActivityName());
                        // Same ten-character date cut as in getData.
                        helper.setText(R.id.item_list_tv_activity_time, item.getActivityStartTime().substring(0, 10).trim());
                        helper.setText(R.id.item_list_tv_activity_area, item.activityAddressArea);
                        helper.setText(R.id.item_list_tv_activity_cost, "￥ " + item.getActivityCost() + "元");
                        helper.setXutil3ImageBitmap(R.id.imageView, NetURL.url3 + item.getActivityPoster());


                    }
                };
                theDefaultListView.setAdapter(commonAdapter);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.i("haha", "onError: ");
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
     * Only getData reads this, and initData calls it inside onCreateView, so the value must be set
     * before the view is created.
     */
    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    /**
     * Same timing rule as setActivityType: the name must be set before the view is created.
     */
    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /*
    *
    * 选择刷新
    * */
    public void shauxin() {
        // Same request shape as getTypeData, but sent to the screening servlet; the sort flags are
        // cleared on the shared object first.
        screening_of_class.setActivityCreateTime(false);
        screening_of_class.setActivityPeopleNumber(false);

        Gson gson = new Gson();
        String string_screening_of_class = gson.toJson(screening_of_class);

        String url = NetURL.url3 + "ScreenActivityListServlet";

        RequestParams requestParams = new RequestParams(url);
        Log.i("haha", "getData: url=" + url);
        requestParams.addQueryStringParameter("string_screening_of_class", string_screening_of_class);
        Log.i("haha", "getData: requestParams=" + requestParams);

        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Refreshes can arrive after the view is gone, so the same null check applies.
                if (theDefaultListView == null) return;
                Log.i("shuaxin", "onSuccess: result=" + s);
                Gson gson = new Gson();
                Type type = new TypeToken<List<ActivityList>>() {
                }.getType();
                // The empty list is overwritten at once by the parse result.
                List<ActivityList> list = new ArrayList<>();
                list = gson.fromJson(s, type);

                Log.i("shuaxin", "onSuccess: list=" + list);

                // Item clicks use the list field, so it must hold what is shown.
                The_default_Fragment.this.list = list;
                // This adapter is not stored in commonAdapter, so that field still holds the
                // adapter from the previous load.
                theDefaultListView.setAdapter(new CommonAdapter<ActivityList>(getContext(), R.layout.item_search_activity, list) {

                    @Override
                    public void convert(ViewHolder helper, final ActivityList item) {

                        Log.i("shuaxin", "convert: 筛选刷新");
                        helper.setText(R.id.item_list_activity_name, item.getActivityName());
                        helper.setText(R.id.item_list_tv_activity_time, item.getActivityStartTime().substring(0, 10).trim());
                        helper.setText(R.id.item_list_tv_activity_area, item.activityAddressArea);
                        helper.setText(R.id.item_list_tv_activity_cost, "￥ " + item.getActivityCost() + "元");
                        helper.setXutil3ImageBitmap(R.id.imageView, NetURL.url3 + item.getActivityPoster());
                        Log.i("url111", "convert: url=" + item.getActivityPoster());
                        Log.i("url111", "convert: url=" + NetURL.url3 + item.getActivityPoster());
                        Log.i("haha", "convert: item=" + item);
                    }
                });

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Failures are only logged, and the previous results stay on screen.
                Log.i("shuaxin", "onError: Updata");
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }
}
