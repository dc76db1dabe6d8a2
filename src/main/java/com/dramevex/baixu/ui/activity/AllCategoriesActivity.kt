/*
 * Shows product categories in two linked lists: the view model's category data fills the top-level
 * list, and the selected top-level entry's items fill the second list. Selecting a top-level
 * entry, or receiving fresh data, updates mOneLevelsId and mOneLevelsName. Tapping tvAllCategories
 * then opens TaskActivity for that top-level category with enterState 1, while tapping a
 * second-level item opens it for that item with enterState 0. initView wires both lists and their
 * listeners before onLoadRetry starts the request, so data can arrive only after the adapters are
 * attached.
 */
package com.dramevex.baixu.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityAllCategoriesBinding
import com.dramevex.baixu.ui.adapter.OneLevelsCatalogueAdapter
import com.dramevex.baixu.ui.adapter.TwoLevelsCatalogueAdapter
import com.dramevex.baixu.viewmodel.AllCategoriesVM
import com.dramevex.baixu.viewmodel.ProductCategory
import com.dramevex.baixu.viewmodel.model.product.LJProductCategory
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.decoration.DividerOrientation
import com.dramevex.library.net.entity.base.LoadStatusEntity

@SuppressLint("NotifyDataSetChanged")
class AllCategoriesActivity : BaseDbActivity<AllCategoriesVM, ActivityAllCategoriesBinding>() {
    /**
     * Id and name of the selected top-level category; until data loads or an entry is tapped they
     * stay 0 and "", and that is what tvAllCategories would send.
     */
    private var mOneLevelsId: Int = 0
    private var mOneLevelsName: String = ""
    private val mOneLevelsCatalogueAdapter by lazy { OneLevelsCatalogueAdapter(arrayListOf()) }
    private val mTwoLevelsCatalogueAdapter by lazy { TwoLevelsCatalogueAdapter(arrayListOf()) }
    /**
     * Items of the currently selected top-level category, replaced on each top-level tap.
     */
    private var positems: ArrayList<ProductCategory>? = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("全部分类")
        mToolbar.hideBottomLine()
        itemOneList()
        itemTwoList()
        itemView()
        // Starts the first data request; the same call serves as the retry action.
        onLoadRetry()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.tvAllCategories) {
            when (it.id) {
                R.id.tvAllCategories -> {
                    val taskIntent = Intent(mContext, TaskActivity::class.java)
                    taskIntent.putExtra("id", mOneLevelsId)
                    taskIntent.putExtra("name", mOneLevelsName)
                    taskIntent.putExtra("enterState", 1)
                    // Both launch paths use request code 1090 and differ only in id, name and
                    // enterState.
                    startActivityForResult(taskIntent, 1090)
                }
            }
        }
    }

    private fun itemOneList() {
        mDataBind.rlvClassificationOne.apply {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            adapter = mOneLevelsCatalogueAdapter
        }
    }

    private fun itemTwoList() {
        mDataBind.rlvClassificationTwo.apply {
            grid(3)
            divider {
                setColor(getColorExt(R.color.white))
                setDivider(12.dp)
                startVisible = true
                includeVisible = true
                orientation = DividerOrientation.GRID
            }
            adapter = mTwoLevelsCatalogueAdapter
        }

    }

    private fun itemView() {
        mOneLevelsCatalogueAdapter.setOnItemClickListener { _, _, position ->
            for (i in mOneLevelsCatalogueAdapter.data.indices) {
                mOneLevelsCatalogueAdapter.data[i].staue = false
            }
            mOneLevelsCatalogueAdapter.data[position].staue = true
            mOneLevelsCatalogueAdapter.notifyDataSetChanged()
            mOneLevelsId = mOneLevelsCatalogueAdapter.getItem(position).id
            mOneLevelsName = mOneLevelsCatalogueAdapter.getItem(position).name
            mDataBind.tvCategoriesName.text = (mOneLevelsCatalogueAdapter.data[position] as LJProductCategory?)?.name
            positems = (mOneLevelsCatalogueAdapter.data[position] as LJProductCategory?)?.items
            // The second list is rebuilt from a copy of the tapped entry's items, so later changes
            // to the adapter's list don't touch the category itself.
            mTwoLevelsCatalogueAdapter.setNewInstance(positems!!.toMutableList())
            mTwoLevelsCatalogueAdapter.notifyDataSetChanged()
        }
        mTwoLevelsCatalogueAdapter.setOnItemClickListener { _, _, position ->
            val taskIntent = Intent(mContext, TaskActivity::class.java)
            taskIntent.putExtra("id", mTwoLevelsCatalogueAdapter.getItem(position).id)
            taskIntent.putExtra("name", mTwoLevelsCatalogueAdapter.getItem(position).name)
            taskIntent.putExtra("enterState", 0)
            startActivityForResult(taskIntent, 1090)

        }
    }

    override fun onRequestSuccess() {
        // The first category is preselected; an empty list shows nothing more.
        mViewModel.productCategoryData.observe(this, Observer {
            it?.let {
                mOneLevelsCatalogueAdapter.setNewInstance(it.toMutableList())
                if (it.isEmpty()) return@let
                // toMutableList copies the list but not its elements, so this flag set on it[0] is
                // also seen by the adapter's first entry.
                it[0].staue = true
                mOneLevelsCatalogueAdapter.notifyDataSetChanged()
                mTwoLevelsCatalogueAdapter.setNewInstance(mOneLevelsCatalogueAdapter.data[0].items!!.toMutableList())
                mTwoLevelsCatalogueAdapter.notifyDataSetChanged()
                mDataBind.tvCategoriesName.text = (mOneLevelsCatalogueAdapter.data[0] as LJProductCategory?)?.name
                // The second-level area becomes visible only once non-empty data has arrived.
                mDataBind.rllTwoLevelsCatalogue.visibility = View.VISIBLE
                mOneLevelsId = mOneLevelsCatalogueAdapter.getItem(0).id
                mOneLevelsName = mOneLevelsCatalogueAdapter.getItem(0).name
            }
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onRefresh() {

    }

    override fun onLoadMore() {

    }

    override fun onLoadRetry() {
        mViewModel.getProductCategoryData(true)
    }

}
