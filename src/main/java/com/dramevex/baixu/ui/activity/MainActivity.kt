/*
 * Runs the app's main screen: a five-page pager driven by a custom bottom tab bar, plus a chain of
 * dialogs fed by the view model's LiveData results. On the first resume with the App flag at 0 it
 * requests the system config, compares versions, and either shows an update dialog (download,
 * signature check, install) or moves on to a one-time guide and then a push-order request. The
 * push-order dialog has a countdown and leads to bidding, calling or payment; a failed push-order
 * request or its cancel button falls back to the pending self-marketing order dialog. Every dialog
 * goes through the shared DialogUtils.mDialog and Dialogview, so each builder looks up its views
 * right after creating the dialog. The payment choice lives in the type field between selectPay
 * and the payInfo observer, and the location listener registered in onCreate follows the
 * resume/pause cycle.
 */
package com.dramevex.baixu.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import cn.jiguang.api.JCoreInterface

import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.mapapi.model.LatLng
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityMainBinding
import com.dramevex.baixu.global.ImagePhotoUrl
import com.dramevex.baixu.oss.OssUpdloadManager
import com.dramevex.baixu.pay.PayCallBack
import com.dramevex.baixu.pay.PayUtils
import com.dramevex.baixu.ui.App
import com.dramevex.baixu.ui.adapter.MainAdapter
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.AppLog
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.SharedPreferencesUtils
import com.dramevex.baixu.util.ThreadUtil
import com.dramevex.baixu.viewmodel.CertificateTypeItem
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.MainVM
import com.dramevex.baixu.viewmodel.ProductCategory
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.logD
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader

import java.io.File
import java.io.Serializable

import jiguang.chat.application.JGApplication
import jiguang.chat.location.service.LocationService

