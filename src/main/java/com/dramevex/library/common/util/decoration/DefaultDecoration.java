/*
 * Reserves divider space around list items in getItemOffsets, based on the orientation and the
 * start and edge flags; onDraw then fills that reserved space around every attached child with the
 * divider colour. The setters only change fields, and both methods read those fields on each call.
 * In GRID mode the side offsets split the divider between neighbouring columns, so every cell
 * keeps the same width.
 */
package com.dramevex.library.common.util.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A divider of one colour and size between the items of a list (see {@link DividerOrientation}).
 * {@code startVisible} also puts one before the first row (or item), {@code includeVisible} also
 * puts them on the outer edges (after the last row, and at both sides of a grid).
 * <p>
 * Written in Java with getters and setters so Kotlin code can use both {@code color = x} and
 * {@code setColor(x)}.
 */
public class DefaultDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    /**
     * Paint and bounds are reused for every child in onDraw instead of being created on each draw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();

    private int color = 0xFFEEEEEE;
    private int size = 1;
    private boolean startVisible = false;
    private boolean includeVisible = false;
    private DividerOrientation orientation = DividerOrientation.HORIZONTAL;

    public DefaultDecoration(Context context) {
        this.context = context;
    }

    public int getColor() {
        return color;
    }

    /** The divider colour (a colour value, not a resource). */
    public void setColor(int color) {
        this.color = color;
    }

    /** The divider size in pixels. */
    public void setDivider(int width) {
        setDivider(width, false);
    }

    /** The divider size, in dp when [dp] is true, else in pixels. */
    public void setDivider(int width, boolean dp) {
        if (dp) {
            float density = context.getResources().getDisplayMetrics().density;
            // Rounds to the nearest pixel: 1 dp at density 2.75 gives 2.75 + 0.5 = 3.25, so 3 px.
            size = (int) (width * density + 0.5f);
        } else {
            size = width;
        }
    }

    public boolean getStartVisible() {
        return startVisible;
    }

    public void setStartVisible(boolean startVisible) {
        this.startVisible = startVisible;
    }

    public boolean getIncludeVisible() {
        return includeVisible;
    }

    public void setIncludeVisible(boolean includeVisible) {
        this.includeVisible = includeVisible;
    }

    public DividerOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(DividerOrientation orientation) {
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no offsets from this decoration.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // With 5 items last is 4; in HORIZONTAL mode items 0 to 3 get a bottom divider, and item 4
        // gets one only when includeVisible is set.
        int last = state.getItemCount() - 1;
        switch (orientation) {
            case HORIZONTAL:
                outRect.top = position == 0 && startVisible ? size : 0;
                outRect.bottom = position < last || includeVisible ? size : 0;
                break;
            case VERTICAL:
                outRect.left = position == 0 && startVisible ? size : 0;
                outRect.right = position < last || includeVisible ? size : 0;
                break;
            case GRID:
                gridOffsets(outRect, view, parent, position, last);
                break;
        }
    }

    private void gridOffsets(Rect outRect, View view, RecyclerView parent, int position, int last) {
        int spanCount = 1;
        int column = 0;
        int row = position;
        int lastRow = last;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            spanCount = grid.getSpanCount();
            column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            // Rows come from span groups, so wider spans count: with 3 columns of span 1, position
            // 7 is in row 2.
            row = grid.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
            lastRow = grid.getSpanSizeLookup().getSpanGroupIndex(last, spanCount);
        } else if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            // A staggered grid has no span groups, so the row is estimated by dividing the
            // position by the column count.
            row = position / spanCount;
            lastRow = last / spanCount;
        }
        if (includeVisible) {
            // With edges, size 30 over 3 columns gives left/right 30/10, 20/20, 10/30: the outer
            // edges get 30 and neighbours meet at 10 + 20 = 30.
            outRect.left = size - column * size / spanCount;
            outRect.right = (column + 1) * size / spanCount;
        } else {
            // Without edges the outer sides get 0: size 30 over 3 columns gives 0/20, 10/10, 20/0.
            outRect.left = column * size / spanCount;
            outRect.right = size - (column + 1) * size / spanCount;
        }
        outRect.top = row == 0 && startVisible ? size : 0;
        outRect.bottom = row < lastRow || includeVisible ? size : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A fully transparent colour or a size of 0 or less draws nothing.
        if (Color.alpha(color) == 0 || size <= 0) {
            return;
        }
        paint.setColor(color);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Bounds cover the child plus its decoration offsets and margins. The top and bottom
            // bands span the full width, so the side strips only fill between the child's top and
            // bottom, and each corner is painted once.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            canvas.drawRect(bounds.left, bounds.top, bounds.right, top, paint);
            canvas.drawRect(bounds.left, bottom, bounds.right, bounds.bottom, paint);
            canvas.drawRect(bounds.left, top, left, bottom, paint);
            canvas.drawRect(right, top, bounds.right, bottom, paint);
        }
    }
}
