package com.drabevik.snakehead.new_project.popuwindow.time.choose;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.List;

/**
 * A vertical wheel showing the items of a WheelAdapter. The current item sits in the middle,
 * between two lines, and its neighbours are drawn above and below it in grey. Dragging or
 * flinging scrolls the wheel, which then snaps to the item nearest the middle.
 */
public class WheelView extends View {

	private static final int VISIBLE_ITEMS = 5;
	private static final int CURRENT_COLOR = 0xFF222222;
	private static final int OTHER_COLOR = 0xFFAAAAAA;
	private static final int LINE_COLOR = 0xFFDDDDDD;
	private static final int SNAP_DURATION = 300;

	private WheelAdapter adapter;
	private int currentItem;
	private boolean cyclic;
	private String label;

	private Paint currentPaint;
	private Paint otherPaint;
	private Paint linePaint;
	private int itemHeight;

	/** How far the items are drawn below their rest position, in px; always within one item. */
	private float scrollingOffset;
	private boolean justifying;
	private int lastScrollY;
	private Scroller scroller;
	private GestureDetector gestureDetector;

	private List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		currentPaint.setColor(CURRENT_COLOR);
		currentPaint.setTypeface(Typeface.DEFAULT_BOLD);
		currentPaint.setTextAlign(Paint.Align.CENTER);
		otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		otherPaint.setColor(OTHER_COLOR);
		otherPaint.setTextAlign(Paint.Align.CENTER);
		linePaint = new Paint();
		linePaint.setColor(LINE_COLOR);
		float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
				getResources().getDisplayMetrics());
		currentPaint.setTextSize(textSize);
		otherPaint.setTextSize(textSize * 0.9f);
		itemHeight = (int) (textSize * 2.2f);

		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				scroller.forceFinished(true);
				justifying = false;
				if (getParent() != null) {
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				doScroll(-distanceY);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				lastScrollY = 0;
				scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
				invalidate();
				return true;
			}
		});
	}

	/** Sets the items; a current item past the new end moves to the last item, without notice. */
	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		if (currentItem >= adapter.getItemsCount()) {
			currentItem = Math.max(0, adapter.getItemsCount() - 1);
		}
		requestLayout();
		invalidate();
	}

	/** A cyclic wheel wraps from the last item to the first. */
	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	/** Text drawn to the right of the current item, e.g. a unit. */
	public void setLabel(String label) {
		this.label = label;
		requestLayout();
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** Selects the item; an index out of range wraps on a cyclic wheel and is clamped otherwise. */
	public void setCurrentItem(int index) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		int count = adapter.getItemsCount();
		if (cyclic) {
			index = ((index % count) + count) % count;
		} else {
			index = Math.max(0, Math.min(index, count - 1));
		}
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, currentItem);
			}
		}
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int maxLength = adapter != null ? adapter.getMaximumLength() : 0;
		float width = currentPaint.measureText("0") * (maxLength + 2);
		if (label != null) {
			width += currentPaint.measureText(label) * 2;
		}
		int wantedWidth = (int) width + getPaddingLeft() + getPaddingRight();
		int wantedHeight = VISIBLE_ITEMS * itemHeight + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
				resolveSize(Math.max(wantedHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int centerY = getHeight() / 2;
		float centerX = getWidth() / 2f;
		canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
		canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		int count = adapter.getItemsCount();
		int rows = centerY / itemHeight + 2;
		for (int i = -rows; i <= rows; i++) {
			int index = currentItem + i;
			if (cyclic) {
				index = ((index % count) + count) % count;
			} else if (index < 0 || index >= count) {
				continue;
			}
			String text = adapter.getItem(index);
			if (text == null) {
				continue;
			}
			float rowY = centerY + i * itemHeight + scrollingOffset;
			boolean middle = Math.abs(rowY - centerY) < itemHeight / 2f;
			Paint paint = middle ? currentPaint : otherPaint;
			Paint.FontMetrics fm = paint.getFontMetrics();
			float baseline = rowY - (fm.ascent + fm.descent) / 2;
			canvas.drawText(text, centerX, baseline, paint);
			if (middle && label != null) {
				Paint.Align align = currentPaint.getTextAlign();
				currentPaint.setTextAlign(Paint.Align.LEFT);
				canvas.drawText(label, centerX + currentPaint.measureText(text) / 2 + itemHeight / 8f,
						baseline, currentPaint);
				currentPaint.setTextAlign(align);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return true;
		}
		boolean handled = gestureDetector.onTouchEvent(event);
		int action = event.getActionMasked();
		if ((action == MotionEvent.ACTION_UP && !handled) || action == MotionEvent.ACTION_CANCEL) {
			if (scroller.isFinished()) {
				justify();
			}
		}
		return true;
	}

	@Override
	public void computeScroll() {
		if (!scroller.computeScrollOffset()) {
			return;
		}
		int y = scroller.getCurrY();
		int delta = y - lastScrollY;
		lastScrollY = y;
		if (delta != 0) {
			doScroll(delta);
		}
		if (!scroller.isFinished()) {
			invalidate();
		} else if (justifying) {
			finishScrolling();
		} else {
			justify();
		}
	}

	/** Moves the items by delta px (down when positive), changing the current item as they pass. */
	private void doScroll(float delta) {
		int count = adapter.getItemsCount();
		scrollingOffset += delta;
		int shift = (int) (scrollingOffset / itemHeight);
		int pos = currentItem - shift;
		boolean clamped = false;
		if (cyclic) {
			pos = ((pos % count) + count) % count;
		} else if (pos < 0) {
			shift = currentItem;
			pos = 0;
		} else if (pos >= count) {
			shift = currentItem - (count - 1);
			pos = count - 1;
		}
		scrollingOffset -= shift * itemHeight;
		if (pos != currentItem) {
			setCurrentItem(pos);
		}
		if (!cyclic && ((currentItem == 0 && scrollingOffset > 0)
				|| (currentItem == count - 1 && scrollingOffset < 0))) {
			scrollingOffset = 0;
			clamped = true;
		}
		if (clamped && !scroller.isFinished()) {
			scroller.forceFinished(true);
		}
		invalidate();
	}

	/** Distance that brings the item nearest the middle exactly to the middle. */
	private float snapDistance() {
		if (scrollingOffset > itemHeight / 2f) {
			return itemHeight - scrollingOffset;
		} else if (scrollingOffset < -itemHeight / 2f) {
			return -itemHeight - scrollingOffset;
		}
		return -scrollingOffset;
	}

	/** Scrolls smoothly to the nearest item. */
	private void justify() {
		int distance = Math.round(snapDistance());
		if (distance == 0) {
			finishScrolling();
			return;
		}
		justifying = true;
		lastScrollY = 0;
		scroller.startScroll(0, 0, 0, distance, SNAP_DURATION);
		invalidate();
	}

	/** Lands exactly on the item nearest the middle, whatever rounding the snap left over. */
	private void finishScrolling() {
		justifying = false;
		if (scrollingOffset > itemHeight / 2f) {
			setCurrentItem(currentItem - 1);
		} else if (scrollingOffset < -itemHeight / 2f) {
			setCurrentItem(currentItem + 1);
		}
		scrollingOffset = 0;
		invalidate();
	}
}
