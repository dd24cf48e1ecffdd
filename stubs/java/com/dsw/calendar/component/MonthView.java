// Stand-in for the CalendarComponent library's MonthView (com.dsw.calendar): a month calendar drawn in code, a
// title row "yyyy年M月" with "<" and ">" to change month, a row of weekday names and a 7-column grid of the
// month's days. Tapping a day selects it and calls IDateClick.onClickOnDate(year, month 1-12, day).
package com.dsw.calendar.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

public class MonthView extends View {

    public interface IDateClick {
        void onClickOnDate(int year, int month, int day);
    }

    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};
    /** Title row, weekday row, six week rows. */
    private static final int ROWS = 8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private int year;
    /** 0-11, as in Calendar. */
    private int month;
    private int selYear = -1;
    private int selMonth = -1;
    private int selDay = -1;
    private IDateClick dateClick;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH);
    }

    public void setDateClick(IDateClick dateClick) {
        this.dateClick = dateClick;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (rowHeight * 7), widthMeasureSpec);
        int height = resolveSize((int) (rowHeight * ROWS), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /** Weekday column (0 = Sunday) of the month's first day. */
    private int firstColumn() {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month, 1);
        return first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int daysInMonth() {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month, 1);
        return first.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) ROWS;
        float textOffset = -(paint.ascent() + paint.descent()) / 2;

        paint.setColor(Color.BLACK);
        canvas.drawText(year + "年" + (month + 1) + "月", getWidth() / 2f, cellHeight / 2 + textOffset, paint);
        canvas.drawText("<", cellWidth / 2, cellHeight / 2 + textOffset, paint);
        canvas.drawText(">", getWidth() - cellWidth / 2, cellHeight / 2 + textOffset, paint);

        paint.setColor(Color.GRAY);
        for (int col = 0; col < 7; col++) {
            canvas.drawText(WEEKDAYS[col], cellWidth * col + cellWidth / 2, cellHeight * 1.5f + textOffset, paint);
        }

        int offset = firstColumn();
        int days = daysInMonth();
        for (int day = 1; day <= days; day++) {
            int cell = offset + day - 1;
            float x = cellWidth * (cell % 7) + cellWidth / 2;
            float y = cellHeight * (2 + cell / 7) + cellHeight / 2;
            if (year == selYear && month == selMonth && day == selDay) {
                paint.setColor(Color.RED);
                canvas.drawCircle(x, y, Math.min(cellWidth, cellHeight) / 2 - 2, paint);
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.BLACK);
            }
            canvas.drawText(String.valueOf(day), x, y + textOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || getWidth() == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        int col = Math.min(6, (int) (event.getX() / (getWidth() / 7f)));
        int row = (int) (event.getY() / (getHeight() / (float) ROWS));
        if (row == 0 && (col == 0 || col == 6)) {
            month += col == 0 ? -1 : 1;
            if (month < 0) {
                month = 11;
                year--;
            } else if (month > 11) {
                month = 0;
                year++;
            }
            invalidate();
        } else if (row >= 2) {
            int day = (row - 2) * 7 + col - firstColumn() + 1;
            if (day >= 1 && day <= daysInMonth()) {
                selYear = year;
                selMonth = month;
                selDay = day;
                invalidate();
                if (dateClick != null) {
                    dateClick.onClickOnDate(year, month + 1, day);
                }
            }
        }
        return true;
    }
}
