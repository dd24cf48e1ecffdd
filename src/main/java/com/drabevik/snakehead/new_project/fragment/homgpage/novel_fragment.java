/*
 * Lists activities near a position, loading them in two timed steps. onCreateView posts init for
 * five seconds later. init starts the location client of the hosting MainActivity and posts the
 * QurryNovel query another five seconds on, sending actPointX, ActPointY, distance and the page
 * values. Each response replaces novels, the first response builds the list adapter, and a tap on
 * a row opens that activity's detail screen. handler and request tie the pending work to the view,
 * so onDestroyView can cancel it.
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
import android.widget.ListView;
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
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.Novel;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.Page;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class novel_fragment extends Fragment {

    public double getActPointX() {
        return actPointX;
    }
    public void setActPointX(double actPointX) {
        this.actPointX = actPointX;
    }
    /**
     * actPointX and ActPointY default to 0.0 and are read only when the delayed query runs, so
     * whatever the setters have stored by then is what gets sent.
     */
    public double actPointX;
    public double getActPointY() {
        return ActPointY;
    }

    public void setActPointY(double actPointY) {
        ActPointY = actPointY;
    }

    public double ActPointY;

    @InjectView(R.id.imageView)
    ImageView imageView;

    public TextView getTvLocation() {
        return tvLocation;
    }

    public void setTvLocation(TextView tvLocation) {
        this.tvLocation = tvLocation;
    }

    @InjectView(R.id.tv_Location)
    TextView tvLocation;
    @InjectView(R.id.lv_novel)
    ListView lvNovel;

    CommonAdapter commonAdapter;
    /**
     * Empty until the first response; each response puts a newly parsed list here instead of
     * changing this one.
     */
    List<Novel> novels = new ArrayList<>();
    Page page = new Page(1, 6);
    /**
     * Sent as the distance query parameter with every request.
     */
    double distance = 60000;
    /**
     * The wait and the request in flight, cancelled with the view.
     */
    Handler handler;
    Callback.Cancelable request;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_novel, null);
        handler = new Handler();
        // init runs about five seconds after the view is created, and its own wait puts the query
        // at about ten seconds.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                init();
            }
        }, 5000);


        // The posted runnable runs later on the main thread, so these fields are injected before
        // init touches lvNovel.
        ButterKnife.inject(this, view);
        return view;
    }


    /**
     * The host has to be MainActivity, because its location client is started here before the
     * delayed query.
     */
    public void init() {
        ((MainActivity) getActivity()).getmLocationClient().startLocation();
        // give the location client time to deliver a position before querying
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RequestParams requestParams = new RequestParams(NetURL.url3 + "QurryNovel");
                requestParams.addQueryStringParameter("actPointX", getActPointX() + "");
                requestParams.addQueryStringParameter("actPointY", getActPointY() + "");
                requestParams.addQueryStringParameter("distance", distance + "");
                requestParams.addQueryStringParameter("pageNo", page.getPageNo() + "");
                requestParams.addQueryStringParameter("pageSize", page.getPageSize() + "");
                // Kept so onDestroyView can cancel it. onError, onCancelled and onFinished do
                // nothing, so a failed or cancelled request leaves the list unchanged.
                request = x.http().get(requestParams, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.i("aaa", "novel: " + result);
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<Novel>>() {
                        }.getType();
                        novels = gson.fromJson(result, type);
                        // Each list view gets an adapter over the list just read.
                        if (lvNovel.getAdapter() == null) {
                            commonAdapter = new CommonAdapter<Novel>(getContext(), novels, R.layout.item_novel_fragment) {
                                @Override
                                public void convert(ViewHolder viewHolder, Novel novel, int position) {
                                    ImageView actPoster = viewHolder.getViewById(R.id.iv_actPoster);
                                    Log.i("novel_fragment", "convert: " + novel.getActPoster());
                                    x.image().bind(actPoster, NetURL.url3 + novel.getActPoster());
                                    TextView actName = viewHolder.getViewById(R.id.tv_actName);
                                    actName.setText(novel.getActName() + "");
                                    TextView actStartTIme = viewHolder.getViewById(R.id.tv_actStartTime);
                                    // Keeps characters 5 through 15 of the start time's text, so
                                    // that text must be at least 16 characters long or substring
                                    // throws; if the text were laid out as yyyy-MM-dd HH:mm:ss,
                                    // this would keep MM-dd HH:mm.
                                    String starttTime = novel.getStartTime().toString().substring(5, 16);
                                    actStartTIme.setHint(starttTime + "开始");
                                    TextView actDistrict = viewHolder.getViewById(R.id.tv_district);
                                    // The cast applies to getDistance() before the integer
                                    // division, so the value is cut down to one decimal place:
                                    // 12345 gives 123 and then 12.3, and 999 gives 9 and then 0.9.
                                    int distanceold = (int) novel.getDistance() / 100;
                                    float distancenew = distanceold / 10f;
                                    actDistrict.setHint(novel.getActDistrict() + "·距我 " + distancenew + "km");
                                    TextView sign = viewHolder.getViewById(R.id.tv_￥);
                                    TextView actCost = viewHolder.getViewById(R.id.tv_actCost);
                                    // A cost of 0 hides the currency sign and shows 免费; any other
                                    // cost leaves the sign's visibility as it is.
                                    if (novel.getActCost() == 0) {
                                        sign.setVisibility(View.INVISIBLE);
                                        actCost.setText("免费");
                                    } else {
                                        actCost.setText(novel.getActCost() + "");
                                    }
                                    // Set from convert on every bind. The tapped position is used
                                    // directly as the index into novels to pick the actId.
                                    lvNovel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            Intent intent = new Intent(getActivity(), Search_details_interface_Activity.class);
                                            intent.putExtra("actDetails", "novel");
                                            intent.putExtra("actId", novels.get(position).getActId());
                                            startActivity(intent);
                                        }
                                    });
                                }
                            };
                            lvNovel.setAdapter(commonAdapter);
                        } else {
                            commonAdapter.notifyDataSetChanged();
                        }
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
        }, 5000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nothing waiting or requested for this view runs once it is gone; the next onCreateView
        // loads again.
        handler.removeCallbacksAndMessages(null);
        if (request != null) {
            request.cancel();
        }
        // Views are released last, after the pending posts and the request are stopped, so the
        // queued work is halted before the fields it uses are set to null.
        ButterKnife.reset(this);
    }
}
