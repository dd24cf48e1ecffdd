/*
 * Fills and clears SelectPicPopupWindow's ten view fields for ButterKnife. inject finds each
 * required view by id in source, in a fixed order, and casts it to the field's type. reset nulls
 * the same ten fields.
 */
package com.drabevik.snakehead.new_project.util.popupWindowS;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class SelectPicPopupWindow$$ViewInjector {
  /**
   * source is the object the Finder searches. A view missing from it, or a view of another type at
   * one of these ids, makes this method fail before the popup can use the field.
   */
  public static void inject(ButterKnife.Finder finder, final SelectPicPopupWindow target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.re_name, "field 'reName'");
    target.reName = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_regist_name, "field 'tvRegistName'");
    target.tvRegistName = (TextView) view;
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_regist_num, "field 'tvRegistNum'");
    target.tvRegistNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.relativeLayout2, "field 'relativeLayout2'");
    target.relativeLayout2 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.but_regist_act, "field 'butRegistAct'");
    target.butRegistAct = (Button) view;
    view = finder.findRequiredView(source, R.id.iv_qu_xiao, "field 'ivQuXiao'");
    target.ivQuXiao = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ed_input_user_name, "field 'edInputUserName'");
    target.edInputUserName = (EditText) view;
    view = finder.findRequiredView(source, R.id.ed_input_user_telNumber, "field 'edInputUserTelNumber'");
    target.edInputUserTelNumber = (EditText) view;
    // The view with id jjjjj is also the one SelectPicPopupWindow's touch rule reads to decide
    // where tap-outside dismissal starts.
    view = finder.findRequiredView(source, R.id.jjjjj, "field 'jjjjj'");
    target.jjjjj = (RelativeLayout) view;
  }

  /**
   * Leaves mMenuView, inputName and inputTesNum alone, since inject never sets them.
   */
  public static void reset(SelectPicPopupWindow target) {
    target.reName = null;
    target.tvRegistName = null;
    target.relativeLayout = null;
    target.tvRegistNum = null;
    target.relativeLayout2 = null;
    target.butRegistAct = null;
    target.ivQuXiao = null;
    target.edInputUserName = null;
    target.edInputUserTelNumber = null;
    target.jjjjj = null;
  }
}
