/*
 * Shows search results as four fragment pages (default, latest, hottest, near) in a custom pager,
 * under a title bar and four tab labels. onCreate binds the views, initData builds fragmentList
 * and its adapter, and initEven links swipes to tab colours, selects page 0 and passes the search
 * name on. panduan keeps exactly one tab label highlighted, using flag as its memory. Choosing a
 * type in Name_search_type_selectionActivity stores it on screening_of_class and recreates the
 * activity, after removing the old fragments.
 */
package com.drabevik.snakehead.new_project.activity.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.drabevik.snakehead.new_project.fragment.search.The_default_Fragment;
import com.drabevik.snakehead.new_project.fragment.search.The_hottest_Fragment;
import com.drabevik.snakehead.new_project.fragment.search.The_latest_Fragment;
import com.drabevik.snakehead.new_project.util.MyFragmentPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class Search_results_display_interfaceActivity extends AppCompatActivity {

    @InjectView(R.id.custom_the_title_bar_1)
    TextView customTheTitleBar1;
    @InjectView(R.id.custom_the_title_bar_2)
    TextView customTheTitleBar2;
    @InjectView(R.id.custom_the_title_bar_3)
    TextView customTheTitleBar3;
    @InjectView(R.id.custom_the_title_bar_4)
    TextView customTheTitleBar4;
    @InjectView(R.id.search_result_viewpage)
    Custom_ViewPager searchResultViewpage;
    @InjectView(R.id.search_results_title_left_image)
    ImageView searchResultsTitleLeftImage;
    @InjectView(R.id.search_results_title_left_tv)
    TextView searchResultsTitleLeftTv;
    @InjectView(R.id.search_results_title_left)
    RelativeLayout searchResultsTitleLeft;
    @InjectView(R.id.search_results_title_middle_image)
    ImageView searchResultsTitleMiddleImage;
    @InjectView(R.id.search_results_title_middle_edit)
    TextView searchResultsTitleMiddleEdit;
    @InjectView(R.id.search_results_title_middle_clear)
    ImageView searchResultsTitleMiddleClear;
    @InjectView(R.id.search_results_title_middle)
    RelativeLayout searchResultsTitleMiddle;
    @InjectView(R.id.search_results_title_right_image)
    ImageView searchResultsTitleRightImage;
    @InjectView(R.id.search_result_fragment)
    FrameLayout searchResultFragment;

    /**
     * The list index is both the pager page and the tab index (0 to 3), and onClick, show_selecte
     * and show_disselecte depend on this order.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    The_default_Fragment the_default_fragment;
    The_latest_Fragment the_latest_fragment;
    The_hottest_Fragment the_hottest_fragment;
    Near_Fragment near_fragment;
    MyFragmentPageAdapter myFragmentPageAdapter;

    /**
     * select is the blue colour of the highlighted tab label, and disselect is the grey of the
     * others.
     */
    int select = Color.rgb(9,156,234);
    int disselect = Color.rgb(105,105,105);

    /**
     * Holds the highlighted tab index as a decimal string, or null before the first panduan call,
     * which skips un-highlighting.
     */
    String flag =null;

    Screen_Display_Class screen_display_class;
    /**
     * This object comes from a static accessor. The activity writes the search name, the chosen
     * type and a flag string into it.
     */
    Screening_of_class screening_of_class = Screening_of_class.getscreening_of_class();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_results_display_interface);
        // Injection must run first, because initData and initEven use the bound views straight
        // away.
        ButterKnife.inject(this);
        initData();
        initEven();
    }

    public void initData(){
        screen_display_class = Screen_Display_Class.getScreen_Display_Class();
        the_default_fragment = new The_default_Fragment();
        the_latest_fragment = new The_latest_Fragment();
        the_hottest_fragment = new The_hottest_Fragment();
        near_fragment = new Near_Fragment();
        fragmentList.add(the_default_fragment);
        fragmentList.add(the_latest_fragment);
        fragmentList.add(the_hottest_fragment);
        fragmentList.add(near_fragment);
        // The adapter gets the support fragment manager and the list, so the fragments must be
        // added before this point.
        myFragmentPageAdapter = new MyFragmentPageAdapter(getSupportFragmentManager(),fragmentList);
        searchResultViewpage.setAdapter(myFragmentPageAdapter);
    }

    public void initEven(){
        searchResultViewpage.setNoScroll(false);
        // A swipe changes the page without a tab click, so the tab follows the page.
        searchResultViewpage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                panduan(position);
            }
        });
        // The pager starts at page 0, so this call reports no page change, and panduan(0) is
        // called directly to colour the first tab.
        searchResultViewpage.setCurrentItem(0);
        panduan(0);
        // The "name" extra is kept on screening_of_class and shown in the title. The fragments
        // instead receive the name held by screen_display_class.
        String name = getIntent().getStringExtra("name");
        screening_of_class.setActivityName(name);
        searchResultsTitleMiddleEdit.setText(name);
        the_default_fragment.setActivityName(screen_display_class.getActivityName());
        the_latest_fragment.setActivityName(screen_display_class.getActivityName());
        the_hottest_fragment.setActivityName(screen_display_class.getActivityName());
        near_fragment.setActivityName(screen_display_class.getActivityName());
        Log.i("haha", "initData: string="+screen_display_class.getActivityName());
    }

    /**
     * Greys the old tab and highlights the new one. Example: flag "1", key 3 makes tab 1 grey and
     * tab 3 blue, and flag becomes "3". When a click and the page callback both pass the same key,
     * the second call greys and then re-highlights that same tab.
     */
    public void panduan(int key){
        if (flag!=null){
            show_disselecte(Integer.parseInt(flag));
        }
        show_selecte(key);
        flag = key+"";
    }


    @OnClick({R.id.custom_the_title_bar_1, R.id.custom_the_title_bar_2, R.id.custom_the_title_bar_3, R.id.custom_the_title_bar_4, R.id.search_results_title_left, R.id.search_results_title_right_image, R.id.search_results_title_middle})
    public void onClick(View view) {
        // -1 marks a click that is not on a tab, so the page switch below is skipped.
        int key = -1;
        switch (view.getId()) {
            case R.id.custom_the_title_bar_1:
                key = 0;
                break;
            case R.id.custom_the_title_bar_2:
                key = 1;
                break;
            case R.id.custom_the_title_bar_3:
                key = 2;
                break;
            case R.id.custom_the_title_bar_4:
                key = 3;
                break;
            case R.id.search_results_title_left:
                // The left and middle title areas both set the flag "#1#" on screening_of_class
                // and close this screen.
                screening_of_class.setFlag("#1#");
                finish();
                break;
            case R.id.search_results_title_middle:
                screening_of_class.setFlag("#1#");
                finish();
                break;
            case R.id.search_results_title_right_image:
                // Request code 9090 must match the check in onActivityResult.
                Intent intent = new Intent(this,Name_search_type_selectionActivity.class);
                startActivityForResult(intent,9090);
                break;
        }
        // Only the tab bars change the selected page
        if (key != -1) {
            panduan(key);
            searchResultViewpage.setCurrentItem(key);
        }
    }
    /**
     * Keys outside 0 to 3 change no colour.
     */
    public void show_selecte(int key){
        if(key==0){
            customTheTitleBar1.setTextColor(select);
        }
        if(key==1){
            customTheTitleBar2.setTextColor(select);
        }
        if(key==2){
            customTheTitleBar3.setTextColor(select);
        }
        if(key==3){
            customTheTitleBar4.setTextColor(select);
        }
    }
    public void show_disselecte(int key){
        if(key==0){
            customTheTitleBar1.setTextColor(disselect);
        }
        if(key==1){
            customTheTitleBar2.setTextColor(disselect);
        }
        if(key==2){
            customTheTitleBar3.setTextColor(disselect);
        }
        if(key==3){
            customTheTitleBar4.setTextColor(disselect);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request 9090 with result code 9999. An absent "inttype" extra is stored as
        // -1.
        if (requestCode==9090&&resultCode==9999){
            data.getStringExtra("type");
            int intType = data.getIntExtra("inttype",-1);
            screening_of_class.setActivityType(intType);
            // After the type and the flag "###" are stored, recreate builds the screen again.
            screening_of_class.setFlag("###");
            this.recreate();
        }
    }

    @Override
    public void onBackPressed() {
        // The flag is set after super, and the activity is still running at that point, so
        // screening_of_class still receives "#1#".
        super.onBackPressed();
        screening_of_class.setFlag("#1#");
    }

    @Override
    public void recreate() {
        // The fragments are removed before the restart, so the restarted activity shows only the
        // four fragments it creates. commitAllowingStateLoss lets this commit run even after state
        // is saved, and any exception is ignored so super.recreate still runs.
        try {
            //解决Fragment重影问题
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment f : fragmentList) {
                transaction.remove(f);
            }

            transaction.commitAllowingStateLoss();
        }catch (Exception e){

        }
        super.recreate();
    }
}
