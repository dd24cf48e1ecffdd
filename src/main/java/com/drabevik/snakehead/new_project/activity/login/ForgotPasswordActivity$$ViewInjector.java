/*
 * Binds each view in ForgotPasswordActivity's inflated layout to the matching activity field by
 * resource id, and attaches click listeners to three of those views that forward to the activity's
 * onClick. ButterKnife.inject(this) in the activity's onCreate reaches inject, which must run
 * after setContentView because every lookup searches the view tree held by source. reset undoes
 * the field bindings by setting each one back to null.
 */
package com.drabevik.snakehead.new_project.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class ForgotPasswordActivity$$ViewInjector {
  /**
   * Fills 22 fields, one findRequiredView call each. Under ButterKnife's Finder contract a missing
   * id throws, and the description string names the field in that error. The cast that follows
   * must match the layout's view type, so changing a view's class in XML without changing the
   * field type fails with ClassCastException here.
   */
  public static void inject(ButterKnife.Finder finder, final com.drabevik.snakehead.new_project.activity.login.ForgotPasswordActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forgot_password_1_layout_image1, "field 'forgotPassword1LayoutImage1'");
    target.forgotPassword1LayoutImage1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.forgot_password_1_layout_tv1, "field 'forgotPassword1LayoutTv1'");
    target.forgotPassword1LayoutTv1 = (TextView) view;
    // The description names both the field and 'onClick' because this view is also given a click
    // listener just below.
    view = finder.findRequiredView(source, R.id.forgot_password_1_layout, "field 'forgotPassword1Layout' and method 'onClick'");
    target.forgotPassword1Layout = (RelativeLayout) view;
    // Each listener only delegates to target.onClick, which captures target because it is final;
    // the activity then tells the clicked view apart by its id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.forgot_password_1_tv, "field 'forgotPassword1Tv'");
    target.forgotPassword1Tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.forgot_password_one_layout, "field 'forgotPasswordOneLayout'");
    target.forgotPasswordOneLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.forgot_password_one_view, "field 'forgotPasswordOneView'");
    // Fields declared as plain View take the lookup result without any cast.
    target.forgotPasswordOneView = view;
    view = finder.findRequiredView(source, R.id.forgot_password_two_layout, "field 'forgotPasswordTwoLayout'");
    target.forgotPasswordTwoLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.forgot_password_two1_view, "field 'forgotPasswordTwo1View'");
    target.forgotPasswordTwo1View = view;
    view = finder.findRequiredView(source, R.id.forgot_password_yonghuming, "field 'forgotPasswordYonghuming'");
    target.forgotPasswordYonghuming = (EditText) view;
    view = finder.findRequiredView(source, R.id.forgot_password_two1_layout, "field 'forgotPasswordTwo1Layout'");
    target.forgotPasswordTwo1Layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.forgot_password_two_view, "field 'forgotPasswordTwoView'");
    target.forgotPasswordTwoView = view;
    view = finder.findRequiredView(source, R.id.forgot_password_phone, "field 'forgotPasswordPhone'");
    target.forgotPasswordPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.forgot_password_three_layout, "field 'forgotPasswordThreeLayout'");
    target.forgotPasswordThreeLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.forgot_password_three_view, "field 'forgotPasswordThreeView'");
    target.forgotPasswordThreeView = view;
    view = finder.findRequiredView(source, R.id.forgot_password_yanzhengma, "field 'forgotPasswordYanzhengma'");
    target.forgotPasswordYanzhengma = (EditText) view;
    view = finder.findRequiredView(source, R.id.forgot_password_four_layout, "field 'forgotPasswordFourLayout'");
    target.forgotPasswordFourLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.forgot_password_four_view, "field 'forgotPasswordFourView'");
    target.forgotPasswordFourView = view;
    view = finder.findRequiredView(source, R.id.forgot_password_five_layout, "field 'forgotPasswordFiveLayout'");
    target.forgotPasswordFiveLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.forgot_password_five_view, "field 'forgotPasswordFiveView'");
    target.forgotPasswordFiveView = view;
    view = finder.findRequiredView(source, R.id.forgot_password_newpasswd, "field 'forgotPasswordNewpasswd'");
    target.forgotPasswordNewpasswd = (EditText) view;
    // This id is bound as a TextView whatever its name suggests, matching the TextView declaration
    // in the activity, so the layout must use a TextView (or subclass) here.
    view = finder.findRequiredView(source, R.id.forgot_password_1_image_R, "field 'forgotPassword1ImageR' and method 'onClick'");
    target.forgotPassword1ImageR = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Third and last view wired to onClick; the ids wired here are exactly the three listed in the
    // activity's @OnClick annotation.
    view = finder.findRequiredView(source, R.id.forgot_password_get_yanzhengma, "field 'forgotPasswordGetYanzhengma' and method 'onClick'");
    target.forgotPasswordGetYanzhengma = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Sets all 22 fields bound by inject to null so the activity no longer references the views; the
   * click listeners attached in inject stay on the views themselves, since nothing here removes
   * them.
   */
  public static void reset(com.drabevik.snakehead.new_project.activity.login.ForgotPasswordActivity target) {
    target.forgotPassword1LayoutImage1 = null;
    target.forgotPassword1LayoutTv1 = null;
    target.forgotPassword1Layout = null;
    target.forgotPassword1Tv = null;
    target.forgotPasswordOneLayout = null;
    target.forgotPasswordOneView = null;
    target.forgotPasswordTwoLayout = null;
    target.forgotPasswordTwo1View = null;
    target.forgotPasswordYonghuming = null;
    target.forgotPasswordTwo1Layout = null;
    target.forgotPasswordTwoView = null;
    target.forgotPasswordPhone = null;
    target.forgotPasswordThreeLayout = null;
    target.forgotPasswordThreeView = null;
    target.forgotPasswordYanzhengma = null;
    target.forgotPasswordFourLayout = null;
    target.forgotPasswordFourView = null;
    target.forgotPasswordFiveLayout = null;
    target.forgotPasswordFiveView = null;
    target.forgotPasswordNewpasswd = null;
    target.forgotPassword1ImageR = null;
    target.forgotPasswordGetYanzhengma = null;
  }
}
