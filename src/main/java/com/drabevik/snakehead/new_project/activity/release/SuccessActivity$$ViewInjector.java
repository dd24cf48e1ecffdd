/*
 * Looks up each widget of the success screen in the source by its resource id and stores it in the
 * matching package-visible field of SuccessActivity. reset clears the same fields again.
 * ButterKnife.inject calls inject, so the layout must already be set and must contain every id,
 * because each lookup is required. Once inject returns, code in the activity can use these fields
 * directly without calling findViewById.
 */
package com.drabevik.snakehead.new_project.activity.release;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class SuccessActivity$$ViewInjector {
  /**
   * finder hides where lookups happen, so source can be an Activity or a View. Each
   * findRequiredView call stops with an error that names the quoted field when its id is absent,
   * so a missing view never leaves a null field behind. One scratch variable is reused for every
   * lookup, and each cast follows its own lookup.
   */
  public static void inject(ButterKnife.Finder finder, final com.drabevik.snakehead.new_project.activity.release.SuccessActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.im_fenxian, "field 'imFenxian'");
    target.imFenxian = (ImageView) view;
    view = finder.findRequiredView(source, R.id.topPanel, "field 'topPanel'");
    // topPanel is cast to the support Toolbar, so the layout must use that class at this id, or
    // the cast throws ClassCastException.
    target.topPanel = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.iv_sucss_images, "field 'ivSucssImages'");
    target.ivSucssImages = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_baomingchenggong, "field 'tvBaomingchenggong'");
    target.tvBaomingchenggong = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_bao_ming_cheng_gong, "field 'reBaoMingChengGong'");
    target.reBaoMingChengGong = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_listview_tongyong, "field 'itemListviewTongyong'");
    target.itemListviewTongyong = (RelativeLayout) view;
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
    view = finder.findRequiredView(source, R.id.create_qr_btn, "field 'createQrBtn'");
    // createQrBtn must be bound before SuccessActivity attaches its click listener in onCreate.
    // That listener opens the details screen.
    target.createQrBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.create_qr_iv, "field 'createQrIv'");
    target.createQrIv = (ImageView) view;
  }

  /**
   * Sets to null every field that inject fills, one for one, so the target no longer holds the
   * views. It does not detach anything from the views themselves.
   */
  public static void reset(com.drabevik.snakehead.new_project.activity.release.SuccessActivity target) {
    target.tvTitle = null;
    target.imFenxian = null;
    target.topPanel = null;
    target.ivSucssImages = null;
    target.tvBaomingchenggong = null;
    target.reBaoMingChengGong = null;
    target.imageView = null;
    target.itemListviewTongyong = null;
    target.itemListActivityName = null;
    target.itemListTvActivityTime = null;
    target.itemListTvActivityArea = null;
    target.itemListTvActivityCost = null;
    target.relativeLayout3 = null;
    target.createQrBtn = null;
    target.createQrIv = null;
  }
}
