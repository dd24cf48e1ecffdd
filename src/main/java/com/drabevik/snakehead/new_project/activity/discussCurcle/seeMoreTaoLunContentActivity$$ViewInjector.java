/*
 * Connects the discussion screen's widgets to seeMoreTaoLunContentActivity. inject looks up each
 * view id in the source, casts it and stores it in the matching activity field. It also routes
 * clicks on the back layout and the input layout to the activity's onClick. reset clears the same
 * fields afterwards.
 */
package com.drabevik.snakehead.new_project.activity.discussCurcle;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class seeMoreTaoLunContentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.drabevik.snakehead.new_project.activity.discussCurcle.seeMoreTaoLunContentActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the field or method in that error.
    view = finder.findRequiredView(source, R.id.search_details_title_left_image, "field 'searchDetailsTitleLeftImage'");
    target.searchDetailsTitleLeftImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_details_title_left_tv, "field 'searchDetailsTitleLeftTv'");
    target.searchDetailsTitleLeftTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_tao_lun_back, "field 'reTaoLunBack' and method 'onClick'");
    target.reTaoLunBack = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The view is cast and assigned in one step here, and the shared local is not used.
    target.tvTaoLunNum = (TextView) finder.findRequiredView(source, R.id.tv_tao_lun_num, "field 'tvTaoLunNum'");
    view = finder.findRequiredView(source, R.id.taolun_layout, "field 'taolunLayout'");
    target.taolunLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.lv_tao_lun_list, "field 'lvTaoLunList'");
    target.lvTaoLunList = (ListView) view;
    view = finder.findRequiredView(source, R.id.ed_tao_lun_input, "field 'edTaoLunInput'");
    target.edTaoLunInput = (TextView) view;
    // This layout is only needed for its click handler, so no field keeps a reference to it.
    view = finder.findRequiredView(source, R.id.re_tao_lun_input, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears exactly the seven fields that inject assigned; re_tao_lun_input never had a field.
   */
  public static void reset(com.drabevik.snakehead.new_project.activity.discussCurcle.seeMoreTaoLunContentActivity target) {
    target.searchDetailsTitleLeftImage = null;
    target.searchDetailsTitleLeftTv = null;
    target.reTaoLunBack = null;
    target.tvTaoLunNum = null;
    target.taolunLayout = null;
    target.lvTaoLunList = null;
    target.edTaoLunInput = null;
  }
}
