/*
 * Handles a click on a first-level category. The category's items become positems with a "不限"
 * entry at their head, and the category becomes the only one marked by staue. Title entry 0 shows
 * the category's name, or "分类" when the category is "不限". A new TaskSecondLevelsAdapter over
 * positems is bound to the RecyclerView given to the constructor. Its item click dismisses
 * mPopupWindow, builds the filter, calls getTaskListFilter and moves the marks. Unlike
 * ClassificationListClickListener, this listener removes mark 1 entries from filterEntries only
 * when both the subcategory and its parent are "不限".
 */
package com.dramevex.baixu.ui.fragment

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.dramevex.baixu.ui.adapter.TaskSecondLevelsAdapter
import com.dramevex.baixu.viewmodel.ProductCategory
import com.dramevex.baixu.viewmodel.model.product.LJProductCategory

internal class TaskItemViewClickListener(
    private val taskFragment: TabTaskFragment,
    private val rlvClassificationTwo: RecyclerView,
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        try {
            // If items is null or empty, or its first name is null, an exception below sends
            // control to the catch block, which fills in positems.
            taskFragment.positems = (taskFragment.mTaskOneLevelsAdapter.data[position] as LJProductCategory?)?.items
            val s: String =
                (taskFragment.mTaskOneLevelsAdapter.data[position] as LJProductCategory?)?.items!!
                    .get(0).name!!
            // The insert is skipped when "不限" is already first, so a list that begins with it gets
            // no second copy.
            if (!s.equals("不限")) {
                taskFragment.positems!!.add(
                    0,
                    ProductCategory()
                        .apply {
                            this.name = "不限"
                        })
            }
            // The title is set as soon as a first-level category is clicked: "不限" resets it to an
            // unselected "分类", and any other category shows its name as selected.
            if (taskFragment.mTaskOneLevelsAdapter.getItem(position).name == "不限") {
                taskFragment.mTaskTitle.get(0).clickStatus = false
                taskFragment.mTaskTitle.get(0).taskTitle = "分类"
                taskFragment.mTwoTitleAdapter?.notifyDataSetChanged()
            } else {
                taskFragment.mTaskTitle.get(0).clickStatus = true
                taskFragment.mTaskTitle.get(0).taskTitle =
                    taskFragment.mTaskOneLevelsAdapter.getItem(position).name
                taskFragment.mTwoTitleAdapter?.notifyDataSetChanged()
            }
        } catch (e: java.lang.Exception) {
            println("此条暂无数据")
            // A null positems means the category had no items list; an empty list, or one whose
            // first entry has no name, stays and only gains "不限" at index 0.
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
        for (index in 0 until taskFragment.mTaskOneLevelsAdapter.data?.size!!) {
            taskFragment.mTaskOneLevelsAdapter.data[index].staue = false
        }
        taskFragment.mTaskOneLevelsAdapter.data[position].staue = true
        taskFragment.mTaskOneLevelsAdapter.notifyDataSetChanged()
        val mTwoSecondLevelsAdapter = TaskSecondLevelsAdapter(
            taskFragment.mActivity as Context, taskFragment.positems)
        rlvClassificationTwo.adapter = mTwoSecondLevelsAdapter
        mTwoSecondLevelsAdapter.notifyDataSetChanged()
        mTwoSecondLevelsAdapter.setItemOnClickListener(object :
            TaskSecondLevelsAdapter.itemOnClickListener {
            override fun itemClick(pos: Int) {

                // The popup closes and statusCode is set to 1 before any filter request goes out.
                taskFragment.mPopupWindow?.dismiss()
                taskFragment.statusCode = 1
                // "不限" here means no subcategory: under the "不限" category the filter is filterEntries minus
                // mark 1 entries, otherwise the parent category id.
                if (taskFragment.positems!![pos].name == "不限") {
                    // When both are "不限", title entry 0 returns to an unselected "分类", the same
                    // state as after a first-level click on "不限".
                    if (taskFragment.mTaskOneLevelsAdapter.getItem(position).name == "不限") {
                        taskFragment.mTaskTitle.get(0).clickStatus = false
                        taskFragment.mTaskTitle.get(0).taskTitle = "分类"
                        try {
                            // Iterating from the end keeps removeAt from moving entries not yet
                            // checked: with [A mark 1, B mark 1], i=1 drops B and i=0 drops A.
                            for (i in taskFragment.filterEntries.size - 1 downTo 0) {
                                val bean = taskFragment.filterEntries[i]
                                if (bean.mark == 1) {
                                    taskFragment.filterEntries.removeAt(i)
                                }
                            }
                        } catch (e: Exception) {
                        }

                        // Exceptions during the removal are ignored; Gson writes the remaining
                        // entries as a JSON array, or "[]" when none remain.
                        taskFragment.filter = Gson().toJson(taskFragment.filterEntries)
                        taskFragment.mViewModel.getTaskListFilter(true, taskFragment.filter!!)
                    } else {
                        // Otherwise the parent category's name becomes the title, and its id goes
                        // through GsonTojson to form the filter.
                        taskFragment.mTaskTitle.get(0).clickStatus = true
                        taskFragment.mTaskTitle.get(0).taskTitle =
                            taskFragment.mTaskOneLevelsAdapter.getItem(position).name
                        taskFragment.filter =
                            taskFragment.GsonTojson(
                                (taskFragment.mTaskOneLevelsAdapter.data[position].id)
                            )
                        taskFragment.mViewModel.getTaskListFilter(true, taskFragment.filter)
                    }

                } else {
                    // A named subcategory sets the title to its own name and the filter from its
                    // id, with toString applied to the GsonTojson result.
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

                // All subcategory marks across every category are cleared, then only the chosen
                // one is set again.
                for (i in 0 until taskFragment.mTaskOneLevelsAdapter.data.size) {
                    for (j in 0 until taskFragment.mTaskOneLevelsAdapter.data[i].items!!.size) {
                        taskFragment.mTaskOneLevelsAdapter.data[i].items!![j].clickStatus =
                            false
                    }
                }
                taskFragment.mTaskOneLevelsAdapter.data[position].staue = true
                taskFragment.mTaskOneLevelsAdapter.data[position].items!![pos].clickStatus =
                    true
                mTwoSecondLevelsAdapter.notifyDataSetChanged()
                taskFragment.mTwoTitleAdapter?.notifyDataSetChanged()
            }
        })
    }
}
