/*
 * Shows a full-width popup from popupw_tao_lun with a text input and two text buttons. The cancel
 * button passes clicks to itemsOnClick and the send button to itemsOnClick2. The caller reads the
 * text through the public edInputContent and decides when to dismiss, except that a finger lifted
 * above the top of the relativeLayout5 view closes the popup here.
 */
package com.drabevik.snakehead.new_project.util.popupWindowS;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.drabevik.snakehead.new_project.R;

public class SubmitTaoLunPopuw extends PopupWindow {
    View mMenuView;
    @InjectView(R.id.tv_b_quxiao)
    TextView tvBQuxiao;
    @InjectView(R.id.tv_b_fasong)
    TextView tvBFasong;
    @InjectView(R.id.relativeLayout4)
    RelativeLayout relativeLayout4;
    @InjectView(R.id.ed_input_content)
    public EditText edInputContent;

    /**
     * 提交讨论内容的popupWindow
     * @param context 上下文
     */
    public SubmitTaoLunPopuw(Context context, View.OnClickListener itemsOnClick, View.OnClickListener itemsOnClick2) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popupw_tao_lun, null);
        tvBQuxiao = (TextView) mMenuView.findViewById(R.id.tv_b_quxiao);
        tvBFasong = (TextView) mMenuView.findViewById(R.id.tv_b_fasong);
        // Only the three views that get listeners or are read by the caller are looked up here;
        // relativeLayout4 is not assigned in this constructor.
        edInputContent = (EditText) mMenuView.findViewById(R.id.ed_input_content);


        //取消按钮
        tvBQuxiao.setOnClickListener(itemsOnClick);
        //发送按钮
        tvBFasong.setOnClickListener(itemsOnClick2);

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
        this.setBackgroundDrawable(dw);
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // The dismissal line is the top of the relativeLayout5 view found through
                // mMenuView, not the relativeLayout4 field. For example, with that top at 90 px, a
                // lift at y=40 closes the popup and a lift at y=150 keeps it open. Every event is
                // reported as handled.
                int height = mMenuView.findViewById(R.id.relativeLayout5).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        SubmitTaoLunPopuw.this.dismiss();
                    }
                }
                return true;
            }
        });

    }


}
