/*
 * Binds the weekend list view from an inflated layout into the fragment's lvWeekend field and
 * clears it again; inject throws through findRequiredView when the id is absent, and reset nulls
 * the field after the view is gone.
 */
package com.drabevik.snakehead.new_project.fragment.homgpage;

import android.view.View;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class weekend_fragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.drabevik.snakehead.new_project.fragment.homgpage.weekend_fragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_weekend, "field 'lvWeekend'");
    target.lvWeekend = (com.drabevik.snakehead.new_project.custom_view.refreshlistview.XListView) view;
  }

  public static void reset(com.drabevik.snakehead.new_project.fragment.homgpage.weekend_fragment target) {
    target.lvWeekend = null;
  }
}
