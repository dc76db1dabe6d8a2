/*
 * Shows one task (a product) and lets the user act on it: view its details, media, questions and
 * bids, ask questions, bid, pay for a bid, phone or chat with the publisher, copy, report, share
 * or subscribe to similar tasks. Loading starts in initView through onLoadRetry, which asks
 * TaskDetailVM for the task. The taskInfoData observer then fills the screen, rebuilds the
 * question and bid adapters, and triggers the recommended-task, question and bid requests, whose
 * own observers fill those lists. Several actions run in two steps: a view-model request, then an
 * observer that finishes the job, such as phone data, bind info, pay info and certificate status.
 * Many fields are shared across these callbacks: the task, the first own bid, the certificate
 * status and the chosen payment channel.
 */
package com.dramevex.baixu.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityTaskDetailsBinding
import com.dramevex.baixu.global.ImagePhotoUrl
import com.dramevex.baixu.global.ImageUtil
import com.dramevex.baixu.pay.PayCallBack
import com.dramevex.baixu.pay.PayUtils
import com.dramevex.baixu.ui.adapter.BiddingMessageAdapter
import com.dramevex.baixu.ui.adapter.ProblemRecordAdapter
import com.dramevex.baixu.ui.adapter.QualificationRequirementsAdapter
import com.dramevex.baixu.ui.adapter.QuestionAnswerAdapter
import com.dramevex.baixu.ui.adapter.RecommendTasksAdapter
import com.dramevex.baixu.ui.adapter.RelatedQuestionsAdapter
import com.dramevex.baixu.ui.adapter.SupplementaryDemandAdapter
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.util.AppLog
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.GlideUtils
import com.dramevex.baixu.util.MyUtils
import com.dramevex.baixu.util.SharedPreferencesUtils
import com.dramevex.baixu.viewmodel.CertificateTypeItem
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.OrderUserCertificates
import com.dramevex.baixu.viewmodel.ProductCategory
import com.dramevex.baixu.viewmodel.TaskDetailVM
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.viewmodel.model.product.LJProductQuestion
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.model.ups.LJUserSubscription
import com.dramevex.baixu.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.logD
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.toStartActivity
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.lxj.xpopup.XPopup

import java.io.Serializable
import java.util.ArrayList

import jiguang.JShareUtil
import jiguang.chat.application.JGApplication
import jiguang.chat.utils.photovideo.takevideo.camera.MediaPlayerManager

/**
 * Also registers with NoticeObserver so that payment notices reach update(), and implements the
 * answer-click callback that setSelectedNum serves. Registration happens in initView and is undone
 * in onDestroy.
 */
