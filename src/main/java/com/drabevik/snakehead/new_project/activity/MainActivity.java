/*
 * Hosts the bottom-tab screens and the AMap location client. Clicks on the five tabs, the two 讨论圈
 * switches and the two personal title images all go through onClick to show(), which hides the
 * fragment in current, shows or adds the chosen one in main_content and updates which tab is
 * selected. The location client is created in onCreate with this activity as its listener. Each
 * successful fix in onLocationChanged goes to GPS, the home page's novel fragment and the
 * application, and, once the home view exists, to the home page's city labels; onDestroy releases
 * the client.
 */
package com.drabevik.snakehead.new_project.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.fragment.Home_page_Fragment;
import com.drabevik.snakehead.new_project.fragment.Release_Fragment;
import com.drabevik.snakehead.new_project.fragment.Search_Fragment;
import com.drabevik.snakehead.new_project.fragment.discuss_the_circle.Atten_dynamic_fragment;
import com.drabevik.snakehead.new_project.fragment.discuss_the_circle.list_message_fragment;
import com.drabevik.snakehead.new_project.fragment.homgpage.good_selected_fragment;
import com.drabevik.snakehead.new_project.fragment.homgpage.novel_fragment;
import com.drabevik.snakehead.new_project.fragment.personal_center.Participants_Fragment;
import com.drabevik.snakehead.new_project.fragment.personal_center.The_Organizers_Fragment;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;
import com.drabevik.snakehead.new_project.service.customgps.GPS;

/**
 * 主界面: the bottom tabs (首页, 搜索, 发布, 讨论圈, 我的) and the location client that feeds the
 * home page. Tabs are added once and then hidden or shown, so each keeps its view.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, AMapLocationListener {

    private Home_page_Fragment home = new Home_page_Fragment();
    /**
     * The screen of each tab and of each of the two switches (讨论圈: 关注动态/消息, 我的: 参与者/主办方).
     */
    private Fragment[] fragments = {home, new Search_Fragment(), new Release_Fragment(),
            new Atten_dynamic_fragment(), new list_message_fragment(),
            new Participants_Fragment(), new The_Organizers_Fragment()};
    /**
     * Ids of the five tab-bar buttons; show() selects only the one equal to its tab argument and
     * deselects the rest.
     */
    private int[] tabs = {R.id.tab_home, R.id.tab_search, R.id.tab_release, R.id.tab_circle, R.id.tab_personal};
    /**
     * The fragment shown last; it is null before the first show(), so that call hides nothing.
     */
    private Fragment current;
    private AMapLocationClient mLocationClient;
    /**
     * False until the first city reaches a home page that has a view; only that first city sets
     * the home page's main city label and loads the selected list.
     */
    private boolean located;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int id : tabs) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.tv_circle_atten).setOnClickListener(this);
        findViewById(R.id.tv_circle_message).setOnClickListener(this);
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(this);
        // The home tab is shown before location starts, and the listener is set before
        // startLocation, so every fix goes to onLocationChanged.
        show(0, R.id.tab_home);
        mLocationClient.startLocation();
    }

    public Home_page_Fragment getHome() {
        return home;
    }

    public AMapLocationClient getmLocationClient() {
        return mLocationClient;
    }

    @Override
    public void onClick(View v) {
        // Each id maps to an index into fragments and to the tab to highlight; the 讨论圈 and 我的
        // switches keep their parent tab highlighted, e.g. tv_circle_message gives index 4 with
        // tab_circle.
        switch (v.getId()) {
            case R.id.tab_home:
                show(0, v.getId());
                break;
            case R.id.tab_search:
                show(1, v.getId());
                break;
            case R.id.tab_release:
                show(2, v.getId());
                break;
            case R.id.tab_circle:
            case R.id.tv_circle_atten:
                show(3, R.id.tab_circle);
                break;
            case R.id.tv_circle_message:
                show(4, R.id.tab_circle);
                break;
            case R.id.tab_personal:
            case R.id.participants_title_image2:
                show(5, R.id.tab_personal);
                break;
            case R.id.participants_title_image3:
                show(6, R.id.tab_personal);
                break;
        }
    }

    private void show(int index, int tab) {
        Fragment fragment = fragments[index];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_content, fragment);
        }
        // commitNow runs the transaction at once, so for indexes 5 and 6 the code below can look
        // up views in the fragment straight away.
        transaction.commitNow();
        current = fragment;
        if (index >= 5) {
            // The two personal pages switch to each other through their title.
            fragment.getView().findViewById(R.id.participants_title_image2).setOnClickListener(this);
            fragment.getView().findViewById(R.id.participants_title_image3).setOnClickListener(this);
        }
        for (int id : tabs) {
            findViewById(id).setSelected(id == tab);
        }
        // Example: show(4, R.id.tab_circle) selects tab_circle, shows the circle switch row and
        // selects tv_circle_message; any other tab hides that row.
        findViewById(R.id.li_circle_tabs).setVisibility(tab == R.id.tab_circle ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_circle_atten).setSelected(index == 3);
        findViewById(R.id.tv_circle_message).setSelected(index == 4);
    }

    /**
     * 定位回调: the point goes to the nearby list and GPS; the city (without 市) goes to the
     * application and the home page's drawer, and the first one also becomes the home page's city.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // A nonzero error code means there is no valid fix, so nothing is updated.
        if (location.getErrorCode() != 0) {
            return;
        }
        GPS.getGPS().setLocation(location.getLatitude(), location.getLongitude());
        ((novel_fragment) home.getNovelframent()).setActPointX(location.getLongitude());
        ((novel_fragment) home.getNovelframent()).setActPointY(location.getLatitude());
        // The point is stored even when the fix has no city name.
        if (TextUtils.isEmpty(location.getCity())) {
            return;
        }
        // Strips only a trailing 市, e.g. 北京市 becomes 北京.
        String city = location.getCity().replaceAll("市$", "");
        ((Myapplication) getApplication()).setDingwei(city);
        // Before the home page has a view, the city is kept only in the application.
        if (home.getView() == null) {
            return;
        }
        home.getTvLocationCity2().setText(city);
        if (!located) {
            located = true;
            home.getTvLocation().setText(city);
            good_selected_fragment goodSelected = (good_selected_fragment) home.getGoodselectedfragment();
            goodSelected.setCityName(city);
            goodSelected.init();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the location client before the activity is torn down.
        mLocationClient.onDestroy();
        super.onDestroy();
    }
}
