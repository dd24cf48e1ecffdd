/*
 * Shows a paged list of weekend activities loaded over HTTP, with pull-to-refresh, load-more and a
 * tap that opens an activity's details. onCreateView binds the list, registers this fragment as
 * the XListView listener and calls init for page 1. init sends the page number, page size and the
 * city shown in the main activity's home view, then parses the JSON reply into weekends. The reply
 * replaces the list when flag is true and is appended when it is false. onRefresh and onLoadMore
 * set flag and the page, then post init on mHandler after a delay; onDestroyView drops pending
 * posts, cancels the request and unbinds the views.
 */
package com.drabevik.snakehead.new_project.fragment.homgpage;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.activity.MainActivity;
import com.drabevik.snakehead.new_project.activity.search.Search_details_interface_Activity;
import com.drabevik.snakehead.new_project.adapter.homeAdapter.CommonAdapter;
import com.drabevik.snakehead.new_project.adapter.homeAdapter.ViewHolder;
import com.drabevik.snakehead.new_project.custom_view.refreshlistview.XListView;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.Page;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.Weekend;

import java.lang.reflect.Type;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 周末模块
 */
public class weekend_fragment extends Fragment implements XListView.IXListViewListener {

    //网络请求，分页的当前页默认为一，请求的条目数为7个
    Page page = new Page(1, 7);
    //上拉加载的次数
    int loadMoreCount;
    /**
     * Runs the delayed reloads; onDestroyView removes whatever is still queued on it.
     */
    Handler mHandler;
    /**
     * Chooses how the next reply is merged: true clears weekends before adding, false appends.
     * onRefresh sets it true, onLoadMore false.
     */
    boolean flag = true;
    ImageOptions options;
    /**
     * Backs the adapter; it is created from the first reply and afterwards only cleared or
     * extended in place, so the adapter keeps seeing the same list object.
     */
    List<Weekend> weekends;
    CommonAdapter<Weekend> weekendAdapter;
    /**
     * The request in flight, cancelled with the view.
     */
    Callback.Cancelable request;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @InjectView(R.id.lv_weekend)
    XListView lvWeekend;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so layout parameters of the root element are not applied
        // against a parent.
        View view = inflater.inflate(R.layout.fragment_weekend,null);
        mHandler = new Handler();
        ButterKnife.inject(this,view);
        // Enables the footer used by onLoadMore; the footer's hint text is later changed by init's
        // callback.
        lvWeekend.setPullLoadEnable(true);
        lvWeekend.setXListViewListener(this);
        options = new ImageOptions.Builder()
                .setLoadingDrawableId(R.mipmap.ic_launcher)
                .setFailureDrawableId(R.mipmap.ic_launcher)
                .build();

