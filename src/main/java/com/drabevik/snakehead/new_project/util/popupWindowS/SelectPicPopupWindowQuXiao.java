/*
 * Shows an action popup from popupwindow_act_baoming_after with three buttons: one passes clicks
 * to itemsOnClick, one to itemsOnClick2, and butQuxiao just dismisses. The constructor finds all
 * four views itself and sets the popup to full width, content height and a white background. It
 * also closes the popup when a finger lifts above the top of the re_act_baoming_after_ container.
 */
package com.drabevik.snakehead.new_project.util.popupWindowS;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.drabevik.snakehead.new_project.R;

/**
 * 实现一个PopupWindow类
 */
public class SelectPicPopupWindowQuXiao extends PopupWindow {
    View mMenuView;
    @InjectView(R.id.but_chakan_baoming_pingzheng)
    Button butChakanBaomingPingzheng;
    @InjectView(R.id.but_quxiao_baoming)
    Button butQuxiaoBaoming;
    @InjectView(R.id.but_quxiao_)
    Button butQuxiao;
    @InjectView(R.id.re_act_baoming_after_)
    RelativeLayout reActBaomingAfter;

    /**
     * The two caller listeners run only when their buttons are clicked. They must close the popup
     * themselves if it should go away after the action.
     */
    public SelectPicPopupWindowQuXiao(Context context, View.OnClickListener itemsOnClick, View.OnClickListener itemsOnClick2) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popupwindow_act_baoming_after, null);
        butChakanBaomingPingzheng = (Button) mMenuView.findViewById(R.id.but_chakan_baoming_pingzheng);
        butQuxiaoBaoming = (Button) mMenuView.findViewById(R.id.but_quxiao_baoming);
        butQuxiao = (Button) mMenuView.findViewById(R.id.but_quxiao_);
        reActBaomingAfter = (RelativeLayout) mMenuView.findViewById(R.id.re_act_baoming_after_);
        // Closes the popup without calling either caller listener.
        butQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPicPopupWindowQuXiao.this.dismiss();
            }
        });
        //查看报名凭证
        butChakanBaomingPingzheng.setOnClickListener(itemsOnClick);
        //取消报名
        butQuxiaoBaoming.setOnClickListener(itemsOnClick2);
        //设置SelectPicPopupWindow的View
        this.setContentView(mMenuView);
        //设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        //设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        //设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        //设置SelectPicPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.popupWindowAnimation);
        //实例化一个白色的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        //设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框

        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // For example, with the container's top at 250 px, a lift at y=100 dismisses and a
                // lift at y=300 does not. Only ACTION_UP counts, and true is returned for every
                // event so the root keeps receiving the gesture until the lift.
                int height = mMenuView.findViewById(R.id.re_act_baoming_after_).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        SelectPicPopupWindowQuXiao.this.dismiss();
                    }
                }
                return true;
            }
        });
    }

}
