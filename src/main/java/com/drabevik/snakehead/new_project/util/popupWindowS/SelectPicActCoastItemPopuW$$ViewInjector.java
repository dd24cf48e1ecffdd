/*
 * Binds and clears the view fields of SelectPicActCoastItemPopuW for ButterKnife. inject looks up
 * each required view by its id in source and casts it into the matching target field. reset sets
 * those same six fields back to null.
 */
package com.drabevik.snakehead.new_project.util.popupWindowS;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.custom_view.NoScrollListview;

public class SelectPicActCoastItemPopuW$$ViewInjector {
  /**
   * Each lookup passes a field description, so a missing id can be reported by field name. Each
   * cast assumes the layout has a view of exactly that type at that id, or the cast throws.
   */
  public static void inject(ButterKnife.Finder finder, final SelectPicActCoastItemPopuW target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_act_coast, "field 'tvActCoast'");
    target.tvActCoast = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_tv_act_coast, "field 'reTvActCoast'");
    target.reTvActCoast = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.list_act_coast, "field 'listActCoast'");
    target.listActCoast = (NoScrollListview) view;
    view = finder.findRequiredView(source, R.id.re_list_act_coast, "field 'reListActCoast'");
    target.reListActCoast = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.checkbox_act_pay_agree, "field 'checkboxActPayAgree'");
    target.checkboxActPayAgree = (ImageView) view;
    view = finder.findRequiredView(source, R.id.but_act_registratio_next, "field 'butActRegistratioNext'");
    target.butActRegistratioNext = (Button) view;
  }

  /**
   * Clears only the six fields that inject fills, leaving the popup's other fields untouched.
   */
  public static void reset(SelectPicActCoastItemPopuW target) {
    target.tvActCoast = null;
    target.reTvActCoast = null;
    target.listActCoast = null;
    target.reListActCoast = null;
    target.checkboxActPayAgree = null;
    target.butActRegistratioNext = null;
  }
}
