/*
 * Binds eight view fields of an UpdateUserBody through ButterKnife's Finder and clears them again.
 * inject looks up each id in source with findRequiredView and casts the result to the field's
 * type. reset sets the same eight fields to null so the views are no longer referenced.
 */
package com.drabevik.snakehead.new_project.util.popupWindowS;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class UpdateUserBody$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.drabevik.snakehead.new_project.util.popupWindowS.UpdateUserBody target, Object source) {
    View view;
    // findRequiredView fails when the id is not found in source, and the quoted description names
    // the field in that error. The cast after it throws ClassCastException if the view is of
    // another type.
    view = finder.findRequiredView(source, R.id.tv_change_user_body_pai, "field 'tvChangeUserBodyPai'");
    target.tvChangeUserBodyPai = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_update_body_pai, "field 'reUpdateBodyPai'");
    target.reUpdateBodyPai = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_chang_user_body_xuan, "field 'tvChangUserBodyXuan'");
    target.tvChangUserBodyXuan = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_chang_user_body_xuan, "field 'reChangUserBodyXuan'");
    target.reChangUserBodyXuan = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_fen_ge_xian, "field 'tvFenGeXian'");
    target.tvFenGeXian = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_update_user_body_01, "field 'reUpdateUserBody01'");
    target.reUpdateUserBody01 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_update_body_queding, "field 'tvUpdateBodyQueding'");
    target.tvUpdateBodyQueding = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_update_body_queding, "field 'reUpdateBodyQueding'");
    target.reUpdateBodyQueding = (RelativeLayout) view;
  }

  /**
   * Undoes inject field by field, so the two lists must change together whenever a binding is
   * added or removed.
   */
  public static void reset(com.drabevik.snakehead.new_project.util.popupWindowS.UpdateUserBody target) {
    target.tvChangeUserBodyPai = null;
    target.reUpdateBodyPai = null;
    target.tvChangUserBodyXuan = null;
    target.reChangUserBodyXuan = null;
    target.tvFenGeXian = null;
    target.reUpdateUserBody01 = null;
    target.tvUpdateBodyQueding = null;
    target.reUpdateBodyQueding = null;
  }
}
