/*
 * A full-screen pager over the passed image paths. It starts at a clamped position and shows a
 * current/total label that a page listener keeps up to date. ImagePagerAdapter builds one
 * ImageView per page, loads it through GlideUtils with ImageUtil.getImageUrl, and closes the
 * activity when the image is tapped.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dramevex.baixu.databinding.ActivityViewImageBinding
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel

/**
 * 查看大图：extras paths（图片地址列表，服务器路径或完整地址）, position（先显示的那张）。
 * 左右翻页，底部显示“当前/总数”，点图片关闭。
 */
class ViewImageActivity : BaseDbActivity<BaseViewModel, ActivityViewImageBinding>() {

    private var paths = arrayListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        paths = intent.getStringArrayListExtra("paths") ?: arrayListOf()
        // Clamped to the valid range. For example, position 5 with 3 paths becomes 2, a negative
        // value becomes 0, and an empty list gives 0.
        val position = intent.getIntExtra("position", 0).coerceIn(0, maxOf(paths.size - 1, 0))

        mDataBind.vpViewImage.adapter = ImagePagerAdapter()
        mDataBind.vpViewImage.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showIndex(position)
            }
        })
        mDataBind.vpViewImage.currentItem = position
        // Selecting the page that is already current fires no onPageSelected (for example,
        // position 0), so the label is set directly here.
        showIndex(position)
    }

    private fun showIndex(position: Int) {
        // An empty list shows a blank label rather than "1/0".
        mDataBind.tvImageIndex.text = if (paths.isEmpty()) "" else "${position + 1}/${paths.size}"
    }

    /** One full-screen picture per page. */
    private inner class ImagePagerAdapter : PagerAdapter() {

        override fun getCount(): Int = paths.size

        /**
         * The page key is the ImageView that instantiateItem returns.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.setOnClickListener { finish() }
            container.addView(
                imageView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            GlideUtils.load(this@ViewImageActivity, imageView, ImageUtil.getImageUrl(paths[position]))
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Removes the same view that instantiateItem added.
            container.removeView(obj as View)
        }
    }
}
