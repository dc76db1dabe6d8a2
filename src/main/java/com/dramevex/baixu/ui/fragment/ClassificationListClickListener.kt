/*
 * Handles a click on a first-level category. The category's items become positems with a "不限"
 * entry at their head, the category becomes the only one marked by staue, and title entry 0 is
 * reset to "分类". A new TaskSecondLevelsAdapter over positems is then bound to
 * mDataBind.rlvClassificationTwo. Its item click hides llClassificationLayout, builds the filter
 * from the chosen subcategory, the parent category or filterEntries, sends it with
 * getTaskListFilter and moves the selection marks. The listener holds nothing but the fragment:
 * positems, filter, statusCode, mTaskTitle and the adapters it changes all live on
 * TabTaskFragment.
 */
package com.dramevex.baixu.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.dramevex.baixu.ui.adapter.TaskSecondLevelsAdapter
import com.dramevex.baixu.viewmodel.ProductCategory
import com.dramevex.baixu.viewmodel.model.product.LJProductCategory

internal class ClassificationListClickListener(
    private val taskFragment: TabTaskFragment,
) : OnItemClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        try {
            // If items is null or empty, or its first name is null, the !! or get(0) below throws
            // and the catch block fills in positems instead.
            taskFragment.positems = (taskFragment.mTaskOneLevelsAdapter.data[position] as LJProductCategory?)?.items
            val s: String =
                (taskFragment.mTaskOneLevelsAdapter.data[position] as LJProductCategory?)?.items!!
                    .get(0).name!!
            // The insert is skipped when the first name is already "不限", so a list that starts
            // with it does not get a second one.
            if (!s.equals("不限")) {
                taskFragment.positems!!.add(
                    0,
                    ProductCategory()
                        .apply {
                            this.name = "不限"
                        })
            }
            // A first-level click always leaves title entry 0 unselected as "分类" until a
            // subcategory is picked.
            taskFragment.mTaskTitle.get(0).clickStatus = false
            taskFragment.mTaskTitle.get(0).taskTitle = "分类"
            taskFragment.mTwoTitleAdapter?.notifyDataSetChanged()
        } catch (e: java.lang.Exception) {
            println("此条暂无数据")
            // positems is null here when the category had no items list; an empty list, or one
            // with a nameless first entry, stays and only gets "不限" prepended.
            if (taskFragment.positems == null) {
                // A category without items gets an empty list, the same one as positems.
                taskFragment.positems = ArrayList()
                taskFragment.mTaskOneLevelsAdapter.data[position].items = taskFragment.positems!!
            }
            taskFragment.positems?.add(
                0,
                ProductCategory()
                    .apply {
                        this.name = "不限"
                    })
        }
        // staue is cleared on every category and then set on the clicked one, so exactly one is
        // marked.
        for (index in 0 until taskFragment.mTaskOneLevelsAdapter.data?.size!!) {
            taskFragment.mTaskOneLevelsAdapter.data[index].staue = false
        }
        taskFragment.mTaskOneLevelsAdapter.data[position].staue = true
        taskFragment.mTaskOneLevelsAdapter.notifyDataSetChanged()
        val mTwoSecondLevelsAdapter =
            TaskSecondLevelsAdapter(taskFragment.mActivity as Context, taskFragment.positems)
        val rlvClassificationTwo = taskFragment.mDataBind.rlvClassificationTwo
        rlvClassificationTwo.adapter = mTwoSecondLevelsAdapter
        mTwoSecondLevelsAdapter.notifyDataSetChanged()
        mTwoSecondLevelsAdapter.setItemOnClickListener(object :
            TaskSecondLevelsAdapter.itemOnClickListener {
            override fun itemClick(pos: Int) {

                taskFragment.mDataBind.run {
                    llClassificationLayout.visibility = View.GONE
                }
                taskFragment.statusCode = 1
                if (taskFragment.positems!![pos].name == "不限") {
                    // Entries with mark 1 are removed from filterEntries before either branch below runs,
                    // not only for the "不限" category.
                    try {
                        // Walking down from the end means removeAt never shifts an entry not yet
                        // checked: for [A mark 1, B mark 1], i=1 drops B, then i=0 drops A.
                        for (i in taskFragment.filterEntries.size - 1 downTo 0) {
                            val bean = taskFragment.filterEntries[i]
                            if (bean.mark == 1) {
                                taskFragment.filterEntries.removeAt(i)
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // Any exception during the removal is ignored. When the category itself is
                    // "不限", the filter is the remaining filterEntries as a JSON array, or "[]" if
                    // none remain; otherwise the title and filter come from the parent category.
                    if (taskFragment.mTaskOneLevelsAdapter.data[position].name == "不限") {
                        taskFragment.filter = Gson().toJson(taskFragment.filterEntries)
                        taskFragment.mViewModel.getTaskListFilter(true, taskFragment.filter!!)
                    } else {
                        taskFragment.mTaskTitle.get(0).clickStatus = true
                        taskFragment.mTaskTitle.get(0).taskTitle =
                            taskFragment.mTaskOneLevelsAdapter.data[position].name
                        taskFragment.filter =
                            taskFragment.GsonTojson(
                                (taskFragment.mTaskOneLevelsAdapter.data[position].id)
                            )
                        taskFragment.mViewModel.getTaskListFilter(true, taskFragment.filter)
                    }

                } else {
                    // A named subcategory becomes the title and supplies the id for the filter.
                    taskFragment.mTaskTitle.get(0).clickStatus = true
                    taskFragment.mTaskTitle.get(0).taskTitle =
                        taskFragment.positems!![pos].name
                    taskFragment.filter =
                        taskFragment.GsonTojson(
                            taskFragment.positems?.let {
                                it[pos]?.id
                            }!!
                        ).toString()
                    taskFragment.mViewModel.getTaskListFilter(true, taskFragment.filter)
                }

                // Every subcategory in every category is unmarked before the chosen one is marked,
                // so one subcategory shows as selected overall.
                for (i in 0 until taskFragment.mTaskOneLevelsAdapter.data.size) {
                    for (j in 0 until taskFragment.mTaskOneLevelsAdapter.data[i].items!!.size) {
                        taskFragment.mTaskOneLevelsAdapter.data[i].items!![j].clickStatus =
                            false
                    }
                }
                taskFragment.listData[position].staue = true
                taskFragment.mTaskOneLevelsAdapter.data[position].items!![pos].clickStatus =
                    true
                mTwoSecondLevelsAdapter.notifyDataSetChanged()
                taskFragment.mTwoTitleAdapter?.notifyDataSetChanged()
            }
        })
    }
}
