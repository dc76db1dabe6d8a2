/*
 * Shows one task's details: it reads the task id from the launching intent, asks TaskDetailVM to
 * load the task, and fills the screen when taskInfoData emits. initView must build the
 * problem-record adapter before onLoadRetry starts the request, because the observer set up in
 * onRequestSuccess updates that adapter. The adapter and the observer share the mImageUrl list, so
 * the observer changes the list in place rather than replacing it. onRequestError shows the error
 * message, and onLoadRetry repeats the same request for the stored id.
 */
package com.dramevex.baixu.ui.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityProductTaskDetailsBinding
import com.dramevex.baixu.dialog.NavigationDialog
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.ui.adapter.ProblemRecordAdapter
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.viewmodel.CertificateTypeItem
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.ProductCategory
import com.dramevex.baixu.viewmodel.TaskDetailVM
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 *    @describe:任务详情
 */

class ProductTaskDetailsActivity : BaseDbActivity<TaskDetailVM, ActivityProductTaskDetailsBinding>() {

    /**
     * Taken from the "id" intent extra. It stays 0 when the extra is missing, and 0 is still sent
     * to getTaskInfo.
     */
    private var productId = 0
    /**
     * Starts as an empty LJProduct so the navigation click has coordinates to read before data
     * arrives. Each emission replaces it.
     */
    private lateinit var mProduct: LJProduct
    private lateinit var mProductCategory: ProductCategory
    /**
     * Handed to ProblemRecordAdapter as its list, so the adapter shows whatever this list holds.
     * Reassigning the field would leave the adapter on the old list.
     */
    private var mImageUrl: ArrayList<ImageUrl> = ArrayList()
    /**
     * Every resource of the task, whatever its type. Only type 1 entries are copied into
     * mImageUrl.
     */
    private var mImageVoiceUrl: ArrayList<ImageUrl> = ArrayList()
    private var mTypeItemsList: ArrayList<CertificateTypeItem>? = ArrayList()
    private lateinit var mProblemRecordAdapter: ProblemRecordAdapter

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("任务详情")
        mRefreshLoading.setEnableRefresh(true)
        mProduct = LJProduct()
        mProductCategory = ProductCategory()
        productId = intent.getIntExtra("id", 0)
        problemRecord()
        onLoadRetry()
    }

    override fun onBindViewClick() {
        // Passes the address text as shown, so the task owner navigates with the full address and
        // other users with the shorter one.
        setOnclickNoRepeat(mDataBind.layoutNav) {
            when (it.id) {
                R.id.layoutNav -> {
                    //打开距离或者位置
                    NavigationDialog.getInstance(mContext)
                        .setNavigation(mProduct.latitude, mProduct.longitude, mDataBind.tvDetailAddress.text.toString())
                        .show()
                }
            }
        }
    }

    //问题记录
    private fun problemRecord() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL //设置为水平列表layoutManager
        mDataBind.rlvProblemRecord.layoutManager = layoutManager
        // The adapter is given the same list object that onRequestSuccess clears and refills.
        mProblemRecordAdapter = ProblemRecordAdapter(this, mImageUrl)
        mDataBind.rlvProblemRecord.adapter = mProblemRecordAdapter
    }


    override fun onRequestSuccess() {
        mViewModel.taskInfoData.observe(this, Observer {
            mProduct = it
            // When isProduct is false, the category is replaced by an empty ProductCategory. The
            // block below then still runs and copies its fields.
            if (!mProduct.isProduct) {
                mProduct.productCategory = ProductCategory()
            }
            //技能
            if (mProduct.productCategory != null) {
                // Copies the fields one by one, so mProductCategory stays a separate object from
                // the product's own category.
                mProductCategory.id = it.productCategory.id
                mProductCategory.icon = it.productCategory.icon
                mProductCategory.name = it.productCategory.name
                mProductCategory.parentId = it.productCategory.parentId
                GlideUtils.load(
                    mContext,
                    mDataBind.ivProductCategoryIcon,
                    ImageUtil.getImageUrl(mProductCategory.icon)
                )
                mDataBind.tvDetailTypes.text = mProductCategory.name
            }
            if (it.isProduct) {
                //下单头像
                GlideUtils.load(
                    mContext,
                    mDataBind.civDetailUserAvatar,
                    ImageUtil.getImageUrl(mProduct.user.avatar)
                )
                mDataBind.tvDetailUserName.text = mProduct.user.nickName
            }
            mDataBind.tvBiddingNumber.text = "竞标人数(" + mProduct.bidCount.toString() + ")" //竞标
            mDataBind.tvTaskTitleName.text = mProduct.name //任务名称
            mDataBind.tvDetailStartingTime.text =
                "期望开始服务：${AndroidUtil.stampToDate(mProduct.beginTime)}" //服务时间
            //判断是否为发布任务的用户，是就显示详细地址，不是只显示地址范围
            val account = GlobalData.accountData.value
            // Only the task owner (account id equal to userId) sees the `other` part of the
            // address. Other users, and the case where no account is loaded, get the address only
            // down to street.
            if (account != null) {
                if (account.id == mProduct.userId) {
                    mDataBind.tvDetailAddress.text =
                        mProduct.provinceName + mProduct.cityName + mProduct.districtName + mProduct.street + mProduct.other
                } else {
                    mDataBind.tvDetailAddress.text =
                        mProduct.provinceName + mProduct.cityName + mProduct.districtName + mProduct.street
                }
            } else {
                mDataBind.tvDetailAddress.text =
                    mProduct.provinceName + mProduct.cityName + mProduct.districtName + mProduct.street
            }
            mDataBind.tvDetailRemarks.text = mProduct.remark //备注
            // Thresholds are 0.51 and 1.01. Example: 0.4 shows "<500m", 0.75 shows 750.0 × 1000 as
            // "750.0m", and 1.5 shows "1.5km". Values from 0.51 to 1.01 inclusive are converted to
            // metres.
            if (mProduct.distance.toFloat() < 0.51) {
                mDataBind.tvDetailDistance.text = "<500m" //距离
            } else {
                if (mProduct.distance.toFloat() > 1.01) {
                    mDataBind.tvDetailDistance.text = mProduct.distance.toString() + "km"
                } else {
                    mDataBind.tvDetailDistance.text = (mProduct.distance.toFloat() * 1000).toString() + "m"
                }
            }
            mDataBind.tvDetailMoney.text = AndroidUtil.setMoneyFontSize(mProduct.money.toString()) //赏金
            //问题记录数据
            mImageVoiceUrl = mProduct.resources!!
            // Clears the list before refilling, so entries from an earlier emission are not shown
            // again.
            mImageUrl.clear()
            mProblemRecordAdapter.notifyDataSetChanged()
            if (mImageVoiceUrl.size > 0) {
                mDataBind.llImageVoice.visibility = View.VISIBLE
                for (i in 0 until mImageVoiceUrl.size) {
                    // Only resources with type 1 reach the horizontal list. The section itself is
                    // shown whenever any resource exists, even if none has type 1.
                    if (mImageVoiceUrl[i].type == 1) {
                        mImageUrl.add(mImageVoiceUrl[i])
                        mProblemRecordAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                mDataBind.llImageVoice.visibility = View.GONE
            }
            mTypeItemsList = mProduct.certificateTypes
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
        mViewModel.getTaskInfo(productId, true)
    }


}
