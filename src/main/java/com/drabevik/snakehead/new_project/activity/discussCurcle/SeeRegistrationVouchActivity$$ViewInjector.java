/*
 * Binds the voucher activity's views to its fields by resource id and forwards clicks on seven of
 * them to the activity's single onClick handler. inject must run after the layout is set, because
 * each lookup searches the given source for an existing view. reset clears the same fields again,
 * so the two methods must list the same fields whenever a view is added or removed.
 */
package com.drabevik.snakehead.new_project.activity.discussCurcle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class SeeRegistrationVouchActivity$$ViewInjector {
  /**
   * Each findRequiredView call looks up one id in source, and the quoted text names the field and
   * method used in ButterKnife's error if that id is absent. The cast that follows fails with
   * ClassCastException if the layout declares a different widget type for that id.
   */
  public static void inject(ButterKnife.Finder finder, final SeeRegistrationVouchActivity target, Object source) {
    View view;
    // The back arrow is only bound, never given a listener, so a tap on it does nothing unless the
    // activity adds its own listener.
    view = finder.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack'");
    target.ivTitleBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_title_fen_xiang, "field 'ivTitleFenXiang' and method 'onClick'");
    target.ivTitleFenXiang = (ImageView) view;
    // Every listener in this method forwards the clicked view to the same target.onClick, which
    // tells the seven clickable views apart by their ids. A new clickable view therefore needs
    // both a listener here and a matching case in that switch.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_bar_pingzheng, "field 'titleBarPingzheng'");
    target.titleBarPingzheng = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_bao_ming_ping_zheng_actname, "field 'tvBaoMingPingZhengActname'");
    target.tvBaoMingPingZhengActname = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_bao_ming_ping_zheng_cost, "field 'tvBaoMingPingZhengCost'");
    target.tvBaoMingPingZhengCost = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_002_act_del, "field 're002ActDel' and method 'onClick'");
    target.re002ActDel = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_ping_zheng, "field 'ivPingZheng'");
    target.ivPingZheng = (ImageView) view;
    view = finder.findRequiredView(source, R.id.re_er_wei_ma, "field 'reErWeiMa'");
    target.reErWeiMa = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.re_01, "field 're01'");
    target.re01 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_act_start, "field 'tvActStart'");
    target.tvActStart = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pint_zheng_act_start_time, "field 'tvPintZhengActStartTime'");
    target.tvPintZhengActStartTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_time_start, "field 'reTimeStart'");
    target.reTimeStart = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_act_didian, "field 'tvActDidian'");
    target.tvActDidian = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pint_zheng_act_didian, "field 'tvPintZhengActDidian'");
    target.tvPintZhengActDidian = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_002_act_di_dian, "field 're002ActDiDian' and method 'onClick'");
    target.re002ActDiDian = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_act_zhu_ban, "field 'tvActZhuBan'");
    target.tvActZhuBan = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pint_zheng_act_zhu_ban, "field 'tvPintZhengActZhuBan'");
    target.tvPintZhengActZhuBan = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_002_act_zhu_ban, "field 're002ActZhuBan' and method 'onClick'");
    target.re002ActZhuBan = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_act_person, "field 'tvActPerson'");
    target.tvActPerson = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pint_zheng_act_person, "field 'tvPintZhengActPerson'");
    target.tvPintZhengActPerson = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_act_person, "field 'reActPerson'");
    target.reActPerson = (RelativeLayout) view;
    // The scroll view and the plain layout rows are bound so the activity can reach them, but none
    // of them gets a listener.
    view = finder.findRequiredView(source, R.id.scrollView2, "field 'scrollView2'");
    target.scrollView2 = (ScrollView) view;
    // Both radio buttons use plain click listeners rather than checked-change listeners, so a tap
    // runs the handler even when the button is already checked.
    view = finder.findRequiredView(source, R.id.rb_ping_zheng_fb, "field 'rbPingZhengFb' and method 'onClick'");
    target.rbPingZhengFb = (RadioButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_ping_zheng_bc, "field 'rbPingZhengBc' and method 'onClick'");
    target.rbPingZhengBc = (RadioButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.li_di_bu, "field 'liDiBu'");
    target.liDiBu = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.re_back_xiangqing, "field 'reBackXiangqing' and method 'onClick'");
    target.reBackXiangqing = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Sets each of the 26 fields assigned in inject back to null, so the activity stops referencing
   * its views. The click listeners stay attached to the views themselves.
   */
  public static void reset(SeeRegistrationVouchActivity target) {
    target.ivTitleBack = null;
    target.ivTitleFenXiang = null;
    target.titleBarPingzheng = null;
    target.tvBaoMingPingZhengActname = null;
    target.tvBaoMingPingZhengCost = null;
    target.re002ActDel = null;
    target.ivPingZheng = null;
    target.reErWeiMa = null;
    target.re01 = null;
    target.tvActStart = null;
    target.tvPintZhengActStartTime = null;
    target.reTimeStart = null;
    target.tvActDidian = null;
    target.tvPintZhengActDidian = null;
    target.re002ActDiDian = null;
    target.tvActZhuBan = null;
    target.tvPintZhengActZhuBan = null;
    target.re002ActZhuBan = null;
    target.tvActPerson = null;
    target.tvPintZhengActPerson = null;
    target.reActPerson = null;
    target.scrollView2 = null;
    target.rbPingZhengFb = null;
    target.rbPingZhengBc = null;
    target.liDiBu = null;
    target.reBackXiangqing = null;
  }
}
