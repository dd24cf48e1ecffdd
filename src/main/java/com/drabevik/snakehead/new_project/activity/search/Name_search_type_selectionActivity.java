/*
 * Lets the user pick an activity category from six rows and hands the choice back to whichever
 * screen started it for a result. ButterKnife.inject fills the view fields and attaches onClick to
 * seven layouts. onClick builds a result Intent for the chosen row and then finishes the screen on
 * every tap. Callers read the label under "type" and the number 1 to 6 under "inttype" when the
 * result code is 9999.
 */
package com.drabevik.snakehead.new_project.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.drabevik.snakehead.new_project.R;

public class Name_search_type_selectionActivity extends AppCompatActivity {
    @InjectView(R.id.name_search_type_selection_1_layout_image1)
    ImageView nameSearchTypeSelection1LayoutImage1;
    @InjectView(R.id.name_search_type_selection_1_layout_tv1)
    TextView nameSearchTypeSelection1LayoutTv1;
    @InjectView(R.id.name_search_type_selection_1_layout)
    RelativeLayout nameSearchTypeSelection1Layout;
    @InjectView(R.id.name_search_type_selection_1_tv)
    TextView nameSearchTypeSelection1Tv;
    @InjectView(R.id.name_search_type_selection_one_layout)
    RelativeLayout nameSearchTypeSelectionOneLayout;
    @InjectView(R.id.name_search_type_selection_two_view)
    View nameSearchTypeSelectionTwoView;
    @InjectView(R.id.name_search_type_selection_two_layout)
    RelativeLayout nameSearchTypeSelectionTwoLayout;
    @InjectView(R.id.name_search_type_selection_three_view)
    View nameSearchTypeSelectionThreeView;
    @InjectView(R.id.name_search_type_selection_three_layout)
    RelativeLayout nameSearchTypeSelectionThreeLayout;
    @InjectView(R.id.name_search_type_selection_four_view)
    View nameSearchTypeSelectionFourView;
    @InjectView(R.id.name_search_type_selection_four_layout)
    RelativeLayout nameSearchTypeSelectionFourLayout;
    @InjectView(R.id.name_search_type_selection_five_view)
    View nameSearchTypeSelectionFiveView;
    @InjectView(R.id.name_search_type_selection_five_layout)
    RelativeLayout nameSearchTypeSelectionFiveLayout;
    @InjectView(R.id.name_search_type_selection_six_view)
    View nameSearchTypeSelectionSixView;
    @InjectView(R.id.name_search_type_selection_six_layout)
    RelativeLayout nameSearchTypeSelectionSixLayout;
    @InjectView(R.id.name_search_type_selection_seven_view)
    View nameSearchTypeSelectionSevenView;
    @InjectView(R.id.name_search_type_selection_seven_layout)
    RelativeLayout nameSearchTypeSelectionSevenLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_search_type_selection);
        //绑定注入
        ButterKnife.inject(this);
    }

    /**
     * Only the ids listed here get a listener. A layout row whose id is missing from this list
     * never reaches this method.
     */
    @OnClick({R.id.name_search_type_selection_1_layout, R.id.name_search_type_selection_two_layout, R.id.name_search_type_selection_three_layout, R.id.name_search_type_selection_four_layout, R.id.name_search_type_selection_five_layout, R.id.name_search_type_selection_six_layout, R.id.name_search_type_selection_seven_layout})
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Each row from two to seven sets result code 9999,
        // with a category label under "type" and an index under "inttype". For example, the three
        // layout gives inttype 2, and the seven layout gives inttype 6.
        switch (view.getId()) {
            // The first row only logs and sets no result. After finish, the caller receives
            // RESULT_CANCELED with no data, which is what Android delivers when setResult is never
            // called.
            case R.id.name_search_type_selection_1_layout:
                Log.i("haha", "onClick: 返回");
                break;
            case R.id.name_search_type_selection_two_layout:
                Intent twoLayout = new Intent();
                twoLayout.putExtra("type", "自定义主题");
                twoLayout.putExtra("inttype", 1);
                // Each result Intent is created without a target, because it only carries extras
                // back to the caller through setResult.
                setResult(9999, twoLayout);
                break;
            case R.id.name_search_type_selection_three_layout:
                Intent threeLayout = new Intent();
                threeLayout.putExtra("type", "邀约户外");
                threeLayout.putExtra("inttype", 2);
                setResult(9999, threeLayout);
                break;
            case R.id.name_search_type_selection_four_layout:
                Intent fourLayout = new Intent();
                fourLayout.putExtra("type", "组织聚会");
                fourLayout.putExtra("inttype", 3);
                setResult(9999, fourLayout);
                break;
            case R.id.name_search_type_selection_five_layout:
                Intent fiveLayout = new Intent();
                fiveLayout.putExtra("type", "休闲娱乐");
                fiveLayout.putExtra("inttype", 4);
                setResult(9999, fiveLayout);
                break;
            case R.id.name_search_type_selection_six_layout:
                Intent sixLayout = new Intent();
                sixLayout.putExtra("type", "体育活动");
                sixLayout.putExtra("inttype", 5);
                setResult(9999, sixLayout);
                break;
            case R.id.name_search_type_selection_seven_layout:
                Intent sevenLayout = new Intent();
                sevenLayout.putExtra("type", "闲暇消遣");
                sevenLayout.putExtra("inttype", 6);
                setResult(9999, sevenLayout);
                break;
        }
        // Runs after every click, including the first row, so each tap closes the picker.
        // setResult has to come before this call for the data to reach the caller.
        finish();
    }
}
