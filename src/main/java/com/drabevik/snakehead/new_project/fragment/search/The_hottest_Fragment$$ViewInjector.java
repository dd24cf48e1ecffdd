/*
 * Binds and unbinds the fragment's list view: inject looks up the view with id
 * the_hottest_listView in source through the finder, which requires it to exist, and casts it to
 * ListView; reset sets the field back to null.
 */
package com.drabevik.snakehead.new_project.fragment.search;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class The_hottest_Fragment$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final com.drabevik.snakehead.new_project.fragment.search.The_hottest_Fragment target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.the_hottest_listView, "field 'theHottestListView'");
		target.theHottestListView = (ListView) view;
	}

	public static void reset(com.drabevik.snakehead.new_project.fragment.search.The_hottest_Fragment target) {
		target.theHottestListView = null;
	}
}
