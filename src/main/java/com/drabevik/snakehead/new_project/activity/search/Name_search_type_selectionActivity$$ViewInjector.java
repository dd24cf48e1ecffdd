/*
 * Binds the seventeen views of the category picker to fields of Name_search_type_selectionActivity
 * by resource id. It also routes clicks on seven of the layouts to the activity's onClick method.
 * reset clears the fields again. ButterKnife.inject calls inject after the activity sets its
 * layout, so every id must exist in that layout. The listeners installed here keep a reference to
 * target, so each tap on those layouts reaches the same activity instance for as long as the views
 * exist.
 */
package com.drabevik.snakehead.new_project.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class Name_search_type_selectionActivity$$ViewInjector {
  /**
   * Each lookup throws when its id is missing from source, and the message names the field. For
   * clickable ids, the description also names the onClick method, since one lookup feeds both a
   * field and a listener. target is final because the anonymous listeners capture it.
   */
  public static void inject(ButterKnife.Finder finder, final com.drabevik.snakehead.new_project.activity.search.Name_search_type_selectionActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_search_type_selection_1_layout_image1, "field 'nameSearchTypeSelection1LayoutImage1'");
    target.nameSearchTypeSelection1LayoutImage1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.name_search_type_selection_1_layout_tv1, "field 'nameSearchTypeSelection1LayoutTv1'");
    target.nameSearchTypeSelection1LayoutTv1 = (TextView) view;
    // The first clickable layout. It gets both a field and a listener, like the two to seven
    // layouts further down.
    view = finder.findRequiredView(source, R.id.name_search_type_selection_1_layout, "field 'nameSearchTypeSelection1Layout' and method 'onClick'");
    target.nameSearchTypeSelection1Layout = (RelativeLayout) view;
    // Every listener passes the clicked view on unchanged. This lets the activity's single onClick
    // method tell the rows apart by view.getId().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override 
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.name_search_type_selection_1_tv, "field 'nameSearchTypeSelection1Tv'");
    target.nameSearchTypeSelection1Tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.name_search_type_selection_one_layout, "field 'nameSearchTypeSelectionOneLayout'");
    // This layout is bound as a field only, with no listener, so tapping it never reaches onClick.
    target.nameSearchTypeSelectionOneLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.name_search_type_selection_two_view, "field 'nameSearchTypeSelectionTwoView'");
    // The ids ending in _view are stored as plain View with no cast. Any widget type at those ids
    // is accepted.
    target.nameSearchTypeSelectionTwoView = view;
    view = finder.findRequiredView(source, R.id.name_search_type_selection_two_layout, "field 'nameSearchTypeSelectionTwoLayout' and method 'onClick'");
    target.nameSearchTypeSelectionTwoLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override 
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.name_search_type_selection_three_view, "field 'nameSearchTypeSelectionThreeView'");
    target.nameSearchTypeSelectionThreeView = view;
    view = finder.findRequiredView(source, R.id.name_search_type_selection_three_layout, "field 'nameSearchTypeSelectionThreeLayout' and method 'onClick'");
    target.nameSearchTypeSelectionThreeLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override 
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.name_search_type_selection_four_view, "field 'nameSearchTypeSelectionFourView'");
    target.nameSearchTypeSelectionFourView = view;
    view = finder.findRequiredView(source, R.id.name_search_type_selection_four_layout, "field 'nameSearchTypeSelectionFourLayout' and method 'onClick'");
    target.nameSearchTypeSelectionFourLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override 
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.name_search_type_selection_five_view, "field 'nameSearchTypeSelectionFiveView'");
    target.nameSearchTypeSelectionFiveView = view;
    view = finder.findRequiredView(source, R.id.name_search_type_selection_five_layout, "field 'nameSearchTypeSelectionFiveLayout' and method 'onClick'");
    target.nameSearchTypeSelectionFiveLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override 
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.name_search_type_selection_six_view, "field 'nameSearchTypeSelectionSixView'");
    target.nameSearchTypeSelectionSixView = view;
    view = finder.findRequiredView(source, R.id.name_search_type_selection_six_layout, "field 'nameSearchTypeSelectionSixLayout' and method 'onClick'");
    target.nameSearchTypeSelectionSixLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override 
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.name_search_type_selection_seven_view, "field 'nameSearchTypeSelectionSevenView'");
    target.nameSearchTypeSelectionSevenView = view;
    // The last clickable row. Its listener, like the others, forwards to the same onClick, so all
    // seven rows share one dispatch point.
    view = finder.findRequiredView(source, R.id.name_search_type_selection_seven_layout, "field 'nameSearchTypeSelectionSevenLayout' and method 'onClick'");
    target.nameSearchTypeSelectionSevenLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override 
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears all seventeen fields that inject sets. The click listeners stay attached to the views,
   * so only the field references are dropped.
   */
  public static void reset(com.drabevik.snakehead.new_project.activity.search.Name_search_type_selectionActivity target) {
    target.nameSearchTypeSelection1LayoutImage1 = null;
    target.nameSearchTypeSelection1LayoutTv1 = null;
    target.nameSearchTypeSelection1Layout = null;
    target.nameSearchTypeSelection1Tv = null;
    target.nameSearchTypeSelectionOneLayout = null;
    target.nameSearchTypeSelectionTwoView = null;
    target.nameSearchTypeSelectionTwoLayout = null;
    target.nameSearchTypeSelectionThreeView = null;
    target.nameSearchTypeSelectionThreeLayout = null;
    target.nameSearchTypeSelectionFourView = null;
    target.nameSearchTypeSelectionFourLayout = null;
    target.nameSearchTypeSelectionFiveView = null;
    target.nameSearchTypeSelectionFiveLayout = null;
    target.nameSearchTypeSelectionSixView = null;
    target.nameSearchTypeSelectionSixLayout = null;
    target.nameSearchTypeSelectionSevenView = null;
    target.nameSearchTypeSelectionSevenLayout = null;
  }
}
