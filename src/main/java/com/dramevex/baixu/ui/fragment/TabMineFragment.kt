/*
 * Builds the profile tab: a user header, order counters, an ad banner, a wallet card carousel and
 * a ten-entry function grid, all filled from the view model's user-info and banner requests.
 * initView wires the grid and pull-to-refresh, and onRequestSuccess subscribes to the view model's
 * live data. onResume or a pull then re-issues the two requests, and their results flow back
 * through those observers into the views and into two fields, clickStatus and certificatesStatus.
 * Every tap handler checks clickStatus first, and several entries branch on certificatesStatus to
 * show a prompt, show a message or open the next screen.
 */
package com.dramevex.baixu.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.FragmentTabMineBinding
import com.dramevex.baixu.popup.EasyPopup
import com.dramevex.baixu.ui.activity.AddressChoiceActivity
import com.dramevex.baixu.ui.activity.ApplyMakeMoneyActivity
import com.dramevex.baixu.ui.activity.AssuranceServiceActivity
import com.dramevex.baixu.ui.activity.CompanyAddActivity
import com.dramevex.baixu.ui.activity.CompanySettleInActivity
import com.dramevex.baixu.ui.activity.MakeMoneyActivity
import com.dramevex.baixu.ui.activity.ManageServiceActivity
import com.dramevex.baixu.ui.activity.MineBiddingActivity
import com.dramevex.baixu.ui.activity.MineCouponActivity
import com.dramevex.baixu.ui.activity.MineDemandActivity
import com.dramevex.baixu.ui.activity.MineResumeActivity
import com.dramevex.baixu.ui.activity.OrderActivity
import com.dramevex.baixu.ui.activity.PersonalInformationActivity
import com.dramevex.baixu.ui.activity.PublishServiceActivity
import com.dramevex.baixu.ui.activity.RealnameCertificationActivity
import com.dramevex.baixu.ui.activity.SettingActivity
import com.dramevex.baixu.ui.activity.WebviewActivity
import com.dramevex.baixu.ui.adapter.HomeBannerAdapter
import com.dramevex.baixu.ui.adapter.MineFunctionAdapter
import com.dramevex.baixu.ui.adapter.WalletCardAdapter
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.DialogUtils.Dialogview
import com.dramevex.baixu.util.DialogUtils.mDialog
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.util.SharedPreferencesUtils
import com.dramevex.baixu.viewmodel.FunctionBean
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.TabMineVM
import com.dramevex.baixu.viewmodel.model.base.LJAdvertising
import com.dramevex.baixu.viewmodel.model.ups.LJUserSkill
import com.dramevex.baixu.viewmodel.model.ups.LJUserWallet
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.toStartActivity
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.youth.banner.util.BannerUtils
import jiguang.JShareUtil

class TabMineFragment : BaseDbFragment<TabMineVM, FragmentTabMineBinding>() {
    /**
     * Shared by the order, demand and bidding entries, and always assigned right before it is read
     * in each of them.
     */
    private lateinit var mIntent: Intent            //意图
    /**
     * Stays 0 until the first user-info result sets it to 1, and both click handlers do nothing
     * while it is 0.
     */
    private var clickStatus = 0                         //判断是否可以点击
    private var mUserSkill: LJUserSkill? = null     //技能
    /**
     * Starts at 999, which the branches treat as no certification record. Only a certificate with
     * type id 1 changes it, and it keeps its previous value when a result carries no certificates.
     */
    private var certificatesStatus = 999            //0审核中，1未认证 ，10通过
    /**
     * Read once when the fragment is created. The user-info observer copies avatar, names and
     * gender into this object, and those copies are skipped if the account data was null at that
     * moment.
     */
    private val userInfo = GlobalData.accountData.value
    /**
     * Parallel to mFunctionName: index i of both arrays makes grid item i, and the item-click
     * switch depends on the same order, so all three must be reordered together.
     */
    private val mFunctionIcon = arrayOf(
        R.mipmap.ic_mine_icon_money,
        R.mipmap.ic_mine_company,
        R.mipmap.ic_mine_icon_release,
        R.mipmap.ic_mine_icon_manage,
        R.mipmap.ic_mine_address,
        R.mipmap.ic_mine_guarantee,
        R.mipmap.ic_mine_icon_service,
        R.mipmap.ic_mine_icon_share,
        R.mipmap.ic_mine_icon_resume,
        R.mipmap.ic_mine_icon_coupon
    )
    private val mFunctionName = arrayOf(
        "我要赚钱",
        "公司入驻",
        "发布技能",
        "管理技能",
        "常用地址",
        "保障服务",
        "客服中心",
        "分享好友",
        "我的简历",
        "优惠券"
    )
    /**
     * Filled by functionListView; the adapter receives a copy of this list, not the list itself.
     */
    private val mFunctionList = ArrayList<FunctionBean>()

