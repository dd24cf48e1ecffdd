package com.drabevik.snakehead.new_project.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText with a clear (×) icon at the right, shown while there is text. Tapping the icon empties
 * the text.
 */
public class ClearEditText extends EditText {

    private Drawable mClearDrawable;   //删除按钮

    public ClearEditText(Context context, AttributeSet attrs) {
        // The platform EditText style keeps the view focusable and editable.
        super(context, attrs, android.R.attr.editTextStyle);
        init();
    }

    private void init() {
        // The icon is as big as the text.
        int size = (int) getTextSize();
        mClearDrawable = new ClearDrawable(size / 8f);
        mClearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(getText().length() > 0);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClearIconVisible(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The icon spans from the right padding edge to the start of the total right padding
        // (padding + icon + drawable padding).
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            boolean touchIcon = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchIcon) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置删除按钮的显示与隐藏, 其余三边的图标保持不变
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    /**
     * A grey × drawn with two lines across the middle half of its bounds.
     */
    private static class ClearDrawable extends Drawable {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ClearDrawable(float strokeWidth) {
            mPaint.setColor(0xFF999999);
            mPaint.setStrokeWidth(strokeWidth);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float inset = b.width() / 4f;
            canvas.drawLine(b.left + inset, b.top + inset, b.right - inset, b.bottom - inset, mPaint);
            canvas.drawLine(b.right - inset, b.top + inset, b.left + inset, b.bottom - inset, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
