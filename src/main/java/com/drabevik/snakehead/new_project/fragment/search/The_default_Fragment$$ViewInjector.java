/*
 * Binds the single result list view by id and clears it in reset; after reset the fragment's
 * request callbacks see null and stop.
 */
package com.drabevik.snakehead.new_project.fragment.search;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class The_default_Fragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, The_default_Fragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.the_default_listView, "field 'theDefaultListView'");
    target.theDefaultListView = (ListView) view;
  }

  public static void reset(The_default_Fragment target) {
    target.theDefaultListView = null;
  }
}
