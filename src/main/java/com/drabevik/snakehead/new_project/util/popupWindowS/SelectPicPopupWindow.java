/*
 * Shows the activity_registration form as a full-width popup with name and phone inputs, a confirm
 * button that passes clicks to the caller's listener, and a close icon. The caller reads what was
 * typed through the public inputName and inputTesNum fields, which the constructor points at the
 * ed_input_user_name and ed_input_user_telNumber views. Tapping the close icon, or lifting a
 * finger above the top of the jjjjj view, dismisses the popup.
 */
package com.drabevik.snakehead.new_project.util.popupWindowS;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.drabevik.snakehead.new_project.R;

/**
 * 实现一个PopupWindow类
 * 手动添加活动人的popupuindow
 * 这部分可以自定义事件监听
 */
public class SelectPicPopupWindow extends PopupWindow {
    private View mMenuView;
    @InjectView(R.id.ed_input_user_name)
    EditText edInputUserName;
    @InjectView(R.id.tv_regist_name)
    TextView tvRegistName;
    @InjectView(R.id.ed_input_user_telNumber)
    EditText edInputUserTelNumber;
    @InjectView(R.id.tv_regist_num)
    TextView tvRegistNum;

    @InjectView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @InjectView(R.id.jjjjj)
    RelativeLayout jjjjj;
    /**
     * Public handles the caller uses to read the entered name and phone number. The constructor
     * sets these, while the annotated edInputUserName and edInputUserTelNumber fields are not
     * assigned there.
     */
    public EditText inputName;
    public EditText inputTesNum;
    @InjectView(R.id.re_name)
    RelativeLayout reName;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    @InjectView(R.id.but_regist_act)
    Button butRegistAct;
    @InjectView(R.id.iv_qu_xiao)
    ImageView ivQuXiao;

    public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.activity_registration, null);
        ivQuXiao = (ImageView) mMenuView.findViewById(R.id.iv_qu_xiao);
        inputName = (EditText) mMenuView.findViewById(R.id.ed_input_user_name);
        inputTesNum = (EditText) mMenuView.findViewById(R.id.ed_input_user_telNumber);
        butRegistAct = (Button) mMenuView.findViewById(R.id.but_regist_act);
        // The caller's listener gets the confirm click and must read the inputs and dismiss the
        // popup itself, since this class does not close on that click.
        butRegistAct.setOnClickListener(itemsOnClick);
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
        // The close icon dismisses directly without calling the caller's listener.
        ivQuXiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPicPopupWindow.this.dismiss();
            }
        });
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // For example, with jjjjj's top at 300 px in root coordinates, a finger lifted at
                // y=150 closes the popup and one lifted at y=420 keeps it open. Returning true for
                // every event keeps the whole gesture coming to the root view.
                int height = mMenuView.findViewById(R.id.jjjjj).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        SelectPicPopupWindow.this.dismiss();
                    }
                }
                return true;
            }
        });

    }

}
