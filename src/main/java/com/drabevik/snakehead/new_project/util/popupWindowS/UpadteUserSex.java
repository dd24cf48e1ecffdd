/*
 * Builds a full-width popup from the update_user_sex_p layout and sends clicks on its three rows
 * (re_nan, re_nv, re_queding) to one listener that the caller supplies, which must tell them apart
 * by view id. The constructor inflates the layout, hands it to initPopup to set up the window and
 * the release-to-dismiss rule, and then looks up the rows and text views.
 */
package com.drabevik.snakehead.new_project.util.popupWindowS;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabevik.snakehead.new_project.R;

public class UpadteUserSex extends PopupWindow {

    View updataSex = null;

    public UpadteUserSex(Context context, View.OnClickListener itemsOnClick) {
        super(context);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With a null parent the root's own layout params are not applied, so the window size
        // comes only from initPopup.
        updataSex = mInflater.inflate(R.layout.update_user_sex_p, null);

        initPopup(updataSex);

       RelativeLayout re_nan= (RelativeLayout) updataSex.findViewById(R.id.re_update_sex_nan_0);
        RelativeLayout re_nv= (RelativeLayout) updataSex.findViewById(R.id.re_chang_user_sex_nv);

        RelativeLayout re_queding= (RelativeLayout) updataSex.findViewById(R.id.re_update_sex_queding);
      tv_nan= (TextView) updataSex.findViewById(R.id.tv_change_user_sex_nan);
      tv_nv= (TextView) updataSex.findViewById(R.id.tv_chang_user_sex_nv);

        tv_queding= (TextView) updataSex.findViewById(R.id.tv_update_sex_queding);

        re_nan.setOnClickListener(itemsOnClick);
        re_nv.setOnClickListener(itemsOnClick);
        re_queding.setOnClickListener(itemsOnClick);

    }

    /**
     * Assigned in the constructor from the inflated layout and read directly by callers.
     */
    public TextView tv_nan,tv_nv,tv_queding;

    public void initPopup(final View view) {

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.popupWindowAnimation);
        ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
        this.setBackgroundDrawable(dw);
        // Dismiss when the touch is released above the content area
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // This is read again on every touch, so it follows the current layout. getTop is
                // measured within ll_user_sex's parent and getY within the root. With a top of
                // 120, a release at y = 80 dismisses the popup and one at y = 200 does not.
                int height = view.findViewById(R.id.ll_user_sex).getTop();

                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the root itself, whether or not
                // it dismisses.
                return true;
            }
        });

    }
}
