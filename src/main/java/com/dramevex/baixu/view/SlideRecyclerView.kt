package com.dramevex.baixu.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A list whose rows slide left to show a menu (e.g. a delete button). A row is a ViewGroup whose
 * last child is the menu, laid out past the right edge (a horizontal LinearLayout with the content
 * at full width and a fixed-width menu after it); dragging the row left scrolls the menu into view.
 * Released past half the menu width it opens fully, else it closes. One row is open at a time.
 */
class SlideRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = Scroller(context)

    /** The row being slid or left open. */
    private var slideRow: ViewGroup? = null
    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var sliding = false

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> onDown(e)
            MotionEvent.ACTION_MOVE -> if (startsSlide(e)) return true
        }
        return super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) onDown(e)
        if (!sliding && e.actionMasked == MotionEvent.ACTION_MOVE) startsSlide(e)
        val row = slideRow
        if (sliding && row != null) {
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    val target = (row.scrollX + (lastX - e.x)).toInt().coerceIn(0, menuWidth)
                    row.scrollTo(target, 0)
                    lastX = e.x
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val from = row.scrollX
                    val to = if (from >= menuWidth / 2) menuWidth else 0
                    scroller.startScroll(from, 0, to - from, 0)
                    invalidate()
                    sliding = false
                }
            }
            return true
        }
        return super.onTouchEvent(e)
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            slideRow?.scrollTo(scroller.currX, 0)
            invalidate()
        }
    }

    /** Closes the open row, if any. */
    fun closeMenu() {
        val row = slideRow ?: return
        if (!scroller.isFinished) scroller.abortAnimation()
        if (row.scrollX != 0) row.scrollTo(0, 0)
    }

    private fun onDown(e: MotionEvent) {
        if (!scroller.isFinished) scroller.abortAnimation()
        downX = e.x
        downY = e.y
        lastX = e.x
        sliding = false
        val row = findChildViewUnder(e.x, e.y) as? ViewGroup
        if (row !== slideRow) closeMenu()
        slideRow = row
        menuWidth = if (row != null && row.childCount >= 2) row.getChildAt(row.childCount - 1).width else 0
    }

    /** A mostly horizontal drag past the touch slop on a row with a menu starts sliding it. */
    private fun startsSlide(e: MotionEvent): Boolean {
        val dx = e.x - downX
        val dy = e.y - downY
        if (slideRow != null && menuWidth > 0 && abs(dx) > touchSlop && abs(dx) > abs(dy)) {
            sliding = true
            lastX = e.x
            parent?.requestDisallowInterceptTouchEvent(true)
            return true
        }
        return false
    }
}