    private val mMineFunctionAdapter: MineFunctionAdapter by lazy {
        MineFunctionAdapter(arrayListOf())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_mine
    }

    /**
     * The grid gets its adapter and data before the refresh listener is set. A pull fires both
     * requests and ends the refresh animation at once, without waiting; the results arrive later
     * through the observers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mUserSkill = LJUserSkill()
        functionListView()
        mDataBind.mSmartRefresh.setOnRefreshListener {
            mViewModel.getUserInfo()
            mViewModel.getHomeBannerList()
            mDataBind.mSmartRefresh.finishRefresh()
        }
        // Only pull-to-refresh is used; this screen has no paging.
        mDataBind.mSmartRefresh.setEnableLoadMore(false)
    }

    /**
     * Request failures are ignored, so the views keep whatever the last successful result showed.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
    }

    override fun lazyLoadData() {
        // The guide flag defaults to true, so the three-step overlay appears on each lazy load
        // until its last step has been tapped.
        if (SharedPreferencesUtils.getSp("sp_key_guide_mine_permission", true) as Boolean) {
            DialogUtils.WWDialogGuide(activity, R.layout.dialog_guide_mine)
            // Not cancelable, so the overlay closes only through its last step below.
            mDialog.setCancelable(false)
            // These are looked up on DialogUtils.Dialogview after WWDialogGuide has run, so the
            // lookups must follow that call.
            val llGuideMineOne = Dialogview.findViewById<LinearLayout>(R.id.llGuideMineOne);
            val llGuideMineTwo = Dialogview.findViewById<LinearLayout>(R.id.llGuideMineTwo);
            val llGuideMineThree = Dialogview.findViewById<LinearLayout>(R.id.llGuideMineThree);
            // Each tap advances one step: step one shows two, step two shows three, and step three
            // closes the dialog.
            llGuideMineOne.setOnClickListener { 
                llGuideMineOne.visibility = View.GONE
                llGuideMineTwo.visibility = View.VISIBLE
                llGuideMineThree.visibility = View.GONE
            }
            llGuideMineTwo.setOnClickListener { 
                llGuideMineOne.visibility = View.GONE
                llGuideMineTwo.visibility = View.GONE
                llGuideMineThree.visibility = View.VISIBLE
            }
            llGuideMineThree.setOnClickListener { 
                mDialog.dismiss()
                // Passes false for the same key that gates the guide above.
                SharedPreferencesUtils.isGuideMineStatus("sp_key_guide_mine_permission", false)
            }
        }
    }

    override fun onRequestSuccess() {
        // The observers are tied to this fragment's lifecycle. Each onResume or pull updates the
        // views through them, never directly.
        mViewModel.infoUser.observe(this, Observer {
            // The first delivery unlocks every tap handler in the fragment.
            clickStatus = 1
            // Gender 1 and 2 pick the icon; any other value leaves the current icon unchanged.
            when (it.gender) {
                1 -> {
                    mDataBind.ivSex.setImageResource(R.mipmap.ic_mine_icon_male)
                }
                2 -> {
                    mDataBind.ivSex.setImageResource(R.mipmap.ic_mine_icon_female)
                }
                else -> {
                }
            }
            mDataBind.tvTitle.setText(it.nickName)
            // Copies the fresh profile into the account object read at construction.
            userInfo?.avatar = it.avatar
            userInfo?.realName = it.realName
            userInfo?.nickName = it.nickName
            userInfo?.gender = it.gender
            // An empty avatar string falls back to the default head image; otherwise the image is
            // loaded as a circle.
            if (it.avatar.isEmpty()) {
                mDataBind.ivHead.setImageResource(R.mipmap.ic_user_head_portrait)
            } else {
                GlideUtils.loadCricle(requireActivity(), mDataBind.ivHead, it.avatar)
            }
            // The badge shows if either company field is present. Nothing here hides it again, so
            // it stays visible once shown.
            if ((it.company != null) || (it.myCompanies != null)) {
                mDataBind.ivCompanyUsers.setVisibility(View.VISIBLE)
            }
            if ((it.community != null) || (it.myCommunities != null)) {
                mDataBind.ivCommunityPromoters.setVisibility(View.VISIBLE)
            }

            mDataBind.tvTimeUsed.setText(AndroidUtil.timeDayDifference(it.createTime.toLong()))
            // Counts are wrapped in parentheses, for example 3 becomes (3).
            mDataBind.tvMyProductCount.setText("(" + it.myProductCount + ")")
            mDataBind.tvMyBidCount.setText("(" + it.myBidCount + ")")

            mDataBind.rtvOrderWaitingForServiceNumber.setText(it.payCompletedOrderCount.toString())

            mDataBind.rtvOrderGoingNumber.setText(it.inServiceOrderCount.toString())

            // Only type id 1 sets the status used by the money, company, skill and resume entries.
            // With several such certificates, the last one in the list wins.
            if (it.userCertificates != null) {
                for (i in 0 until it.userCertificates!!.size) {
                    if (it.userCertificates!![i].certificateTypeId == 1) {
                        certificatesStatus = it.userCertificates!![i].status
                    }
                }
            }
            // Any wallet list, even an empty one, switches to the card carousel; null shows the
            // plain wallet layout instead.
            if (it.userWallets != null) {
                initBannerWallet(it.userWallets!!)
                mDataBind.llBannerWallet.visibility = View.VISIBLE
                mDataBind.llMineWallet.visibility = View.GONE
            } else {
                mDataBind.llBannerWallet.visibility = View.GONE
                mDataBind.llMineWallet.visibility = View.VISIBLE
            }

        })

        // Each new set of records rebuilds and restarts the ad banner.
        mViewModel.homeBannerData.observe(this, Observer {
            initBanner(it.records)
        })

        // Fires after getCompanyList_2 is called from the company entry: an empty list opens the
        // add screen, and one or more companies opens the settle-in screen.
        mViewModel.companyList.observe(this, Observer {
            if (it.size == 0) {
                toStartActivity(CompanyAddActivity::class.java)
            } else {
                toStartActivity(CompanySettleInActivity::class.java)
            }
        })
    }

    override fun onBindViewClick() {
        // All twelve views share one handler, set through setOnclickNoRepeat, which dispatches on
        // the tapped view's id.
        arrayOf(
            mDataBind.ivHead,
            mDataBind.ivCompanyUsers,
            mDataBind.ivCommunityPromoters,
            mDataBind.tvEdit,
            mDataBind.tvOrderAll,
            mDataBind.rlOrderWaitingForService,
            mDataBind.rlOrderGoing,
            mDataBind.rlOrderFinished,
            mDataBind.rlOrderCanceled,
            mDataBind.llMyNeed,
            mDataBind.llMyBidding,
            mDataBind.rlSetting
        ).setOnclickNoRepeat {
            // Taps are ignored until user info has loaded once.
            if (clickStatus == 1) {
                when (it.id) {
                    R.id.ivHead, R.id.tvEdit -> {
                        gotoActivity(PersonalInformationActivity::class.java)
                    }
                    //全部
                    R.id.tvOrderAll -> {
                        mineOrder(0)
                    }
                    //待服务
                    R.id.rlOrderWaitingForService -> {
                        mineOrder(1)
                    }
                    //服务中
                    R.id.rlOrderGoing -> {
                        mineOrder(2)
                    }
                    //已完成
                    R.id.rlOrderFinished -> {
                        mineOrder(3)
                    }
                    //已取消
                    R.id.rlOrderCanceled -> {
                        mineOrder(4)
                    }
                    //我的需求
                    R.id.llMyNeed -> {
                        mIntent = Intent(context, MineDemandActivity::class.java)
                        // Each screen gets its own request code: 1034 here, 1032 for bidding and
                        // 1005 for settings.
                        startActivityForResult(mIntent, 1034)
                    }
                    //我的报价
                    R.id.llMyBidding -> {
                        mIntent = Intent(context, MineBiddingActivity::class.java)
                        startActivityForResult(mIntent, 1032)
                    }
                    R.id.rlSetting -> {
                        //设置
                        var intent = Intent(mActivity, SettingActivity::class.java)
                        startActivityForResult(intent, 1005)
                    }
                    R.id.ivCompanyUsers ->{
                        //公司用户
                        val mPop = EasyPopup.create()
                            .setContentView(activity, R.layout.layout_popup_company_users)
                            .setFocusAndOutsideEnable(true)
                            .setOnDismissListener { System.out.println("onDismiss: mAbovePop") }
                            .apply()
                        // Both badge popups use the tapped badge as their anchor and call
                        // dismissTime right after showing. The community popup below repeats this
                        // with its own layout.
                        mPop.showAtAnchorView(it, 1, 0)
                        mPop.dismissTime()
                    }
                    R.id.ivCommunityPromoters ->{
                        //社区推广员
                        val mPop = EasyPopup.create()
                            .setContentView(activity, R.layout.layout_popup_community_promoters)
                            .setFocusAndOutsideEnable(true)
                            .setOnDismissListener { System.out.println("onDismiss: mAbovePop") }
                            .apply()
                        mPop.showAtAnchorView(it, 1, 0)
                        mPop.dismissTime()
                    }
                }
            }
        }
    }
    /**
     * Each result gives the carousel a fresh adapter. Unlike the ad banner, it gets no loop time
     * and is not started here.
     */
    private fun initBannerWallet(mWalletList: ArrayList<LJUserWallet>) {
        mDataBind.bnWalletCard.setAdapter(WalletCardAdapter(mWalletList))
        // The indicator is 12 dp wide in both normal and selected states, 2 dp high and 4 dp
        // apart, drawn as solid black over translucent black.
        mDataBind.bnWalletCard.setIndicator(mDataBind.riWalletCard, false)
        mDataBind.bnWalletCard.setIndicatorNormalColorRes(R.color.color_4D000000)
        mDataBind.bnWalletCard.setIndicatorSelectedColorRes(R.color.color_000000)
        mDataBind.bnWalletCard.setIndicatorSpace(BannerUtils.dp2px(4f))
        mDataBind.bnWalletCard.setIndicatorWidth(
            BannerUtils.dp2px(12f),
            BannerUtils.dp2px(12f)
        )
        mDataBind.bnWalletCard.setIndicatorHeight(BannerUtils.dp2px(2f))
    }
    private fun initBanner(mBannerList: List<LJAdvertising>) {
        mDataBind.banner.setAdapter(HomeBannerAdapter(mBannerList, false))
        // Once start is called at the end, the banner advances every 3000 ms, that is, every three
        // seconds.
        mDataBind.banner.setLoopTime(3000)
        mDataBind.banner.setIndicator(mDataBind.indicator, false)
        mDataBind.banner.setIndicatorNormalColorRes(R.color.color_4DFFE400)
        mDataBind.banner.setIndicatorSelectedColorRes(R.color.color_FFE400)
        mDataBind.banner.setIndicatorSpace(BannerUtils.dp2px(4f))
        mDataBind.banner.setIndicatorWidth(
            BannerUtils.dp2px(12f),
            BannerUtils.dp2px(12f)
        )
        mDataBind.banner.setIndicatorHeight(BannerUtils.dp2px(2f))
        mDataBind.banner.start()
    }

