/*
 * Binds six view fields of the participation list screen from the given source and routes taps on
 * the close row to the activity's onClick. reset nulls those same fields, so inject must run
 * before any of them is read.
 */
package com.drabevik.snakehead.new_project.activity.personal_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.custom_view.RefurbishListView;

public class To_participate_inActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final To_participate_inActivity target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from source; the quoted text names the field in
    // that failure message.
    view = finder.findRequiredView(source, R.id.participate_in_1_layout_image1, "field 'participateIn1LayoutImage1'");
    target.participateIn1LayoutImage1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.participate_in_1_layout_tv1, "field 'participateIn1LayoutTv1'");
    target.participateIn1LayoutTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.participate_in_1_layout, "field 'participateIn1Layout'");
    target.participateIn1Layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.participate_in_1_tv, "field 'participateIn1Tv'");
    target.participateIn1Tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.participate_in_one_layout, "field 'participateInOneLayout' and method 'onClick'");
    target.participateInOneLayout = (RelativeLayout) view;
    // The listener ignores the clicked view and just calls target.onClick(), which finishes the
    // activity.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.participate_in_listview, "field 'participateInListview'");
    target.participateInListview = (RefurbishListView) view;
  }

  /**
   * Clears only the field references; the click listener set in inject stays on the view.
   */
  public static void reset(To_participate_inActivity target) {
    target.participateIn1LayoutImage1 = null;
    target.participateIn1LayoutTv1 = null;
    target.participateIn1Layout = null;
    target.participateIn1Tv = null;
    target.participateInOneLayout = null;
    target.participateInListview = null;
  }
}
