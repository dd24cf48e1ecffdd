/*
 * Binds the search results screen's widgets to fields of Search_results_display_interfaceActivity
 * and routes their clicks to that activity. inject looks up each id in source through the finder,
 * casts the view to the field's widget type and stores it. For the four tab labels, the left and
 * middle title areas and the right title image, it also sets a listener that forwards to
 * target.onClick, which tells the views apart by id. reset nulls every field that inject filled,
 * and leaves the listeners on the views.
 */
package com.drabevik.snakehead.new_project.activity.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.custom_view.Custom_ViewPager;

public class Search_results_display_interfaceActivity$$ViewInjector {
  /**
   * source is whatever the finder searches for the ids. Each cast must match the widget type in
   * the layout, or inject fails with a ClassCastException.
   */
  public static void inject(final ButterKnife.Finder finder, final com.drabevik.snakehead.new_project.activity.search.Search_results_display_interfaceActivity target, Object source) {
    View view;
    // The description string names the field and method bound to this id, so an error for a
    // missing required view says which binding failed.
    view = finder.findRequiredView(source, R.id.custom_the_title_bar_1, "field 'customTheTitleBar1' and method 'onClick'");
    target.customTheTitleBar1 = (TextView) view;
    // Every listener set here calls the same target.onClick with the clicked view, so adding a
    // clickable view also needs a matching case in that method's switch.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.custom_the_title_bar_2, "field 'customTheTitleBar2' and method 'onClick'");
    target.customTheTitleBar2 = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.custom_the_title_bar_3, "field 'customTheTitleBar3' and method 'onClick'");
    target.customTheTitleBar3 = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.custom_the_title_bar_4, "field 'customTheTitleBar4' and method 'onClick'");
    target.customTheTitleBar4 = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager, the left icon and label, and the middle icon, text and clear image get fields but
    // no listener, so taps on them alone call nothing here.
    view = finder.findRequiredView(source, R.id.search_result_viewpage, "field 'searchResultViewpage'");
    target.searchResultViewpage = (Custom_ViewPager) view;
    view = finder.findRequiredView(source, R.id.search_results_title_left_image, "field 'searchResultsTitleLeftImage'");
    target.searchResultsTitleLeftImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_results_title_left_tv, "field 'searchResultsTitleLeftTv'");
    target.searchResultsTitleLeftTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.search_results_title_left, "field 'searchResultsTitleLeft' and method 'onClick'");
    target.searchResultsTitleLeft = (RelativeLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_results_title_middle_image, "field 'searchResultsTitleMiddleImage'");
    target.searchResultsTitleMiddleImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_results_title_middle_edit, "field 'searchResultsTitleMiddleEdit'");
    // The middle search text is cast to TextView, so the activity uses only the TextView API on
    // it.
    target.searchResultsTitleMiddleEdit = (TextView) view;
    view = finder.findRequiredView(source, R.id.search_results_title_middle_clear, "field 'searchResultsTitleMiddleClear'");
    target.searchResultsTitleMiddleClear = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_results_title_middle, "field 'searchResultsTitleMiddle' and method 'onClick'");
    target.searchResultsTitleMiddle = (RelativeLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    // For the right side the image itself gets the listener, while the left and middle sides bind
    // their RelativeLayout containers.
    view = finder.findRequiredView(source, R.id.search_results_title_right_image, "field 'searchResultsTitleRightImage' and method 'onClick'");
    target.searchResultsTitleRightImage = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_result_fragment, "field 'searchResultFragment'");
    target.searchResultFragment = (FrameLayout) view;
  }

  /**
   * Clears the same fourteen fields that inject assigns, so the target no longer holds references
   * to the views.
   */
  public static void reset(com.drabevik.snakehead.new_project.activity.search.Search_results_display_interfaceActivity target) {
    target.customTheTitleBar1 = null;
    target.customTheTitleBar2 = null;
    target.customTheTitleBar3 = null;
    target.customTheTitleBar4 = null;
    target.searchResultViewpage = null;
    target.searchResultsTitleLeftImage = null;
    target.searchResultsTitleLeftTv = null;
    target.searchResultsTitleLeft = null;
    target.searchResultsTitleMiddleImage = null;
    target.searchResultsTitleMiddleEdit = null;
    target.searchResultsTitleMiddleClear = null;
    target.searchResultsTitleMiddle = null;
    target.searchResultsTitleRightImage = null;
    target.searchResultFragment = null;
  }
}