    //  功能列表
    fun functionListView() {
        // Index i pairs name i with icon i, so the icon array must be at least as long as the name
        // array. Both hold ten entries, giving positions 0 to 9.
        for (i in mFunctionName.indices) {
            val bean = FunctionBean()
            bean.icon = mFunctionIcon[i]
            bean.name = mFunctionName[i]
            mFunctionList.add(bean)
        }
        // The adapter receives a copy, so later changes to mFunctionList do not reach it.
        mMineFunctionAdapter.setNewInstance(mFunctionList.toMutableList())

        mDataBind.rlvMineFunctionList.layoutManager = LinearLayoutManager(activity)
        mDataBind.rlvMineFunctionList.grid(4)
        mDataBind.rlvMineFunctionList.adapter = mMineFunctionAdapter
        mMineFunctionAdapter.setOnItemClickListener(object : OnItemClickListener {
            // Position i selects the action, and the cases below follow the order of
            // mFunctionName.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // Any exception thrown while handling the tap is caught and dropped, so that tap
                // simply does nothing.
                try {
                    if (clickStatus == 1) {
                        when (i) {
                            0 -> {
                                // Approved (10) and no record (999) lead somewhere. Status 1 shows
                                // the certification prompt and 0 shows the review message.
                                when (certificatesStatus) {
                                    //未认证
                                    1 -> {
                                        notCertified()
                                    }
                                    //审核中
                                    0 -> {
                                        showMsg("您的资料正在审核中，请耐心等待。")
                                    }
                                    //审核通过
                                    10 -> {
                                        gotoActivity(MakeMoneyActivity::class.java)
                                    }
                                    //无认证记录
                                    999 -> {
                                        gotoActivity(ApplyMakeMoneyActivity::class.java)
                                    }
                                }
                            }
                            //公司入驻
                            1 -> {
                                // Entries 1, 2, 3 and 8 go through CertificationStatus, which
                                // applies the same review and certification checks but treats 999
                                // as uncertified.
                                CertificationStatus(1)
                            }
                            //发布技能
                            2 -> {
                                CertificationStatus(2)
                            }
                            //管理技能
                            3 -> {
                                CertificationStatus(3)
                            }
                            //常用地址
                            4 -> {
                                var intent = Intent(getContext(), AddressChoiceActivity::class.java)
                                intent.putExtra("status", 0)
                                startActivityForResult(intent, 1002)
                            }
                            // 保障服务
                            5 -> {
                                var intent = Intent(getContext(), AssuranceServiceActivity::class.java)
                                startActivity(intent)
                            }
                            // 客服中心
                            6 -> {
                                var bundle = Bundle()
                                bundle.putString("web_title", "客服中心")
                                bundle.putString("web_url", "https://www.app-vendor.example/mobile/pagesMine/customerCenter")
                                gotoActivity(WebviewActivity::class.java, bundle)
                            }
                            // 分享好友
                            7 -> {
                                // Shares a fixed title, slogan and download page through
                                // JShareUtil, using the hosting activity.
                                JShareUtil.doShare(
                                    mActivity,
                                    "百需生活",
                                    "您的需求，一呼百应",
                                    "https://www.app-vendor.example/mobile/pagesIndex/downloadPage"
                                )
                            }
                            8 -> {
                                // 我的简历
                                CertificationStatus(4)
                            }
                            9 -> {
                                // 优惠券
                                var intent = Intent(getContext(), MineCouponActivity::class.java);
                                // Opens the coupon list with id and type both 0, under request
                                // code 1160.
                                intent.putExtra("id", 0);
                                intent.putExtra("type", 0);
                                startActivityForResult(intent, 1160);
                            }
                        }
                    }
                } catch (e: Exception) {

                }
            }
        })
    }

    /**
     * 认证检测
     */
    private fun CertificationStatus(type:Int){
        // Example: status 10 with type 2 opens the publish screen with status 0 under code 1060.
        // Status 999 or 1 with any type shows the certification prompt. Any status other than 0,
        // 1, 10 or 999 does nothing.
        when (certificatesStatus) {
            //未认证
            1 -> {
                notCertified()
            }
            //审核中
            0 -> {
                showMsg("您的资料正在审核中，请耐心等待。")
            }
            //审核通过
            10 -> {
                when (type) {
                    //公司入驻
                    1 -> {
                        // Does not navigate directly; the companyList observer picks the screen
                        // once the list arrives.
                        mViewModel.getCompanyList_2()
                    }
                    // 发布技能
                    2->{
                        var intent = Intent(getContext(), PublishServiceActivity::class.java)
                        intent.putExtra("status", 0)
                        startActivityForResult(intent, 1060)
                    }
                    // 管理技能
                    3 ->{
                        gotoActivity(ManageServiceActivity::class.java)
                    }
                    4->{
                        // 我的简历
                        gotoActivity(MineResumeActivity::class.java)
                    }
                }
            }
            // No record counts as uncertified here, whereas the money entry sends this status to
            // the application screen.
            999 -> {
                notCertified()
            }
        }
    }

    /**
     * 未认证
     */
    private fun notCertified(){
        // The button lookups below read the shared DialogUtils.Dialogview, so they must follow
        // this call. Both buttons close the prompt through mDialog.
        DialogUtils.WWDialogStytle(mActivity, R.layout.dialog_negotiated_price)
        val tvCancel = Dialogview.findViewById<TextView>(R.id.tvTaskDetailCancel);
        val tvCertification = Dialogview.findViewById<TextView>(R.id.tvTaskDetailCertification);
        //取消
        tvCancel.setOnClickListener {
            mDialog.dismiss()
        }
        // 立即认证
        tvCertification.setOnClickListener {
            var intent = Intent(mActivity, RealnameCertificationActivity::class.java)
            // Starts certification under request code 1070, then closes the prompt.
            startActivityForResult(intent, 1070)
            mDialog.dismiss()
        }
    }

    /**
     * 跳转订单列表
     */
    private fun mineOrder(current :Int){
        // current selects the order tab: 0 all, 1 waiting for service, 2 in service, 3 finished, 4
        // canceled, matching the five order views. All of them use request code 1031.
        mIntent = Intent(context, OrderActivity::class.java)
        mIntent.putExtra("current", current)
        startActivityForResult(mIntent, 1031)
    }

    override fun onResume() {
        super.onResume()
        // Data is requested only when logged in. If user info has never loaded, clickStatus stays
        // 0 and every tap remains blocked.
        if (GlobalData.isLogin()) {
            mViewModel.getUserInfo()
            mViewModel.getHomeBannerList()
        }
    }
}