class MainActivity : BaseDbActivity<MainVM, ActivityMainBinding>(), NoticeObserver.Observer,
    View.OnClickListener {
    /**
     * Time in ms of the last back press that showed the exit hint; onKeyDown compares against it
     * with a 2000 ms window.
     */
    private var clickTime: Long = 0
    /**
     * Assigned only in onCreate after the consent check passes, which is why onDestroy tests
     * isInitialized before using it.
     */
    private lateinit var locationService: LocationService
    private lateinit var mProduct: LJProduct
    private lateinit var mProductCategory: ProductCategory
    private var permissions: ArrayList<String>? = null
    /**
     * Copied from the config records; 0 means the update can be postponed, and any other value
     * makes the update dialog's close icon quit the screen instead.
     */
    var required = 0
    /**
     * Bound only when the update dialog is built; the download progress callback writes into it.
     */
    lateinit var tvDownloadProgress: TextView
    private var certificateTypes = ArrayList<CertificateTypeItem>()
    private var mImageUrlList: ArrayList<ImageUrl> = ArrayList()
    private var type = 3//2：支付宝   3：微信
    /**
     * Holds the push-order countdown that is running, so a newer push dialog cancels the older
     * timer and onDestroy can stop it.
     */
    private var pushOrderTimer: CountDownTimer? = null

    /**
     * Filled from AndroidUtil.packageName and used as the local side of compareVersion.
     */
    var appVersion: String = ""
    var downloadVersion: String? = ""
    /**
     * Built from the last config record's fieldValue; both the downloader and the browser fallback
     * use this same URL.
     */
    var downloadApkPath: String = ""
    var versionRemark: String? = ""
    /**
     * 999 marks that no certificate with type id 1 has been seen; the server values 0, 1 and 10
     * are mapped in the infoUser observer.
     */
    private var certificatesStatus: Int = 999

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Until the first-launch consent is given (App then starts the services, location among
        // them), the consent screen comes first and this one closes.
        if (SharedPreferencesUtils.getSp("sp_key_baixu_permission", true) as Boolean) {
            gotoActivity(PrivacyConsentActivity::class.java, finish = true)
            return
        }
        // The listener is registered once here, while starting and stopping follow onResume,
        // onPause and onStop.
        locationService = JGApplication.locationService
        locationService
            .registerListener(mListener)
    }

    override fun initView(savedInstanceState: Bundle?) {
        appVersion = AndroidUtil.packageName(this)

        // OSS setup runs on a worker thread so it does not block initView on the main thread.
        ThreadUtil.runInThread {
            OssUpdloadManager.getInstance().initOSS()
        }
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()
        // true requests dark status-bar icons over the transparent bar that fullScreen sets up.
        fullScreen(this, true)

        mDataBind.mainViewPager.adapter = MainAdapter(this)
        // Keeping every page offscreen means setCurrentItem only switches pages and never destroys
        // or recreates the page fragments.
        mDataBind.mainViewPager.offscreenPageLimit = mDataBind.mainViewPager.adapter!!.itemCount
        mDataBind.mainViewPager.isUserInputEnabled = false//禁止滑动
        mDataBind.llTabHome.setOnClickListener(this)
        mDataBind.llTabTask.setOnClickListener(this)
        mDataBind.llTabPublish.setOnClickListener(this)
        mDataBind.llTabMsg.setOnClickListener(this)
        mDataBind.llTabMine.setOnClickListener(this)

        mProduct = LJProduct()
        mProductCategory = ProductCategory()

        // Maps the launch extra to a page: 1 to page 0, 2 to page 1, 4 to page 4; 0 (the default)
        // or any other value leaves the pager on its first page and the tab bar as laid out.
        when (intent.getIntExtra("currentId", 0)) {
            1 -> {
                mDataBind.mainViewPager.setCurrentItem(0, false)
                setDefaultTab()
                mDataBind.givTabHome.setImageResource(R.mipmap.ic_tab_home_animation)
                mDataBind.tvTabHome.setTextColor(resources.getColor(R.color.blue_095F99))
            }
            2 -> {
                mDataBind.mainViewPager.setCurrentItem(1, false)
                setDefaultTab()
                mDataBind.givTabTask.setImageResource(R.mipmap.ic_tab_task_animation)
                mDataBind.tvTabTask.setTextColor(resources.getColor(R.color.blue_095F99))
            }
            4 -> {
                mDataBind.mainViewPager.setCurrentItem(4, false)
                setDefaultTab()
                mDataBind.givTabMine.setImageResource(R.mipmap.ic_tab_mine_animation)
                mDataBind.tvTabMine.setTextColor(resources.getColor(R.color.blue_095F99))
            }
        }
        // Registers for NoticeObserver events handled in update; the matching removeObserver is in
        // onDestroy.
        NoticeObserver.getInstance().addObserver(this)
    }

    override fun onClick(view: View) {
        // Every tab tap broadcasts code 1004 with true to all registered observers, before any
        // login check.
        NoticeObserver.getInstance().notifyObservers(1004, true)

        when (view.id) {

            R.id.llTabHome -> {
                mDataBind.mainViewPager.setCurrentItem(0, false)
                setDefaultTab()
                mDataBind.givTabHome.setImageResource(R.mipmap.ic_tab_home_animation)
                mDataBind.tvTabHome.setTextColor(resources.getColor(R.color.blue_095F99))
            }
            R.id.llTabTask -> {
                mDataBind.mainViewPager.setCurrentItem(1, false)
                setDefaultTab()
                mDataBind.givTabTask.setImageResource(R.mipmap.ic_tab_task_animation)
                mDataBind.tvTabTask.setTextColor(resources.getColor(R.color.blue_095F99))
            }
            // The publish tab never changes page; it fetches user info, and the infoUser observer
            // decides whether PublishTaskActivity opens.
            R.id.llTabPublish -> {

                if (GlobalData.isNotLogin) {
                    startLoginActivity()
                } else {
                    mViewModel.getUserInfo()
                }
            }

            // Messages and Mine need a login; without one LoginActivity opens and the current tab
            // highlight stays as it was.
            R.id.llTabMsg -> {
                if (GlobalData.isNotLogin) {
                    startLoginActivity()
                } else {
                    mDataBind.mainViewPager.setCurrentItem(3, false)
                    setDefaultTab()
                    mDataBind.givTabMsg.setImageResource(R.mipmap.ic_tab_news_animation)
                    mDataBind.tvTabMsg.setTextColor(resources.getColor(R.color.blue_095F99))
                }
            }

            R.id.llTabMine -> {
                if (GlobalData.isNotLogin) {
                    startLoginActivity()
                } else {
                    mDataBind.mainViewPager.setCurrentItem(4, false)
                    setDefaultTab()
                    mDataBind.givTabMine.setImageResource(R.mipmap.ic_tab_mine_animation)
                    mDataBind.tvTabMine.setTextColor(resources.getColor(R.color.blue_095F99))
                }
            }
            else -> {
            }
        }
    }


    override fun onRequestSuccess() {

        // Reached after the publish tab's getUserInfo call; the certification status found here
        // decides whether publishing may start.
        mViewModel.infoUser.observe(this, Observer { it ->

            if (it.userCertificates != null) {
                // Keeps the status of the last list entry whose certificateTypeId is 1, e.g.
                // entries [type 2 status 10, type 1 status 0] leave certificatesStatus at 0; a
                // null list leaves the previous value.
                for (i in 0 until it.userCertificates!!.size) {
                    if (it.userCertificates!![i].certificateTypeId == 1) {   //认证列表
                        certificatesStatus = it.userCertificates!![i].status
                    }
                }
            }

            // 999 and 1 both show the certification prompt, 0 shows the under-review message, 10
            // opens publishing with request code 1000, and any other status does nothing.
            when (certificatesStatus) {
                999 -> {
                    //未上传
                    notCertified()
                }
                0 -> {
                    //待审核
                    showMsg("您的资料正在审核中，请耐心等待。")
                }
                1 -> {
                    //拒绝
                    notCertified()
                }
                10 -> {
                    //通过
                    val intent = Intent(this, PublishTaskActivity::class.java)
                    intent.putExtra("status", 0)
                    intent.putExtra("mProduct", mProduct as Serializable)
                    intent.putExtra("resources", mImageUrlList as Serializable)
                    intent.putExtra("productCategory", mProductCategory as Serializable)
                    intent.putExtra("certificateTypes", certificateTypes as Serializable)
                    startActivityForResult(intent, 1000)
                }

            }
        })




        // Shows the push-order dialog for each order emitted by the view model.
        mViewModel.platformQuickServiceOrder.observe(this, Observer {
            //推单
            println("获取到的推单数据" + it)
            DialogUtils.WWDialogStytle(getMContext(), R.layout.dialog_push_order)
            DialogUtils.mDialog.setCancelable(false)
            // Captured now because DialogUtils.mDialog is replaced by the next dialog built, while
            // the timer's onFinish must close this one.
            val pushDialog = DialogUtils.mDialog
            val ivPushOrderCancel = DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivPushOrderCancel)
            val ivPushOrderCall = DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivPushOrderCall)
            val tvPushOrderTitle = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvPushOrderTitle)
            val tvPushOrderMoney = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvPushOrderMoney)
            val tvPushOrderCountDown = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvPushOrderCountDown)
            val tvPushOrderBidCount = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvPushOrderBidCount)
            val tvPushOrderPayment = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvPushOrderPayment)

            tvPushOrderTitle.text = it.name
            tvPushOrderMoney.text = AndroidUtil.setMoneyFontSize(it.money.toString())
            // With no bids the bid button is greyed and disabled; with one or more it shows the
            // count and accepts taps.
            if (it.bidCount == 0) {
                tvPushOrderBidCount.text = "选标(" + 0 + "人竞标)"
                tvPushOrderBidCount.setBackgroundResource(R.drawable.gradient_colorbtn_pushorder3)
                tvPushOrderBidCount.setTextColor(resources.getColor(R.color.white))
                tvPushOrderBidCount.isEnabled = false
            } else {
                tvPushOrderBidCount.text = "选标(" + it.bidCount + "人竞标)"
                tvPushOrderBidCount.setBackgroundResource(R.drawable.gradient_colorbtn_pushorder2)
                tvPushOrderBidCount.setTextColor(resources.getColor(R.color.blue_095F99))
                tvPushOrderBidCount.isEnabled = true
            }

            var mDateToal = System.currentTimeMillis()
            // deadline is treated as seconds and scaled to ms, e.g. 90 becomes 90000 ms, ticking
            // once a second from 01:30 down until onFinish writes 00:00 and closes the dialog.
            var mCountDown = it.deadline.toFloat()
            mCountDown *= 1000
            println("这是倒计时的总时间 -- >>> $mCountDown")
            var countDownTimer = object : CountDownTimer(mCountDown.toLong(), 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    tvPushOrderCountDown.text = formatTime(millisUntilFinished)
                }

                override fun onFinish() {
                    tvPushOrderCountDown.text = "00:00"
                    pushDialog.dismiss()
                }
            }
            // Cancelling the older timer first keeps a single countdown alive, so a stale onFinish
            // cannot dismiss a newer dialog.
            pushOrderTimer?.cancel()
            pushOrderTimer = countDownTimer
            countDownTimer.start()

            // Closing the push order moves straight on to the pending self-marketing order
            // request.
            ivPushOrderCancel.setOnClickListener {
                countDownTimer.cancel()
                DialogUtils.mDialog.dismiss()
                mViewModel.getReservationOrder()
            }
            ivPushOrderCall.setOnClickListener {
                // Without CALL_PHONE it only asks for the permission (request code 1) and places
                // no call; in both branches the timer stops and the dialog closes.
                if (ActivityCompat.checkSelfPermission(
                        this@MainActivity,
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this@MainActivity,
                        arrayOf(Manifest.permission.CALL_PHONE),
                        1
                    )
                } else {
                    val intent = Intent()
                    intent.action = Intent.ACTION_CALL
                    intent.data = Uri.parse("tel:000-00000000")
                    startActivity(intent)
                }
                countDownTimer.cancel()
                DialogUtils.mDialog.dismiss()
            }
            // The lambda parameter is ignored, so it here is still the pushed order; its productId
            // goes to TaskDetailsActivity with status 1 and request code 1010.
            tvPushOrderBidCount.setOnClickListener { _ ->
                countDownTimer.cancel()
                DialogUtils.mDialog.dismiss()
                val intent =
                    Intent(getMContext(), TaskDetailsActivity::class.java)
                intent.putExtra("status", 1)
                intent.putExtra("id", it.productId)
                startActivityForResult(intent, 1010)
            }

            // Paying hands the whole order to selectPay, which builds the payment-method dialog.
            tvPushOrderPayment.setOnClickListener { _ ->
                countDownTimer.cancel()
                DialogUtils.mDialog.dismiss()
                selectPay(it)
            }

        })

        // Shows the pending self-marketing order dialog, reached from the push-order cancel button
        // or a failed push-order request.
        mViewModel.getReservationOrder.observe(this, Observer {
            //获取自营市场待支付订单
            DialogUtils.WWDialogStytle(getMContext(), R.layout.dialog_self_marketing_order)
            DialogUtils.mDialog.setCancelable(false)
            val ivSelfMarketingOrderCancel =
                DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivSelfMarketingOrderCancel)
            val tvSelfMarketingOrderTitle =
                DialogUtils.Dialogview.findViewById<TextView>(R.id.tvSelfMarketingOrderTitle)
            val tvSelfMarketingOrderMoney =
                DialogUtils.Dialogview.findViewById<TextView>(R.id.tvSelfMarketingOrderMoney)
            val tvSelfMarketingOrderPayment =
                DialogUtils.Dialogview.findViewById<TextView>(R.id.tvSelfMarketingOrderPayment)
            val tvSelfMarketingOrderMore =
                DialogUtils.Dialogview.findViewById<TextView>(R.id.tvSelfMarketingOrderMore)

            tvSelfMarketingOrderTitle.text = it.name

            try {
                // Type 2 entries are subtracted and all others added, e.g. 100 (type 1), 20 (type
                // 2) and 5 (type 3) give 85.0, shown as "85.00"; without the list the order's own
                // money is shown.
                if (it.orderMonies != null) {

                    var money = 0.0

                    for (i in 0 until it.orderMonies!!.size) {
                        if (it.orderMonies!![i].type == 2) {
                            money -= it.orderMonies!![i].money!!.toDouble()
                        } else {
                            money += it.orderMonies!![i].money!!.toDouble()
                        }
                    }
                    val finalMoney = String.format("%.2f", money)
                    tvSelfMarketingOrderMoney.text = AndroidUtil.setMoneyFontSize(finalMoney)
                } else {

                    tvSelfMarketingOrderMoney.text =
                        AndroidUtil.setMoneyFontSize(it.money.toString())
                }
            } catch (e: Exception) {
            }

            // Closing this dialog only dismisses it and does not start any further request.
            ivSelfMarketingOrderCancel.setOnClickListener {
                DialogUtils.mDialog.dismiss()
            }


            // Payment goes through OrderDetailsActivity with this order's type, id and product id
            // under request code 1010 rather than paying in place.
            tvSelfMarketingOrderPayment.setOnClickListener { _ ->
                DialogUtils.mDialog.dismiss()
                val intent =
                    Intent(getMContext(), OrderDetailsActivity::class.java)
                intent.putExtra("logoPos", 0)
                intent.putExtra("type", it.type)
                intent.putExtra("orderId", it.id)
                intent.putExtra("productId", it.productId)
                startActivityForResult(intent, 1010)
            }
            // More opens the order list with current set to 2 under request code 1031.
            tvSelfMarketingOrderMore.setOnClickListener {
                DialogUtils.mDialog.dismiss()
                val intent = Intent(getMContext(), OrderActivity::class.java)
                intent.putExtra("current", 2)
                startActivityForResult(intent, 1031)
            }
        })

        // The type picked in selectPay chooses the payment path: 2 calls doAliPay and 3 calls
        // doWXPay, both reporting to payCallback; any other type is ignored.
        mViewModel.payInfo.observe(this, Observer {
            when (type) {
                2 -> PayUtils.doAliPay(getMContext(), it, payCallback)
                3 -> PayUtils.doWXPay(getMContext(), it, payCallback)
            }
        })

        mViewModel.systemConfigInfo.observe(this, Observer {
            // Each record overwrites the same fields, so only the last record's URL, version,
            // required flag and remark stay.
            for (i in 0 until it.records.size) {
                downloadApkPath =
                    "https://files.app.example/" + it.records[i].fieldValue
                downloadVersion = it.records[i].remark
                required = it.records[i].required
                versionRemark = it.records[i].versionRemark
            }
            try {
                // A null remark is taken as the installed version, and this branch stops there
                // without opening the guide.
                if (downloadVersion == null) {
                    downloadVersion = appVersion
                } else {
                    // -1 (local newer) and 0 (same) go on to the guide, 1 shows the update dialog,
                    // and any other result does nothing; any exception in this block is swallowed.
                    when (AndroidUtil.compareVersion(downloadVersion!!, appVersion)) {
                        -1 -> {
                            println("已经是最新版本")
                            //本地version大，不用更新
                            mOperationGuide()
                        }
                        0 -> {
                            println("已经是最新版本")
                            //一样,不用更新
                            mOperationGuide()
                        }
                        1 -> {
                            println("有新版本可以更新")
                            //有新版本，走更新流程
                            DialogUtils.WWDialogStytle(getMContext(), R.layout.dialog_updata_show)
                            DialogUtils.mDialog.setCancelable(false)
                            tvDownloadProgress =
                                DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDownloadProgress)
                            val tvDialogCancel =
                                DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogCancel)
                            val ivDialogCancel =
                                DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivDialogCancel)
                            val tvDialogDetermine =
                                DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogDetermine)
                            val tvVersionRemark =
                                DialogUtils.Dialogview.findViewById<TextView>(R.id.tvVersionRemark)
                            val tvUpdataHint =
                                DialogUtils.Dialogview.findViewById<TextView>(R.id.tvUpdataHint)

                            // The extra hint line is shown only for a mandatory update.
                            if (required == 0) {
                                tvUpdataHint.visibility = View.GONE
                            } else {
                                tvUpdataHint.visibility = View.VISIBLE
                            }
                            // An empty remark falls back to a fixed text chosen by required; any
                            // other remark is shown as given.
                            if (versionRemark == "") {
                                if (required == 0) {
                                    tvVersionRemark.text =
                                        "修复了当前版本已发现的问题\n不升级当前版本不可用"
                                } else {
                                    tvVersionRemark.text = "不升级当前版本不可用"
                                }
                            } else {
                                tvVersionRemark.text = versionRemark
                            }
                            // This button closes the screen whether or not the update is
                            // mandatory.
                            tvDialogCancel.setOnClickListener {
                                //立即退出
                                finish()
                            }
                            // For an optional update the close icon continues to the guide, while
                            // for a mandatory one it closes the screen.
                            ivDialogCancel.setOnClickListener {
                                if (required == 0) {
                                    //稍后更新
                                    DialogUtils.mDialog.dismiss()
                                    mOperationGuide()
                                } else {
                                    //立即退出
                                    finish()
                                }
                            }
                            // fileDown returns true only when a download was queued; when it falls
                            // back to the browser, no message is shown here.
                            tvDialogDetermine.setOnClickListener {
                                //立即更新
                                if (fileDown()) {
                                    showMsg("下载中，请稍后...")
                                }
                            }
                        }
                    }

                }

            } catch (e: Exception) {
            }
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only these three request codes are handled; errors from any other request are ignored
        // here.
        when (loadStatus.requestCode) {
            NetUrl.PUSH_ORDERS -> {
                println("暂无推单 --->>> " + loadStatus.errorMessage)
                // A failed push-order request, such as having no push order, still goes on to the
                // pending-order request.
                mViewModel.getReservationOrder()
            }
            NetUrl.RESERVATION_ORDER -> {
                println(loadStatus.errorMessage)
            }
            NetUrl.ORDERS_PAY -> {
                // Payment errors reach the user only when errorCode is 500.
                if (loadStatus.errorCode == 500) {
                    showMsg(loadStatus.errorMessage)
                }
            }
        }
    }


    /**
     * Resets the four page tabs to their normal icon and grey text; callers then highlight a
     * single tab, so the reset has to come first or two tabs would look selected.
     */
    fun setDefaultTab() {
        mDataBind.givTabHome.setImageResource(R.mipmap.ic_tab_home_normal)
        mDataBind.givTabTask.setImageResource(R.mipmap.ic_tab_task_noraml)
        mDataBind.givTabMsg.setImageResource(R.mipmap.ic_tab_news_normal)
        mDataBind.givTabMine.setImageResource(R.mipmap.ic_tab_mine_normal)
        mDataBind.tvTabHome.setTextColor(resources.getColor(R.color.gray_666))
        mDataBind.tvTabTask.setTextColor(resources.getColor(R.color.gray_666))
        mDataBind.tvTabMsg.setTextColor(resources.getColor(R.color.gray_666))
        mDataBind.tvTabMine.setTextColor(resources.getColor(R.color.gray_666))
    }

    private fun startLoginActivity() {
        gotoActivity(LoginActivity::class.java)
    }

    /**
     * Shows the certification prompt; its second button opens RealnameCertificationActivity with
     * request code 1070 and then closes the prompt.
     */
    private fun notCertified() {
        //未实名认证
        DialogUtils.WWDialogStytle(this, R.layout.dialog_negotiated_price)
        val tvTaskDetailCancel =
            DialogUtils.Dialogview.findViewById<TextView>(R.id.tvTaskDetailCancel)
        val tvTaskDetailCertification =
            DialogUtils.Dialogview.findViewById<TextView>(R.id.tvTaskDetailCertification)
        tvTaskDetailCancel.setOnClickListener {
            DialogUtils.mDialog.dismiss()
        }
        tvTaskDetailCertification.setOnClickListener {
            val intent =
                Intent(this, RealnameCertificationActivity::class.java)
            startActivityForResult(intent, 1070)
            DialogUtils.mDialog.dismiss()
        }
    }

    /**
     * The preference defaults to true, so the two-step guide shows until its second step is
     * tapped; after that it is skipped and, when logged in, the push-order request is sent
     * directly.
     */
    fun mOperationGuide() {
        //操作引导
        if (SharedPreferencesUtils.getSp(
                "sp_key_guide_home_permission",
                true
            ) as Boolean
        ) {
            DialogUtils.WWDialogGuide(this, R.layout.dialog_guide_home)
            DialogUtils.mDialog.setCancelable(false)
            val llGuideHomeOne = DialogUtils.Dialogview.findViewById<LinearLayout>(R.id.llGuideHomeOne)
            val llGuideHomeTwo = DialogUtils.Dialogview.findViewById<LinearLayout>(R.id.llGuideHomeTwo)
            // The first tap swaps step one for step two inside the same dialog.
            llGuideHomeOne.setOnClickListener {
                llGuideHomeOne.visibility = View.GONE
                llGuideHomeTwo.visibility = View.VISIBLE

            }
            llGuideHomeTwo.setOnClickListener {
                DialogUtils.mDialog.dismiss()

                // When notifications are off, both buttons of the settings prompt go on to the
                // push-order request if the user is logged in.
                if (!AndroidUtil.checkNotifySetting(this)) {
                    //未开启
                    DialogUtils.WWDialogStytle(
                        getMContext(),
                        R.layout.dialog_notice_setting
                    )
                    DialogUtils.mDialog.setCancelable(false)
                    val ivNoticeCancel = DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivNoticeCancel)
                    val tvOpenNow = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvOpenNow)
                    ivNoticeCancel.setOnClickListener {
                        DialogUtils.mDialog.dismiss()
                        if (!GlobalData.isNotLogin) {
                            mViewModel.getPlatformQuickServiceOrder_2()
                        }
                    }
                    tvOpenNow.setOnClickListener {
                        DialogUtils.mDialog.dismiss()
                        AndroidUtil.gotoNotificationSetting(getMContext())
                        if (!GlobalData.isNotLogin) {
                            mViewModel.getPlatformQuickServiceOrder_2()
                        }
                    }
                }

                // The flag is cleared after the second step whatever the notification state, so
                // the guide shows once.
                SharedPreferencesUtils.isGuideHomeStatus("sp_key_guide_home_permission", false)
            }
        } else if (!GlobalData.isNotLogin) {
            mViewModel.getPlatformQuickServiceOrder_2()
        }
    }

    internal fun fileDown(): Boolean {
        // apkPath also deletes earlier files in the folder, so a fresh app.apk is written each
        // time.
        val dir = apkPath()
        // A null folder means external storage is not mounted.
        if (dir == null) {
            // Without a download folder the same URL is opened in a browser.
            showMsg( "下载异常,请用浏览器下载")
            AndroidUtil.openBrowser(this@MainActivity, downloadApkPath)
            return false
        }
        FileDownloader.getImpl().create(downloadApkPath)
            .setPath(dir + File.separator + "app.apk")
            .setListener(object : FileDownloadLargeFileListener() {

                override fun pending(
                    task: BaseDownloadTask,
                    soFarBytes: Long,
                    totalBytes: Long
                ) {
                    println("pending")
                }

                override fun progress(
                    task: BaseDownloadTask,
                    soFarBytes: Long,
                    totalBytes: Long
                ) {
                    // Multiplying before dividing keeps whole percents, e.g. 3,500,000 of
                    // 10,000,000 bytes gives 35; the Long math keeps large files from overflowing
                    // Int.
                    val percent = (soFarBytes * 100 / totalBytes).toInt()
                    println("下载进度:$percent% / 100%")
                    tvDownloadProgress.visibility = View.VISIBLE
                    tvDownloadProgress.text = "(下载进度: $percent% / 100%)"
                }

                override fun paused(
                    task: BaseDownloadTask,
                    soFarBytes: Long,
                    totalBytes: Long
                ) {
                    println("paused")
                }

                // Install starts from the path the task reports, which is dir/app.apk as set
                // above.
                override fun completed(task: BaseDownloadTask) {
                    println("completed----------" + task.path)
                    println("下载进度:100% / 100%")
                    //下载完成，其他一些操作
                    val path = task.path
                    installAPK(path)
                }

                // A failed download falls back to the same URL in a browser.
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    showMsg( "下载异常,请用浏览器下载")
                    AndroidUtil.openBrowser(this@MainActivity, downloadApkPath)
                }

                // Fires when a task with the same URL and the same target path is already queued
                // or running.
                override fun warn(task: BaseDownloadTask) {
                    println("warn--:在下载队列中(正在等待/正在下载)已经存在相同下载连接与相同存储路径的任务")
                    showMsg("在下载队列中(正在等待/正在下载)已经存在相同下载连接与相同存储路径的任务")
                }

            }).start()
        return true
    }

    /**
     * Returns the AppApdate folder under the external storage root, or null when storage is not
     * mounted; files in it are deleted while subfolders stay, and it is created when missing.
     */
    private fun apkPath(): String? {
        var sdState = Environment.getExternalStorageState()
        var path: String? = null

        if (sdState == Environment.MEDIA_MOUNTED) {
            val nDir = File(
                Environment.getExternalStorageDirectory().toString() +
                        File.separator + "AppApdate"
            )
            if (nDir.exists() && nDir.isDirectory) {
                val files = nDir.listFiles()
                for (f in files) {
                    if (f.isFile) {
                        f.delete()
                    }
                }
            } else {
                nDir.mkdir()
            }
            path = nDir.absolutePath
        }
        return path
    }

    /**
     * 安装APK
     */
    private fun installAPK(path: String) {
        val apkfile = File(path)

        if (!apkfile.exists() || !isSignedAsThisApp(apkfile)) {
            Toast.makeText(this, "百需更新失败", Toast.LENGTH_SHORT).show()
            return
        }

        val intent = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "com.dramevex.baixu.provider", apkfile).apply {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        } else {
            Uri.fromFile(apkfile)
        }

        intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        startActivity(intent)
    }

    /**
     * 校验安装包的包名与签名是否与当前应用一致
     */
    @Suppress("DEPRECATION")
    private fun isSignedAsThisApp(apkfile: File): Boolean {
        return try {
            val archive = packageManager.getPackageArchiveInfo(
                apkfile.absolutePath,
                PackageManager.GET_SIGNATURES
            ) ?: return false
            if (archive.packageName != packageName) return false
            val own = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val archiveSignatures = archive.signatures
            val ownSignatures = own.signatures
            // For example, an archive with the right package name but a different certificate has
            // a different set and is rejected.
            !archiveSignatures.isNullOrEmpty() && !ownSignatures.isNullOrEmpty() &&
                    archiveSignatures.toSet() == ownSignatures.toSet()
        } catch (e: Exception) {
            false
        }
    }


    /**
     * On Lollipop and later the layout extends under a transparent status bar; on KitKat only a
     * translucent status flag is added; older versions are left as they are.
     */
    private fun fullScreen(activity: Activity, blackStatusBarText: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //21表示5.0
                val window = activity.window
                val decorView = window.decorView
                val uiOptions = if (blackStatusBarText) {
                    // 设置状态栏字体为黑色
                    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 只有6.0+才能使用，需要提前处理
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
                decorView.systemUiVisibility = uiOptions
                //将系统栏设置为透明
                //给状态栏着色，这个方法是21新增的
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            } else {
                val window = activity.window
                val attributes = window.attributes
                val flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                attributes.flags = attributes.flags or flagTranslucentStatus
                window.attributes = attributes
            }
        }
    }

    /**
     * 支付结果回调
     */
    private val payCallback: PayCallBack = object : PayCallBack {
        override fun call(strreturn: String) {
            payResult(true)
        }

        override fun fail() {
            payResult(false)
        }
    }


    /**
     * Opens the payment-method dialog with WeChat preselected; type is reset on every opening so
     * an earlier choice does not carry over.
     */
    internal fun selectPay(item: LJOrder) {
        type = 3 //默认微信
//		元素选择逻辑：默认选择微信支付，支持切换微信、支付宝（二选一）。

        DialogUtils.MWDialogStytle(getMContext(), R.layout.dialog_select_pay)
        val tvPrice: TextView = DialogUtils.Dialogview.findViewById(R.id.tvPrice)
        val tvPayTitle: TextView = DialogUtils.Dialogview.findViewById(R.id.tvPayTitle)
        val layoutAlipay: View = DialogUtils.Dialogview.findViewById(R.id.layoutAlipay)
        val layoutWechatPay: View = DialogUtils.Dialogview.findViewById(R.id.layoutWechatPay)
        val rbAlipay: ImageView = DialogUtils.Dialogview.findViewById(R.id.rbAlipay)
        val rbWechat: ImageView = DialogUtils.Dialogview.findViewById(R.id.rbWechat)

        val btnConfirm: View = DialogUtils.Dialogview.findViewById(R.id.btnConfirm)
        rbAlipay.setImageResource(R.mipmap.ic_pay_unselected)
        rbWechat.setImageResource(R.mipmap.ic_pay_selected)


        // Type 3 orders add the first orderMonies entry to money, e.g. 50 plus 5.5 shows "55.50";
        // other types show money unformatted, and an exception in the type 3 branch leaves the
        // price text as laid out.
        if (item.type == 3) {
            //support任务
            try {
                if (item.orderMonies != null) {

                    var money = item.money!!.toDouble() + item.orderMonies!![0].money!!.toDouble()
                    var formatDecimal = String.format("%.2f", money)
                    tvPrice.text = AndroidUtil.setMoneyFontSize(formatDecimal)
                } else {
                    tvPrice.text = AndroidUtil.setMoneyFontSize(item.money.toString())
                }
            } catch (e: Exception) {
            }

        } else {
            tvPrice.text = item.money!!.toString()
        }

        tvPayTitle.text = item.user?.nickName



        layoutAlipay.setOnClickListener {
            type = 2
            rbAlipay.setImageResource(R.mipmap.ic_pay_selected)
            rbWechat.setImageResource(R.mipmap.ic_pay_unselected)
        }
        layoutWechatPay.setOnClickListener { //微信支付
            type = 3
            rbAlipay.setImageResource(R.mipmap.ic_pay_unselected)
            rbWechat.setImageResource(R.mipmap.ic_pay_selected)
        }

        // The order and product ids are stored in ImagePhotoUrl before doPay; the payment data
        // then comes back through the payInfo observer.
        btnConfirm.setOnClickListener {
            ImagePhotoUrl.ORDER_ID = item.id
            ImagePhotoUrl.PRODUCT_ID = item.productId
            mViewModel.doPay(item.id, type)
            DialogUtils.mDialog.dismiss()
        }
    }


    /**
     * 支付结果
     */
    private fun payResult(isSuccess: Boolean) {
        if (isSuccess) {//支付成功
            showMsg("支付成功")

            val intent = Intent(getMContext(), TaskBiddingReportActivity::class.java)
            getMContext().startActivity(intent)

        } else {
            AppLog.logD("支付失败")
        }

    }


    /**
     * Only this event code is handled; its payload must be a Boolean or the cast throws
     * ClassCastException.
     */
    override fun <T> update(what: Int, t: T) {
        if (what == 20210430) {
            payResult(t as Boolean)
        }
    }

    /**
     * The switch uses resultCode rather than requestCode: 1004 re-checks notification permission
     * and prompts if it is still off, 1005 closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            1004 -> {
                //通知能力回调
                if (!AndroidUtil.checkNotifySetting(this)) {
                    DialogUtils.mOperNoticeSetting(this)
                }
            }
            1005 -> {
                finish()
            }

            else -> {

            }
        }
    }


    /**
     * Turns ms into mm:ss with whole seconds, e.g. 90500 gives 90 s and "01:30", 605000 gives
     * "10:05"; minutes are not capped, so 3600000 gives "60:00".
     */
    fun formatTime(millisecond: Long): String {
        val second = millisecond / 1000
        var min = 0
        var sec = 0
        min = (second / 60).toInt()
        sec = (second % 60).toInt()
        return if (min < 10) {
            if (sec < 10) {
                "0$min:0$sec"
            } else {
                "0$min:$sec"
            }
        } else {
            if (sec < 10) {
                min.toString() + ":0" + sec
            } else {
                min.toString() + ":" + sec
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The first back press shows the hint and starts the 2000 ms window; a second press inside
        // it closes the screen; the back key is consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - clickTime > 2000) {
                Toast.makeText(this, "再次点击将退出程序", Toast.LENGTH_SHORT).show()
                clickTime = System.currentTimeMillis();
            } else {
                finish()
            }
            return true;
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Each resume restarts location; the config request runs only while App.PUSH_ORDER_STYSLE is
     * 0, and the flag is set to 1 first so later resumes skip it.
     */
    override fun onResume() {
        JCoreInterface.onResume(this)
        locationService.start();
        super.onResume()
        if (App.PUSH_ORDER_STYSLE == 0) {
            App.PUSH_ORDER_STYSLE = 1
            mViewModel.getSystemConfigInfo_2()
        }
    }

    override fun onPause() {
        // Location stops on pause, and onStop stops it again.
        JCoreInterface.onPause(this)
        locationService.stop(); //停止定位服务
        super.onPause();
    }

    /**
     * Stop location application
     */

    override fun onStop() {
        super.onStop();
        locationService.stop();
    }

    override fun onDestroy() {
        super.onDestroy();
        // The timer is cancelled before the early return so a countdown cannot outlive the screen.
        pushOrderTimer?.cancel()
        if (!::locationService.isInitialized) return // closed before the consent
        locationService.unregisterListener(mListener);
        locationService.stop()
        NoticeObserver.getInstance().removeObserver(this)
    }

    override fun onStart() {
        super.onStart()
        // The default client option is applied again on every start, before onResume starts the
        // service.
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    /*****
     *
     * 定位结果回调，重写onReceiveLocation方法
     *
     */
    private val mListener: BDLocationListener = object : BDLocationListener {

        override fun onReceiveLocation(location: BDLocation) {
            if (location.locType != BDLocation.TypeServerError) {
                val latLng = LatLng(location.latitude, location.longitude)
                GlobalData.currentLocaiton.value = latLng

            }
        }

        override fun onConnectHotSpotMessage(s: String?, i: Int) {

        }
    }
}
