/*
 * Shows one resume's education or work-experience entries in a refreshable, paged list, with the
 * kind chosen once by the "type" extra (1 = education, any other value = work). initView reads the
 * extras, sets the toolbar title, wires the list and starts the first load. Refresh, load-more and
 * retry all call the matching ResumeVM list method. onRequestSuccess observes the view model's
 * results: list results switch between the empty page and the list, and delete results reload the
 * list from the start. Adding an entry goes through AddExperienceActivity, whose result code picks
 * which list to reload.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityWorkEducationalExperienceBinding
import com.dramevex.baixu.ui.adapter.EducationalExperienceAdapter
import com.dramevex.baixu.ui.adapter.WorkExperienceAdapter
import com.dramevex.baixu.viewmodel.ResumeVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * 工作 教育经历
 */
class WorkEducationalExperienceActivity : BaseDbActivity<ResumeVM, ActivityWorkEducationalExperienceBinding>() {

    private var mResumeId: Int = 0
    /**
     * mType and mResumeId are set once in initView from the intent and steer every request
     * afterwards; both fall back to 1 when the extra is missing.
     */
    private var mType: Int = 0 //1=教育经历 其他=工作经历
    /**
     * Both adapters are built lazily, and both get a delete listener in listView, but only the one
     * matching mType is attached to the RecyclerView.
     */
    private val mWorkExperienceAdapter by lazy { WorkExperienceAdapter(arrayListOf()) }
    private val mEducationalExperienceAdapter by lazy { EducationalExperienceAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {

        mType = intent.getIntExtra("type", 1)
        mResumeId = intent.getIntExtra("resumeId", 1)
        if (mType == 1) {
            mToolbar.initBack("教育经历")
        } else {
            mToolbar.initBack("工作经历")
        }
        mRefreshLoading.setEnableRefresh(true)?.setEnableLoadMore(true)
        listView()
        // The first page request is made here, by reusing the retry path.
        onLoadRetry()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.llAddExperience) {
            when (it.id) {
                R.id.llAddExperience -> {
                    val intent = Intent(mContext, AddExperienceActivity::class.java)
                    intent.putExtra("type", mType)
                    intent.putExtra("resumeId", mResumeId)
                    // Request code 1130 is never checked in onActivityResult; only the result code
                    // decides what gets reloaded.
                    startActivityForResult(intent, 1130)
                }
            }
        }
    }

    fun listView() {
        mDataBind.rlvOrderList.run {
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(true)
            addItemDecoration(
                SpaceItemDecoration(
                    getDp(8),
                    getDp(12)
                )
            )
            // mType must already be read from the intent when this runs, so listView has to follow
            // the extras in initView.
            adapter = if (mType == 1) mEducationalExperienceAdapter else mWorkExperienceAdapter
        }

        mEducationalExperienceAdapter.addChildClickViewIds(R.id.ivDeleteExperience)
        mEducationalExperienceAdapter.setOnItemChildClickListener { adapter, view, position ->
            when {
                view.id == R.id.ivDeleteExperience -> {
                    // position indexes the adapter's current data; the row is not removed locally,
                    // because the delete observer reloads the list instead.
                    mViewModel.getDeleteResumeSchool(mEducationalExperienceAdapter.data[position].id)//LJResumeSchool
                }
            }
        }

        mWorkExperienceAdapter.addChildClickViewIds(R.id.ivDeleteExperience)
        mWorkExperienceAdapter.setOnItemChildClickListener { adapter, view, position ->
            when {
                view.id == R.id.ivDeleteExperience -> {
                    mViewModel.getDeleteResumeExperience(mWorkExperienceAdapter.data[position].id)//LJResumeExperience
                }
            }
        }
    }

    /**
     * The only difference from onLoadMore is the boolean passed, true here and false there.
     */
    override fun onRefresh() {
        if (mType == 1) {
            mViewModel.getListResumeSchool(true, mResumeId)
        } else {
            mViewModel.getListResumeExperience(true, mResumeId)
        }
    }

    override fun onLoadMore() {
        if (mType == 1) {
            mViewModel.getListResumeSchool(false, mResumeId)
        } else {
            mViewModel.getListResumeExperience(false, mResumeId)
        }
    }

    override fun onRequestSuccess() {
        mViewModel.listResumeSchool.observe(this, {
            when {
                // The empty page appears only when the first page comes back empty. For example,
                // page 1 with 0 records shows the empty view, while page 3 with 0 records keeps
                // the list visible and goes to loadListSuccess.
                it.records.size == 0 && mViewModel.page == 1 -> {

                    mRefreshLoading.finishRefresh()
                    mDataBind.llEmptyPage.visibility = View.VISIBLE
                    mDataBind.rlvOrderList.visibility = View.GONE
                }
                else -> {
                    mDataBind.llEmptyPage.visibility = View.GONE
                    mDataBind.rlvOrderList.visibility = View.VISIBLE

                    loadListSuccess(
                        mEducationalExperienceAdapter,
                        mViewModel.page,
                        it.records,
                        mRefreshLoading
                    )
                    mEducationalExperienceAdapter.notifyDataSetChanged()
                }
            }
            // A page with fewer than 10 records ends load-more. For example, 7 records stops
            // paging, while exactly 10 leaves it on even if nothing follows. An empty first page
            // also lands here.
            if (it.records.size < 10) { //数据不足一页，所有数据加载完毕
                mRefreshLoading?.finishLoadMoreWithNoMoreData()
            }

        })

        // Same handling as the education list, but for the work-experience adapter.
        mViewModel.listResumeExperience.observe(this, {
            when {
                it.records.size == 0 && mViewModel.page == 1 -> {
                    mRefreshLoading.finishRefresh()
                    mDataBind.llEmptyPage.visibility = View.VISIBLE
                    mDataBind.rlvOrderList.visibility = View.GONE
                }
                else -> {
                    mDataBind.llEmptyPage.visibility = View.GONE
                    mDataBind.rlvOrderList.visibility = View.VISIBLE

                    loadListSuccess(
                        mWorkExperienceAdapter,
                        mViewModel.page,
                        it.records,
                        mRefreshLoading
                    )
                    mWorkExperienceAdapter.notifyDataSetChanged()
                }
            }
            if (it.records.size < 10) { //数据不足一页，所有数据加载完毕
                mRefreshLoading?.finishLoadMoreWithNoMoreData()
            }

        })

        //删除返回
        mViewModel.deleteResumeSchool.observe(this, {
            // After a delete, the list is requested again with the refresh flag, so the removed
            // row disappears.
            mViewModel.getListResumeSchool(true, mResumeId)
        })

        mViewModel.deleteResumeExperience.observe(this, {
            mViewModel.getListResumeExperience(true, mResumeId)
        })

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Any failed request, whether a list or a delete call, is only shown as a message.
        showMsg(loadStatus.errorMessage)

    }

    override fun onLoadRetry() {
        if (mType == 1) {
            mViewModel.getListResumeSchool(true, mResumeId)
        } else {
            mViewModel.getListResumeExperience(true, mResumeId)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 1031 reloads education and 1032 reloads work experience, whatever mType is; any
        // other result code, such as a cancelled add, reloads nothing.
        when (resultCode) {
            //更新 刷新列表
            1031 -> mViewModel.getListResumeSchool(true, mResumeId)
            1032 -> mViewModel.getListResumeExperience(true, mResumeId)
        }
    }

}
