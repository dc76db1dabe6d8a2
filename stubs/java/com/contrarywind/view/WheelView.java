// Stand-in for Android-PickerView's WheelView (com.contrarywind.view), not served here.
// A simple working wheel: a vertical list of items (shown by toString(), plus a label) with a current
// index drawn in the middle between two divider lines, two rows above and below it. Dragging moves
// the index one row per row height, a tap above or below the middle steps one row; when the index
// changes by touch the OnItemSelectedListener hears it. Used from layouts and by the picker views.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;
    private static final int CENTER_COLOR = 0xFF2A2A2A;
    private static final int OUTER_COLOR = 0xFFA8A8A8;

    /** Told the new index when the user moves the wheel. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> items = new ArrayList<>();
    private int currentItem;
    private String label = "";
    private boolean centerLabel = true;
    private float lineSpacingMultiplier = 1.6f;
    private OnItemSelectedListener listener;

    private float downY;
    private float dragOffset;
    private int indexAtDown;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        setDividerColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    public void setAdapter(List<?> items) {
        this.items = items != null ? items : new ArrayList<>();
        currentItem = clampIndex(currentItem);
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int index) {
        currentItem = clampIndex(index);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Text appended to the items: on the middle row only, or on every row (setCenterLabel(false)). */
    public void setLabel(String label) {
        this.label = label != null ? label : "";
        invalidate();
    }

    public void setCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    /** Text size in dp. */
    public void setTextSize(float sizeDp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp,
                getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    /** Row height as a multiple of the text size. */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    private int clampIndex(int index) {
        if (items.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    private float rowHeight() {
        return textPaint.getTextSize() * lineSpacingMultiplier;
    }

    private String textAt(int index, boolean center) {
        String text = String.valueOf(items.get(index));
        return (center || !centerLabel) ? text + label : text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < items.size(); i++) {
            widest = Math.max(widest, textPaint.measureText(textAt(i, true)));
        }
        int wantedWidth = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) Math.ceil(rowHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, dividerPaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, dividerPaint);
        // The drag moves the rows with the finger until it has crossed a whole row.
        float shift = dragOffset + (currentItem - indexAtDownOrCurrent()) * row;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int offset = -half; offset <= half; offset++) {
            int index = currentItem + offset;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + offset * row + shift;
            boolean center = offset == 0;
            textPaint.setColor(center ? CENTER_COLOR : OUTER_COLOR);
            canvas.drawText(textAt(index, center), centerX, y + baseline, textPaint);
        }
    }

    private int indexAtDownOrCurrent() {
        return dragged ? indexAtDown : currentItem;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || items.isEmpty()) {
            return false;
        }
        float row = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                indexAtDown = currentItem;
                dragOffset = 0;
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                if (Math.abs(dragOffset) > row / 4) {
                    dragged = true;
                }
                if (dragged) {
                    // Dragging down brings earlier items to the middle.
                    currentItem = clampIndex(indexAtDown - Math.round(dragOffset / row));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    float centerY = getHeight() / 2f;
                    if (event.getY() < centerY - row / 2) {
                        currentItem = clampIndex(currentItem - 1);
                    } else if (event.getY() > centerY + row / 2) {
                        currentItem = clampIndex(currentItem + 1);
                    }
                }
                finishTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                finishTouch();
                return true;
            default:
                return true;
        }
    }

    private void finishTouch() {
        dragOffset = 0;
        dragged = false;
        invalidate();
        if (currentItem != indexAtDown && listener != null) {
            listener.onItemSelected(currentItem);
        }
    }
}
