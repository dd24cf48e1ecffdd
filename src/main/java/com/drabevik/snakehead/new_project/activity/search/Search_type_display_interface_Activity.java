/*
 * Search results screen that shows four list fragments in a pager behind four title tabs, with a
 * right-hand drawer that hosts a filter fragment. onCreate inflates the layout and binds views,
 * then initData builds the fragments and the pager adapter. After that, initEven highlights tab 0,
 * titles the screen from the activity type held by Screen_Display_Class, and copies that type into
 * the Screening_of_class singleton and every fragment. It also locks the drawer closed and wires
 * pop_up to open it and add a Screen_display_Fragment, which is removed again when the drawer
 * closes. Two public flags track drawer state for onKeyDown, and the accessors expose filter
 * values such as date, cost and position.
 */
package com.drabevik.snakehead.new_project.activity.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.custom_view.Custom_ViewPager;
import com.drabevik.snakehead.new_project.entity_class.Screen_Display_Class;
import com.drabevik.snakehead.new_project.entity_class.Screening_of_class;
import com.drabevik.snakehead.new_project.fragment.search.Near_Fragment;
import com.drabevik.snakehead.new_project.fragment.search.Screen_display_Fragment;
import com.drabevik.snakehead.new_project.fragment.search.The_default_Fragment;
import com.drabevik.snakehead.new_project.fragment.search.The_hottest_Fragment;
import com.drabevik.snakehead.new_project.fragment.search.The_latest_Fragment;
import com.drabevik.snakehead.new_project.util.MyFragmentPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class Search_type_display_interface_Activity extends AppCompatActivity {

    @InjectView(R.id.custom_left_layout)
    RelativeLayout customLeftLayout;
    @InjectView(R.id.custom_right_layout)
    RelativeLayout customRightLayout;
    /**
     * Created once in initData and added to fragmentList in this same order, so pager page n
     * matches tab key n.
     */
    The_default_Fragment the_default_fragment;
    The_latest_Fragment the_latest_fragment;
    The_hottest_Fragment the_hottest_fragment;
    Near_Fragment near_fragment;

    @InjectView(R.id.custom_the_title_bar1_tv_1)
    TextView customTheTitleBar1Tv1;
    @InjectView(R.id.custom_the_title_bar1_tv_2)
    TextView customTheTitleBar1Tv2;
    @InjectView(R.id.custom_the_title_bar1_tv_3)
    TextView customTheTitleBar1Tv3;
    @InjectView(R.id.custom_the_title_bar1_tv_4)
    TextView customTheTitleBar1Tv4;
    @InjectView(R.id.custom_the_title_bar1_layout_1)
    LinearLayout customTheTitleBar1Layout1;

    @InjectView(R.id.custom_the_title_bar1_tv_5)
    TextView customTheTitleBar1Tv5;
    @InjectView(R.id.custom_the_title_bar1_tv_6)
    TextView customTheTitleBar1Tv6;

    @InjectView(R.id.custom_the_title_bar1_tv_6)
    TextView pop_up;
    @InjectView(R.id.custom_the_title_bar1_image_1)
    ImageView customTheTitleBar1Image1;
    @InjectView(R.id.custom_the_title_bar1_layout_2)
    LinearLayout customTheTitleBar1Layout2;
    @InjectView(R.id.search_details_viewpage1)
    Custom_ViewPager searchDetailsViewpage1;
    /**
     * Reassigned on every drawer open and close, because each transaction is committed once and a
     * new one is begun each time.
     */
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    FragmentTransaction fragmentTransaction2;
    /**
     * A new instance is made on each pop_up click and removed when the drawer closes. onKeyDown
     * reaches into its drawerLayout field.
     */
    public Screen_display_Fragment screen_display_fragment;
    @InjectView(R.id.custom_middle_tv)
    TextView customMiddleTv;
    @InjectView(R.id.screen_display_activity_drawer_layout)
    public DrawerLayout mDrawerLayout;
    List<Fragment> fragmentList = new ArrayList<Fragment>();
    /**
     * Text colours for the highlighted tab and the plain tabs; the highlight colour is also used
     * for the title.
     */
    int select = Color.rgb(9, 156, 234);
    int disselect = Color.rgb(105, 105, 105);
    /**
     * Index of the highlighted tab, stored as a string. It is null until the first panduan call,
     * which tells panduan there is nothing to un-highlight.
     */
    String flag = null;
    Screen_Display_Class screen_display_class;
    /**
     * Taken from a static getter when the activity is constructed; initEven writes the type and
     * its label into it.
     */
    Screening_of_class screening_of_class = Screening_of_class.getscreening_of_class();
    /**
     * These filter values start at -1 and la and lo start at 0. This class only reads and writes
     * them through the accessors below.
     */
    int activityType = -1;
    int activityCost = -1;
    int activityYear = -1;
    int activityMonth = -1;
    int activityDay = -1;
    int la = 0;
    int lo = 0;


    /**
     * flag_mDrawerLayout is true from onDrawerOpened until onDrawerClosed. flag_drawerLayout is
     * never assigned in this class, but it is public, and onKeyDown combines it with
     * flag_mDrawerLayout to pick which drawer to close.
     */
    public boolean flag_mDrawerLayout=false;
    public boolean flag_drawerLayout=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject runs, or the required lookups fail. initData must
        // run before initEven, which calls into the fragments and screen_display_class.
        setContentView(R.layout.activity_search_type_display_interface_);
        ButterKnife.inject(this);
        initData();
        initEven();

    }

    /**
     * Calls shauxin on each of the four fragments, so it depends on initData having created them.
     */
    public void init() {
        Log.i("gaga", "init: ");
        the_default_fragment.shauxin();
        the_latest_fragment.shauxin();
        the_hottest_fragment.shauxin();
        near_fragment.shauxin();

    }


    public void initData() {


        the_default_fragment = new The_default_Fragment();
        the_latest_fragment = new The_latest_Fragment();
        the_hottest_fragment = new The_hottest_Fragment();
        near_fragment = new Near_Fragment();
        fragmentList.add(the_default_fragment);
        fragmentList.add(the_latest_fragment);
        fragmentList.add(the_hottest_fragment);
        fragmentList.add(near_fragment);


        // The adapter receives fragmentList, and the list order fixes the page indices that
        // onClick passes to setCurrentItem.
        searchDetailsViewpage1.setAdapter(new MyFragmentPageAdapter(getSupportFragmentManager(), fragmentList));

        screen_display_class = Screen_Display_Class.getScreen_Display_Class();


    }

    public void initEven() {
        searchDetailsViewpage1.setNoScroll(true);
        searchDetailsViewpage1.setCurrentItem(0);
        // flag is still null here, so this only colours tab 0 and records "0".
        panduan(0);
        String TYPE = "";
//根据活动类型设置标题
        String Type = getIntent().getStringExtra("type");
        // The type comes from the Screen_Display_Class singleton. setTitleName shows the matching
        // label and returns it, and both the number and the label go into the screening singleton.
        activityType = screen_display_class.getActivityType();
        TYPE = setTitleName(activityType);
        screening_of_class.setActivityType(activityType);
        screening_of_class.setActivityTYPE(TYPE);


        // All four fragments receive the same fixed name string and the same activity type.
        the_default_fragment.setActivityName("@@@@@@@@");
        the_latest_fragment.setActivityName("@@@@@@@@");
        the_hottest_fragment.setActivityName("@@@@@@@@");
        near_fragment.setActivityName("@@@@@@@@");

        the_default_fragment.setActivityType(activityType);
        the_latest_fragment.setActivityType(activityType);
        the_hottest_fragment.setActivityType(activityType);
        near_fragment.setActivityType(activityType);
        // The lock stops the user from swiping the drawer open, but the openDrawer call in the
        // pop_up listener still opens it from code.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        pop_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("haha", "onClick: ");
                // Opens the right drawer and commits a fresh Screen_display_Fragment into its
                // container under the tag "screen_display_fragment".
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                Log.i("haha", "onClick: 1");
                screen_display_fragment = new Screen_display_Fragment();
                fragmentTransaction.add(R.id.screen_display_activity_right_drawer, screen_display_fragment, "screen_display_fragment");
                fragmentTransaction.commit();
            }
        });
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
             @Override//抽屉滚动状体改变时调用
             public void onDrawerStateChanged(int newState) {
             }

                    @Override//当抽屉打开时调用
                    public void onDrawerOpened(View drawerView ) {

                        Log.i("haha", "onDrawerOpened1: " );
                        // Recorded so that onKeyDown can close the drawer instead of letting the
                        // key through.
                        flag_mDrawerLayout=true;

                    }

                    @Override//当抽屉滑动时调用
                    public void onDrawerSlide(View drawerView, float slideOffset) {

                    }

                    @Override//当抽屉关闭的时候调用
                    public void onDrawerClosed(View drawerView) {

                        Log.i("haha", "onDrawerClosed: 1");
                        // Clears the open flag and removes the fragment that the pop_up click
                        // added, so the next open starts with a fresh one.
                        flag_mDrawerLayout=false;
                        mDrawerLayout.closeDrawers();
                        fragmentManager = getSupportFragmentManager();
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.remove(screen_display_fragment).commit();


            }
        });

    }




    /**
     * Un-colours the previously selected tab, colours key, and stores key as the new selection.
     * For example, with flag "0" and key 3, tv1 turns grey, tv4 turns blue, and flag becomes "3".
     */
    public void panduan(int key) {
        if (flag != null) {
            show_disselecte(Integer.parseInt(flag));
        }
        show_selecte(key);
        flag = key + "";
    }


    /**
     * The tab ids map to keys 0 to 3. The left layout finishes the activity and the right one
     * starts Search_interface_Activity; both leave key at -1, so the page does not change.
     */
    @OnClick({R.id.custom_the_title_bar1_tv_1, R.id.custom_the_title_bar1_tv_2, R.id.custom_the_title_bar1_tv_3, R.id.custom_the_title_bar1_tv_4, R.id.custom_left_layout, R.id.custom_right_layout})
    public void onClick(View view) {
        Intent i;
        int key = -1;
        switch (view.getId()) {
            case R.id.custom_the_title_bar1_tv_1:
                key = 0;
                break;
            case R.id.custom_the_title_bar1_tv_2:
                key = 1;
                break;
            case R.id.custom_the_title_bar1_tv_3:
                key = 2;
                break;
            case R.id.custom_the_title_bar1_tv_4:
                key = 3;
                break;
            case R.id.custom_left_layout:
                Log.i("haha", "onClick: custom_left_layout");
              finish();
                break;
            case R.id.custom_right_layout:
                Log.i("haha", "onClick: custom_right_layout");
                i = new Intent(this, Search_interface_Activity.class);

                startActivity(i);
                break;

        }
        // 只有点击标签时才切换页面
        if (key != -1) {
            panduan(key);
            searchDetailsViewpage1.setCurrentItem(key);
        }
    }

    /**
     * Only keys 0 to 3 change anything; any other value does nothing. show_disselecte follows the
     * same mapping with the plain colour.
     */
    public void show_selecte(int key) {
        if (key == 0) {
            customTheTitleBar1Tv1.setTextColor(select);

        }
        if (key == 1) {
            customTheTitleBar1Tv2.setTextColor(select);


        }
        if (key == 2) {
            customTheTitleBar1Tv3.setTextColor(select);


        }
        if (key == 3) {
            customTheTitleBar1Tv4.setTextColor(select);


        }
    }

    public void show_disselecte(int key) {
        if (key == 0) {
            customTheTitleBar1Tv1.setTextColor(disselect);
        }
        if (key == 1) {
            customTheTitleBar1Tv2.setTextColor(disselect);

        }
        if (key == 2) {
            customTheTitleBar1Tv3.setTextColor(disselect);

        }
        if (key == 3) {
            customTheTitleBar1Tv4.setTextColor(disselect);

        }
    }

    /**
     * Maps types 1 to 6 to their labels; any other value leaves name empty and blanks the title.
     * The parameter flag hides the field of the same name inside this method.
     */
    public String setTitleName(int flag) {
        String name = "";
        customMiddleTv.setTextColor(select);
        if (flag == 1) {
            name = "自定义主题";
        }
        if (flag == 2) {
            name = "邀约户外";
        }
        if (flag == 3) {
            name = "组织聚会";
        }
        if (flag == 4) {
            name = "休闲娱乐";
        }
        if (flag == 5) {
            name = "体育活动";
        }
        if (flag == 6) {
            name = "闲暇消遣";
        }

        customMiddleTv.setText(name);
        return name;
    }

    /**
     * Plain accessors with no range checks.
     */
    public int getLo() {
        return lo;
    }

    public void setLo(int lo) {
        this.lo = lo;
    }

    public int getLa() {
        return la;
    }

    public void setLa(int la) {
        this.la = la;
    }

    public int getActivityYear() {
        return activityYear;
    }

    public void setActivityYear(int activityYear) {
        this.activityYear = activityYear;
    }

    public int getActivityMonth() {
        return activityMonth;
    }

    public void setActivityMonth(int activityMonth) {
        this.activityMonth = activityMonth;
    }

    public int getActivityDay() {
        return activityDay;
    }

    public void setActivityDay(int activityDay) {
        this.activityDay = activityDay;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getActivityCost() {
        return activityCost;
    }

    public void setActivityCost(int activityCost) {
        this.activityCost = activityCost;
    }

   /**
    * There is no keyCode check, so these rules apply to every key. With both flags set, only the
    * fragment's inner drawer is closed. With only flag_mDrawerLayout set, the main drawer is
    * closed and the third check then returns false. Returning false instead of calling super keeps
    * the default key handling, such as leaving the screen, from running while a drawer is flagged
    * open.
    */
   @Override//重写返回按键
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("haha", "onKeyDown: 返回按键");
        //如果侧滑菜单被打开了侧滑菜单应该被关闭
        if (flag_mDrawerLayout&&!flag_drawerLayout) {

            mDrawerLayout.closeDrawers();//调用Activity中的方法

        }
       //防止侧滑菜单的瀑布流被打开关闭当前的activity




       if (flag_drawerLayout&&flag_mDrawerLayout) {
            Log.i("haha", "onKeyDown: 返回按键");

           screen_display_fragment.drawerLayout.closeDrawers();//调用Fragment中的方法

               return false;
           }
        if (flag_mDrawerLayout||flag_drawerLayout){
            return false;
        }

            return super.onKeyDown(keyCode, event);





    }



}
