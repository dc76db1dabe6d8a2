/*
 * Uploads newly picked voucher photos and saves them on the order together with the ones it
 * already has. initView reads orderId and the existing resources, then hosts ShootVoucherFragments
 * over the shared selectList. submit needs at least one pick, shows a loading dialog and calls
 * uploadLocalMedias with the "order_" prefix. On success the uploaded ImageUrls are appended and
 * sent through getUpdateOrder. The updateOrder observer finishes with result 1052, the request
 * code the order details screen opens this page with.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityShootVoucherBinding
import com.dramevex.baixu.global.OssCallback
import com.dramevex.baixu.ui.fragment.ShootVoucherFragments
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.ShootVoucherVM
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.luck.picture.lib.entity.LocalMedia

/**
 * 拍摄凭证：extras orderId（订单id）, resources（订单已有的凭证，ArrayList<ImageUrl>）。
 * 新拍/选的照片上传后与已有凭证一起写回订单，成功返回 1052（订单页据此刷新订单）。
 */
class ShootVoucherActivity : BaseDbActivity<ShootVoucherVM, ActivityShootVoucherBinding>() {

    /**
     * Stays 0 when the extra is missing.
     */
    private var orderId = 0
    /**
     * Stays empty when the extra is missing or is not an ArrayList. The unchecked cast does not
     * check element types.
     */
    private var resources = arrayListOf<ImageUrl>()

    /** The grid's list: the fragment adds the picks to it and the grid's delete removes them. */
    private val selectList: MutableList<LocalMedia> = ArrayList()
    /**
     * Assigned in initView. onActivityResult forwards to it, so it must be set before any result
     * arrives.
     */
    private lateinit var voucherFragment: ShootVoucherFragments

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("拍摄凭证")
        orderId = intent.getIntExtra("orderId", 0)
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("resources") as? ArrayList<ImageUrl>)?.let { resources = it }
        voucherFragment = ShootVoucherFragments(selectList)
        supportFragmentManager.beginTransaction()
            .replace(R.id.flShootVoucher, voucherFragment)
            .commit()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btnSubmit) {
            when (it.id) {
                R.id.btnSubmit -> submit()
            }
        }
    }

    private fun submit() {
        if (selectList.isEmpty()) {
            showMsg("请拍摄凭证照片")
            return
        }
        // The dialog opened here is dismissed in both the success and failure callbacks.
        DialogUtils.MMDialogStytle(mContext, R.layout.dialog_voice_upload_load)
        mViewModel.uploadLocalMedias("order_", selectList, object : OssCallback {
            override fun onSuccess(result: ArrayList<ImageUrl>) {
                DialogUtils.mDialog.dismiss()
                // Only id and resources are set on the order that is sent.
                val order = LJOrder(id = orderId)
                // The new pictures are added to the vouchers the order already has.
                order.resources = ArrayList(resources + result)
                mViewModel.getUpdateOrder(order)
            }

            override fun onFailure(message: String?) {
                DialogUtils.mDialog.dismiss()
                // A null message falls back to the fixed retry text.
                showMsg(message ?: "上传失败，请重试")
            }
        })
    }

    override fun onRequestSuccess() {
        mViewModel.updateOrder.observe(this) {
            showMsg("凭证上传成功")
            setResult(1052)
            finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment opens the picker on this activity, so the picks come back here.
        voucherFragment.onActivityResult(requestCode, resultCode, data)
    }
}
