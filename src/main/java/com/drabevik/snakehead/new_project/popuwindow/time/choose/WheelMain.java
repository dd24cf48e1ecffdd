package com.drabevik.snakehead.new_project.popuwindow.time.choose;

import android.view.View;

import com.drabevik.snakehead.new_project.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Drives the wheels of R.layout.timepicker: year, month and day, plus hour and minute when
 * hasSelectTime is true (otherwise those two wheels are hidden).
 */
public class WheelMain {

	private static final int START_YEAR = 1900;
	private static final int END_YEAR = 2100;

	private WheelView wv_year;
	private WheelView wv_month;
	private WheelView wv_day;
	private WheelView wv_hours;
	private WheelView wv_mins;
	/** Screen height in px, set by the callers; the wheels size their text in sp and do not read it. */
	public int screenheight;
	private boolean hasSelectTime;
	/** Item count of the day wheel's adapter, 0 before the first one is set. */
	private int dayCount;

	public WheelMain(View view, boolean hasSelectTime) {
		this.hasSelectTime = hasSelectTime;
		wv_year = (WheelView) view.findViewById(R.id.year);
		wv_month = (WheelView) view.findViewById(R.id.month);
		wv_day = (WheelView) view.findViewById(R.id.day);
		wv_hours = (WheelView) view.findViewById(R.id.hour);
		wv_mins = (WheelView) view.findViewById(R.id.min);
	}

	/** Date only; month is zero-based as in Calendar.MONTH. */
	public void initDateTimePicker(int year, int month, int day) {
		initDateTimePicker(year, month, day, 0, 0);
	}

	/** Month is zero-based as in Calendar.MONTH; hour is 0-23. */
	public void initDateTimePicker(int year, int month, int day, int hour, int minute) {
		wv_year.setAdapter(new NumericWheelAdapter(START_YEAR, END_YEAR));
		wv_year.setLabel("年");
		wv_year.setCurrentItem(year - START_YEAR);

		wv_month.setAdapter(new NumericWheelAdapter(1, 12, "%02d"));
		wv_month.setCyclic(true);
		wv_month.setLabel("月");
		wv_month.setCurrentItem(month);

		wv_day.setCyclic(true);
		wv_day.setLabel("日");
		updateDays();
		wv_day.setCurrentItem(day - 1);

		// The number of days follows the chosen year and month.
		OnWheelChangedListener dateListener = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				updateDays();
			}
		};
		wv_year.addChangingListener(dateListener);
		wv_month.addChangingListener(dateListener);

		if (hasSelectTime) {
			wv_hours.setAdapter(new NumericWheelAdapter(0, 23, "%02d"));
			wv_hours.setCyclic(true);
			wv_hours.setLabel("时");
			wv_hours.setCurrentItem(hour);

			wv_mins.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
			wv_mins.setCyclic(true);
			wv_mins.setLabel("分");
			wv_mins.setCurrentItem(minute);
		} else {
			wv_hours.setVisibility(View.GONE);
			wv_mins.setVisibility(View.GONE);
		}
	}

	/** Gives the day wheel 28 to 31 days, as the chosen year and month have. */
	private void updateDays() {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(START_YEAR + wv_year.getCurrentItem(), wv_month.getCurrentItem(), 1);
		int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		if (days != dayCount) {
			dayCount = days;
			wv_day.setAdapter(new NumericWheelAdapter(1, days, "%02d"));
		}
	}

	/** { "yyyy-MM-dd" }, or { "yyyy-MM-dd", "HH:mm" } (24-hour) with time. */
	public String[] getTime() {
		String date = String.format(Locale.US, "%04d-%02d-%02d", START_YEAR + wv_year.getCurrentItem(),
				wv_month.getCurrentItem() + 1, wv_day.getCurrentItem() + 1);
		if (!hasSelectTime) {
			return new String[] { date };
		}
		String time = String.format(Locale.US, "%02d:%02d", wv_hours.getCurrentItem(),
				wv_mins.getCurrentItem());
		return new String[] { date, time };
	}
}
