/*
 * Binds the views of the release screen's layout to the fields of a ReleaseActivity and routes
 * their clicks back to it; ButterKnife.inject(this) in the activity's onCreate reaches this class.
 * inject looks up each id in source through the finder, casts the view to the field's declared
 * type and stores it in target. For the views listed in the activity's @OnClick annotation, it
 * also installs a listener that passes the clicked view to target.onClick, where a switch on the
 * view id picks the action. reset undoes the field assignments by nulling the same fields.
 */
package com.drabevik.snakehead.new_project.activity.release;

import android.view.View;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class ReleaseActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails when source has no view with that id, and the description
   * string names the field, and any method, in that failure's message. A layout that drops any of
   * these ids therefore breaks the whole screen at inject time. Each cast throws
   * ClassCastException if the layout declares a different widget type for the id.
   */
  public static void inject(ButterKnife.Finder finder, final com.drabevik.snakehead.new_project.activity.release.ReleaseActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (android.widget.TextView) view;
    // btn_fabu gets both a field and a listener. Every listener below is the same one-line
    // forwarder, so all fourteen clickable views share one handler and differ only by the id that
    // handler switches on.
    view = finder.findRequiredView(source, R.id.btn_fabu, "field 'btnFabu' and method 'onClick'");
    target.btnFabu = (android.widget.Button) view;
    // The anonymous listener captures target, which is why the parameter is final. The view itself
    // is passed on as p0, so the handler can read its id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views bound without a listener skip the shared local and cast the lookup result straight
    // into the field; the effect is the same as the two-step form.
    target.topPanel = (android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.topPanel, "field 'topPanel'");
    view = finder.findRequiredView(source, R.id.tv_activity, "field 'tvActivity'");
    target.tvActivity = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.edact, "field 'edact'");
    target.edact = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.im_tuku, "field 'imTuku' and method 'onClick'");
    target.imTuku = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.rl = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.im_tupian, "field 'imTupian'");
    target.imTupian = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_stt, "field 'tvStt'");
    target.tvStt = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rel_stim, "field 'relStim' and method 'onClick'");
    target.relStim = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvSto = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_sto, "field 'tvSto'");
    view = finder.findRequiredView(source, R.id.tv_enddate, "field 'tvEnddate'");
    target.tvEnddate = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime'");
    target.tvEndtime = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rel_stom, "field 'relStom' and method 'onClick'");
    target.relStom = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvAds = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_ads, "field 'tvAds'");
    view = finder.findRequiredView(source, R.id.ed_ads, "field 'edAds'");
    // The field type is TextView, so any TextView subclass the layout uses for ed_ads passes this
    // cast.
    target.edAds = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rel_ads, "field 'relAds' and method 'onClick'");
    target.relAds = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.etDes = (android.widget.EditText) finder.findRequiredView(source, R.id.et_des, "field 'etDes'");
    view = finder.findRequiredView(source, R.id.rel_tex, "field 'relTex'");
    target.relTex = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rel_type, "field 'relType' and method 'onClick'");
    // rel_type, rel_cost and rel_enter are cast to LinearLayout while other rel_ ids are
    // RelativeLayouts. The cast must match the widget the layout really declares, so a change of
    // widget there needs a matching change of field type.
    target.relType = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rel_cost, "field 'relCost' and method 'onClick'");
    target.relCost = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rel_enter, "field 'relEnter' and method 'onClick'");
    target.relEnter = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvPtl = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_ptl, "field 'tvPtl'");
    // The switch gets a click forwarder too, but its on/off state reaches the activity through the
    // checked-change listener set in onCreate. The activity's onClick has no case for this id and
    // falls to its default branch.
    view = finder.findRequiredView(source, R.id.sw_tj, "field 'swTj' and method 'onClick'");
    target.swTj = (android.widget.Switch) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.relPtl = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rel_ptl, "field 'relPtl'");
    view = finder.findRequiredView(source, R.id.tv_zi_ti_color, "field 'tvZiTiColor' and method 'onClick'");
    target.tvZiTiColor = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_zi_ti_size, "field 'ivZiTiSize' and method 'onClick'");
    target.ivZiTiSize = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_pai_zhao, "field 'ivPaiZhao' and method 'onClick'");
    target.ivPaiZhao = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_xia_hua_xian, "field 'ivXiaHuaXian' and method 'onClick'");
    target.ivXiaHuaXian = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.reZiTiGeShi = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.re_zi_ti_ge_shi, "field 'reZiTiGeShi'");
    view = finder.findRequiredView(source, R.id.ll_zui_wai_mian, "field 'llZuiWaiMian'");
    target.llZuiWaiMian = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.sllv_001001, "field 'sllv001001'");
    target.sllv001001 = (android.widget.ScrollView) view;
    view = finder.findRequiredView(source, R.id.soll_002002, "field 'soll002002'");
    target.soll002002 = (android.widget.ScrollView) view;
    // This is the last lookup. An exception part way through leaves the earlier fields set and the
    // later ones null.
    view = finder.findRequiredView(source, R.id.tv_zi_ti_jia_cu, "field 'tvZiTiJiaCu' and method 'onClick'");
    target.tvZiTiJiaCu = (android.widget.TextView) view;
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
   * Sets to null every field inject assigns, in the same order; the click listeners inject
   * installed stay on the views. After this call, any activity code that touches these fields
   * reads null.
   */
  public static void reset(com.drabevik.snakehead.new_project.activity.release.ReleaseActivity target) {
    target.tvTitle = null;
    target.btnFabu = null;
    target.topPanel = null;
    target.tvActivity = null;
    target.edact = null;
    target.imTuku = null;
    target.rl = null;
    target.imTupian = null;
    target.tvStt = null;
    target.tvDate = null;
    target.tvTime = null;
    target.relStim = null;
    target.tvSto = null;
    target.tvEnddate = null;
    target.tvEndtime = null;
    target.relStom = null;
    target.tvAds = null;
    target.edAds = null;
    target.relAds = null;
    target.etDes = null;
    target.relTex = null;
    target.relType = null;
    target.relCost = null;
    target.relEnter = null;
    target.tvPtl = null;
    target.swTj = null;
    target.relPtl = null;
    target.tvZiTiColor = null;
    target.ivZiTiSize = null;
    target.ivPaiZhao = null;
    target.ivXiaHuaXian = null;
    target.reZiTiGeShi = null;
    target.llZuiWaiMian = null;
    target.sllv001001 = null;
    target.soll002002 = null;
    target.tvZiTiJiaCu = null;
  }
}
