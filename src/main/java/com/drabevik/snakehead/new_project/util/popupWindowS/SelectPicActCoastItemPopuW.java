/*
 * Shows a full-width, wrap-height popup with a list of activity cost options, an agree icon and a
 * next button. Each option has a name, a price and a check icon that can be toggled. A constructor
 * inflates popuwindow_act_coast, finds its views by hand, passes the caller's listener to the next
 * button (and in the longer form also an item listener to the list), and sets up tap-outside
 * dismissal. The caller then supplies rows through initActCostItem, which builds the adapter once
 * and only refreshes it on later calls. The public row-view fields are overwritten on every row
 * bind.
 */
package com.drabevik.snakehead.new_project.util.popupWindowS;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.adapter.CommonAdapter;
import com.drabevik.snakehead.new_project.adapter.ViewHolder;
import com.drabevik.snakehead.new_project.custom_view.NoScrollListview;
import com.drabevik.snakehead.new_project.entity_class.ActCost;

import java.util.List;

/**
 * 活动费用的popupWindow
 */
public class SelectPicActCoastItemPopuW extends PopupWindow {
    /**
     * Root of the inflated layout. Constructors find every view through it, the touch rule reads
     * positions from it, and initActCostItem takes its context for the adapter.
     */
    private View mMenuView;
    @InjectView(R.id.checkbox_act_pay_agree)
    public ImageView checkboxActPayAgree;
    @InjectView(R.id.but_act_registratio_next)
    public Button butActRegistratioNext;

    @InjectView(R.id.tv_act_coast)
    TextView tvActCoast;
    @InjectView(R.id.re_tv_act_coast)
    RelativeLayout reTvActCoast;
    @InjectView(R.id.list_act_coast)
    NoScrollListview listActCoast;
    @InjectView(R.id.re_list_act_coast)
    RelativeLayout reListActCoast;

    /**
     * These four fields are set inside the adapter's convert for each row bound. After a list pass
     * they point at the last row bound, not at any selected row.
     */
    public ImageView radio_check_act_cost;
    public TextView tvCostName;
    public TextView tvCostNum;
    public TextView tv_act_cost_price;
    //活动费用的名字
    public String actCostName = null;
    public double actCostPrice = 0;
    public String actRegistrationUserName = null;
    public String userTnumber = null;
    /**
     * Null until the first initActCostItem call; this null test decides whether that call builds
     * the adapter or only refreshes it.
     */
    CommonAdapter<ActCost> actCostCommonAdapter = null;

    /**
     * 活动费用的popupWindow
     * @param context 上下文
     */
    public SelectPicActCoastItemPopuW(Context context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popuwindow_act_coast, null);
        butActRegistratioNext = (Button) mMenuView.findViewById(R.id.but_act_registratio_next);
        tvActCoast = (TextView) mMenuView.findViewById(R.id.tv_act_coast);
        listActCoast = (NoScrollListview) mMenuView.findViewById(R.id.list_act_coast);
        checkboxActPayAgree = (ImageView) mMenuView.findViewById(R.id.checkbox_act_pay_agree);

        onRedioCheckChange();
        //下一步按钮
        butActRegistratioNext.setOnClickListener(itemsOnClick);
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
        // Closes the popup when a finger lifts above the top edge of tv_act_coast, both measured
        // in the root view's coordinates. For example, with that top at 120 px, a lift at y=80
        // dismisses and a lift at y=200 keeps it open. Only ACTION_UP is tested. True is returned
        // for every event so the root keeps receiving the gesture through to the lift.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // The top is read on each event, so it follows any relayout after the popup is
                // shown.
                int height = mMenuView.findViewById(R.id.tv_act_coast).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        SelectPicActCoastItemPopuW.this.dismiss();
                    }
                }
                return true;
            }
        });

    }


    /**
     * 活动费用的popupWindow
     * @param context 上下文
     */
    public SelectPicActCoastItemPopuW(Context context, View.OnClickListener itemsOnClick,
                                      AdapterView.OnItemClickListener itemsOnClick2) {
        // Builds the same popup as the two-argument constructor, and also hands itemsOnClick2 to
        // the cost list. Taps on a row then reach the caller, while taps on a row's check icon go
        // to the icon's own listener set in convert.
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popuwindow_act_coast, null);
        butActRegistratioNext = (Button) mMenuView.findViewById(R.id.but_act_registratio_next);
        tvActCoast = (TextView) mMenuView.findViewById(R.id.tv_act_coast);
        listActCoast = (NoScrollListview) mMenuView.findViewById(R.id.list_act_coast);
        checkboxActPayAgree = (ImageView) mMenuView.findViewById(R.id.checkbox_act_pay_agree);

        onRedioCheckChange();
        //下一步按钮
        butActRegistratioNext.setOnClickListener(itemsOnClick);
        listActCoast.setOnItemClickListener(itemsOnClick2);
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

                // Same dismissal rule as the other constructor: only a lift above the top of
                // tv_act_coast closes the popup, and every event is reported as handled.
                int height = mMenuView.findViewById(R.id.tv_act_coast).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        SelectPicActCoastItemPopuW.this.dismiss();
                    }
                }
                return true;
            }
        });

    }

    /**
     * 获取活动费用的内容
     * @param data
     */
    public void initActCostItem(List<ActCost> data) {
        // Only the first call uses data, wrapping it in a new adapter attached to the list. Later
        // calls ignore their argument and just call notifyDataSetChanged on the adapter built the
        // first time.
        if (actCostCommonAdapter == null) {
            actCostCommonAdapter = new CommonAdapter<ActCost>(mMenuView.getContext(), R.layout.item_act_cost_xuanxiang, data) {
                @Override
                public void convert(ViewHolder helper, ActCost item) {
                    tvCostName = (TextView) helper.getView(R.id.tv_act_cost_name);
                    tvCostNum = (TextView) helper.getView(R.id.tv_act_cost_num);
                    radio_check_act_cost = (ImageView) helper.getView(R.id.radio_check_act_cost);
                    tv_act_cost_price = (TextView) helper.getView(R.id.tv_act_cost_price);
                    tvCostName.setText(item.getActCostName());
                    tv_act_cost_price.setText(item.getActCostPrice() + "");
                    // A fresh listener is set on every bind, replacing the one left on that icon
                    // view by any earlier bind.
                    radio_check_act_cost.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.i("s lai le", "onClick: ");
                            // 切换被点击的那一项的选中图标
                            ImageView radio = (ImageView) v;
                            // Selection state is kept on the clicked ImageView itself. An
                            // unselected icon shows dx_s_48 and becomes selected; a selected one
                            // goes back to dx_n_48. No other row changes, so several rows can be
                            // checked at once.
                            if (!radio.isSelected()){
                                radio.setImageResource(R.drawable.dx_s_48);
                                radio.setSelected(true);
                            }else{
                                radio.setImageResource(R.drawable.dx_n_48);
                                radio.setSelected(false);
                            }
                        }
                    });
                }
            };
            listActCoast.setAdapter(actCostCommonAdapter);
        } else {
            actCostCommonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing until at least one row has been bound. After that, it replaces the last-bound
     * row's icon listener with one that always shows dx_s_48 and never changes the icon's selected
     * state.
     */
    public void onRedioCheckChange() {
        if (radio_check_act_cost != null) {
            radio_check_act_cost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    radio_check_act_cost.setImageResource(R.drawable.dx_s_48);
                }
            });
        }

    }


}