class TaskDetailsActivity : BaseDbActivity<TaskDetailVM, ActivityTaskDetailsBinding>(),
        NoticeObserver.Observer, QuestionAnswerAdapter.OnClickListener {

    /**
     * Holds the task last received from taskInfoData and starts as an empty LJProduct. Clicks that
     * fire before the first result therefore read the empty object's fields, such as id, userId,
     * latitude and longitude.
     */
    internal lateinit var mProduct: LJProduct
    /**
     * Read from the "status" extra. The value 3 hides the recommend-delete, question, bidding and
     * bottom-button sections. Recommended tasks open this screen with 1.
     */
    private var status = 0
    /**
     * Read from the "orderId" extra. No other shown code reads it.
     */
    private var orderId = 0
    /**
     * Id of the task to load, read from the "id" extra. onResume only reloads when it is non-zero.
     */
    private var productId = 0
    private lateinit var manager: FlexboxLayoutManager
    private var mEnterStatus = 0 //为1时隐藏竞标相关操作
    internal lateinit var mProductQuestion: LJProductQuestion
    private lateinit var mUserSubscription: LJUserSubscription
    internal lateinit var playerManager: MediaPlayerManager //语音播放
    /**
     * Separator inserted by the phone-number watchers, which produce the form "xxx xxxx xxxx", 13
     * characters in all.
     */
    private val CUT = ' '
    /**
     * Status of the certificate with type id 1, copied from infoUser. 999 is the value until that
     * arrives. CertificationStatus treats 0 as under review, 10 as certified, and 1 or 999 as not
     * certified; any other value makes it do nothing.
     */
    private var certificatesStatus = 999
    /**
     * Payment channel shared between the pay dialog and the payInfo observer: 2 means Alipay and 3
     * means WeChat Pay. selectPay resets it to 3 every time the dialog opens.
     */
    private var type: Int = 3
    /**
     * Holds at most one order, the first record of the latest bid list. Empty means the user has
     * no bid yet, so the bid flow starts a new bid rather than editing one.
     */
    private var mOrder = arrayListOf<LJOrder>()
    /**
     * Image resources of the task, excluding voice. The same list instance is handed to
     * ProblemRecordAdapter, so clearing or adding here changes what that adapter shows, once it is
     * notified.
     */
    private var mImageUrl = arrayListOf<ImageUrl>()
    /**
     * All resources of the current task, images and voice together. playRecord takes the voice
     * entry (type 2) from here.
     */
    private var mImageVoiceUrl = arrayListOf<ImageUrl>()
    /**
     * Certificate types the task requires. The list is passed to the bidding screen and to
     * QualificationRequirementsAdapter; prerequisites() asserts that it is non-null.
     */
    private var mTypeItemsList: ArrayList<CertificateTypeItem>? = arrayListOf()
    private lateinit var animationDrawable: AnimationDrawable
    private lateinit var mProductCategory: ProductCategory
    /**
     * Scratch list holding the first three supplementary demands when there are four or more.
     */
    private var mSupplementaryDemandList = arrayListOf<LJProductQuestion>()
    /**
     * Full supplementary-demand list. The "more" button shows all of it.
     */
    internal var mSupplementaryDemand = arrayListOf<LJProductQuestion>()
    private var mRelatedQuestions = arrayListOf<LJProductQuestion>()
    /**
     * Full related-question list. The "more" button shows it, and setSelectedNum indexes the
     * adapter built from it.
     */
    internal var mRelatedQuestionsAll = arrayListOf<LJProductQuestion>()
    private var mBiddingInformation = arrayListOf<LJOrder>()
    /**
     * Full bid list of the current user. The "more" button shows it.
     */
    internal var mBiddingInformationAll = arrayListOf<LJOrder>()
    /**
     * Certificates of the first own bid, converted for the bidding screen. The list is cleared on
     * every bind-info result before it is rebuilt.
     */
    private var mOrderUserCertificates = arrayListOf<OrderUserCertificates>()
    internal lateinit var mRelatedQuestionsAdapter: RelatedQuestionsAdapter
    internal lateinit var mBiddingMessageAdapter: BiddingMessageAdapter
    private lateinit var mProblemRecordAdapter: ProblemRecordAdapter
    private lateinit var mQualificationRequirementsAdapter: QualificationRequirementsAdapter


    /**
     * Fixed setup that runs before any data arrives. The player listener is attached here and
     * again on each playRecord call. The adapters that do not depend on the task are built at this
     * point, and the first load is started with onLoadRetry.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("任务详情")
        mRefreshLoading.setEnableRefresh(true)
        playerManager = MediaPlayerManager.getInstance(application)
        playerManager.setPlayerListener(playerListener)
        mProduct = LJProduct()
        mProductCategory = ProductCategory()
        mProductQuestion = LJProductQuestion()
        mUserSubscription = LJUserSubscription()
        // Both status == 3 and mEnterStatus == 1 hide the same four sections. The taskInfoData
        // observer applies the same rule again for any non-zero mEnterStatus, because it resets
        // visibility on every result.
        status = intent.getIntExtra("status", 0)
        orderId = intent.getIntExtra("orderId", 0)
        productId = intent.getIntExtra("id", 0)
        mEnterStatus = intent.getIntExtra("mEnterStatus", 0)
        // Hides the sections up front so they do not flash visible while the task loads.
        if (status == 3) {
            mDataBind.llDeleteRecommend.visibility = View.GONE
            mDataBind.llRelatedQuestions.visibility = View.GONE
            mDataBind.llBiddingInformation.visibility = View.GONE
            mDataBind.llDetailBottomBtn.visibility = View.GONE
        }

        if (mEnterStatus == 1) {
            mDataBind.llDeleteRecommend.visibility = View.GONE
            mDataBind.llRelatedQuestions.visibility = View.GONE
            mDataBind.llBiddingInformation.visibility = View.GONE
            mDataBind.llDetailBottomBtn.visibility = View.GONE
        } else {
            // The first-use guide appears only when bidding actions are not hidden.
            guidePrompt()
        }
        problemRecord()
        functionList()
        recommendTasks()
        // Starts the first task load. Its result drives every other request through the
        // taskInfoData observer.
        onLoadRetry()
        //添加观察者
        NoticeObserver.getInstance().addObserver(this)

    }

    /**
     * setOnclickNoRepeat wraps all listed views in one handler, and the when below dispatches on
     * the view clicked. Actions that reach the publisher or change data first send logged-out
     * users to the login screen.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(
                mDataBind.layoutNav,//导航
                mDataBind.rllPlaySoundRecording, //播放问题录音
                mDataBind.tvMoreTask,  //更多任务
                mDataBind.rlMentionQuestion,  //提问
                mDataBind.tvMoreSupplementaryDemand,  //补充需求更多操作
                mDataBind.tvMoreRelatedQuestions,  //相关提问
                mDataBind.tvMoreBiddingInformation,  //出价列表
                mDataBind.ivNegotiatedPrice, //协商电话
                mDataBind.ivOnlineChating,  //在线聊天
                mDataBind.rtvBidNow      //立即竞标
        ) {
            when (it) {
                mDataBind.layoutNav -> {
                    if (GlobalData.isNotLogin()) {
                        startLoginActivity()
                    } else {
                        //根据地点经纬度判断地址是否有效
                        if (mProduct.latitude.toDouble() != 0.0 && mProduct.longitude.toDouble() != 0.0) {
                            val popup = TaskDetailAddressPopup(getMContext(), mProduct)
                            XPopup.Builder(this).asCustom(popup).show()
                        } else {
                            showMsg("商家地址失效!请勿使用")
                        }
                    }
                }
                mDataBind.rllPlaySoundRecording -> {
                    playRecord()
                }
                mDataBind.tvMoreTask -> { //更多任务
                    toStartActivity(MainActivity::class.java)
                }
                mDataBind.rlMentionQuestion -> {
                    if (GlobalData.isNotLogin()) {
                        startLoginActivity()
                    } else {
                        // DialogUtils keeps the open dialog and its inflated view in shared
                        // static-style fields (Dialogview, mDialog). Views must therefore be
                        // looked up right after WWDialogStytle, before another dialog replaces
                        // them.
                        DialogUtils.WWDialogStytle(this, R.layout.dialog_question_click)
                        val edtQuestion = DialogUtils.Dialogview.findViewById<EditText>(R.id.edtQuestion)
                        val tvSendQuestion = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvSendQuestion)
                        // Blank or whitespace-only input shows a prompt and keeps the dialog open.
                        // Otherwise the question, untrimmed, is stored on the shared
                        // mProductQuestion and sent. Its addProductQuestion observer then reloads
                        // the question list.
                        tvSendQuestion.setOnClickListener {
                            if (edtQuestion.text.toString().trim().isEmpty()) {
                                showMsg("请输入您需要发送的问题")
                            } else {
                                mProductQuestion.productId = mProduct.id
                                mProductQuestion.question = edtQuestion.text.toString()
                                getMViewModel().getAddProductQuestion(mProductQuestion)
                                DialogUtils.mDialog.dismiss()
                            }
                        }
                    }
                }
                mDataBind.tvMoreSupplementaryDemand -> {
                    // Swaps the three-item preview for the full list and hides the button. The
                    // next task result rebuilds the preview and shows the button again.
                    mSupplementaryDemandAdapter.setNewInstance(mSupplementaryDemand.toMutableList())
                    mSupplementaryDemandAdapter.notifyDataSetChanged()
                    mDataBind.tvMoreSupplementaryDemand.visibility = View.GONE
                }
                mDataBind.tvMoreRelatedQuestions -> {
                    mRelatedQuestionsAdapter.setNewInstance(mRelatedQuestionsAll.toMutableList())
                    mRelatedQuestionsAdapter.notifyDataSetChanged()
                    mDataBind.tvMoreRelatedQuestions.visibility = View.GONE
                }
                mDataBind.tvMoreBiddingInformation -> {
                    mBiddingMessageAdapter.setNewInstance(mBiddingInformationAll.toMutableList())
                    mBiddingMessageAdapter.notifyDataSetChanged()
                    mDataBind.tvMoreBiddingInformation.visibility = View.GONE
                }
                mDataBind.ivNegotiatedPrice -> {  //协商价格
                    if (GlobalData.isNotLogin()) {
                        startLoginActivity()
                    } else {
                        getMViewModel().getProductUserPhoneData(mProduct.id)
                    }
                }
                mDataBind.ivOnlineChating -> { //在线对话
                    if (GlobalData.isNotLogin()) {
                        startLoginActivity()
                    } else {
                        JGApplication.startChat(getMContext(), "Ling_${mProduct.userId}")
                    }
                }
                mDataBind.rtvBidNow -> {
                    if (GlobalData.isNotLogin()) {
                        startLoginActivity()
                    } else {
                        //竞标前判断实名认证状态
                        CertificationStatus(3)
                    }
                }
            }
        }
    }

    /**
     * 开始播放新手引导显示的内容
     */
    fun guidePrompt() {
        // The flag defaults to true, so the guide shows on first use and stays until the second
        // guide step is tapped. While it shows, the task content is hidden behind a placeholder
        // image.
        val mGuideTaskPermission = SharedPreferencesUtils.getSp("sp_key_guide_task_permission", true) as Boolean
        if (mGuideTaskPermission) {
            mDataBind.llDialogDefaultImage.visibility = View.VISIBLE
            mDataBind.slvTaskGeneral.visibility = View.GONE
            //开始播放新手引导
            DialogUtils.WWDialogGuide(this, R.layout.dialog_guide_task_details)
            DialogUtils.mDialog.setCancelable(false)
            val mLlGuideTaskOne = DialogUtils.Dialogview.findViewById<LinearLayout>(R.id.llGuideTaskOne)
            val mLlGuideTaskTwo = DialogUtils.Dialogview.findViewById<LinearLayout>(R.id.llGuideTaskTwo)
            mLlGuideTaskOne.setOnClickListener {
                mLlGuideTaskOne.visibility = View.GONE
                mLlGuideTaskTwo.visibility = View.VISIBLE

            }
            // The last step restores the content and writes false, so later visits skip the guide.
            mLlGuideTaskTwo.setOnClickListener {
                DialogUtils.mDialog.dismiss()
                mDataBind.llDialogDefaultImage.visibility = View.GONE
                mDataBind.slvTaskGeneral.visibility = View.VISIBLE
                SharedPreferencesUtils.isGuideTaskStatus("sp_key_guide_task_permission", false)
            }
        } else {
            mDataBind.llDialogDefaultImage.visibility = View.GONE
            mDataBind.slvTaskGeneral.visibility = View.VISIBLE
        }
    }

    /**
     * Horizontal strip of task images. The adapter keeps a reference to mImageUrl, which the
     * taskInfoData observer refills and then notifies.
     */
    private fun problemRecord() {
        val mFlexboxLayoutManager = LinearLayoutManager(this)
        mFlexboxLayoutManager.orientation = RecyclerView.HORIZONTAL
        mDataBind.rlvProblemRecord.layoutManager = mFlexboxLayoutManager
        mProblemRecordAdapter = ProblemRecordAdapter(this, mImageUrl)
        mDataBind.rlvProblemRecord.adapter = mProblemRecordAdapter
    }

    /**
     * Called by MediaPlayerManager when playback ends or is stopped. It stops the player, stops
     * the speaker animation and restores the still icon. The animation field must already be set,
     * which playRecord does before playing.
     */
    private val playerListener = object : MediaPlayerManager.onPlayerListener {
        override fun OnPlayerListener(player: MediaPlayer) {
            player.stop()
            animationDrawable.stop()
            mDataBind.ivVoicePlayerIcon.setImageResource(R.mipmap.ic_voice_icon_4)
        }
    }

    //播放语音记录
    internal fun playRecord() {
        // Nothing happens when the task has no resources or no voice entry.
        if (mImageVoiceUrl.size > 0) {
            var voice: String? = null
            // Scans every entry, so when several have type 2 the last one is played.
            for (i in 0 until mImageVoiceUrl.size) {
                if (mImageVoiceUrl[i].type == 2) {
                    voice = mImageVoiceUrl[i].resourceUrl
                }
            }
            if (voice != null) {
                playerManager.setPlayerListener(playerListener)
                playerManager.playMedia(ImageUtil.getImageUrl(voice))
                mDataBind.ivVoicePlayerIcon.setImageResource(R.drawable.voice_play_animation)
                // The animation drawable is read back from the image view after the resource is
                // set. The listener uses this same instance to stop it.
                animationDrawable = mDataBind.ivVoicePlayerIcon.drawable as AnimationDrawable
                animationDrawable.start()
            }
        }
    }

    //补充需求
    internal val mSupplementaryDemandAdapter by lazy {
        SupplementaryDemandAdapter()
    }

    private fun supplementaryDemand() {
        mDataBind.rlvSupplementaryDemand.layoutManager = LinearLayoutManager(mDataBind.rlvSupplementaryDemand.context)
        // Runs on every task result, so the spacing decoration is added only when none exists yet.
        // Without this check the gaps would grow with each refresh.
        if (mDataBind.rlvSupplementaryDemand.itemDecorationCount == 0) {
            mDataBind.rlvSupplementaryDemand.addItemDecoration(SpaceItemDecoration(12.dp, 12.dp))
        }
        mDataBind.rlvSupplementaryDemand.adapter = mSupplementaryDemandAdapter
    }

    private fun prerequisites() {
        manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.alignItems = AlignItems.STRETCH
        mDataBind.rlvPrerequisites.layoutManager = manager

        // Rebuilt on each task result with the current certificate list. The !! fails if the task
        // has no certificateTypes.
        mQualificationRequirementsAdapter = QualificationRequirementsAdapter(this, mTypeItemsList!!)
        mDataBind.rlvPrerequisites.adapter = mQualificationRequirementsAdapter
    }

    /**
     * Labels of the four function buttons. Each label is paired by index with the icon in
     * mImageRoute and with the click branch in functionList.
     */
    private var mTileContent: Array<String> = arrayOf(
            "复制任务",
            "违规举报",
            "同类提醒",
            "分享任务"
    )
    private var mImageRoute = intArrayOf(
            R.mipmap.ic_task_copy,
            R.mipmap.ic_task_complaint,
            R.mipmap.ic_task_remind,
            R.mipmap.ic_task_share
    )

    //功能列表
    private fun functionList() {
        val mContext = this
        val mInflater = LayoutInflater.from(mContext)
        // Builds exactly four buttons, indices 0 to 3. The click handler branches on the captured
        // index, so the order here must match mTileContent and mImageRoute.
        for (i in 0..3) {
            val mView = mInflater.inflate(R.layout.item_taskdet_function, null)
            //获取标签
            val mLlFunctionLayout = mView.findViewById<LinearLayout>(R.id.llFunctionLayout)
            val mIvFunctionImage = mView.findViewById<ImageView>(R.id.ivFunctionImage)
            val mTvFunctionTitle = mView.findViewById<TextView>(R.id.tvFunctionTitle)
            mIvFunctionImage.setImageResource(mImageRoute[i])
            mTvFunctionTitle.text = mTileContent[i]
            mLlFunctionLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Sharing (index 3) is the only function open to logged-out users. It shares a
                    // link built from the task id.
                    if (i == 3) {
                        //分享内容
                        JShareUtil.doShare(getMContext(), "百需生活", "我正在看\"任务详情\"", NetUrl.getShareProductUrl(mProduct.id.toString()))
                    } else {
                        // Index 0 copies the task into the publish screen, but only when certified
                        // (type 4). Index 1 opens the report screen for this task. Index 2
                        // subscribes to the task's category with objectType 2, and its observer
                        // only shows a toast.
                        if (GlobalData.isNotLogin()) {
                            startLoginActivity()
                            return
                        } else {
                            when (i) {
                                0 -> {
                                    //复制内容
                                    //未认证跳转
                                    CertificationStatus(4)
                                }
                                1 -> {
                                    //举报内容
                                    startActivity(Intent(mContext, ViolationReportActivity::class.java).putExtra("id", mProduct.id))
                                }
                                2 -> {
                                    //提醒内容
                                    mUserSubscription.objectId = mProduct.productCategory.id
                                    mUserSubscription.objectName = mProduct.productCategory.name
                                    mUserSubscription.objectType = 2
                                    getMViewModel().getAddUserSubscription(mUserSubscription)
                                }
                            }
                        }
                    }
                }
            })

            // Each button is wrapped in a zero-width, weight-1 container, so the four buttons
            // share the row width equally.
            val mLinearLayout = LinearLayout(mContext)
            val mLayoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
            mLinearLayout.setLayoutParams(mLayoutParams)
            mLinearLayout.setGravity(Gravity.CENTER)
            mLinearLayout.addView(mView)
            mDataBind.llTaskDetFunction.addView(mLinearLayout)
        }
    }

    //推荐任务
    private val mRecommendTasksAdapter: RecommendTasksAdapter by lazy {
        RecommendTasksAdapter()
    }

    private fun recommendTasks() {
        // Two-column grid with spacing of 10, for the recommended tasks delivered by taskListData.
        mDataBind.rlvRecommendTasks.grid(2)
        mDataBind.rlvRecommendTasks.divider {
            setDivider(10, true)
        }
        mDataBind.rlvRecommendTasks.adapter = mRecommendTasksAdapter
        mRecommendTasksAdapter.setOnItemClickListener { adapter, view, position ->
            val mItemData = mRecommendTasksAdapter.getItem(position)
            // Opens another copy of this screen for the chosen task with status 1, which keeps
            // bidding actions visible. The new-task flag is set on the intent, and the request
            // code is 1010.
            val intent = Intent(this, TaskDetailsActivity::class.java)
            intent.putExtra("status", 1)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("id", mItemData.id)
            startActivityForResult(intent, 1010)
        }
    }

    /**
     * Runs on every task result, because the adapter needs the publisher's userId. A fresh, empty
     * adapter replaces the old one, and listProductQuestionData then fills it.
     */
    fun relatedQuestionsList() {
        mRelatedQuestionsAdapter = RelatedQuestionsAdapter(arrayListOf(), mProduct.userId)
        mDataBind.rlvRelatedQuestions.run {
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(true)
            if (this.itemDecorationCount == 0) {
                addItemDecoration(SpaceItemDecoration(16.dp, 10.dp))
            }
            adapter = mRelatedQuestionsAdapter
            // Registers the child views whose clicks reach the listener below. Unregistered views
            // inside an item do not trigger it.
            mRelatedQuestionsAdapter.addChildClickViewIds(R.id.rlMoreOperations)
            mRelatedQuestionsAdapter.addChildClickViewIds(R.id.tvAnswerQuestion)
            mRelatedQuestionsAdapter.addChildClickViewIds(R.id.rtvRelQueAdoption)
            mRelatedQuestionsAdapter.addChildClickViewIds(R.id.tvDeleteQuestion)
            // Logged-out users go to login. Delete is handled here with a confirmation. Every
            // other registered child click is passed to RelatedQuestionsItemChildClickListener,
            // together with this activity.
            mRelatedQuestionsAdapter.setOnItemChildClickListener { relatedAdapter, view, position ->
                if (GlobalData.isNotLogin()) {
                    startLoginActivity()
                } else {
                    when (view.id) {
                        R.id.tvDeleteQuestion -> { //删除提问
                            delQuestionAnswer(mRelatedQuestionsAdapter.getItem(position).id)
                        }
                        else -> RelatedQuestionsItemChildClickListener(this@TaskDetailsActivity).onItemChildClick(relatedAdapter, view, position)
                    }
                }
            }
        }
    }

    /**
     * Asks for confirmation before deleting. Only the confirm button sends the delete, and the
     * deleteProductQuestion observer then reloads the questions. It serves both whole questions
     * and single answers (see setSelectedNum).
     */
    internal fun delQuestionAnswer(id: Int) {
        DialogUtils.WWDialogStytle(getMContext(), R.layout.dialog_delete_tips)
        val mTvDeleteContentTips = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDeleteContentTips)
        val mTvCancelTips = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvCancelTips)
        val mTvDeteleDate = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDeteleDate)
        mTvDeleteContentTips.text = "确定删除该条信息？"
        mTvCancelTips.setOnClickListener {
            DialogUtils.mDialog.dismiss()
        }
        mTvDeteleDate.setOnClickListener {
            DialogUtils.mDialog.dismiss()
            getMViewModel().getProductQuestionDelete(id)
        }
    }

    /**
     * Rebuilt with each task result, like the question list, so the adapter carries the
     * publisher's userId. orderListData fills it.
     */
    fun biddingInformationList() {
        mBiddingMessageAdapter = BiddingMessageAdapter(arrayListOf(), mProduct.userId)
        mDataBind.rlBiddingInformation.run {
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(true)
            if (this.itemDecorationCount == 0) {
                addItemDecoration(SpaceItemDecoration(0.dp, 16.dp))
            }
            adapter = mBiddingMessageAdapter
            mBiddingMessageAdapter.addChildClickViewIds(R.id.tvOnlineChating)
            mBiddingMessageAdapter.addChildClickViewIds(R.id.ivBidPay)
            // The pay button opens the channel picker for that bid. The chat button opens a chat
            // with the bid's user, with "Ling_" added in front of the user id.
            mBiddingMessageAdapter.setOnItemChildClickListener { _, view, position ->
                val data = mBiddingMessageAdapter.getItem(position)
                when (view.id) {
                    R.id.ivBidPay -> { //去支付
                        selectPay(data)
                    }
                    R.id.tvOnlineChating -> { //在线对话
                        JGApplication.startChat(getMContext(), "Ling_${mBiddingMessageAdapter.getItem(position).userId}")
                    }
                }
            }
        }
    }

    /**
     * Shows a picker with WeChat Pay selected by default. Tapping a row changes both the icons and
     * the shared type field. Confirm stores the order and task ids in ImagePhotoUrl, then requests
     * pay info; the payInfo observer reads type to choose the SDK.
     */
    private fun selectPay(order: LJOrder) {
        type = 3
        DialogUtils.MWDialogStytle(getMContext(), R.layout.dialog_select_pay)
        val mTvPrice = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvPrice)
        val mTvPayTitle = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvPayTitle)
        val mLayoutAlipay = DialogUtils.Dialogview.findViewById<View>(R.id.layoutAlipay)
        val mLayoutWechatPay = DialogUtils.Dialogview.findViewById<View>(R.id.layoutWechatPay)
        val mRbAlipay = DialogUtils.Dialogview.findViewById<ImageView>(R.id.rbAlipay)
        val mRbWechat = DialogUtils.Dialogview.findViewById<ImageView>(R.id.rbWechat)
        val mBtnConfirm = DialogUtils.Dialogview.findViewById<View>(R.id.btnConfirm)
        // The icons are set to match type = 3, so what the picker shows agrees with the channel
        // that will be used.
        mRbAlipay.setImageResource(R.mipmap.ic_pay_unselected)
        mRbWechat.setImageResource(R.mipmap.ic_pay_selected)
        mTvPrice.text = order.money.toString()
        mTvPayTitle.text = order.user?.nickName
        //点击支付宝
        mLayoutAlipay.setOnClickListener {
            type = 2
            mRbAlipay.setImageResource(R.mipmap.ic_pay_selected)
            mRbWechat.setImageResource(R.mipmap.ic_pay_unselected)
        }
        //点击微信
        mLayoutWechatPay.setOnClickListener {
            type = 3
            mRbAlipay.setImageResource(R.mipmap.ic_pay_unselected)
            mRbWechat.setImageResource(R.mipmap.ic_pay_selected)
        }
        //立即支付
        mBtnConfirm.setOnClickListener {
            // The ids are written before the request, presumably so that code outside this screen
            // can read them after payment.
            ImagePhotoUrl.ORDER_ID = order.id
            ImagePhotoUrl.PRODUCT_ID = order.productId
            getMViewModel().doPay(order.id, type)
            DialogUtils.mDialog.dismiss()
        }
    }

    //根据实名认证状态决定后续操作
    //0表示资料正在审核中，10表示已认证，1和999弹出去认证提示
    internal fun CertificationStatus(type: Int) {
        when (certificatesStatus) {
            0 -> showMsg("您的资料正在审核中，请耐心等待。")
            1 -> notCertified()
            10 -> when (type) {
                1 -> {
                    getMViewModel().getProductUserPhoneData(mProduct.id)
                }
                3 -> {
                    getMViewModel().getBindUserInfo()
                }
                2 -> {
                    JGApplication.startChat(getMContext(), "Ling_${mProduct.userId}")
                }
                // Copy mode (status 1) passes the task, its resources, category and certificate
                // types to the publish screen. The !! assertions fail if resources or
                // certificateTypes is null.
                4 -> {
                    val intent = Intent(this, PublishTaskActivity::class.java)
                    intent.putExtra("status", 1)
                    intent.putExtra("mProduct", mProduct as Serializable)
                    intent.putExtra("resources", mProduct.resources!! as Serializable)
                    intent.putExtra("productCategory", mProduct.productCategory as Serializable)
                    intent.putExtra("certificateTypes", mProduct.certificateTypes!! as Serializable)
                    startActivityForResult(intent, 1000)
                }
            }
            999 -> {
                notCertified()
            }
        }
    }

    //未认证弹窗
    private fun notCertified() {
        DialogUtils.WWDialogStytle(this, R.layout.dialog_negotiated_price)
        val mTvTaskDetailCancel = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvTaskDetailCancel)
        val mTvTaskDetailCertification = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvTaskDetailCertification)
        mTvTaskDetailCancel.setOnClickListener {
            DialogUtils.mDialog.dismiss()
        }
        mTvTaskDetailCertification.setOnClickListener {
            val intent = Intent(this, RealnameCertificationActivity::class.java)
            startActivityForResult(intent, 1070)
            DialogUtils.mDialog.dismiss()
        }
    }

    //免提拨号
    private fun dialPhone(phone: String) {
        DialogUtils.WWDialogStytle(this, R.layout.dialog_dial_number)
        val mLlDialNumber = DialogUtils.Dialogview.findViewById<LinearLayout>(R.id.llDialNumber)
        val mLlInputNumber = DialogUtils.Dialogview.findViewById<LinearLayout>(R.id.llInputNumber)
        val mEdtLocalPhone = DialogUtils.Dialogview.findViewById<EditText>(R.id.edtLocalPhone)
        val mTvCallInputPhone = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvCallInputPhone)
        val mTvUserBindingPhone = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvUserBindingPhone)
        val mIvPopupCancel = DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivPopupCancel)
        val mTvCallPhone = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvCallPhone)
        // Shows the logged-in account's phone, or nothing when account data is absent.
        mTvUserBindingPhone.text = GlobalData.accountData.value?.phone
        //点击用户绑定的手机号
        mTvUserBindingPhone.setOnClickListener {
            mLlDialNumber.visibility = View.GONE
            mLlInputNumber.visibility = View.VISIBLE
        }
        //点击关闭弹窗
        mIvPopupCancel.setOnClickListener {
            DialogUtils.mDialog.dismiss()
        }
        mEdtLocalPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Reformats the digits as "xxx xxxx xxxx" while typing, and moves the cursor past any
            // inserted space. Example: typing "1" after "138" gives s = "1381", start 3, before 0.
            // The loop builds "138 1", index becomes min(4, 5) = 4, sb[3] is a space and before is
            // 0, so the cursor goes to 5. setText runs this watcher again; that time the output
            // equals the input, so it stops.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) return
                val sb = StringBuilder()
                for (i in s.indices) {
                    // Spaces are kept only at positions 3 and 8, where the format expects them.
                    // Spaces anywhere else are dropped.
                    if (i != 3 && i != 8 && s[i] == CUT) {
                        continue
                    } else {
                        sb.append(s[i])
                        // After 4 or 9 kept characters, a space is inserted in front of the last
                        // one. The result is "138 1" or "138 1234 5".
                        if ((sb.length == 4 || sb.length == 9) && sb[sb.length - 1] != CUT) {
                            sb.insert(sb.length - 1, CUT)
                        }
                    }
                }
                if (sb.toString() != s.toString()) {
                    // The new cursor starts one past the edit position and is clamped to the new
                    // length. It then skips forward over an inserted space, or back when deleting.
                    var index = minOf(start + 1, sb.length)
                    if (start < sb.length && sb[start] == CUT) {
                        if (before == 0) {
                            index++
                        } else {
                            index--
                        }
                    } else {
                        if (before == 1) {
                            index--
                        }
                    }
                    mEdtLocalPhone.setText(sb.toString())
                    mEdtLocalPhone.setSelection(index)
                } else if (s.subSequence(s.length - 1, s.length).toString() == CUT.toString()) {
                    //delete mobile number blank
                    sb.deleteCharAt(s.subSequence(0, s.length - 1).length)
                    // Reached only when the text was already formatted but ends with a space, for
                    // example "138 " after the digit following the space is deleted. The space is
                    // dropped, which leaves "138", and the cursor moves to the end.
                    mEdtLocalPhone.setText(sb.toString())
                    mEdtLocalPhone.setSelection(sb.length)
                }
            }

            // 13 characters means a full formatted number. Only then is the call button enabled
            // and shown in its active style.
            override fun afterTextChanged(s: Editable) {
                if (mEdtLocalPhone.text.toString().length == 13) {
                    mTvCallInputPhone.setBackgroundResource(R.drawable.update_gradient_colorbtn)
                    mTvCallInputPhone.setTextColor(getMContext().resources.getColor(R.color.white))
                    mTvCallInputPhone.setEnabled(true) //可点击
                } else {
                    mTvCallInputPhone.setBackgroundResource(R.drawable.change_btnstyles_grey)
                    mTvCallInputPhone.setTextColor(getMContext().resources.getColor(R.color.gray_999))
                    mTvCallInputPhone.setEnabled(false) //不可以点击
                }
            }
        })
        //拨打手机
        mTvCallInputPhone.setOnClickListener {
            // Without CALL_PHONE permission this only asks for it, with request code 1, and the
            // user must tap again once it is granted. The number is sent with spaces removed by
            // PhoneDefaultFormat, after a length and format check.
            if (mEdtLocalPhone.text.toString().trim().isEmpty()) {
                showMsg("请输入本机号码")
                return@setOnClickListener
            } else {
                //在 6.0 之后，需要权限管理机制：判断用户是否已经允许了应用获取这个权限(拨打)。
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    //ActivityCompat.requestPermissions三个参数：第一个Activity实例，第二个是一个String数组，第三个是REQUEST_CODE_CALL_PHONE的常量值，定义一个常量
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 1)
                } else {
                    when {
                        mEdtLocalPhone.text.toString().length != 13 -> showMsg("手机号码输入有误，请重新输入")
                        MyUtils.judgePhoneNums(AndroidUtil.PhoneDefaultFormat(mEdtLocalPhone.text.toString())) -> { //获取电话号码
                            getMViewModel().getProductUserPhoneData(mProduct.id, AndroidUtil.PhoneDefaultFormat(mEdtLocalPhone.text.toString()))
                        }
                        else -> showMsg("手机号码输入有误，请重新输入")
                    }
                }
            }
        }

        //拨打手机
        mTvCallPhone.setOnClickListener {
            // Calls the number given to dialPhone directly when permission is held. The dialog
            // closes in either case, so a denied permission also ends this dialog.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 1)
            } else {
                val mIntent = Intent()
                //数据是使用Intent返回
                mIntent.action = Intent.ACTION_CALL //设置Intent action属性 设置动作,提取号码为拨打
                //设置Intent data属性
                mIntent.data = Uri.parse("tel:$phone") //设置内容,号码
                //通知Activity处理传入的call服务
                startActivity(mIntent)
            }
            DialogUtils.mDialog.dismiss()
        }
    }

    //输入本机号码拨号
    private fun inputNumberDialPhone() {
        // Stand-alone version of the input panel of dialPhone, with the same formatting watcher
        // and checks. The enabled style here uses a blue background. No code shown here opens it.
        DialogUtils.WWDialogStytle(this, R.layout.dialog_input_number_dial)
        val mTvCallPhone = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvCallPhone)
        val mEdtLocalPhone = DialogUtils.Dialogview.findViewById<EditText>(R.id.edtLocalPhone)
        val mIvPopupCancel = DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivPopupCancel)
        // Same formatting as the watcher in dialPhone. The worked example there applies here as
        // well.
        mEdtLocalPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) return
                val sb = StringBuilder()
                for (i in s.indices) {
                    if (i != 3 && i != 8 && s[i] == CUT) {
                        continue
                    } else {
                        sb.append(s[i])
                        if ((sb.length == 4 || sb.length == 9) && sb[sb.length - 1] != CUT) {
                            sb.insert(sb.length - 1, CUT)
                        }

                    }
                }
                if (sb.toString() != s.toString()) {
                    var index = minOf(start + 1, sb.length)
                    if (start < sb.length && sb[start] == CUT) {
                        if (before == 0) {
                            index++
                        } else {
                            index--
                        }
                    } else {
                        if (before == 1) {
                            index--
                        }

                    }
                    mEdtLocalPhone.setText(sb.toString())
                    mEdtLocalPhone.setSelection(index)
                } else if (s.subSequence(s.length - 1, s.length).toString() == CUT.toString()) {
                    //delete mobile number blank
                    sb.deleteCharAt(s.subSequence(0, s.length - 1).length)
                    mEdtLocalPhone.setText(sb.toString())
                    mEdtLocalPhone.setSelection(sb.length)
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (mEdtLocalPhone.text.toString().length == 13) {
                    mTvCallPhone.setBackgroundResource(R.drawable.change_btnstyles_blue)
                    mTvCallPhone.setTextColor(getMContext().resources.getColor(R.color.white))
                    mTvCallPhone.setEnabled(true) //可点击
                } else {
                    mTvCallPhone.setBackgroundResource(R.drawable.change_btnstyles_grey)
                    mTvCallPhone.setTextColor(getMContext().resources.getColor(R.color.gray_999))
                    mTvCallPhone.setEnabled(false) //不可以点击
                }
            }
        })
        //拨打手机
        mTvCallPhone.setOnClickListener {
            // Same flow as the input-number call in dialPhone: permission first, then a
            // 13-character check, then a format check, then a request with the digits only.
            if (mEdtLocalPhone.text.toString().trim().isEmpty()) {
                showMsg("请输入本机号码")
                return@setOnClickListener
            } else {
                //在 6.0 之后，需要权限管理机制：判断用户是否已经允许了应用获取这个权限(拨打)。
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    //ActivityCompat.requestPermissions三个参数：第一个Activity实例，第二个是一个String数组，第三个是REQUEST_CODE_CALL_PHONE的常量值，定义一个常量
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 1)
                } else {
                    when {
                        mEdtLocalPhone.text.toString().length != 13 -> showMsg("手机号码输入有误，请重新输入")
                        MyUtils.judgePhoneNums(AndroidUtil.PhoneDefaultFormat(mEdtLocalPhone.text.toString())) -> { //获取电话号码
                            getMViewModel().getProductUserPhoneData(mProduct.id, AndroidUtil.PhoneDefaultFormat(mEdtLocalPhone.text.toString()))
                        }
                        else -> showMsg("手机号码输入有误，请重新输入")
                    }
                }

            }
        }

        //关闭当前拨打电话页面
        mIvPopupCancel.setOnClickListener {
            DialogUtils.mDialog.dismiss()
        }
    }

    /**
     * Every login gate in this screen uses this method.
     */
    internal fun startLoginActivity() {
        gotoActivity(LoginActivity::class.java)
    }

    /**
     * Pull-to-refresh reloads only the task. Its observer then reloads the other lists. mImageUrl
     * is cleared first so the image strip does not show stale entries.
     */
    override fun onRefresh() {
        mImageUrl.clear()
        getMViewModel().getTaskInfo(productId)
    }

    /**
     * Registers every LiveData observer. Each result type has one handler, and several handlers
     * call back into the view model, so one task result fans out into several list requests.
     */
    override fun onRequestSuccess() {

        // Scans all certificates and keeps the status of the last one with type id 1. If none
        // matches, the previous value stays, 999 at first.
        getMViewModel().infoUser.observe(this, Observer {
            if (it.userCertificates != null) {
                for (i in it.userCertificates!!.indices) {
                    if (it.userCertificates!![i].certificateTypeId == 1) {
                        certificatesStatus = it.userCertificates!![i].status
                    }
                }
            }
        })
        getMViewModel().bindInfoUser.observe(this, Observer {
            // Both scores must be above 3.0 before bidding is allowed. Example: a satisfaction
            // score of 3.0 is refused.
            if (it.satisfactionScore > 3.0 && it.creditScore > 3.0) {
                val intent = Intent(this, TaskBiddingActivity::class.java)
                intent.putExtra("productId", mProduct.id)
                mOrderUserCertificates.clear()
                // With no own bid, the bidding screen opens in new mode (status 1) with empty
                // fields. Otherwise it opens in edit mode (status 2), with the first bid's id,
                // remark, money and certificates.
                if (mOrder.size == 0) {
                    intent.putExtra("status", 1)
                    intent.putExtra("remark", "")
                    intent.putExtra("money", "")
                    intent.putExtra("userCertificates", mOrderUserCertificates as Serializable)
                } else {
                    intent.putExtra("orderId", mOrder[0].id)
                    intent.putExtra("status", 2)
                    intent.putExtra("remark", mOrder[0].remark)
                    intent.putExtra("money", mOrder[0].money.toString())
                    // Converts each certificate of the bid into an OrderUserCertificates entry.
                    // The certificateTypeId is stored as userCertificateId.
                    if (mOrder[0].userCertificates != null) {
                        for (i in mOrder[0].userCertificates!!.indices) {
                            val certificates = OrderUserCertificates()
                            certificates.userCertificateId = mOrder[0].userCertificates?.get(i)!!.certificateTypeId
                            certificates.name = mOrder[0].userCertificates?.get(i)!!.name
                            mOrderUserCertificates.add(certificates)
                        }
                    }
                    intent.putExtra("userCertificates", mOrderUserCertificates as Serializable)
                }
                // The task's required certificate types go along so the bidding screen can match
                // them. The request code is 1005.
                intent.putExtra("certificateList", mTypeItemsList as Serializable)
                startActivityForResult(intent, 1005)
            } else {
                showMsg("您的评分不足三分，继续接单请联系客服")
            }
        })
        // Main render path, run on every task result from initView, refresh or resume. It replaces
        // mProduct, shows the phone button only when refusePhone is false, then starts the
        // dependent loads. Bids are loaded only for logged-in users.
        getMViewModel().taskInfoData.observe(this, Observer {
            mProduct = it
            if (mProduct.refusePhone == false) {
                mDataBind.ivNegotiatedPrice.visibility = View.VISIBLE
            } else {
                mDataBind.ivNegotiatedPrice.visibility = View.GONE
            }
            getMViewModel().getTaskList(mProduct.id)
            getMViewModel().getProductQuestionList(mProduct.id)
            if (!GlobalData.isNotLogin()){
                //竞标信息列表
                getMViewModel().getBiddingList(true, productId)
            }
            // The adapters are rebuilt after the dependent requests have been issued. They start
            // empty until listProductQuestionData and orderListData supply records.
            relatedQuestionsList()
            biddingInformationList()
            // When isProduct is false, the category and user are replaced with empty objects, so
            // the header shows blank values instead of server data.
            if (!it.isProduct) {
                mProduct.productCategory = ProductCategory()
            }
            if (mProduct.productCategory != null) {
                mProductCategory.id = it.productCategory.id
                mProductCategory.icon = it.productCategory.icon
                mProductCategory.name = it.productCategory.name
                mProductCategory.parentId = it.productCategory.parentId
                GlideUtils.load(getMContext(), mDataBind.ivProductCategoryIcon, ImageUtil.getImageUrl(mProductCategory.icon))
                mDataBind.tvDetailTypes.text = mProductCategory.name
            }
            if (!it.isProduct) {
                mProduct.user = LJUser()
            }
            if (mProduct.user != null) {
                GlideUtils.load(getMContext(), mDataBind.civDetailUserAvatar, ImageUtil.getImageUrl(mProduct.user.avatar))
                mDataBind.tvDetailUserName.text = mProduct.user?.nickName
            }
            mDataBind.tvBiddingNumber.text = "竞标人数(${mProduct.bidCount})"
            mDataBind.tvTaskTitleName.text = mProduct.name
            mDataBind.tvDetailStartingTime.text = "期望开始服务：${AndroidUtil.stampToDate(mProduct.beginTime)}"
            mDataBind.tvDetailCompleteTime.text = "期望完成时间：${AndroidUtil.stampToDate(mProduct.endTime)}"
            mDataBind.tvDetailRemarks.text = mProduct.remark
            // The publisher sees the full address including the "other" part, and has no ask
            // button. Everyone else sees the address without it.
            if (GlobalData.accountData.value?.id == mProduct.userId) {
                mDataBind.rlMentionQuestion.visibility = View.GONE
                mDataBind.tvDetailAddress.text = "${mProduct.provinceName}${mProduct.cityName}${mProduct.districtName}${mProduct.street}${mProduct.other}"
            } else {
                mDataBind.rlMentionQuestion.visibility = View.VISIBLE
                mDataBind.tvDetailAddress.text = "${mProduct.provinceName}${mProduct.cityName}${mProduct.districtName}${mProduct.street}"
            }

            // Distance is in km as a string. Below 0.51 it shows "<500m", above 1.01 it shows the
            // raw value plus "km", and otherwise metres. Example: "0.75" gives "750.0m", and "2.3"
            // gives "2.3km".
            if (mProduct.distance!!.toFloat() < 0.51) {
                mDataBind.tvDetailDistance.text = "<500m"
            } else if (mProduct.distance!!.toFloat() > 1.01) {
                mDataBind.tvDetailDistance.text = "${mProduct.distance}km"
            } else {
                mDataBind.tvDetailDistance.text = "${(mProduct.distance!!.toFloat() * 1000)}m"
            }
            mDataBind.tvDetailMoney.text = AndroidUtil.setMoneyFontSize(mProduct.money.toString())
            //图片+语音（用于问题记录列）
            mImageVoiceUrl = mProduct.resources!!
            var mMediaDuration: String? = null
            // Cleared and notified before refilling, so a refresh never adds duplicate images.
            mImageUrl.clear()
            mProblemRecordAdapter.notifyDataSetChanged()
            if (mImageVoiceUrl.size > 0) {
                mDataBind.llImageVoice.visibility = View.VISIBLE
                // When several voice entries exist, the duration shown is that of the last one,
                // which matches the entry playRecord picks.
                for (i in 0 until mImageVoiceUrl.size) {
                    if (mImageVoiceUrl[i].type == 2) {
                        mMediaDuration = mImageVoiceUrl[i].length.toInt().toString()
                    } else {
                        mImageUrl.add(mImageVoiceUrl[i])
                        mProblemRecordAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                mDataBind.llImageVoice.visibility = View.GONE
            }
            // The voice row is shown only when a voice entry was found. Its length is printed as
            // whole seconds followed by two apostrophes.
            if (mMediaDuration == null) {
                mDataBind.rllPlaySoundRecording.visibility = View.GONE
            } else {
                mDataBind.rllPlaySoundRecording.visibility = View.VISIBLE
                mDataBind.tvVoiceDuration.text = "$mMediaDuration''"
            }
            //补充需求列表

            if (it.productQuestions != null) {
                // Fewer than four demands are all shown. Four or more show the first three plus a
                // "more" button that reveals the full list.
                if (it.productQuestions?.size != 0) {
                    mDataBind.llSupplementaryDemand.visibility = View.VISIBLE
                    mSupplementaryDemand = it.productQuestions!!
                    if (it.productQuestions?.size!! < 4) {
                        mDataBind.tvMoreSupplementaryDemand.visibility = View.GONE
                        mSupplementaryDemandAdapter.setNewInstance(it.productQuestions?.toMutableList())
                        mSupplementaryDemandAdapter.notifyDataSetChanged()
                    } else {
                        mDataBind.tvMoreSupplementaryDemand.visibility = View.VISIBLE
                        if (mSupplementaryDemandList.size != 0) {
                            mSupplementaryDemandList.clear()
                        }
                        for (i in 0..2) {
                            mSupplementaryDemandList.add(it.productQuestions!![i])
                        }
                        mSupplementaryDemandAdapter.setNewInstance(mSupplementaryDemandList.toMutableList())
                        mSupplementaryDemandAdapter.notifyDataSetChanged()
                    }
                    supplementaryDemand()
                } else {
                    mDataBind.llSupplementaryDemand.visibility = View.GONE
                }
            } else {
                mDataBind.llSupplementaryDemand.visibility = View.GONE
            }
            //所需证书列表
            mTypeItemsList = mProduct.certificateTypes
            prerequisites()
            if (mTypeItemsList?.size == 0) {
                mDataBind.llPrerequisites.visibility = View.GONE
            } else {
                mDataBind.llPrerequisites.visibility = View.VISIBLE
            }
            // Visibility is recomputed on every result. Hidden entry modes win. A task with status
            // 60 shows only the recommend-delete section. An open task shows questions, and shows
            // the bottom buttons only to users who are not the publisher.
            if (status == 3 || mEnterStatus != 0) {
                mDataBind.llDeleteRecommend.visibility = View.GONE
                mDataBind.llRelatedQuestions.visibility = View.GONE
                mDataBind.llBiddingInformation.visibility = View.GONE
                mDataBind.llDetailBottomBtn.visibility = View.GONE
            } else {
                if (mProduct.status == 60) {   //任务失效隐藏相关操作
                    mDataBind.llDeleteRecommend.visibility = View.VISIBLE
                    mDataBind.llRelatedQuestions.visibility = View.GONE
                    mDataBind.llBiddingInformation.visibility = View.GONE
                    mDataBind.llDetailBottomBtn.visibility = View.GONE
                } else {
                    mDataBind.llDeleteRecommend.visibility = View.GONE
                    mDataBind.llRelatedQuestions.visibility = View.VISIBLE
                    if (GlobalData.accountData.value?.id == mProduct.userId) { //登录的用户就为发布者的用户，底部操作按钮隐藏
                        mDataBind.llDetailBottomBtn.visibility = View.GONE
                    } else {
                        mDataBind.llDetailBottomBtn.visibility = View.VISIBLE
                    }
                }
            }
        })
        // In status 3, the recommend-delete section appears only when there are recommendations to
        // show. The adapter gets a copy of the records.
        getMViewModel().taskListData.observe(this, Observer { it ->
            if (status == 3) {
                if (it.records.size > 0) {
                    mDataBind.llDeleteRecommend.visibility = View.VISIBLE
                }
            }
            mRecommendTasksAdapter.setNewInstance(it.records.toMutableList())
        })

        //添加同类提醒
        getMViewModel().addUserSubscription.observe(this, Observer {
            showMsg("操作成功")
        })

        //修改提问的数据
        getMViewModel().updataProductQuestion.observe(this, Observer {
            // Any exception from showing the message is swallowed, so the question reload below
            // still runs.
            try {
                showMsg(it)
            } catch (e: Exception) {
            }
            getMViewModel().getProductQuestionList(mProduct.id)
        })

        //删除提问的数据
        getMViewModel().deteleProductQuestion.observe(this, Observer {
            try {
                showMsg(it)
            } catch (e: Exception) {
            }
            getMViewModel().getProductQuestionList(mProduct.id)
        })

        //添加提问数据
        getMViewModel().addProductQuestion.observe(this, Observer {
            // A successful question post only triggers a reload. The new question appears once
            // listProductQuestionData fires.
            println("添加数据成功")
            getMViewModel().getProductQuestionList(mProduct.id) //刷新提问数据
        })

        //任务相关提问数据
        getMViewModel().listProductQuestionData.observe(this, Observer { it ->
            if (it.records.size != 0) {
                // The header counts every record. The list shows all records when there are fewer
                // than four, and otherwise the first three with a "more" button. An empty result
                // clears the list and shows a spacer.
                mDataBind.tvQuestionsNumber.text = "相关提问(${it.records.size})"
                mDataBind.tvRelatedQuestionsSpacer.visibility = View.GONE
                mRelatedQuestionsAll = it.records
                if (it.records.size < 4) {
                    mDataBind.tvMoreRelatedQuestions.visibility = View.GONE
                    mRelatedQuestionsAdapter.setNewInstance(it.records.toMutableList())
                    mRelatedQuestionsAdapter.notifyDataSetChanged()
                } else {
                    mDataBind.tvMoreRelatedQuestions.visibility = View.VISIBLE
                    mRelatedQuestions.clear()
                    for (i in 0..2) {
                        mRelatedQuestions.add(it.records[i])
                    }
                    mRelatedQuestionsAdapter.setNewInstance(mRelatedQuestions.toMutableList())
                    mRelatedQuestionsAdapter.notifyDataSetChanged()
                }
            } else {
                mDataBind.tvQuestionsNumber.text = "相关提问(${it.records.size})"
                mDataBind.tvMoreRelatedQuestions.visibility = View.GONE
                // Clears the adapter so questions deleted since the last load do not stay on
                // screen.
                mRelatedQuestionsAdapter.setNewInstance(mutableListOf())
                mRelatedQuestionsAdapter.notifyDataSetChanged()
                mDataBind.tvRelatedQuestionsSpacer.visibility = View.VISIBLE
            }
        })

        //免提拨号接口（返回的是手机号码）
        getMViewModel().productUserPhoneData.observe(this, androidx.lifecycle.Observer {
            // The phone-data result opens the call dialog with the returned number. Both the phone
            // button and certified type 1 end up here.
            println("接口返回的虚拟号码： --- $it")
            dialPhone(it)
        })

        //输入本机号码拨号接口（返回的是手机号码）
        getMViewModel().inputPhoneDialData.observe(this, androidx.lifecycle.Observer {
            // Calls the returned number straight away and closes the open dialog. The call intent
            // is sent without checking CALL_PHONE again here.
            println("接口返回的虚拟号码： --- $it")
            val intent = Intent()
            //数据是使用Intent返回
            intent.action = Intent.ACTION_CALL //设置Intent action属性 设置动作,提取号码为拨打
            //设置Intent data属性
            intent.data = Uri.parse("tel:$it") //设置内容,号码
            //通知Activity处理传入的call服务
            startActivity(intent)
            DialogUtils.mDialog.dismiss()
        })

        // A bid list only replaces the bottom button text with "修改竞标" when it has records. An
        // empty list restores "立即竞标" and hides the section. Lists of four or more show three bids
        // and a "more" button.
        getMViewModel().orderListData.observe(this, androidx.lifecycle.Observer {
            // Bidding data is shown only for mEnterStatus 0. Each result replaces mOrder with its
            // first order, and the bid flow reads mOrder[0], so the latest order is the one
            // edited.
            mOrder.clear()
            if (it.records.size != 0 && mEnterStatus == 0) {
                mOrder.add(it.records[0])
                mDataBind.rtvBidNow.text = "修改竞标"
                mDataBind.tvBiddingInNumber.text = "竞标信息(${it.records.size})"
                mDataBind.tvBiddingInformationSpacer.visibility = View.GONE
                if (mProduct.status == 60) {   //任务失效隐藏相关操作
                    mDataBind.llBiddingInformation.visibility = View.GONE
                } else {
                    mDataBind.llBiddingInformation.visibility = View.VISIBLE
                }
                mBiddingInformationAll = it.records
                if (it.records.size < 4) {
                    mDataBind.tvMoreBiddingInformation.visibility = View.GONE
                    mBiddingMessageAdapter.setNewInstance(it.records.toMutableList())
                    mBiddingMessageAdapter.notifyDataSetChanged()
                } else {
                    mDataBind.tvMoreBiddingInformation.visibility = View.VISIBLE
                    mBiddingInformation.clear()
                    for (i in 0..2) {
                        mBiddingInformation.add(it.records[i])
                    }
                    mBiddingMessageAdapter.setNewInstance(mBiddingInformation.toMutableList())
                    mBiddingMessageAdapter.notifyDataSetChanged()
                }
            } else {
                mDataBind.rtvBidNow.text = "立即竞标"
                mDataBind.tvBiddingInformationSpacer.visibility = View.VISIBLE
                mDataBind.llBiddingInformation.visibility = View.GONE
            }
        })
        // The pay payload goes to the SDK matching the channel chosen in selectPay. Both SDKs
        // report through payCallback.
        getMViewModel().payInfo.observe(this, Observer {
            when (type) {
                2 -> {
                    PayUtils.doAliPay(getMContext(), it, payCallback)
                }
                3 -> {
                    PayUtils.doWXPay(getMContext(), it, payCallback)
                }
            }
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    /**
     * Loads the task with the second flag set. The same call is used on resume, while
     * pull-to-refresh uses the one-argument form.
     */
    override fun onLoadRetry() {
        getMViewModel().getTaskInfo(productId, true)
    }

    /**
     * Success shows a message and opens the bid report screen. Failure is only logged.
     */
    private fun payResult(isSuccess: Boolean) {
        if (isSuccess) {
            showMsg("支付成功")
            val intent = Intent(getMContext(), TaskBiddingReportActivity::class.java)
            getMContext().startActivity(intent)
        } else {
            AppLog.logD("支付失败")
        }
    }

    /**
     * Any reply from the pay SDK through call counts as success, whatever string it carries.
     */
    private val payCallback = object : PayCallBack {
        override fun call(strreturn: String) {
            payResult(true)
        }

        override fun fail() {
            payResult(false)
        }
    }

    /**
     * Receives NoticeObserver broadcasts. Only the code 20210430 is handled; its payload is cast
     * to Boolean and treated as the payment result. Other codes are ignored.
     */
    override fun <T> update(what: Int, any: T) {
        when (what) {
            20210430 -> {
                payResult(any as Boolean)
            }
        }
    }

    /**
     * Unregisters so the shared NoticeObserver no longer holds this finished screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        //移除观察者
        NoticeObserver.getInstance().removeObserver(this)
    }

    /**
     * Stops any voice playback before the screen loses focus.
     */
    override fun onPause() {
        playerManager.stopMedia()
        super.onPause()
    }

    /**
     * Each return to the screen reloads the user (which updates certificatesStatus) and, when an
     * id is known, the task. This also refreshes the screen after returning from bidding,
     * publishing or certification.
     */
    override fun onResume() {
        super.onResume()
        if (!GlobalData.isNotLogin()) {
            getMViewModel().getUserInfo()
        }
        if (productId != 0) {
            getMViewModel().getTaskInfo(productId, true)
        }
        // Cleared before the task result arrives. The observer refills it.
        if (!mImageUrl.isEmpty()) {
            mImageUrl.clear()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on the result code returned by the child screen. 1005 prompts the user to turn
        // on notifications when they are off. 1070 marks certification as under review, until the
        // next user-info load replaces the value.
        when (resultCode) {
            1005 -> {
                if (!AndroidUtil.checkNotifySetting(this)) {
                    DialogUtils.mOperNoticeSetting(this)
                }
            }
            1070 -> {
                certificatesStatus = 0
            }
        }
    }

    /**
     * Answer-item click from the question adapter. mOnepos picks the question and mTwopos the
     * answer. Only the publisher can delete, and only when the question's status is not 1. Anyone
     * else gets no action.
     */
    override fun setSelectedNum(mOnepos: Int, mTwopos: Int) {
        if (GlobalData.isNotLogin()) {
            startLoginActivity()
        } else {
            if (GlobalData.accountData.value?.id == mProduct.userId) {
                if (mRelatedQuestionsAdapter.data[mOnepos].status != 1) {
                    delQuestionAnswer(mRelatedQuestionsAdapter.data[mOnepos].items[mTwopos].id)
                }
            }
        }
    }
}
