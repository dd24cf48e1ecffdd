/*
 * Shows the search screen and sends taps to other activities. onCreateView inflates the layout,
 * binds the views, then runs initData, which fetches the Screen_Display_Class object that onClick
 * relies on. Each of the six category tiles opens Search_type_display_interface_Activity with a
 * "type" extra from "1" to "6" and sets the same number on screen_display_class. The second box
 * opens Search_interface_Activity, while the first box opens CityActivity for a result.
 * onActivityResult then copies the static OnClickCityName.Cityname into the box's text and into
 * screening_of_class. onDestroyView clears the bound views.
 */
package com.drabevik.snakehead.new_project.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.activity.CityActivity;
import com.drabevik.snakehead.new_project.activity.search.Search_interface_Activity;
import com.drabevik.snakehead.new_project.activity.search.Search_type_display_interface_Activity;
import com.drabevik.snakehead.new_project.entity_class.Screen_Display_Class;
import com.drabevik.snakehead.new_project.entity_class.Screening_of_class;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.OnClickCityName;

//搜索界面的Fragment
public class Search_Fragment extends Fragment {
    @InjectView(R.id.search_background_image)
    ImageView searchBackgroundImage;
    @InjectView(R.id.search_fenge)
    TextView searchFenge;
    @InjectView(R.id.search_one_image_1)
    ImageView searchOneImage1;
    @InjectView(R.id.search_one_text_1)
    TextView searchOneText1;
    @InjectView(R.id.search_one_layout)
    RelativeLayout searchOneLayout;
    @InjectView(R.id.search_two_image_1)
    ImageView searchTwoImage1;
    @InjectView(R.id.search_two_text_1)
    TextView searchTwoText1;
    @InjectView(R.id.search_two_layout)
    RelativeLayout searchTwoLayout;
    @InjectView(R.id.search_three_image_1)
    ImageView searchThreeImage1;
    @InjectView(R.id.search_three_text_1)
    TextView searchThreeText1;
    @InjectView(R.id.search_three_layout)
    RelativeLayout searchThreeLayout;
    @InjectView(R.id.search_four_image_1)
    ImageView searchFourImage1;
    @InjectView(R.id.search_four_text_1)
    TextView searchFourText1;
    @InjectView(R.id.search_four_layout)
    RelativeLayout searchFourLayout;
    @InjectView(R.id.search_five_image_1)
    ImageView searchFiveImage1;
    @InjectView(R.id.search_five_text_1)
    TextView searchFiveText1;
    @InjectView(R.id.search_five_layout)
    RelativeLayout searchFiveLayout;
    @InjectView(R.id.search_six_image_1)
    ImageView searchSixImage1;
    @InjectView(R.id.search_six_text_1)
    TextView searchSixText1;
    @InjectView(R.id.search_six_layout)
    RelativeLayout searchSixLayout;
    @InjectView(R.id.search_box_layout1)
    LinearLayout searchBoxLayout1;
    @InjectView(R.id.search_box_layout2)
    LinearLayout searchBoxLayout2;
    /**
     * Stays null until initData runs inside onCreateView; every tile case in onClick dereferences
     * it.
     */
    Screen_Display_Class screen_display_class;
    @InjectView(R.id.search_box_layout1_tv1)
    TextView searchBoxLayout1Tv1;
    /**
     * Fetched from the static getscreening_of_class() when the fragment is constructed, so it is
     * ready before any result arrives; only onActivityResult writes to it here.
     */
    Screening_of_class  screening_of_class =Screening_of_class.getscreening_of_class();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container argument is not used.
        View view = inflater.inflate(R.layout.fragment_search, null);
        // Binding comes first, because it also attaches the click listeners and fills the fields
        // that later code reads.
        ButterKnife.inject(this, view);
        // Must finish before the view is returned; a tile tapped while screen_display_class is
        // still null would fail.
        initData();
        initEven();
        return view;
    }

    public void initData() {

        screen_display_class = Screen_Display_Class.getScreen_Display_Class();

    }

    public void initEven() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields after the view is destroyed; a later onCreateView binds them
        // again.
        ButterKnife.reset(this);
    }

    /**
     * Every id handled in the switch must appear in this list, or that view never gets a listener
     * and its case never runs.
     */
    @OnClick({R.id.search_one_layout, R.id.search_two_layout, R.id.search_three_layout, R.id.search_four_layout, R.id.search_five_layout,R.id.search_six_layout,R.id.search_box_layout1,R.id.search_box_layout2})
    public void onClick(View view) {
        // An id not matched by any case does nothing.
        switch (view.getId()) {
            // Opens the search activity with no extras and without changing screen_display_class.
            case R.id.search_box_layout2:
                Intent intent = new Intent();
                intent.setClass(getActivity(), Search_interface_Activity.class);
                startActivity(intent);
                break;
            // Each tile sends its number in two forms. For example, tapping tile three puts the
            // string "3" in the intent and passes the int 3 to setActivityType. Both must be kept
            // in step when a tile is changed.
            case R.id.search_one_layout:
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), Search_type_display_interface_Activity.class);
                intent1.putExtra("type", "1");
                // Set before startActivity, so the value is already stored when the new activity
                // is launched.
                screen_display_class.setActivityType(1);
                startActivity(intent1);
                break;
            case R.id.search_two_layout:
                Intent intent2 = new Intent();
                intent2.setClass(getActivity(), Search_type_display_interface_Activity.class);
                intent2.putExtra("type", "2");
                screen_display_class.setActivityType(2);
                startActivity(intent2);
                break;
            case R.id.search_three_layout:
                Intent intent3 = new Intent();
                intent3.setClass(getActivity(), Search_type_display_interface_Activity.class);
                intent3.putExtra("type", "3");
                screen_display_class.setActivityType(3);
                startActivity(intent3);
                break;
            case R.id.search_four_layout:
                Intent intent4 = new Intent();
                intent4.setClass(getActivity(), Search_type_display_interface_Activity.class);
                intent4.putExtra("type", "4");
                screen_display_class.setActivityType(4);
                startActivity(intent4);
                break;
            case R.id.search_five_layout:
                Intent intent5 = new Intent();
                intent5.setClass(getActivity(), Search_type_display_interface_Activity.class);
                intent5.putExtra("type", "5");
                screen_display_class.setActivityType(5);
                startActivity(intent5);
                break;
            case R.id.search_six_layout:
                Intent intent6 = new Intent();
                intent6.setClass(getActivity(), Search_type_display_interface_Activity.class);
                intent6.putExtra("type", "6");
                screen_display_class.setActivityType(6);
                startActivity(intent6);
                break;
            case  R.id.search_box_layout1:
                Log.i("haha", "onClick: 跳转位置选择");
                //设置选择位置
                Intent intentdidian = new Intent(getActivity(), CityActivity.class);
                // Request code 222 is what onActivityResult checks to recognise this call.
                startActivityForResult(intentdidian, 222);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 222 && resultCode == 110) {

            // The city is read from the static OnClickCityName.Cityname rather than from the
            // returned data intent, which goes unused.
            searchBoxLayout1Tv1.setText(OnClickCityName.Cityname);
            // The same name is stored in screening_of_class, so the text shown and the stored city
            // hold the same value.
            screening_of_class.setCity(OnClickCityName.Cityname);
        }
    }
}
