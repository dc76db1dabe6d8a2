/*
 * Lists the questions for one product and keeps that list current. The product and user ids come
 * from the fragment arguments in initView, and the list is then requested right away. The view
 * model's list result toggles between the empty page and the list, and update or delete results
 * show a message and refetch. NoticeObserver event 1004 also triggers a refetch; the fragment
 * registers with NoticeObserver in initView and unregisters in onDestroy.
 */
package com.dramevex.baixu.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.dramevex.baixu.databinding.FragmentBiddingMessageBinding
import com.dramevex.baixu.ui.adapter.RelatedQuestionsAdapter
import com.dramevex.baixu.viewmodel.RelatedQuestionsVM
import com.dramevex.baixu.viewmodel.model.product.LJProductQuestion
import com.dramevex.baixu.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity

class RelatedQuestionsFragment : BaseDbFragment<RelatedQuestionsVM, FragmentBiddingMessageBinding>(),
    NoticeObserver.Observer {
    /**
     * Its status is reset to 0 after each update or delete result.
     */
    private lateinit var mProductQuestion: LJProductQuestion
    /**
     * Stays 0 until initView reads the arguments, so requests must not run before that.
     */
    private var productId: Int = 0
    private var userId: Int = 0

    /**
     * Returns a new fragment; the ids are kept as its arguments, so a fragment rebuilt by the
     * system gets them back.
     */
    fun getInstance(productId: Int, userId: Int): Fragment {
        val fragment = RelatedQuestionsFragment()
        val bundle = Bundle()
        bundle.putInt("productId", productId)
        bundle.putInt("userId", userId)
        fragment.arguments = bundle
        return fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was built without arguments, as happens when
        // getInstance is not used.
        productId = requireArguments().getInt("productId")
        userId = requireArguments().getInt("userId")
        onLoadRetry()
        NoticeObserver.getInstance().addObserver(this)
        mProductQuestion = LJProductQuestion()
        listView()
    }

    /**
     * 列表适配器
     */
    private val mRelatedQuestionsAdapter: RelatedQuestionsAdapter by lazy {
        // Lazy, so userId is read on first use in listView, after initView has set it.
        RelatedQuestionsAdapter(arrayListOf(), userId)
    }

    /**
     * 设置列表
     */
    fun listView() {
        mDataBind.rlvOrderList.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // Gaps of 16 dp and 10 dp, turned into pixels by getDp.
            addItemDecoration(SpaceItemDecoration(16.getDp(), 10.getDp()))
            adapter = mRelatedQuestionsAdapter
        }
    }

    override fun onRequestSuccess() {
        mViewModel.listProductQuestionData.observe(this, {
            // The empty page appears only for an empty first page; for example, page 2 with 0
            // records takes the else branch and leaves the list in view.
            if (it.records.size == 0 && mViewModel.page == 1) {
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.rlvOrderList.visibility = View.GONE
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.rlvOrderList.visibility = View.VISIBLE
                //根据页数判断是否有数据，如果没有就显示空页面
                mRelatedQuestionsAdapter.loadListSuccess(mViewModel.page, it.records, mDataBind.listSmartRefresh)

            }
            // Runs after either branch, so the adapter redraws even when the empty page is shown.
            mRelatedQuestionsAdapter.notifyDataSetChanged()
        })


        mViewModel.updataProductQuestion.observe(this, {
            // Any error from showMsg is swallowed, so the refetch below still runs.
            try {
                showMsg(it)
            } catch (e: Exception) {
            }
            mProductQuestion.status = 0
            mViewModel.getProductQuestionList(productId)
        })

        mViewModel.deteleProductQuestion.observe(this, {
            try {
                showMsg(it)
            } catch (e: Exception) {
            }
            mProductQuestion.status = 0
            mViewModel.getProductQuestionList(productId)
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // On a failed request only the refresh indicator is stopped; the list stays as it was.
        mDataBind.listSmartRefresh.finishRefresh()
    }

    override fun onLoadRetry() {
        mViewModel.getProductQuestionList(productId)
    }

    override fun <T> update(what: Int, t: T) {
        // Only code 1004 is handled, and it refetches the list; other codes do nothing, and for
        // 1004 the payload is cast to Boolean.
        when (what) {
            1004 -> {
                var t1 = t as Boolean
                mViewModel.getProductQuestionList(productId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the addObserver call in initView, so the singleton does not keep notifying a
        // destroyed fragment.
        NoticeObserver.getInstance().removeObserver(this)
    }

}
