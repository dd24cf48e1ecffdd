/*
 * Binds the search-type activity's layout views to its fields and routes clicks from six of them
 * to the activity's single onClick handler. inject looks up each view by id under source, casts it
 * to the field's type, and for the left and right layouts and the four title tabs it also attaches
 * a listener that forwards the click. reset nulls every field that inject sets, so the activity no
 * longer holds references to those views.
 */
package com.drabevik.snakehead.new_project.activity.search;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.custom_view.Custom_ViewPager;

public class Search_type_display_interface_Activity$$ViewInjector {
  /**
   * source is the root the Finder searches, either the activity or a view. findRequiredView fails
   * when the id is absent, and the quoted description names the fields and method involved in the
   * failure message. The local view is reused for each lookup, so every cast and listener must
   * come before the next assignment.
   */
  public static void inject(ButterKnife.Finder finder, final Search_type_display_interface_Activity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.custom_left_layout, "field 'customLeftLayout' and method 'onClick'");
    target.customLeftLayout = (RelativeLayout) view;
    // The anonymous listener captures the final target, so a click calls the activity's onClick
    // with the clicked view, and that method switches on the view's id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.custom_right_layout, "field 'customRightLayout' and method 'onClick'");
    target.customRightLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The four title tabs share the same forwarding listener; onClick turns their ids into page
    // indices 0 to 3.
    view = finder.findRequiredView(source, R.id.custom_the_title_bar1_tv_1, "field 'customTheTitleBar1Tv1' and method 'onClick'");
    target.customTheTitleBar1Tv1 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.custom_the_title_bar1_tv_2, "field 'customTheTitleBar1Tv2' and method 'onClick'");
    target.customTheTitleBar1Tv2 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.custom_the_title_bar1_tv_3, "field 'customTheTitleBar1Tv3' and method 'onClick'");
    target.customTheTitleBar1Tv3 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.custom_the_title_bar1_tv_4, "field 'customTheTitleBar1Tv4' and method 'onClick'");
    target.customTheTitleBar1Tv4 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // This layout gets no listener, so it is cast straight from the lookup without going through
    // view.
    target.customTheTitleBar1Layout1 = (LinearLayout) finder.findRequiredView(source, R.id.custom_the_title_bar1_layout_1, "field 'customTheTitleBar1Layout1'");
    view = finder.findRequiredView(source, R.id.custom_the_title_bar1_tv_5, "field 'customTheTitleBar1Tv5'");
    target.customTheTitleBar1Tv5 = (TextView) view;
    // One TextView fills two fields, customTheTitleBar1Tv6 and pop_up, so both names refer to the
    // same view. The activity later adds its own click listener through pop_up.
    view = finder.findRequiredView(source, R.id.custom_the_title_bar1_tv_6, "field 'customTheTitleBar1Tv6' and field 'pop_up'");
    target.customTheTitleBar1Tv6 = (TextView) view;
    target.pop_up = (TextView) view;
    view = finder.findRequiredView(source, R.id.custom_the_title_bar1_image_1, "field 'customTheTitleBar1Image1'");
    target.customTheTitleBar1Image1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.custom_the_title_bar1_layout_2, "field 'customTheTitleBar1Layout2'");
    target.customTheTitleBar1Layout2 = (LinearLayout) view;
    // This view is the project's own pager type, so the cast fails if the layout declares a
    // different class for this id.
    view = finder.findRequiredView(source, R.id.search_details_viewpage1, "field 'searchDetailsViewpage1'");
    target.searchDetailsViewpage1 = (Custom_ViewPager) view;
    view = finder.findRequiredView(source, R.id.custom_middle_tv, "field 'customMiddleTv'");
    target.customMiddleTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.screen_display_activity_drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = (DrawerLayout) view;
  }

  /**
   * Clears all 15 fields that inject assigns, including both aliases of the tv_6 view. Listeners
   * already attached to the views are not removed here.
   */
  public static void reset(Search_type_display_interface_Activity target) {
    target.customLeftLayout = null;
    target.customRightLayout = null;
    target.customTheTitleBar1Tv1 = null;
    target.customTheTitleBar1Tv2 = null;
    target.customTheTitleBar1Tv3 = null;
    target.customTheTitleBar1Tv4 = null;
    target.customTheTitleBar1Layout1 = null;
    target.customTheTitleBar1Tv5 = null;
    target.customTheTitleBar1Tv6 = null;
    target.pop_up = null;
    target.customTheTitleBar1Image1 = null;
    target.customTheTitleBar1Layout2 = null;
    target.searchDetailsViewpage1 = null;
    target.customMiddleTv = null;
    target.mDrawerLayout = null;
  }
}
