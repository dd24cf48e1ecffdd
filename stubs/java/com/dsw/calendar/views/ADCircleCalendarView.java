// Stand-in for the CalendarComponent library's ADCircleCalendarView (com.dsw.calendar): the month calendar of
// MonthView, which marks the picked day with a circle; used in layouts.
package com.dsw.calendar.views;

import android.content.Context;
import android.util.AttributeSet;

import com.dsw.calendar.component.MonthView;

public class ADCircleCalendarView extends MonthView {

    public ADCircleCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
