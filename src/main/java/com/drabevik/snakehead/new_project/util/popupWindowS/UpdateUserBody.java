/*
 * Builds a full-width popup from update_user_data_body whose three rows (reUpdateBodyPai,
 * reChangUserBodyXuan, reUpdateBodyQueding) send clicks to one listener supplied by the caller.
 * The constructor inflates the layout and lets initPopup configure the window and the rule that a
 * release above ll_user_body dismisses it. It then fills the row fields and the tv_pai, tv_xuan
 * and tv_queding text views with findViewById. The @InjectView fields are also written and cleared
 * by UpdateUserBody$$ViewInjector's inject and reset.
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

import butterknife.InjectView;

import com.drabevik.snakehead.new_project.R;

public class UpdateUserBody extends PopupWindow {
@InjectView(R.id.tv_change_user_body_pai)
    TextView tvChangeUserBodyPai;
    View updataBody = null;
    public UpdateUserBody(Context context, View.OnClickListener itemsOnClick) {
        super(context);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With a null parent the root's layout params are not applied, so the window size comes
        // from initPopup.
        updataBody = mInflater.inflate(R.layout.update_user_data_body, null);

        initPopup(updataBody);

       // These three row fields are filled here without the injector. tvChangeUserBodyPai,
       // tvChangUserBodyXuan, tvFenGeXian, reUpdateUserBody01 and tvUpdateBodyQueding are set only
       // by inject.
       reUpdateBodyPai= (RelativeLayout) updataBody.findViewById(R.id.re_update_body_pai);
        reChangUserBodyXuan= (RelativeLayout) updataBody.findViewById(R.id.re_chang_user_body_xuan);

        reUpdateBodyQueding= (RelativeLayout) updataBody.findViewById(R.id.re_update_body_queding);
      tv_pai= (TextView) updataBody.findViewById(R.id.tv_change_user_body_pai);
      tv_xuan= (TextView) updataBody.findViewById(R.id.tv_chang_user_body_xuan);

        tv_queding= (TextView) updataBody.findViewById(R.id.tv_update_body_queding);

        // All three rows share one listener, so it has to branch on the clicked view's id.
        reUpdateBodyPai.setOnClickListener(itemsOnClick);
        reChangUserBodyXuan.setOnClickListener(itemsOnClick);
        reUpdateBodyQueding.setOnClickListener(itemsOnClick);

    }

    public TextView tv_pai,tv_xuan,tv_queding;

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

                // This is re-read on each touch. ll_user_body's top within its parent is compared
                // with the event's y within the root. With a top of 120, a release at 80 dismisses
                // the popup and one at 200 keeps it open.
                int height = view.findViewById(R.id.ll_user_body).getTop();

                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Consumes every touch that reaches the root itself, whether or not it dismisses.
                return true;
            }
        });

    }
    @InjectView(R.id.re_update_body_pai)
    RelativeLayout reUpdateBodyPai;
    @InjectView(R.id.re_chang_user_body_xuan)
    RelativeLayout reChangUserBodyXuan;
    @InjectView(R.id.re_update_body_queding)
    RelativeLayout reUpdateBodyQueding;
    @InjectView(R.id.tv_chang_user_body_xuan)
    TextView tvChangUserBodyXuan;
    @InjectView(R.id.tv_fen_ge_xian)
    TextView tvFenGeXian;
    @InjectView(R.id.re_update_user_body_01)
    RelativeLayout reUpdateUserBody01;
    @InjectView(R.id.tv_update_body_queding)
    TextView tvUpdateBodyQueding;
}
