/*
 * Shows a two-level list of task categories and returns the tapped second-level item to the
 * calling screen. The categories either come from a fresh view-model request or are reused from
 * the list cached in GlobalData.productCategory. A successful request delivers a JSON string,
 * which is parsed and filtered to first-level entries that have children, then cached in
 * GlobalData and shown. Tapping a first-level row toggles its shrinkStatus, and the second-level
 * callback setSelectedNum marks the choice in GlobalData, returns it with result code 1001 and
 * closes the screen.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dramevex.baixu.databinding.ActivityTaskCategoryBinding
import com.dramevex.baixu.ui.adapter.TaskCategoryOneAdapter
import com.dramevex.baixu.ui.adapter.TaskCategoryTwoAdapter
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.ProductCategory
import com.dramevex.baixu.viewmodel.TaskCategoryVM
import com.dramevex.baixu.viewmodel.model.product.LJProductCategory
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * Description: <任务类目>
 */
class TaskCategoryActivity :
    BaseDbActivity<TaskCategoryVM, ActivityTaskCategoryBinding>(),
    TaskCategoryTwoAdapter.OnClickListener {

    //实例化一级标签适配器
    private val mTaskCategoryAdapter: TaskCategoryOneAdapter by lazy { TaskCategoryOneAdapter(ArrayList()) }

    /**
     * Cleared on each selection, so it holds at most the one chosen second-level category sent
     * back as the result extra.
     */
    private var mCategoryItems = ArrayList<ProductCategory>()

    /**
     * Unfiltered copy of the last parsed response.
     */
    private var mProductCategory = ArrayList<LJProductCategory>()

    /**
     * Filtered list that is both displayed and written into GlobalData.
     */
    private var dataProduct = ArrayList<LJProductCategory>()


    override fun initView(savedInstanceState: Bundle?) {
        //返回
        mToolbar.initBack("任务类别")
        // A missing extra reads as 0, which always triggers a request; values other than 0 and 1
        // load nothing.
        val intExtra = intent.getIntExtra("statusMark", 0)
        when (intExtra){
           0-> {
                onLoadRetry()
            }
            1-> {
                // With 1, the request is made only when no categories are cached; otherwise the
                // cached list is copied into the adapter.
                if (GlobalData.isNotProductCategory()){
                    onLoadRetry()
                }else
                mTaskCategoryAdapter.setNewInstance(GlobalData.productCategory.value!!.toMutableList())
            }
        }
        listView()
        // 点击一级标签时切换其展开/收起状态
        mTaskCategoryAdapter.setOnItemClickListener { _, _, position ->
            mTaskCategoryAdapter.getItem(position).shrinkStatus =
                !mTaskCategoryAdapter.getItem(position).shrinkStatus
            // Redraws every row so the toggled row's children appear or disappear.
            mTaskCategoryAdapter.notifyDataSetChanged()
        }

    }

    fun listView() {
        //初始化一级标签列表
        val listView =  mDataBind.rlvTaskCategory
        //设置一级布局管理器
        val layManager = LinearLayoutManager(listView.context)
        listView.layoutManager = layManager
        listView.setHasFixedSize(true)
        //设置一级适配器
        listView.adapter = mTaskCategoryAdapter
    }

    override fun onRequestSuccess() {
        mViewModel.productCategoryData.observe(this, object : Observer<String> {
            override fun onChanged(data: String) {
                // The response is a JSON array of LJProductCategory objects.
                val mPCategory: ArrayList<LJProductCategory> =
                    Gson().fromJson(
                        data.toString(),
                        object : TypeToken<List<LJProductCategory>>() {}.type
                    )
                mProductCategory.clear()
                dataProduct.clear()
                for (i in 0 until mPCategory.size) {
                    mProductCategory.add(mPCategory[i])
                }
                // 只保留含有二级类目的一级类目
                for (i in 0 until mProductCategory.size) {
                    // For example, three first-level entries where one has an empty items list
                    // leave two entries shown and cached.
                    if (mProductCategory[i].items.size >0){
                        dataProduct.add(mProductCategory[i])
                    }
                }
                // Caching lets a later launch with statusMark 1 skip the request.
                GlobalData.reloadProductCategory(dataProduct)
                mTaskCategoryAdapter.setNewInstance(dataProduct.toMutableList())
            }
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
        mViewModel.getProductCategoryList(true)
    }

    override fun setSelectedNum(mOnepos: Int, mTwopos: Int) {
        mCategoryItems.clear()
        mTaskCategoryAdapter.getItem(mOnepos).items?.get(mTwopos)?.let {
            mCategoryItems.add(it)
        }
        // 先清除所有二级类目的选中状态，再选中当前项
        for (i in 0 until GlobalData.productCategory.value!!.size) {
            for (k in 0 until GlobalData.productCategory.value!![i].items.size) {
                GlobalData.productCategory.value!![i].items[k].clickStatus = false
            }
        }
        GlobalData.productCategory.value!![mOnepos].items[mTwopos].clickStatus = true
        mTaskCategoryAdapter.notifyDataSetChanged()
        val intent = Intent()
        intent.putExtra("mCategoryItems", mCategoryItems)
        // The caller reads the selection from the "mCategoryItems" extra when the result code is
        // 1001.
        setResult(1001, intent);
        finish();
    }

}
