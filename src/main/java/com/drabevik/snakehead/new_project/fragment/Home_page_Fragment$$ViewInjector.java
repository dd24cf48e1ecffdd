/*
 * Binds the home fragment's layout views to its fields and wires clicks on its three tab labels.
 * inject looks up each view by id in the source with a required lookup, casts it to the field's
 * type and stores it in the target. The three tab views also get a listener that forwards every
 * click to the target's onClick, which switches the pager by view id. inject must run only after
 * the layout is inflated. reset is the teardown step: it nulls the same twelve fields, so the
 * target holds no views after the layout is destroyed.
 */
package com.drabevik.snakehead.new_project.fragment;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.custom_view.ClearEditText;

public class Home_page_Fragment$$ViewInjector {
  /**
   * The description string passed with each id names the field, and also the method for the tab
   * views, so a failed lookup reports which binding was missing.
   */
  public static void inject(ButterKnife.Finder finder, final Home_page_Fragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_hide_city, "field 'lvHideCity'");
    target.lvHideCity = (ListView) view;
    view = finder.findRequiredView(source, R.id.tv_Location, "field 'tvLocation'");
    target.tvLocation = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar_home_page, "field 'toolbarHomePage'");
    target.toolbarHomePage = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.tv_good_selected, "field 'tvGoodSelected' and method 'onClick'");
    target.tvGoodSelected = (TextView) view;
    // Each of the three tab labels gets its own anonymous listener, but all three call the same
    // target.onClick with the tapped view; that method tells the tabs apart by id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_weekend, "field 'tvWeekend' and method 'onClick'");
    target.tvWeekend = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_novel, "field 'tvNovel' and method 'onClick'");
    target.tvNovel = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_good_selected_underline, "field 'tvGoodSelectedUnderline'");
    target.tvGoodSelectedUnderline = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_weekend_underline, "field 'tvWeekendUnderline'");
    target.tvWeekendUnderline = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_novel_underline, "field 'tvNovelUnderline'");
    target.tvNovelUnderline = (TextView) view;
    view = finder.findRequiredView(source, R.id.vp_main_page_fragment1, "field 'vpMainPageFragment1'");
    target.vpMainPageFragment1 = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.et_search_city, "field 'etSearchCity'");
    target.etSearchCity = (ClearEditText) view;
    view = finder.findRequiredView(source, R.id.dl_home_page, "field 'dlHomePage'");
    target.dlHomePage = (DrawerLayout) view;
  }

  /**
   * Only the fields are cleared; the click listeners set in inject stay on views that are being
   * discarded along with the layout.
   */
  public static void reset(Home_page_Fragment target) {
    target.lvHideCity = null;
    target.tvLocation = null;
    target.toolbarHomePage = null;
    target.tvGoodSelected = null;
    target.tvWeekend = null;
    target.tvNovel = null;
    target.tvGoodSelectedUnderline = null;
    target.tvWeekendUnderline = null;
    target.tvNovelUnderline = null;
    target.vpMainPageFragment1 = null;
    target.etSearchCity = null;
    target.dlHomePage = null;
  }
}
