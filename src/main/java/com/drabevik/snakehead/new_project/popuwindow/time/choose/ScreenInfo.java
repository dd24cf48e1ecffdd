package com.drabevik.snakehead.new_project.popuwindow.time.choose;

import android.app.Activity;

/**
 * Screen size of an activity, taken from its display metrics.
 */
public class ScreenInfo {

	private Activity activity;

	public ScreenInfo(Activity activity) {
		this.activity = activity;
	}

	/** Screen height in px. */
	public int getHeight() {
		return activity.getResources().getDisplayMetrics().heightPixels;
	}
}
