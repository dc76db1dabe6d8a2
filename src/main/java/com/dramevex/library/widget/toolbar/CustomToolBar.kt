package com.dramevex.library.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.dramevex.library.R

/**
 * The title bar the base activity puts above each screen: back button, centre title, right-hand
 * texts (three styles) or image, bottom line. A tap on any right-hand item calls the
 * [baronClickListener] set with [setOnBarClickListener].
 */
class CustomToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Called when a right-hand item of the bar is tapped. */
    fun interface baronClickListener {
        fun onbarClickListener()
    }

    private val bar: View
    private val back: ImageView
    private val title: TextView
    private val rightText: TextView
    private val rightTextTwo: TextView
    private val rightTextThree: TextView
    private val rightImage: ImageView
    private val bottomLine: View

    private var barClickListener: baronClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_custom_toolbar, this, true)
        bar = findViewById(R.id.toolbar_bar)
        back = findViewById(R.id.toolbar_back)
        title = findViewById(R.id.toolbar_title)
        rightText = findViewById(R.id.toolbar_right_text)
        rightTextTwo = findViewById(R.id.toolbar_right_text_two)
        rightTextThree = findViewById(R.id.toolbar_right_text_three)
        rightImage = findViewById(R.id.toolbar_right_image)
        bottomLine = findViewById(R.id.toolbar_bottom_line)
        val onRight = OnClickListener { barClickListener?.onbarClickListener() }
        rightText.setOnClickListener(onRight)
        rightTextTwo.setOnClickListener(onRight)
        rightTextThree.setOnClickListener(onRight)
        rightImage.setOnClickListener(onRight)
    }

    fun setOnBarClickListener(listener: baronClickListener) {
        barClickListener = listener
    }

    /** What the back button does. */
    fun setOnBackClick(action: () -> Unit) {
        back.setOnClickListener { action() }
    }

    fun setCenterTitle(text: String?) {
        title.text = text
    }

    /** Hides the whole bar. */
    fun hideTitleBar() {
        visibility = View.GONE
    }

    /** Hides the bar's row (back button, title, right-hand items). */
    fun hideToolBar() {
        bar.visibility = View.GONE
    }

    fun hideBottomLine() {
        bottomLine.visibility = View.GONE
    }

    /** Shows the first right-hand text (plain). */
    fun displayToolBar() {
        rightText.visibility = View.VISIBLE
    }

    /** Shows the second right-hand text (accent colour). */
    fun displayToolBarTwo() {
        rightTextTwo.visibility = View.VISIBLE
    }

    /** Shows the third right-hand text (filled button). */
    fun displayToolBarThree() {
        rightTextThree.visibility = View.VISIBLE
    }

    fun setCenterRightTitle(text: String?) {
        rightText.text = text
    }

    fun setCenterRightTitleTwo(text: String?) {
        rightTextTwo.text = text
    }

    fun setCenterRightTitleThree(text: String?) {
        rightTextThree.text = text
    }

    /** Shows [resId] as the right-hand image. */
    fun setCenterRightImag(@DrawableRes resId: Int) {
        rightImage.setImageResource(resId)
        rightImage.visibility = View.VISIBLE
    }

    /** Hides every right-hand item. */
    fun hideToolRightBtn() {
        rightText.visibility = View.GONE
        rightTextTwo.visibility = View.GONE
        rightTextThree.visibility = View.GONE
        rightImage.visibility = View.GONE
    }
}
