/*
 * Binds PersonCenterFaces's count label, list view and toolbar to their layout views by id and
 * clears them in reset; the activity reaches inject through ButterKnife.inject(this) after
 * setContentView.
 */
package com.drabevik.snakehead.new_project.activity.personal_center;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class PersonCenterFaces$$ViewInjector {
  /**
   * A missing id fails with a message naming the quoted field, and a view of another class fails
   * the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.drabevik.snakehead.new_project.activity.personal_center.PersonCenterFaces target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_faces, "field 'tvFaces'");
    target.tvFaces = (TextView) view;
    view = finder.findRequiredView(source, R.id.lv_faces, "field 'lvFaces'");
    target.lvFaces = (ListView) view;
    view = finder.findRequiredView(source, R.id.tl_my_faces, "field 'tlMyFaces'");
    target.tlMyFaces = (Toolbar) view;
  }

  public static void reset(com.drabevik.snakehead.new_project.activity.personal_center.PersonCenterFaces target) {
    target.tvFaces = null;
    target.lvFaces = null;
    target.tlMyFaces = null;
  }
}
