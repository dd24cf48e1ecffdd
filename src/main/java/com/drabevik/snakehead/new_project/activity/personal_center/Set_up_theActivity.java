/*
 * Shows the settings screen, lets ButterKnife fill its view fields and wire row taps, and handles
 * those taps in one onClick. onCreate must inflate activity_set_up_the before
 * ButterKnife.inject(this), since the binding looks every id up in that layout. The rows for two,
 * three, four, six, seven, eight and nine all lead to onClick, whose switch picks the action by
 * view id.
 */
package com.drabevik.snakehead.new_project.activity.personal_center;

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

public class Set_up_theActivity extends AppCompatActivity {
    /**
     * Fields are package-private, not private, because the injector in this package assigns them
     * directly; each stays null until ButterKnife.inject runs in onCreate.
     */
    @InjectView(R.id.set_up_1_tv)
    TextView setUp1Tv;
    @InjectView(R.id.set_up_1_layout_image1)
    ImageView setUp1LayoutImage1;
    @InjectView(R.id.set_up_1_layout_tv1)
    TextView setUp1LayoutTv1;
    @InjectView(R.id.set_up_1_layout)
    RelativeLayout setUp1Layout;
    @InjectView(R.id.set_up_one_layout)
    RelativeLayout setUpOneLayout;
    @InjectView(R.id.set_up_two_layout)
    RelativeLayout setUpTwoLayout;
    @InjectView(R.id.set_up_two_view)
    View setUpTwoView;
    @InjectView(R.id.set_up_three_layout)
    RelativeLayout setUpThreeLayout;
    @InjectView(R.id.set_up_three_view)
    View setUpThreeView;
    @InjectView(R.id.set_up_four_layout)
    RelativeLayout setUpFourLayout;
    @InjectView(R.id.set_up_four_view)
    View setUpFourView;
    @InjectView(R.id.set_up_six_layout)
    RelativeLayout setUpSixLayout;
    @InjectView(R.id.set_up_seven_layout)
    RelativeLayout setUpSevenLayout;
    @InjectView(R.id.set_up_seven_view)
    View setUpSevenView;
    @InjectView(R.id.set_up_eight_layout)
    RelativeLayout setUpEightLayout;
    @InjectView(R.id.set_up_eight_view)
    View setUpEightView;
    @InjectView(R.id.set_up_nine_layout)
    RelativeLayout setUpNineLayout;
    @InjectView(R.id.set_up_five_view)
    View setUpFiveView;
    @InjectView(R.id.set_up_nine_view)
    View setUpNineView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up_the);
        ButterKnife.inject(this);
    }


    /**
     * This id list must match the listeners the injector installs; a row in neither, such as
     * set_up_one_layout, never reaches this method. Example: tapping set_up_two_layout gives
     * view.getId() equal to R.id.set_up_two_layout, so the first case logs and starts
     * The_personal_data_Activity on top of this one.
     */
    @OnClick({R.id.set_up_two_layout, R.id.set_up_three_layout, R.id.set_up_four_layout, R.id.set_up_six_layout, R.id.set_up_seven_layout, R.id.set_up_eight_layout, R.id.set_up_nine_layout})
    public void onClick(View view) {
        // 账户资料 opens the personal data screen; the other cases only write an info log under the
        // tag "haha".
        switch (view.getId()) {
            case R.id.set_up_two_layout:
                Log.i("haha", "onClick: 账户资料");
                // The Intent names the class directly and carries no extras, so the personal data
                // screen starts with no input from here.
                Intent intent = new Intent(this, The_personal_data_Activity.class);
                startActivity(intent);
                break;
            case R.id.set_up_three_layout:
                Log.i("haha", "onClick: 消息通知设置");
                break;
            case R.id.set_up_four_layout:
                Log.i("haha", "onClick: 意见反馈设置");
                break;
            case R.id.set_up_six_layout:
                Log.i("haha", "onClick: 邀请好友使用");
                break;
            case R.id.set_up_seven_layout:
                Log.i("haha", "onClick: 检查更新");
                break;
            case R.id.set_up_eight_layout:
                Log.i("haha", "onClick: 关于玩转邻里");
                break;
            case R.id.set_up_nine_layout:
                Log.i("haha", "onClick: 退出登录");
                break;
        }
    }
}
