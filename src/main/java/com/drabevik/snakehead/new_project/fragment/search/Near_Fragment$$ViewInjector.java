/*
 * Binds near_listView to Near_Fragment.NearListView, failing in findRequiredView when the layout
 * lacks that id, and reset sets the field back to null.
 */
package com.drabevik.snakehead.new_project.fragment.search;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class Near_Fragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, Near_Fragment target, Object source) {
    View view;
      view = finder.findRequiredView(source, R.id.near_listView, "field 'NearListView'");
    target.NearListView = (ListView) view;
  }

  public static void reset(Near_Fragment target) {
    target.NearListView = null;
  }
}
