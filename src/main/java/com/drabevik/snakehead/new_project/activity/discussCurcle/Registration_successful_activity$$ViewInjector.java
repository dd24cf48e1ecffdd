/*
 * Binds the views of the registration-success screen to its twelve fields by resource id, and
 * reset nulls those same fields. inject finds each view in source through the ButterKnife Finder,
 * casts it to the field's type and assigns it to target. Unlike the members binder, it sets no
 * click listeners, so the activity wires its own handlers after injection.
 */
package com.drabevik.snakehead.new_project.activity.discussCurcle;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class Registration_successful_activity$$ViewInjector {
  /**
   * Each findRequiredView call fails, quoting its description string, if the id is absent from
   * source. A view of the wrong type makes the following cast fail instead.
   */
  public static void inject(final ButterKnife.Finder finder, final Registration_successful_activity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.create_qr_btn, "field 'createQrBtn'");
    target.createQrBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.create_qr_iv, "field 'createQrIv'");
    target.createQrIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.toolbar_baoming_chenggong, "field 'toolbarBaomingChenggong'");
    target.toolbarBaomingChenggong = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.tv_baomingchenggong, "field 'tvBaomingchenggong'");
    target.tvBaomingchenggong = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_bao_ming_cheng_gong, "field 'reBaoMingChengGong'");
    target.reBaoMingChengGong = (RelativeLayout) view;
    // The id is the general imageView id. The activity later fills this view with the activity
    // poster or a fallback logo.
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_list_activity_name, "field 'itemListActivityName'");
    target.itemListActivityName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_list_tv_activity_time, "field 'itemListTvActivityTime'");
    target.itemListTvActivityTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_list_tv_activity_area, "field 'itemListTvActivityArea'");
    target.itemListTvActivityArea = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_list_tv_activity_cost, "field 'itemListTvActivityCost'");
    target.itemListTvActivityCost = (TextView) view;
    view = finder.findRequiredView(source, R.id.relativeLayout3, "field 'relativeLayout3'");
    target.relativeLayout3 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_sucss_images, "field 'ivSucssImages'");
    target.ivSucssImages = (ImageView) view;
  }

  /**
   * Clears every field set by inject. Any listeners the activity attached to those views stay on
   * the views themselves.
   */
  public static void reset(Registration_successful_activity target) {
    target.createQrBtn = null;
    target.createQrIv = null;
    target.toolbarBaomingChenggong = null;
    target.tvBaomingchenggong = null;
    target.reBaoMingChengGong = null;
    target.imageView = null;
    target.itemListActivityName = null;
    target.itemListTvActivityTime = null;
    target.itemListTvActivityArea = null;
    target.itemListTvActivityCost = null;
    target.relativeLayout3 = null;
    target.ivSucssImages = null;
  }
}