        init();
        /**
         * 监听器跳转到活动的详情界面
         */
        lvWeekend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions are offset by one from weekends, so position p opens weekends
                // index p-1; the check ignores positions past the last item, e.g. with 7 items
                // position 8.
                if (position<weekends.size()+1){
                    Intent intent = new Intent(getActivity(),Search_details_interface_Activity.class);
                    // The details screen reads "actDetails" to know the source is the weekend list
                    // and "actId" to pick the activity.
                    intent.putExtra("actDetails","week");
                    intent.putExtra("actId",weekends.get(position-1).getActId());
                    startActivity(intent);
                }
            }
        });
        return view;
    }

    public void init(){
        String url = NetURL.url3 + "QurryWeekend";
        RequestParams requestParams = new RequestParams(url);
        // Page values go out as strings; page holds 1 and 7 until a refresh or load-more changes
        // the number.
        requestParams.addQueryStringParameter("pageNo",""+page.getPageNo());
        requestParams.addQueryStringParameter("pageSize",""+page.getPageSize());
        //获取城市的信息
        requestParams.addQueryStringParameter("cityName",""+((MainActivity) getActivity()).getHome().getTvLocation().getText());
        // Keeps only the latest request, so onDestroyView cancels just that one.
        request = x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("aaa", "weekend: "+ result);
                Gson gson = new Gson();
                Type type = new TypeToken<List<Weekend>>() {}.getType();
                // The first reply creates the list; with flag true the next block clears it and
                // refills it from a second parse, so a 7-item first page still ends with 7
                // entries.
                if (weekends==null) {
                    weekends = gson.fromJson(result, type);
                }
                //设置返回同一个数组集合的数据
                if(flag) {
                    weekends.clear();
                    List<Weekend> weeks = gson.fromJson(result, type);
                    weekends.addAll(weeks);
                    // Footer text "查看更多" means "see more".
                    lvWeekend.getmFooterView().getmHintView().setText("查看更多");
                } else {
                    List<Weekend> weeks = gson.fromJson(result, type);
                    // An empty page means no more data: the footer shows "到底了" ("reached the
                    // bottom"); any other size leaves the "see more" hint.
                    if(weeks.size() == 0){
                        lvWeekend.getmFooterView().getmHintView().setText("到底了");
                    }else{
                        lvWeekend.getmFooterView().getmHintView().setText("查看更多");
                    }
                    // Appends the page, e.g. 7 items after a refresh plus a 7-item page 2 gives
                    // 14.
                    weekends.addAll(weeks);
                }
                // The adapter is built on the first successful response for each list view; after
                // that only a change notification is needed.
                if (lvWeekend.getAdapter()==null){
                    weekendAdapter = new CommonAdapter<Weekend>(getContext(),weekends,R.layout.item_week_fragment) {
                        @Override
                        public void convert(ViewHolder viewHolder, Weekend weekend, int position) {
                            ImageView actPoster = (ImageView) viewHolder.getViewById(R.id.iv_actPoster);
                            // Poster paths are relative to url3; options show the launcher icon
                            // while loading and when the load fails.
                            x.image().bind(actPoster,NetURL.url3+weekend.getActPoster(),options);
                            //设置活动的名字
                            TextView actName = (TextView) viewHolder.getViewById(R.id.tv_actName);
                            actName.setText(""+weekend.getActName());
                            //设置活动的时间
                            TextView actStartTIme = (TextView) viewHolder.getViewById(R.id.tv_actStartTime);
                            // Keeps characters 5 to 15 of the start time's string, e.g. the "MM-dd
                            // HH:mm" part of "yyyy-MM-dd HH:mm:ss"; a string shorter than 16
                            // characters throws StringIndexOutOfBoundsException.
                            String starttTime=weekend.getStartTime().toString().substring(5,16);
                            // Written as a hint, not as text, followed by "开始" ("starts").
                            actStartTIme.setHint(starttTime+"开始");
                            //设置活动的地点
                            TextView actDistrict = (TextView) viewHolder.getViewById(R.id.tv_district);
                            actDistrict.setText(weekend.getActDistrict());
                            //判断活动终究是免费的还是收费的
                            TextView sign = (TextView) viewHolder.getViewById(R.id.tv_￥);
                            TextView actCost =(TextView) viewHolder.getViewById(R.id.tv_actCost);
                            // A cost of 0 hides the currency sign and shows "免费" ("free").
                            if (weekend.getActCost()==0){
                                sign.setVisibility(View.INVISIBLE);
                                actCost.setText("免费");
                            }else {
                                actCost.setText(weekend.getActCost()+"");
                            }
                            //获取活动针对的是那天的
                            TextView actweek = (TextView) viewHolder.getViewById(R.id.tv_week);
                            actweek.setText(""+weekend.getWeek());
                        }
                    };
                    lvWeekend.setAdapter(weekendAdapter);
                }else{
                    // The adapter already holds the same weekends list, so a change notification
                    // redraws the merged rows.
                    weekendAdapter.notifyDataSetChanged();
                }

            }

            // Errors and cancellations are ignored, so the list keeps its previous contents.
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
    public void onDestroyView() {
        super.onDestroyView();
        // Nothing posted or requested for this view runs once it is gone; the next onCreateView
        // loads again.
        mHandler.removeCallbacksAndMessages(null);
        // Cancels the request that init stored; its callback then does not touch the unbound list.
        request.cancel();
        ButterKnife.reset(this);
    }

    @Override
    public void onRefresh() {
        //true的话为下拉刷新
        flag =true;
        page.setPageNo(1);
        // Resetting the counter makes the next load-more ask for page 2 again.
        loadMoreCount = 0;
        page.setPageNo(1);
        // After 2000 ms, init sends the request and onLoad stops both spinners right away, before
        // the reply arrives.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                init();
                onLoad();
            }
        },2000);
    }

    @Override
    public void onLoadMore() {
        flag = false;
        // The page is 1 plus the number of load-mores since the last refresh: the first asks for
        // page 2, the second for page 3.
        loadMoreCount++;
        page.setPageNo(1 + loadMoreCount);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                init();
                onLoad();
            }
        },2000);

    }
    //结束下拉刷新和上拉加载
    private void onLoad(){
        lvWeekend.stopRefresh();
        lvWeekend.stopLoadMore();
        // "刚刚" means "just now".
        lvWeekend.setRefreshTime("刚刚");
    }
}
