/*
 * Supplies a wheel's items by index, their count and the longest item length.
 */
package com.drabevik.snakehead.new_project.popuwindow.time.choose;

/**
 * Wheel adapter.
 */
public interface WheelAdapter {
	public int getItemsCount();
	public String getItem(int index);
	public int getMaximumLength();
}
