/*
 * Shows a pull-to-refresh list of selected activities for one city, with a three-image pager as
 * its first row. init asks the QurryGoodSelected endpoint for one page, using the city and paging
 * values, and parses the JSON array with Gson. Depending on flag, it either replaces
 * goodSelecteds, putting a null placeholder at index 0 for the pager, or appends to it. onRefresh,
 * onLoadMore and setCityName set flag and the page number before init runs, and the two gesture
 * paths first wait two seconds through mHandler. The adapter is created on the first response, and
 * later responses only notify it.
 */
package com.drabevik.snakehead.new_project.fragment.homgpage;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.activity.homepage.act.DinnerPartyActivity;
import com.drabevik.snakehead.new_project.activity.homepage.act.OutdoorsActivity;
import com.drabevik.snakehead.new_project.activity.homepage.act.SportsActivity;
import com.drabevik.snakehead.new_project.activity.search.Search_details_interface_Activity;
import com.drabevik.snakehead.new_project.custom_view.refreshlistview.XListView;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.GoodSelected;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.Page;
import com.drabevik.snakehead.new_project.util.commonadapter.DifferentItemAdapter;
import com.drabevik.snakehead.new_project.util.commonadapter.ViewHolderDif;
import com.drabevik.snakehead.new_project.util.commonadapter.ViewHolderDif2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class good_selected_fragment extends Fragment implements XListView.IXListViewListener {
    public boolean isFlag() {
        return flag;
    }
    public void setFlag(boolean flag) {
        this.flag = flag;
    }
    /**
     * When true, the next response replaces the list and re-adds the pager placeholder; when
     * false, it is appended. onRefresh, onLoadMore and setCityName set this before init runs.
     */
    boolean flag = true;

    public String getCityName() {
        return cityName;
    }

    /**
     * Only resets the paging state; this method does not start a load, so the new city is used by
     * the next init call.
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
        // A new city starts over at its first page.
        flag = true;
        loadMoreCount = 0;
        page.setPageNo(1);
    }

    /**
     * Sent as cityName until setCityName replaces it.
     */
    String cityName = "定位服务";
    /**
     * Created by the first response and changed in place afterwards, so the adapter built over it
     * keeps seeing the current rows; index 0 holds null after each replacing load.
     */
    List<GoodSelected> goodSelecteds;
    XListView lvGoodSelected;
    DifferentItemAdapter<GoodSelected> goodselectAdapter;
    /**
     * options crops the user picture to a circle, while options2 only sets the loading and failure
     * images used for posters.
     */
    ImageOptions options;
    ImageOptions options2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_good_selected, null);
        lvGoodSelected = (XListView) view.findViewById(R.id.lv_good_selected);
        ButterKnife.inject(this, view);
        lvGoodSelected.setPullLoadEnable(true);
        // Pulling down calls onRefresh and the footer calls onLoadMore on this fragment.
        lvGoodSelected.setXListViewListener(this);

        options = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)// 缩放模式
                .setLoadingDrawableId(R.mipmap.ic_launcher)//加载中默认显示图片
                .setFailureDrawableId(R.mipmap.ic_launcher) //加载失败后默认显示图片
                .setCircular(true)//设置图片显示为圆形
                .build();
        options2 = new ImageOptions.Builder()
                .setLoadingDrawableId(R.mipmap.ic_launcher)//加载中默认显示图片
                .setFailureDrawableId(R.mipmap.ic_launcher)//加载失败后默认显示图片
                .build();
        // Must exist before onRefresh or onLoadMore posts to it.
        mHandler = new Handler();
        // The first load runs at once, without the two-second wait that the list gestures use.
        init();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Banner images and the ids given to their views are matched by index; init2 loops over
     * imageids, so imageviewids must be at least as long.
     */
    int[] imageids = new int[]{
            R.drawable.act1,
            R.drawable.act2,
            R.drawable.act3,
    };
    int[] imageviewids=new int[]{
        R.id.out_doors,
        R.id.dinner_party,
        R.id.sports
    };
    /**
     * Shared paging state: init reads its number and size, and the gesture handlers and
     * setCityName change the number.
     */
    Page page = new Page(1, 3);

    public void init() {
        RequestParams requestParams = new RequestParams(NetURL.url3 + "QurryGoodSelected");
        requestParams.addQueryStringParameter("cityName", getCityName());
        requestParams.addQueryStringParameter("pageNo", page.getPageNo().toString());
        requestParams.addQueryStringParameter("pageSize", page.getPageSize().toString());
        // The callback runs after init has returned. onError, onCancelled and onFinished do
        // nothing, so a failed request leaves the list and the footer as they were.
        x.http().get(requestParams, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<GoodSelected>>() {
                }.getType();
                // The first response only creates the list object. The branches below then fill
                // it, so on a replacing load the same response is parsed a second time after
                // clear.
                if (goodSelecteds == null) {
                    goodSelecteds = gson.fromJson(result, type);
                }
                if (flag) {
                    goodSelecteds.clear();
                    List<GoodSelected> goods = gson.fromJson(result, type);
                    goodSelecteds.addAll(goods);
                    // placeholder for the view pager row at the top
                    goodSelecteds.add(0, null);
                    lvGoodSelected.getmFooterView().getmHintView().setText("查看更多");
                } else {
                    List<GoodSelected> goods = gson.fromJson(result, type);
                    // An empty appended page switches the footer hint to 到底了, and a page with
                    // items keeps it at 查看更多.
                    if (goods.size() == 0) {
                        lvGoodSelected.getmFooterView().getmHintView().setText("到底了");
                    } else {
                        lvGoodSelected.getmFooterView().getmHintView().setText("查看更多");
                    }
                    goodSelecteds.addAll(goods);
                }
                // The adapter is built once for each list view. After that it shares
                // goodSelecteds, so notifyDataSetChanged is enough.
                if (lvGoodSelected.getAdapter() == null) {
                    Log.i("cccc", "onSuccess: ");
                    // Position 0 is the pager row and every other position is an activity row.
                    // convert casts the holder to ViewHolderDif or ViewHolderDif2 to match, so the
                    // adapter has to hand out those types in the same way.
                    goodselectAdapter = new DifferentItemAdapter<GoodSelected>(getContext(), goodSelecteds, R.layout.item_atten_dynamic,R.layout.item_good_selected_view_pager) {

                        @Override
                        public void convert(Object object, GoodSelected goodSelected, int position) {
                            Log.i("cccc", "convert: top1");
                            // The null placeholder at index 0 is never read; the pager is rebuilt
                            // by init2 each time this row is bound.
                            if (position == 0) {
                                ViewPager vpGoodSelected = ((ViewHolderDif) object).getViewById(R.id.vp_good_selected);
                                init2(vpGoodSelected);
                            } else {

                                ImageView userBody = ((ViewHolderDif2) object).getViewById(R.id.iv_dynamic_user_body);
                                // Image paths from the response are relative and get NetURL.url3
                                // put in front of them.
                                x.image().bind(userBody, NetURL.url3 + goodSelected.getUserBody(), options);
                                TextView userName = ((ViewHolderDif2) object).getViewById(R.id.dynamic_uset_name);
                                userName.setText(goodSelected.getUserName() + "");
                                ImageView actPoster = ((ViewHolderDif2) object).getViewById(R.id.iv_dynamic_act_poster);
                                x.image().bind(actPoster, NetURL.url3 + goodSelected.getActPoster(), options2);

                                TextView actName = ((ViewHolderDif2) object).getViewById(R.id.tv_actName);
                                actName.setText(goodSelected.getActName() + "");
                                TextView actStartTime = ((ViewHolderDif2) object).getViewById(R.id.iv_act_time);
                                actStartTime.setHint(goodSelected.getStartTime() + "开始");

                                TextView actaddress = ((ViewHolderDif2) object).getViewById(R.id.tv_act_place);
                                actaddress.setHint(goodSelected.getActAdress() + "");

                                TextView actCost = ((ViewHolderDif2) object).getViewById(R.id.tv_act_cost);
                                ImageView sign = ((ViewHolderDif2) object).getViewById(R.id.iv_sign);

                                // A cost of 0 hides the currency sign and shows 免费 instead of a
                                // number; any other cost leaves the sign's visibility as it is.
                                if (goodSelected.getActCost() == 0) {
                                    sign.setVisibility(View.INVISIBLE);
                                    actCost.setText("免费");
                                } else {
                                    actCost.setText(goodSelected.getActCost() + "");
                                }
                            }
                            // The list's click listener is set from inside convert, so it is set
                            // again on every bind and only exists once some row has been bound.
                            lvGoodSelected.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Only clicks at positions 2 through goodSelecteds.size() open
                                    // details, and the item is read at position - 1. For example,
                                    // a click at position 2 opens goodSelecteds.get(1), the first
                                    // activity after the pager placeholder.
                                    if (position > 1 && position < goodSelecteds.size() + 1) {
                                        Intent intent = new Intent(getActivity(), Search_details_interface_Activity.class);
                                        intent.putExtra("actDetails", "good");
                                        intent.putExtra("actId", goodSelecteds.get(position - 1).getActId());
                                        startActivity(intent);
                                    }
                                }
                            });

                        }
                    };
                    lvGoodSelected.setAdapter(goodselectAdapter);
                } else {

                    goodselectAdapter.notifyDataSetChanged();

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

    /**
     * Gives the pager its own ImageView per banner image and pages through them. Each view's id
     * decides which activity its click opens.
     */
    private void init2(ViewPager vpGoodSelected) {
        // New views are made on every call, and the pager adapter below keeps them in this
        // closure.
        final List<ImageView> imageviews = new ArrayList<>();
        for (int i = 0; i < imageids.length; i++) {
            ImageView imageview = new ImageView(getContext());
            imageview.setId(imageviewids[i]);
            imageview.setBackgroundResource(imageids[i]);
            imageviews.add(imageview);
        }
        vpGoodSelected.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageviews.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same stored view that instantiateItem added for this position.
                container.removeView(imageviews.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(imageviews.get(position));
                imageviews.get(position).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("adad", "onClick: " + v.getId());
                        Intent intent;
                        // The target is chosen by the id set in the loop above, and an id outside
                        // the three cases does nothing.
                        switch (v.getId()) {
                            case R.id.out_doors:
                                Log.i("adad", "onClick: sdfd");
                                intent = new Intent(getActivity(), OutdoorsActivity.class);
                                startActivity(intent);
                                break;
                            case R.id.dinner_party:
                                intent = new Intent(getActivity(), DinnerPartyActivity.class);
                                startActivity(intent);
                                break;
                            case R.id.sports:
                                intent = new Intent(getActivity(), SportsActivity.class);
                                startActivity(intent);
                                break;
                        }
                    }
                });
                // The view itself serves as the page key, which is why isViewFromObject compares
                // by identity.
                return imageviews.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
    }

    Handler mHandler;
    /**
     * Counts the pages requested past the first since the last reset.
     */
    int loadMoreCount;

    @Override
    public void onRefresh() {
        // A replacing load from page 1: flag makes onSuccess clear the list and restore the pager
        // placeholder.
        flag = true;
        page.setPageNo(1);
        loadMoreCount = 0;
        page.setPageNo(1);
        // init only starts the request, so onLoad stops the refresh and load-more indicators about
        // two seconds after the gesture, without waiting for the response.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                init();
                onLoad();
            }
        }, 2000);
    }


    // 加载跟新了很多的 数据
    @Override
    public void onLoadMore() {
        // An appending load: onSuccess adds the new page to the end instead of clearing the list.
        flag = false;
        // loadMoreCount counts pages loaded past the first, so after two load-mores pageNo is 3.
        loadMoreCount++;
        page.setPageNo(1 + loadMoreCount);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                init();
                onLoad();
            }
        }, 2000);
    }

    private void onLoad() {
        lvGoodSelected.stopRefresh();
        lvGoodSelected.stopLoadMore();
        lvGoodSelected.setRefreshTime("刚刚");
    }
}
