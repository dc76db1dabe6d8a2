/*
 * Shows a two-level picker of position categories and returns the chosen entry to the caller.
 * initView sets up both lists and then requests the category list. When data arrives,
 * onRequestSuccess fills the first list, marks its first row and shows that row's items in the
 * second list. Tapping a first-level row makes it the only marked row and shows its items in the
 * second list. setSelectedlabel returns one nested item with result code 1061 and finishes the
 * screen.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.databinding.ActivityTalentRecruitmentCategoriesBinding
import com.dramevex.baixu.ui.adapter.RecruitmentCategoriesOneAdapter
import com.dramevex.baixu.ui.adapter.RecruitmentCategoriesThteeAdapter
import com.dramevex.baixu.ui.adapter.RecruitmentCategoriesTwoAdapter
import com.dramevex.baixu.viewmodel.PositionCategoryBean
import com.dramevex.baixu.viewmodel.request.TalentRecruitmentVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.net.entity.base.LoadStatusEntity
import java.io.Serializable

class TalentRecruitmentCategoriesActivity : BaseDbActivity<TalentRecruitmentVM, ActivityTalentRecruitmentCategoriesBinding>(),
    RecruitmentCategoriesThteeAdapter.OnlabelClickListener {

    /**
     * First-level adapter, created lazily with an empty list; its data is replaced whenever the
     * category list arrives.
     */
    private val mRecruitmentCategoriesOneAdapter: RecruitmentCategoriesOneAdapter by lazy { RecruitmentCategoriesOneAdapter(arrayListOf()) }

    /**
     * Second-level adapter; its data is always the items list of the currently marked first-level
     * category.
     */
    private val mRecruitmentCategoriesTwoAdapter: RecruitmentCategoriesTwoAdapter by lazy { RecruitmentCategoriesTwoAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("职位类别")
        mToolbar.hideBottomLine()
        ListViewOne()
        ListViewTwo()
        // The category request is sent only after both lists have their adapters, so arriving data
        // always lands in adapters that are already attached.
        onLoadRetry()
    }

    private fun ListViewOne() {
        mDataBind.rlvRecCategoriesOne.run {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            adapter = mRecruitmentCategoriesOneAdapter

            // Single selection: every row's status is cleared before the tapped row is set. For
            // example, if row 0 was marked and row 2 is tapped, only row 2 ends up true.
            mRecruitmentCategoriesOneAdapter.setOnItemClickListener { _, _, position ->
                mRecruitmentCategoriesOneAdapter.data.forEach { bean ->
                    bean.status = false
                }
                mRecruitmentCategoriesOneAdapter.data[position].status = true
                mRecruitmentCategoriesOneAdapter.notifyDataSetChanged()

                mDataBind.tvRecCategoriesName.text = mRecruitmentCategoriesOneAdapter.data[position].name

                // A category without items gets an empty list instead of keeping the old one, so
                // the second list never shows the previous category's entries.
                if (mRecruitmentCategoriesOneAdapter.data[position].items != null) {
                    mRecruitmentCategoriesTwoAdapter.setNewInstance(mRecruitmentCategoriesOneAdapter.data[position].items?.toMutableList())
                    mRecruitmentCategoriesTwoAdapter.notifyDataSetChanged()
                } else {
                    val mlist = arrayListOf<PositionCategoryBean>()
                    mRecruitmentCategoriesTwoAdapter.setNewInstance(mlist.toMutableList())
                    mRecruitmentCategoriesTwoAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun ListViewTwo() {
        mDataBind.rlvRecCategoriesTwo.run {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            adapter = mRecruitmentCategoriesTwoAdapter

            // Each second-level row toggles its own clickStatus, so several rows can be on at
            // once, and a second tap turns a row off again.
            mRecruitmentCategoriesTwoAdapter.setOnItemClickListener { _, _, position ->
                mRecruitmentCategoriesTwoAdapter.data[position].clickStatus = !mRecruitmentCategoriesTwoAdapter.data[position].clickStatus
                mRecruitmentCategoriesTwoAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.listPositionCategory.observe(this, Observer {
            it?.let { it ->
                mRecruitmentCategoriesOneAdapter.setNewInstance(it.toMutableList())
                // On an empty list the first adapter is cleared and the function stops, because
                // the data[0] reads below would fail.
                if (it.isEmpty()) return@let
                // Marks the first category. toMutableList copies the list but not its elements,
                // so marking it[0] also marks the adapter's data[0].
                it[0].status = true
                mRecruitmentCategoriesOneAdapter.notifyDataSetChanged()

                // The second list opens on the items of the first category, matching the row
                // marked above.
                mRecruitmentCategoriesTwoAdapter.setNewInstance(mRecruitmentCategoriesOneAdapter.data[0].items?.toMutableList())
                mRecruitmentCategoriesTwoAdapter.notifyDataSetChanged()

                mDataBind.tvRecCategoriesName.text = mRecruitmentCategoriesOneAdapter.data[0].name
            }
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
        mViewModel.getListPositionCategory(true)
    }

    /**
     * Looks up the second-level row at mTwoPosition, then the item at mThtrrPosition in its items.
     * The item is cast to Serializable so it can travel as the "mCategoryItems" extra, and the
     * caller reads it with result code 1061.
     */
    override fun setSelectedlabel(mOnePosition: Int, mTwoPosition: Int, mThtrrPosition: Int) {
        val intent = Intent()
        intent.putExtra("mCategoryItems", mRecruitmentCategoriesTwoAdapter.data[mTwoPosition].items?.get(mThtrrPosition) as Serializable)
        setResult(1061, intent)
        finish()
    }
}
