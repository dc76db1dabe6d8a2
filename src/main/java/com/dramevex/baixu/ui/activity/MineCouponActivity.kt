/*
 * Shows the user's coupons and, depending on the "type" extra, opens a product or housekeeping
 * screen from a coupon, only lets the user look, or returns the chosen coupon to the caller.
 * initView reads the "id" and "type" extras, sets up the list and calls onLoadRetry, which asks
 * the view model for the coupons. onRequestSuccess observes listUserCoupon and filters each
 * emitted list by type before showing it or the empty page. The row-button listener reads the same
 * type field, so both paths rely on initView having set it first.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityMineCouponBinding
import com.dramevex.baixu.ui.adapter.MineCouponAdapter
import com.dramevex.baixu.viewmodel.MineCouponVM
import com.dramevex.baixu.viewmodel.model.ups.LJUserCoupon
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import java.io.Serializable

/**
 * 我的优惠券
 */
class MineCouponActivity : BaseDbActivity<MineCouponVM, ActivityMineCouponBinding>() {
    /**
     * Scratch list rebuilt from each emission for types 1 and 2; the adapter receives a copy via
     * toMutableList, so a later clear here does not empty the rows already shown.
     */
    private var listCoupon = ArrayList<LJUserCoupon>()
    /**
     * Taken from the "id" extra and defaults to 0 when the extra is absent; type 1 compares it
     * with objectId and type 2 with the coupon's limitProductId.
     */
    private var shopId = 0
    /**
     * Any other value matches no branch, so the list is never filled and the row button does
     * nothing.
     */
    private var type: Int = 0// 0:跳入该界面需要跳转页面,1：只能查看数据,没有该权限,2：跳入界面需要使用优惠券
    override fun initView(savedInstanceState: Bundle?) {
        getMToolbar().initBack("我的优惠券")
        shopId = intent.getIntExtra("id", 0)
        type = intent.getIntExtra("type", 0)
        listView()
        // The first load goes through the same method that serves retries.
        onLoadRetry()
    }
    fun listView() {
        mDataBind.rlvMineCoupon.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            val margin = 16.dp
            addItemDecoration(SpaceItemDecoration(margin, margin))
            adapter = mMineCouponAdapter
            // BaseQuickAdapter only routes taps on child views whose ids are registered, so this
            // registration must happen for the listener below to fire.
            mMineCouponAdapter.addChildClickViewIds(R.id.rlRightButton)
            mMineCouponAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                if (view.id == R.id.rlRightButton && mMineCouponAdapter.data[position].status == 0) {
                    when (type) {
                        0 -> {
                            // A nonzero objectId is passed as the product "id", e.g. 57 opens
                            // product 57 with request code 1131; a coupon whose objectId is 0
                            // opens HousekeepingActivity instead.
                            if (mMineCouponAdapter.data[position].objectId != 0) {
                                val intent = Intent(this@MineCouponActivity, ProductDetailsActivity::class.java)
                                intent.putExtra("id", mMineCouponAdapter.data[position].objectId)
                                startActivityForResult(intent, 1131)
                            } else {
                                gotoActivity(HousekeepingActivity::class.java)
                            }

                        }
                        1 -> {
                            // Only logs, which keeps type 1 read-only.
                            println("只能查看数据")
                        }
                        2 -> {
                            val intent = Intent()
                            // Returns result code 1160 with both the user coupon and its coupon.
                            // Both casts throw unless the object is Serializable; a null coupon is
                            // passed on as null.
                            intent.putExtra("couponData", mMineCouponAdapter.data[position] as Serializable)
                            intent.putExtra("coupon", mMineCouponAdapter.data[position].coupon as Serializable?)
                            setResult(1160, intent)
                            finish()
                        }
                    }

                }
            }

        }
    }

    override fun onRequestSuccess() {
        // The adapter's data is replaced wholesale with setNewInstance, and an empty result shows
        // llEmptyPage and hides rlMineCoupon.
        mViewModel.listUserCoupon.observe(this, Observer { list ->
            when (type) {
                0 -> {
                    // Type 0 shows every coupon without filtering.
                    if (list.size == 0) {
                        mDataBind.llEmptyPage.visibility = View.VISIBLE
                        mDataBind.rlMineCoupon.visibility = View.GONE
                    } else {
                        mDataBind.llEmptyPage.visibility = View.GONE
                        mDataBind.rlMineCoupon.visibility = View.VISIBLE
                        mMineCouponAdapter.setNewInstance(list.toMutableList())
                    }
                }

                1 -> {
                    listCoupon.clear()
                    for (i in list.indices) {
                        // Keeps coupons whose objectId equals shopId; with shopId 12, only
                        // objectId 12 is kept, and a missing "id" extra keeps those with objectId
                        // 0.
                        if (list[i].objectId == shopId) {
                            listCoupon.add(list[i])
                        }
                    }
                    if (listCoupon.size == 0) {
                        mDataBind.llEmptyPage.visibility = View.VISIBLE
                        mDataBind.rlMineCoupon.visibility = View.GONE
                    } else {
                        mDataBind.llEmptyPage.visibility = View.GONE
                        mDataBind.rlMineCoupon.visibility = View.VISIBLE
                        mMineCouponAdapter.setNewInstance(listCoupon.toMutableList())
                    }
                }
                2 -> {
                    listCoupon.clear()
                    for (i in list.indices) {
                        // Keeps coupons limited to this product and those with no limit; a null
                        // coupon also passes, because the safe call yields null. With shopId 12,
                        // limits of 12 and null are kept and 30 is dropped.
                        if (list[i].coupon?.limitProductId == shopId || list[i].coupon?.limitProductId == null) {
                            listCoupon.add(list[i])
                        }
                    }
                    if (listCoupon.size == 0) {
                        mDataBind.llEmptyPage.visibility = View.VISIBLE
                        mDataBind.rlMineCoupon.visibility = View.GONE
                    } else {
                        mDataBind.llEmptyPage.visibility = View.GONE
                        mDataBind.rlMineCoupon.visibility = View.VISIBLE
                        mMineCouponAdapter.setNewInstance(listCoupon.toMutableList())
                    }
                }
            }

        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Errors only show a message; the current list and empty-page visibility stay as they
        // were.
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
        mViewModel.getListUserCoupon(true)
    }

    /**
     * Created lazily on first use in listView, starting empty until onRequestSuccess supplies
     * data.
     */
    private val mMineCouponAdapter: MineCouponAdapter by lazy {
        MineCouponAdapter(arrayListOf())

    }
}
