/*
 * Binds the views of a Members screen to its fields by resource id, and reset clears those same
 * twelve fields again. inject looks up each view in source through the ButterKnife Finder, casts
 * it to the field's declared type, and stores it on target. One view, the search-clear button,
 * also gets a click listener that calls back into the screen.
 */
package com.drabevik.snakehead.new_project.activity.discussCurcle;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.custom_view.NoScrollListview;

public class Members$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final Members target, Object source) {
    View view;
    // findRequiredView fails, using the quoted description in its message, when the id is missing
    // from source. The cast that follows fails if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.menb_tob, "field 'menbTob'");
    target.menbTob = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.query, "field 'query'");
    target.query = (EditText) view;
    view = finder.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onClick'");
    target.searchClear = (ImageButton) view;
    // The listener ignores the clicked view p0 and calls the screen's no-argument onClick. That is
    // how the search-clear button reaches the code annotated with @OnClick.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
    target.textView6 = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
    target.textView7 = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    target.textView8 = (TextView) view;
    view = finder.findRequiredView(source, R.id.publish_user_body, "field 'publishUserBody'");
    target.publishUserBody = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_publish_user_name, "field 'tvPublishUserName'");
    target.tvPublishUserName = (TextView) view;
    view = finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'");
    target.frameLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.listView2, "field 'listView2'");
    target.listView2 = (NoScrollListview) view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = (TextView) view;
  }

  /**
   * Nulls every field that inject assigned, in the same order. It does not detach the click
   * listener set on the search-clear view.
   */
  public static void reset(Members target) {
    target.menbTob = null;
    target.query = null;
    target.searchClear = null;
    target.textView6 = null;
    target.textView7 = null;
    target.textView8 = null;
    target.publishUserBody = null;
    target.tvPublishUserName = null;
    target.frameLayout = null;
    target.textView2 = null;
    target.listView2 = null;
    target.textView = null;
  }
}
