/*
 * Binds the search screen's views to fields of a Search_interface_Activity and wires its click
 * handling. inject looks up twenty views by resource id in the given source, casts each to the
 * widget type of its field and stores it on the target. For the thirteen views the target binds to
 * onClick, inject also installs a listener that passes the tapped view to target.onClick, which
 * then switches on the view id. reset drops the twenty field references again. inject must run
 * after the layout holding these ids exists in the source, and the fields are usable only between
 * inject and reset.
 */
package com.drabevik.snakehead.new_project.activity.search;

import android.view.View;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

// Generated code from Butter Knife. Do not modify!
public class Search_interface_Activity$$ViewInjector {
  /**
   * The Finder decides how source is searched, so one method serves an activity or a view root.
   * Each findRequiredView call throws when the id is absent, and its message includes the
   * description string. Each cast throws ClassCastException if the layout declares a different
   * widget type, so a layout change must keep ids and types in step with the fields. Fields are
   * assigned in lookup order, so if a later lookup fails, the earlier fields are already set.
   */
  public static void inject(final ButterKnife.Finder finder, final com.drabevik.snakehead.new_project.activity.search.Search_interface_Activity target, Object source) {
    // One local is reused for every lookup, and each listener below attaches to the view found
    // just before it. A lookup must therefore not be moved between a field assignment and its
    // setOnClickListener.
    View view;
    view = finder.findRequiredView(source, R.id.search_title_right_image, "field 'searchTitleRightImage'");
    target.searchTitleRightImage = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.search_title_left_tv, "field 'searchTitleLeftTv'");
    target.searchTitleLeftTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.search_title_left, "field 'searchTitleLeft' and method 'onClick'");
    target.searchTitleLeft = (android.widget.RelativeLayout) view;
    // Every forwarding listener calls the single target.onClick, so the target tells views apart
    // only by getId(). A view given a listener here without a matching case there does nothing
    // when tapped.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views whose description names only a field get no listener. Only ids described with "and
    // method 'onClick'" are clickable through this class.
    view = finder.findRequiredView(source, R.id.search_title_middle_image, "field 'searchTitleMiddleImage'");
    target.searchTitleMiddleImage = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.search_title_middle_edit, "field 'searchTitleMiddleEdit'");
    target.searchTitleMiddleEdit = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.search_title_middle_clear, "field 'searchTitleMiddleClear' and method 'onClick'");
    target.searchTitleMiddleClear = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_title_middle, "field 'searchTitleMiddle'");
    target.searchTitleMiddle = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.search_title_right_tv, "field 'searchTitleRightTv' and method 'onClick'");
    target.searchTitleRightTv = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_host_title_textView3, "field 'searchHostTitleTextView3' and method 'onClick'");
    target.searchHostTitleTextView3 = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_host_title_textView4, "field 'searchHostTitleTextView4' and method 'onClick'");
    target.searchHostTitleTextView4 = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_host_title_textView5, "field 'searchHostTitleTextView5' and method 'onClick'");
    target.searchHostTitleTextView5 = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_host_title_textView6, "field 'searchHostTitleTextView6' and method 'onClick'");
    target.searchHostTitleTextView6 = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_host_title_textView7, "field 'searchHostTitleTextView7' and method 'onClick'");
    target.searchHostTitleTextView7 = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_host_title_textView8, "field 'searchHostTitleTextView8' and method 'onClick'");
    target.searchHostTitleTextView8 = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_host_title_textView9, "field 'searchHostTitleTextView9' and method 'onClick'");
    target.searchHostTitleTextView9 = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_host_title_textView10, "field 'searchHostTitleTextView10' and method 'onClick'");
    target.searchHostTitleTextView10 = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_host_title_textView11, "field 'searchHostTitleTextView11' and method 'onClick'");
    target.searchHostTitleTextView11 = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The record list and its container are only bound here. The activity supplies the list's
    // adapter and switches the container's visibility itself.
    view = finder.findRequiredView(source, R.id.listview_search_records, "field 'listviewSearchRecords'");
    target.listviewSearchRecords = (android.widget.ListView) view;
    view = finder.findRequiredView(source, R.id.search_listview_interface, "field 'SearchListviewInterface'");
    target.SearchListviewInterface = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.search_clear_listview, "field 'searchClearListview' and method 'onClick'");
    target.searchClearListview = (android.widget.TextView) view;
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
   * Sets every field that inject bound back to null, so the target no longer holds the views. The
   * listeners that inject installed stay on the views. The target's view fields must not be used
   * again until inject runs.
   */
  public static void reset(com.drabevik.snakehead.new_project.activity.search.Search_interface_Activity target) {
    target.searchTitleRightImage = null;
    target.searchTitleLeftTv = null;
    target.searchTitleLeft = null;
    target.searchTitleMiddleImage = null;
    target.searchTitleMiddleEdit = null;
    target.searchTitleMiddleClear = null;
    target.searchTitleMiddle = null;
    target.searchTitleRightTv = null;
    target.searchHostTitleTextView3 = null;
    target.searchHostTitleTextView4 = null;
    target.searchHostTitleTextView5 = null;
    target.searchHostTitleTextView6 = null;
    target.searchHostTitleTextView7 = null;
    target.searchHostTitleTextView8 = null;
    target.searchHostTitleTextView9 = null;
    target.searchHostTitleTextView10 = null;
    target.searchHostTitleTextView11 = null;
    target.listviewSearchRecords = null;
    target.SearchListviewInterface = null;
    target.searchClearListview = null;
  }
}
