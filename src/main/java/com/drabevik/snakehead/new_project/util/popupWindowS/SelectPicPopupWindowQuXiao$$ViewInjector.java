/*
 * Fills SelectPicPopupWindowQuXiao's three buttons and its container by id from source, casting
 * each to its field type. reset nulls the same four fields.
 */
package com.drabevik.snakehead.new_project.util.popupWindowS;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class SelectPicPopupWindowQuXiao$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SelectPicPopupWindowQuXiao target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.but_chakan_baoming_pingzheng, "field 'butChakanBaomingPingzheng'");
    target.butChakanBaomingPingzheng = (Button) view;
    view = finder.findRequiredView(source, R.id.but_quxiao_baoming, "field 'butQuxiaoBaoming'");
    target.butQuxiaoBaoming = (Button) view;
    view = finder.findRequiredView(source, R.id.but_quxiao_, "field 'butQuxiao'");
    target.butQuxiao = (Button) view;
    // re_act_baoming_after_ is also the view whose top edge the popup uses as its line for
    // tap-outside dismissal.
    view = finder.findRequiredView(source, R.id.re_act_baoming_after_, "field 'reActBaomingAfter'");
    target.reActBaomingAfter = (RelativeLayout) view;
  }

  public static void reset(SelectPicPopupWindowQuXiao target) {
    target.butChakanBaomingPingzheng = null;
    target.butQuxiaoBaoming = null;
    target.butQuxiao = null;
    target.reActBaomingAfter = null;
  }
}
