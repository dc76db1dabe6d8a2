/*
 * Drives the app's wallet, settings, login and account screens end to end under Robolectric
 * against a stub server. Each test checks what a screen shows, which screen it starts and what the
 * server holds afterwards. Server state is built through the model classes' own calls inside
 * runBlocking (earn, bindAlipay, withdraw), and TestSupport.login switches the account those calls
 * act for. Screens are built with Robolectric.buildActivity and driven through their data-binding
 * fields or clickText. Results go back with receiveResult, and SMS codes are read from the server
 * with Server.lastSmsCode, keyed by phone and the same type number the screen or helper sent.
 */
package com.dramevex.baixu

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.dramevex.baixu.ui.activity.ChangePhoneActivity
import com.dramevex.baixu.ui.activity.FeedbackActivity
import com.dramevex.baixu.ui.activity.FeedbackResultActivity
import com.dramevex.baixu.ui.activity.LoginActivity
import com.dramevex.baixu.ui.activity.MainActivity
import com.dramevex.baixu.ui.activity.MoneyDetailActivity
import com.dramevex.baixu.ui.activity.RealnameCertificationActivity
import com.dramevex.baixu.ui.activity.RegisterPwdActivity
import com.dramevex.baixu.ui.activity.ReminderCategoryActivity
import com.dramevex.baixu.ui.activity.ReminderMessageActivity
import com.dramevex.baixu.ui.activity.SettingAboutActivity
import com.dramevex.baixu.ui.activity.SettingActivity
import com.dramevex.baixu.ui.activity.TransactionDetailActivity
import com.dramevex.baixu.ui.activity.VerificationPhoneActivity
import com.dramevex.baixu.ui.activity.WalletIncomeActivity
import com.dramevex.baixu.ui.activity.WebviewActivity
import com.dramevex.baixu.ui.activity.WithdrawActivity
import com.dramevex.baixu.ui.activity.WithdrawBindAlipayActivity
import com.dramevex.baixu.ui.activity.WithdrawResultActivity
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.model.auth.LJUserAuth
import com.dramevex.baixu.viewmodel.model.base.LJFeedback
import com.dramevex.baixu.viewmodel.model.order.LJOrder
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.viewmodel.model.product.LJProductCategory
import com.dramevex.baixu.viewmodel.model.ups.LJUserBank
import com.dramevex.baixu.viewmodel.model.ups.LJUserSubscription
import com.dramevex.baixu.viewmodel.model.ups.LJUserWallet
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.Server

/** Wallet, settings, login and account (the first-launch consent is StartTest's). */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    @Before
    fun setUp() {
        // Runs before every test, so each test begins with the server up and consent given; tests
        // that need an account log in themselves.
        TestSupport.startServer()
        TestSupport.consent()
    }

    @After
    fun tearDown() {
        // Stops the server after each test, pass or fail, so the next setUp starts it again.
        Server.stop()
    }

    // ---- wallet ----

    @Test
    fun walletIncomeListsAllFlowsAndWithdrawalsOnly() {
        // Two tasks paid to PHONE, of 80 and 50, then one withdrawal of 30: three flows in all,
        // two earnings and one withdrawal.
        earn(PHONE, 80, 50)
        bindAlipay("张三", "13912345678")
        withdraw(30.0)
        // earn ends logged in as PHONE, so this is PHONE's wallet, read after the withdrawal.
        val wallet = myWallet()
        // The wallet card passes type 1 for the user's own wallet and the wallet id.
        val a = Robolectric.buildActivity(
            WalletIncomeActivity::class.java, Intent().putExtra("type", 1).putExtra("id", wallet.id)
        ).setup().get()
        // The default tab lists all three flows.
        TestSupport.waitFor { a.mDataBind.rlvMoneyDetails.adapter?.itemCount == 3 }
        TestSupport.waitFor { a.mDataBind.tvTotalIncome.text.toString() == "117.0" } // 80 and 50, less the platform's 10%
        // The withdrawal tab narrows the list to the single withdrawal of 30; the order-profit tab
        // below narrows it to the two earnings.
        a.mDataBind.rlWithdrawProfit.performClick()
        TestSupport.waitFor { a.mDataBind.rlvMoneyDetails.adapter?.itemCount == 1 }
        a.mDataBind.rlOrderProfit.performClick()
        TestSupport.waitFor { a.mDataBind.rlvMoneyDetails.adapter?.itemCount == 2 }
        // A wallet with no flows shows the empty page.
        TestSupport.login("13800000077")
        val empty = Robolectric.buildActivity(
            WalletIncomeActivity::class.java, Intent().putExtra("type", 1).putExtra("id", myWallet().id)
        ).setup().get()
        TestSupport.waitFor { empty.mDataBind.rlEmptyPage.visibility == View.VISIBLE }
    }

    @Test
    fun withdrawToAlipayWithSmsCodeThenTheResultPage() {
        // 100 earned, less the 10% seen in the first test, leaves 90.0 to withdraw, which the
        // balance line below shows.
        earn(PHONE, 100)
        bindAlipay("张三", "13912345678")
        val a = Robolectric.buildActivity(WithdrawActivity::class.java, Intent().putExtra("id", myWallet().id))
            .setup().get()
        TestSupport.waitFor { a.mDataBind.tvLeftMoney.text.toString() == "当前可提余额90.0元" }
        // The bound account shows masked with its first three and last four digits kept:
        // 13912345678 becomes 139****5678.
        TestSupport.waitFor { a.mDataBind.tvAlipayAccount.text.toString() == "139****5678" }
        // 200 is above the 90.0 balance, so the tap stops at a toast and sends nothing.
        a.mDataBind.etInputMoney.setText("200")
        a.mDataBind.btnWithdrawal.performClick()
        assertEquals("提现金额超过可提现余额", ShadowToast.getTextOfLatestToast())

        a.mDataBind.etInputMoney.setText("30")
        // In these tests each repeated tap on the same button comes after a pause like this one;
        // the dialog's submit button gets 1100 ms.
        Thread.sleep(600)
        a.mDataBind.btnWithdrawal.performClick()
        // DialogUtils.Dialogview is the view of the dialog the tap just opened; the later dialogs
        // in this file are reached the same way.
        val dialog = DialogUtils.Dialogview
        dialog.findViewById<View>(R.id.rtvSubmit).performClick()
        // Submitting with the code field empty only toasts the six-digit rule.
        assertEquals("请输入6位数验证码", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<View>(R.id.tvGetCode).performClick()
        // Waits until the server holds a code for PHONE under type 4, the same type the withdraw
        // helper sends.
        TestSupport.waitFor { Server.lastSmsCode(PHONE, 4) != null }
        // A wrong code first: the server's answer is an error toast, and no screen starts.
        dialog.findViewById<TextView>(R.id.etInputCode).text = "000000"
        Thread.sleep(1100)
        dialog.findViewById<View>(R.id.rtvSubmit).performClick()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // The real code from the server; with it the withdrawal goes through and the result screen
        // starts.
        dialog.findViewById<TextView>(R.id.etInputCode).text = Server.lastSmsCode(PHONE, 4)
        Thread.sleep(1100)
        dialog.findViewById<View>(R.id.rtvSubmit).performClick()
        TestSupport.waitFor { shadowOf(a).peekNextStartedActivity() != null }
        val next = shadowOf(a).nextStartedActivity
        assertEquals(WithdrawResultActivity::class.java.name, next.component!!.className)
        // 90.0 less the 30 withdrawn leaves 60.0 on the server.
        assertEquals(60.0, myWallet().money.toDouble(), 0.001)

        // The result screen is built from the very intent the withdrawal screen started.
        val result = Robolectric.buildActivity(WithdrawResultActivity::class.java, next).setup().get()
        result.mDataBind.btnFinish.performClick()
        assertTrue(result.isFinishing)
        // The toolbar's 提现记录 lists the withdrawal.
        clickText(a.window.decorView, "提现记录")
        // The intent the 提现记录 tap started; it is reused below to build a second records screen.
        val recordsIntent = shadowOf(a).nextStartedActivity
        val records = Robolectric.buildActivity(MoneyDetailActivity::class.java, recordsIntent).setup().get()
        TestSupport.waitFor { records.mDataBind.rlvMoneyDetail.adapter?.itemCount == 1 }
        // The single record is the withdrawal of 30, still marked 提现中.
        assertEquals("提现中", TestSupport.row(records.mDataBind.rlvMoneyDetail, 0).itemView.findViewById<TextView>(R.id.tvWithdrawalStatus).text.toString())
        // A first load that fails shows its error over the records; a pull to refresh that succeeds shows them again.
        val backend = System.getProperty("baixu.baseUrl")
        // Points the base URL at port 1 on the loopback address, where nothing answers, so the
        // next screen's loads fail; the saved value is put back after the check.
        System.setProperty("baixu.baseUrl", "http://127.0.0.1:1/")
        // Clears the toast record so the count checked below holds only this screen's two
        // failures.
        ShadowToast.reset()
        val failed = Robolectric.buildActivity(MoneyDetailActivity::class.java, recordsIntent).setup().get()
        // The error view is the second child of the parent that holds the screen's data-binding
        // root.
        val error = (failed.mDataBind.root.parent as android.view.ViewGroup).getChildAt(1) as TextView
        TestSupport.waitFor { error.visibility == View.VISIBLE && "点击重试" in error.text && ShadowToast.shownToastCount() == 2 } // the wallet's and the records'
        System.setProperty("baixu.baseUrl", backend)
        // The refresh runs against the restored base URL, so it succeeds.
        failed.mRefreshLoading.autoRefresh()
        TestSupport.waitFor {
            // Advancing the main looper by 50 ms on each poll lets the refresh's posted work run
            // until the list is back.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            failed.mDataBind.root.visibility == View.VISIBLE && failed.mDataBind.rlvMoneyDetail.adapter?.itemCount == 1
        }
    }

    @Test
    fun bindingAnAlipayAccountThenChangingIt() {
        // Logged in with no earnings and no bound account, since earn and bindAlipay are not
        // called in this test.
        TestSupport.login(PHONE)
        val w = Robolectric.buildActivity(WithdrawActivity::class.java, Intent().putExtra("id", myWallet().id))
            .setup().get()
        // Without a bound account the withdrawal only asks for one.
        w.mDataBind.etInputMoney.setText("1")
        // Any amount reaches the bound-account check, which answers in a tips dialog rather than a
        // toast.
        w.mDataBind.btnWithdrawal.performClick()
        assertEquals("请先绑定支付宝账号",
            DialogUtils.Dialogview.findViewById<TextView>(R.id.tvTipsContent).text.toString())

        // The account row starts the bind screen for a result; its intent is reused to build that
        // screen and to hand the result back.
        w.mDataBind.layoutAlipayAccount.performClick()
        val forResult = shadowOf(w).nextStartedActivityForResult
        val bind = Robolectric.buildActivity(WithdrawBindAlipayActivity::class.java, forResult.intent).setup().get()
        TestSupport.waitFor { true }
        bind.mDataBind.edtActualName.setText("张三")
        // Only the name is filled in, so the button stays off until the account is entered too.
        assertFalse(bind.mDataBind.btnLogin.isEnabled)
        bind.mDataBind.edtAlipayAccount.setText("13912345678")
        bind.mDataBind.btnLogin.performClick()
        TestSupport.waitFor { bind.isFinishing }
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        // Once the bind screen's result intent is handed back, the withdrawal screen shows the new
        // account masked.
        shadowOf(w).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(bind).resultIntent)
        assertEquals("139****5678", w.mDataBind.tvAlipayAccount.text.toString())

        // Changing it: the screen opens with the bound account and updates that record.
        Thread.sleep(600)
        // Tapping the row again with an account bound opens the same bind screen, prefilled.
        w.mDataBind.layoutAlipayAccount.performClick()
        val again = shadowOf(w).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(WithdrawBindAlipayActivity::class.java, again.intent).setup().get()
        assertEquals("13912345678", edit.mDataBind.edtAlipayAccount.text.toString())
        edit.mDataBind.edtAlipayAccount.setText("zhangsan@mail.example")
        edit.mDataBind.btnLogin.performClick()
        TestSupport.waitFor { edit.isFinishing }
        // A single record holding the new account shows that the edit changed the bound record
        // instead of adding a second one.
        val banks = runBlocking { LJUserBank(bankId = 1).list(1).records }
        assertEquals(listOf("zhangsan@mail.example"), banks.map { it.account })
    }

    @Test
    fun transactionDetailsListThePayments() {
        // PHONE earns 80 and 50 from PUBLISHER, so PUBLISHER's list holds those two payments.
        earn(PHONE, 80, 50)
        TestSupport.login(PUBLISHER)
        val a = Robolectric.buildActivity(TransactionDetailActivity::class.java).setup().get()
        TestSupport.waitFor { a.mDataBind.rlvMoneyDetails.adapter?.itemCount == 2 }
        // The row for the 80 payment shows the amount with one decimal place.
        TestSupport.waitFor { "订单支付 ￥80.0" in TestSupport.shownTexts(a.window.decorView, scrolled = true) }
        // Someone who paid nothing sees the empty page.
        TestSupport.login(PHONE)
        val empty = Robolectric.buildActivity(TransactionDetailActivity::class.java).setup().get()
        TestSupport.waitFor { empty.mDataBind.llEmptyPage.visibility == View.VISIBLE }
        // Twelve payments come in two pages.
        earn(PHONE, *IntArray(10) { 10 + it })
        TestSupport.login(PUBLISHER)
        val more = Robolectric.buildActivity(TransactionDetailActivity::class.java).setup().get()
        // The first page holds ten rows; onLoadMore, called directly, fetches the other two.
        TestSupport.waitFor { more.mDataBind.rlvMoneyDetails.adapter?.itemCount == 10 }
        more.onLoadMore()
        TestSupport.waitFor { more.mDataBind.rlvMoneyDetails.adapter?.itemCount == 12 }
    }

    // ---- settings ----

    @Test
    fun settingsHubShowsTheAccountAndOpensItsPages() {
        TestSupport.login(PHONE)
        val a = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // PHONE, 13800000001, shows masked as 138****0001.
        TestSupport.waitFor { a.mDataBind.tvCurrentUserPhone.text.toString() == "138****0001" }
        // The account has no certificate, so the row offers to start one.
        assertEquals("去认证", a.mDataBind.tvCertificationStatus.text.toString())
        // Each row text maps to the screen its tap must start; the text is also the failure
        // message of the assertion in the loop.
        val opens = mapOf(
            "实名认证" to RealnameCertificationActivity::class.java, "更换手机号" to ChangePhoneActivity::class.java,
            "提醒消息" to ReminderMessageActivity::class.java, "意见反馈" to FeedbackActivity::class.java,
            "关于我们" to SettingAboutActivity::class.java
        )
        for ((text, screen) in opens) {
            clickText(a.window.decorView, text)
            assertEquals(text, screen.name, shadowOf(a).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun logoutEndsTheSessionAndDeleteAccountOnlyShowsADialog() {
        TestSupport.login(PHONE)
        val a = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        TestSupport.waitFor { a.mDataBind.tvCurrentUserPhone.text.isNotEmpty() }
        // The delete-account dialog's button only closes the dialog; the session stays.
        clickText(a.window.decorView, "注销账号")
        DialogUtils.Dialogview.findViewById<View>(R.id.tvDeleteAccount).performClick()
        assertFalse(DialogUtils.mDialog.isShowing)
        assertFalse(GlobalData.isNotLogin())
        // 取消 keeps the session; 退出登录 ends it and reopens the main screen.
        clickText(a.window.decorView, "退出登录")
        // The sign-out dialog's cancel button leaves the screen open.
        DialogUtils.Dialogview.findViewById<View>(R.id.tvSignoutLoginCancel).performClick()
        assertFalse(a.isFinishing)
        clickText(a.window.decorView, "退出登录")
        // The confirming button ends the session and closes the settings screen.
        DialogUtils.Dialogview.findViewById<View>(R.id.tvSignoutLogin).performClick()
        TestSupport.waitFor { a.isFinishing }
        assertTrue(GlobalData.isNotLogin())
        val main = shadowOf(a).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The main screen is started with currentId 1.
        assertEquals(1, main.getIntExtra("currentId", 0))
    }

    @Test
    fun reminderCategoryPickerSubscribesTheTickedCategories() {
        TestSupport.login(PHONE)
        // The categories as the task-category screen leaves them in GlobalData.
        GlobalData.reloadProductCategory(runBlocking { LJProductCategory(parentId = 0, enabled = true).listTwo(1, 1000) })
        // Starts from an empty subscription list, so nothing is ticked at first.
        val a = Robolectric.buildActivity(
            ReminderCategoryActivity::class.java,
            Intent().putExtra("mUserSubscription", ArrayList<LJUserSubscription>())
        ).setup().get()
        // 完成 with nothing changed sends nothing and stays.
        clickText(a.window.decorView, "完成")
        assertFalse(a.isFinishing)
        // Tapping the first category row opens its nested list of child categories, which the test
        // expects to hold two.
        TestSupport.clickRow(a.mDataBind.rlvTaskCategory, 0)
        val group = a.mDataBind.rlvTaskCategory.findViewHolderForAdapterPosition(0)!!.itemView
        val children = group.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rlvCondition)
        TestSupport.waitFor { children.childCount == 2 }
        // Ticking both children makes a change, so 完成 then closes the screen and the server ends
        // with two enabled subscriptions.
        TestSupport.clickRow(children, 0)
        TestSupport.clickRow(children, 1)
        clickText(a.window.decorView, "完成")
        assertTrue(a.isFinishing)
        TestSupport.waitFor { subscriptions().size == 2 }
    }

    @Test
    fun aboutOpensTheAgreements() {
        TestSupport.login(PHONE)
        val a = Robolectric.buildActivity(SettingAboutActivity::class.java).setup().get()
        // Each entry pairs the row text with the web_title extra its tap must carry.
        for ((text, title) in listOf("服务条款" to "服务条款", "隐私政策" to "隐私政策")) {
            clickText(a.window.decorView, text)
            val web = shadowOf(a).nextStartedActivity
            assertEquals(WebviewActivity::class.java.name, web.component!!.className)
            assertEquals(title, web.getStringExtra("web_title"))
        }
    }

    @Test
    fun feedbackIsSentThenItsResultPageCloses() {
        TestSupport.login(PHONE)
        val a = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // Empty text leaves the submit button off.
        assertFalse(a.mDataBind.btnSubmitFeedback.isEnabled)
        // The third feedback type, which the server record checked below holds as 新功能建议.
        TestSupport.clickRow(a.mDataBind.rlvFeedbackType, 2)
        a.mDataBind.edtFeedbackContent.setText("希望增加夜间模式")
        // The counter is the content's length over the 200 maximum; the text typed has 8
        // characters.
        assertEquals("8/200", a.mDataBind.tvInputLengthShow.text.toString())
        a.mDataBind.btnSubmitFeedback.performClick()
        // The result screen starting is the sign that the feedback was sent.
        TestSupport.waitFor { shadowOf(a).peekNextStartedActivityForResult() != null }
        val next = shadowOf(a).nextStartedActivityForResult
        assertEquals(FeedbackResultActivity::class.java.name, next.intent.component!!.className)
        val sent = runBlocking { LJFeedback().list(1).records }
        assertEquals(listOf("新功能建议" to "希望增加夜间模式"), sent.map { it.type to it.remark })

        val result = Robolectric.buildActivity(FeedbackResultActivity::class.java, next.intent).setup().get()
        result.mDataBind.btnFinish.performClick()
        // The result screen's finish button sets result code 1006; handing that code back closes
        // the feedback screen too.
        assertEquals(1006, shadowOf(result).resultCode)
        shadowOf(a).receiveResult(next.intent, 1006, null)
        assertTrue(a.isFinishing)
    }

    // ---- login and account ----

    @Test
    fun loginBySmsCodeOrPasswordWithTheAgreement() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The login screen opens in password mode; this switch turns it to code login.
        a.mDataBind.tvSwitchLogin.performClick()
        a.mDataBind.etPhone.setText("13800000005")
        // The phone field groups the digits 3-4-4 as they are typed.
        assertEquals("138 0000 0005", a.mDataBind.etPhone.text.toString())
        a.mDataBind.tvGetCode.performClick()
        // Waits for the login code, type 2, to reach the server.
        TestSupport.waitFor { Server.lastSmsCode("13800000005", 2) != null }
        // A wrong code, so the tap below gets past the agreement step and then fails.
        a.mDataBind.edtCode.setText("000000")
        a.mDataBind.btnLogin.performClick()
        // The agreement is not ticked: the dialog asks first, 同意 ticks it and goes on.
        DialogUtils.Dialogview.findViewById<View>(R.id.tvDialogDetermine).performClick()
        assertTrue(a.mDataBind.cbChooseProtocol.isChecked)
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertTrue(GlobalData.isNotLogin())
        // The real code now logs in and closes the screen.
        a.mDataBind.edtCode.setText(Server.lastSmsCode("13800000005", 2))
        a.mDataBind.btnLogin.performClick()
        TestSupport.waitFor { a.isFinishing }
        assertEquals("13800000005", GlobalData.accountData.value!!.phone)

        // Password login (the password set at an SMS login).
        runBlocking {
            // An SMS-code login that sets the password abc123, so the account has a password for
            // the form below.
            com.dramevex.baixu.viewmodel.model.base.LJSms(null, "13800000006", 2).send()
            LJUserAuth(20, 0, Server.lastSmsCode("13800000006"), "abc123", null, null, "13800000006", null).login()
        }
        val b = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // From code login through 注册 and back, the login form is the password form again.
        b.mDataBind.tvSwitchLogin.performClick()
        b.mDataBind.tvRegister.performClick()
        b.mDataBind.tvRegister.performClick()
        assertEquals("验证码登录", b.mDataBind.tvSwitchLogin.text.toString())
        // Ticked by hand, so no agreement dialog comes up on this screen.
        b.mDataBind.cbChooseProtocol.isChecked = true
        b.mDataBind.etPhone.setText("13800000006")
        b.mDataBind.etPwd.setText("wrong1")
        b.mDataBind.btnLogin.performClick()
        // The loading dialog is an AlertDialog too: wait for the one that tells the error.
        TestSupport.waitFor {
            // Matches on the dialog's message, since the latest AlertDialog may still be the
            // loading one.
            ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() } == "手机号或密码错误"
        }
        b.mDataBind.etPwd.setText("abc123")
        Thread.sleep(600)
        b.mDataBind.btnLogin.performClick()
        TestSupport.waitFor { b.isFinishing }
        assertEquals("13800000006", GlobalData.accountData.value!!.phone)
    }

    @Test
    fun registerWithCodeThenSetAPassword() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Registration mode relabels the login button 下一步.
        a.mDataBind.tvRegister.performClick()
        assertEquals("下一步", a.mDataBind.btnLogin.text.toString())
        a.mDataBind.cbChooseProtocol.isChecked = true
        a.mDataBind.etPhone.setText("13800000010")
        a.mDataBind.tvGetCode.performClick()
        // Registration sends its code under type 1.
        TestSupport.waitFor { Server.lastSmsCode("13800000010", 1) != null }
        a.mDataBind.edtCode.setText(Server.lastSmsCode("13800000010", 1))
        a.mDataBind.btnLogin.performClick()
        TestSupport.waitFor {
            // Waits until the screen started for a result is the password screen, the step after
            // the code check.
            shadowOf(a).peekNextStartedActivityForResult()?.intent?.component?.className == RegisterPwdActivity::class.java.name
        }
        val set = shadowOf(a).nextStartedActivityForResult
        assertEquals(RegisterPwdActivity::class.java.name, set.intent.component!!.className)

        val pwd = Robolectric.buildActivity(RegisterPwdActivity::class.java, set.intent).setup().get()
        // Three characters break the 6-16 rule before the two fields are compared.
        pwd.mDataBind.etPassword.setText("abc")
        pwd.mDataBind.btnConfirm.performClick()
        assertEquals("密码为6-16位数字或字母", ShadowToast.getTextOfLatestToast())
        pwd.mDataBind.etPassword.setText("abc123")
        // Both fields are six characters but differ in the last one.
        pwd.mDataBind.etConfirmPassword.setText("abc124")
        Thread.sleep(600)
        pwd.mDataBind.btnConfirm.performClick()
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
        pwd.mDataBind.etConfirmPassword.setText("abc123")
        Thread.sleep(600)
        pwd.mDataBind.btnConfirm.performClick()
        TestSupport.waitFor { pwd.isFinishing }
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(pwd).resultCode)
        // Logging in with the new password, loginType 10, checks that registration stored it.
        val user = runBlocking { LJUserAuth(loginType = 10, phone = "13800000010", password = "abc123").login() }
        assertEquals("13800000010", user.phone)
    }

    @Test
    fun wechatLoginOfAnUnboundAccountBindsAPhoneThenLogsIn() {
        // The controller is kept so the screen can be taken through pause, stop and destroy once
        // this part is done.
        val first = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val a = first.get()
        // The agreement is not ticked: the dialog asks first; 取消 sends nothing, 同意并登录 sends the request to
        // WeChat (not installed here).
        clickText(a.window.decorView, "微信登录")
        DialogUtils.Dialogview.findViewById<View>(R.id.tvLoginCancel).performClick()
        // The cancel button started nothing.
        assertEquals(null, shadowOf(a).nextStartedActivity)
        clickText(a.window.decorView, "微信登录")
        DialogUtils.Dialogview.findViewById<View>(R.id.tvLoginConfirm).performClick()
        // WeChat answers with the code wx-zhang, an account that has no phone bound yet.
        wechatAnswers(a, "wx-zhang")
        // That WeChat account has no phone yet: the screen turns into the bind-phone form.
        TestSupport.waitFor { a.mDataBind.tvTitle.text.toString() == "绑定手机号" }
        // The bind form reuses the login button, labelled 下一步.
        assertEquals("下一步", a.mDataBind.btnLogin.text.toString())
        a.mDataBind.etPhone.setText("13800000020")
        a.mDataBind.tvGetCode.performClick()
        TestSupport.waitFor { Server.lastSmsCode("13800000020", 1) != null }
        a.mDataBind.edtCode.setText(Server.lastSmsCode("13800000020", 1))
        a.mDataBind.btnLogin.performClick()
        // Confirming the dialog this tap opens lets the bind step go on to the password screen.
        DialogUtils.Dialogview.findViewById<View>(R.id.tvDialogDetermine).performClick()
        TestSupport.waitFor {
            shadowOf(a).peekNextStartedActivityForResult()?.intent?.component?.className == RegisterPwdActivity::class.java.name
        }
        val set = shadowOf(a).nextStartedActivityForResult
        val pwdController = Robolectric.buildActivity(RegisterPwdActivity::class.java, set.intent).setup()
        val pwd = pwdController.get()
        pwd.mDataBind.etPassword.setText("abc123")
        pwd.mDataBind.etConfirmPassword.setText("abc123")
        pwd.mDataBind.btnConfirm.performClick()
        TestSupport.waitFor { pwd.isFinishing }
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast())
        // Handing RESULT_OK back to the login screen closes it.
        shadowOf(a).receiveResult(set.intent, Activity.RESULT_OK, null)
        assertTrue(a.isFinishing)
        // Both screens are taken down before a second login screen is built for the same WeChat
        // account.
        pwdController.pause().stop().destroy()
        first.pause().stop().destroy()

        // Now bound: the next WeChat login goes straight in (replacing whoever was logged in).
        TestSupport.login("13800000021")
        val second = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val b = second.get()
        // Ticked by hand, so the tap goes straight to WeChat with no dialog.
        b.mDataBind.cbChooseProtocol.isChecked = true
        clickText(b.window.decorView, "微信登录")
        wechatAnswers(b, "wx-zhang")
        TestSupport.waitFor { b.isFinishing }
        // The phone bound in the first half of the test.
        assertEquals("13800000020", GlobalData.accountData.value!!.phone)
        second.pause().stop().destroy()
    }

    @Test
    fun forgottenPasswordIsResetWithACode() {
        // Gives PHONE the password old123 through an SMS-code login, so there is a password to
        // reset.
        runBlocking {
            com.dramevex.baixu.viewmodel.model.base.LJSms(null, PHONE, 2).send()
            LJUserAuth(20, 0, Server.lastSmsCode(PHONE), "old123", null, null, PHONE, null).login()
        }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // 忘记密码 starts the phone-verification screen for a result; its intent is reused to hand the
        // result back at the end.
        clickText(login.window.decorView, "忘记密码")
        val forgot = shadowOf(login).nextStartedActivityForResult
        val a = Robolectric.buildActivity(VerificationPhoneActivity::class.java, forgot.intent).setup().get()
        a.mDataBind.etPhone.setText(PHONE)
        a.mDataBind.btnNextStep.performClick()
        // Without a code, the next step stops at this toast.
        assertEquals("请输入6位验证码", ShadowToast.getTextOfLatestToast())
        a.mDataBind.tvGetCode.performClick()
        // The reset code goes out under type 3.
        TestSupport.waitFor { Server.lastSmsCode(PHONE, 3) != null }
        a.mDataBind.etCode.setText(Server.lastSmsCode(PHONE, 3))
        Thread.sleep(600)
        a.mDataBind.btnNextStep.performClick()
        TestSupport.waitFor {
            shadowOf(a).peekNextStartedActivityForResult()?.intent?.component?.className == RegisterPwdActivity::class.java.name
        }
        val set = shadowOf(a).nextStartedActivityForResult
        val pwd = Robolectric.buildActivity(RegisterPwdActivity::class.java, set.intent).setup().get()
        pwd.mDataBind.etPassword.setText("new123")
        pwd.mDataBind.etConfirmPassword.setText("new123")
        pwd.mDataBind.btnConfirm.performClick()
        TestSupport.waitFor { pwd.isFinishing }
        // For a reset, the shared password screen toasts 密码已重置 instead of 注册成功.
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast())
        shadowOf(a).receiveResult(set.intent, Activity.RESULT_OK, null)
        assertTrue(a.isFinishing)
        // Results passed down the chain close the verification screen first, then the login
        // screen.
        shadowOf(login).receiveResult(forgot.intent, Activity.RESULT_OK, null)
        assertTrue(login.isFinishing)
        // Final check: the new password logs in.
        runBlocking { LJUserAuth(loginType = 10, phone = PHONE, password = "new123").login() }
    }

    @Test
    fun agreementsOpenInTheWebPage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Each link text pairs with the page address the web screen must load.
        for ((link, url) in listOf(
            "《用户服务协议》" to "https://www.app.example/mobile/pagesMine/userAgreement",
            "《隐私政策》" to "https://www.app.example/mobile/pagesMine/privacyPolicy"
        )) {
            clickText(login.window.decorView, link)
            val web = Robolectric.buildActivity(WebviewActivity::class.java, shadowOf(login).nextStartedActivity)
                .setup().get()
            // The web screen's title is the link text without its 《》 marks.
            assertTrue(link.trim('《', '》') in TestSupport.shownTexts(web.window.decorView))
            // The WebView is the first child of the content container.
            val view = web.mDataBind.webviewContent.getChildAt(0) as WebView
            assertEquals(url, shadowOf(view).lastLoadedUrl)
        }
    }

    // ---- rules these jobs rest on ----

    @Test
    fun loginFieldsGroupThePhoneAndGateTheButton() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.mDataBind.etPhone.setText("1380000")
        // Seven digits group as 3 and 4: 1380000 shows as 138 0000.
        assertEquals("138 0000", a.mDataBind.etPhone.text.toString())
        a.mDataBind.tvSwitchLogin.performClick()
        // In code mode, asking for a code with a seven-digit number only toasts.
        a.mDataBind.tvGetCode.performClick()
        assertEquals("手机号码输入有误，请重新输入", ShadowToast.getTextOfLatestToast())
        a.mDataBind.etPhone.setText("13800000005")
        a.mDataBind.edtCode.setText("12345")
        // Five code digits keep the button off; six turn it on.
        assertFalse(a.mDataBind.btnLogin.isEnabled)
        a.mDataBind.edtCode.setText("123456")
        assertTrue(a.mDataBind.btnLogin.isEnabled)
        // Password mode wants six characters.
        a.mDataBind.tvSwitchLogin.performClick()
        // Clears the code so the button state that follows depends only on the password.
        a.mDataBind.edtCode.setText("")
        a.mDataBind.etPwd.setText("12345")
        assertFalse(a.mDataBind.btnLogin.isEnabled)
        a.mDataBind.etPwd.setText("123456")
        assertTrue(a.mDataBind.btnLogin.isEnabled)

        // Back from a forced re-login (startStatus 1) reopens the main screen; otherwise it only closes.
        val back = android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK)
        // A plain login screen (no startStatus) finishes on back and starts nothing.
        a.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, back)
        assertTrue(a.isFinishing)
        assertEquals(null, shadowOf(a).nextStartedActivity)
        val relogin = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("startStatus", 1)).setup().get()
        relogin.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, back)
        val main = shadowOf(relogin).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The main screen is started with FLAG_ACTIVITY_CLEAR_TASK set.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun settingsShowTheRealNameCertificateAndNoLongerOfferIt() {
        TestSupport.login(PHONE)
        // Adds a certificate of type 1 with one image for PHONE; its id is used to approve it on
        // the second pass.
        val cert = runBlocking {
            com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate(certificateTypeId = 1, realName = "张三")
                .apply { resources = arrayListOf(com.dramevex.baixu.viewmodel.ImageUrl(type = 1, resourceUrl = "upload/id.jpg")) }.add()
        }
        // Awaiting the platform's review, then approved: neither offers the certification again.
        for ((status, review) in listOf("审核中" to false, "已认证" to true)) {
            // Only the second pass approves the certificate on the server, so the first pass sees
            // it awaiting review.
            if (review) assertTrue(Server.reviewCertificate(cert.id, true))
            val a = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            TestSupport.waitFor { a.mDataBind.tvCertificationStatus.text.toString() == status }
            clickText(a.window.decorView, "实名认证")
            // In both states the 实名认证 row starts nothing.
            assertEquals(null, shadowOf(a).nextStartedActivity)
        }
    }

    // ---- helpers ----

    private companion object {
        /**
         * The default account that earns money, and the one most tests log in as.
         */
        const val PHONE = "13800000001"
        /**
         * The account that posts every task and pays for it in earn.
         */
        const val PUBLISHER = "13900000009"
    }

    /** [bidder] earns each amount: a task of [PUBLISHER], the bid, paid and finished. Ends logged in as [bidder]. */
    private fun earn(bidder: String, vararg amounts: Int) {
        // For each amount the login switches before each call so the call is made as the right
        // account: PUBLISHER adds the task, the bidder adds the order, then PUBLISHER pays, the
        // order is marked paid and it is updated to status 60.
        for (m in amounts) {
            TestSupport.login(PUBLISHER)
            val task = runBlocking { LJProduct(name = "任务$m", money = m, remark = "工作").add() }
            TestSupport.login(bidder)
            val bid = runBlocking { LJOrder(productId = task.id, money = m.toDouble()).add() }
            TestSupport.login(PUBLISHER)
            runBlocking { LJOrder(orderId = bid.id, payWay = 2).pay() }
            TestSupport.markPaid(bid.id)
            runBlocking { LJOrder(id = bid.id, status = 60).update() }
        }
        // Ends logged in as the bidder, so callers read the bidder's wallet next.
        TestSupport.login(bidder)
    }

    /**
     * The login request [from] sent to WeChat through the SDK, and WeChat's answer, sent as WeChat sends it (from
     * package com.tencent.mm through the SDK's own message channel, with WeChat's token) to
     * <package>.wxapi.WXEntryActivity, then that screen started with it.
     */
    private fun wechatAnswers(from: Activity, code: String) {
        // The request the tap started; its package and scope are checked before any answer is
        // sent.
        val req = shadowOf(from).nextStartedActivity
        assertEquals("com.tencent.mm", req.component!!.packageName)
        assertEquals("snsapi_userinfo", req.getStringExtra("_wxapi_sendauth_req_scope"))
        // The answer must come from WeChat's package name, so a wrapper of the app context reports
        // com.tencent.mm as its own.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val wechat = object : android.content.ContextWrapper(app) {
            override fun getPackageName() = "com.tencent.mm"
        }
        // An OK auth answer that carries the given code and a fixed state string.
        val resp = com.tencent.mm.opensdk.modelmsg.SendAuth.Resp().apply {
            errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK
            this.code = code
            state = "wechat_sdk_baixu_getinfo"
        }
        // The message is addressed to the app's own package; the bundle carries the answer plus
        // the token.
        val args = com.tencent.mm.opensdk.channel.MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            token = "com.tencent.mm.openapi.token"
            bundle = android.os.Bundle().also {
                resp.toBundle(it)
                it.putString("wx_token_key", token)
            }
        }
        // send must return true; the activity it starts is then taken from the application's
        // record below.
        assertTrue(com.tencent.mm.opensdk.channel.MMessageActV2.send(wechat, args))
        // The entry screen is built from the intent the send started, and it finishes at once
        // after handling the answer.
        val entry = Robolectric.buildActivity(com.dramevex.baixu.wxapi.WXEntryActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup()
        assertTrue(entry.get().isFinishing)
        entry.pause().stop().destroy()
        // Both messages also stay on the record of screens started for a result: cleared, so only what follows is there.
        while (shadowOf(from).nextStartedActivityForResult != null) Unit
    }

    /**
     * The logged-in account's own wallet (isSelf = true), read again on each call so it reflects
     * the earlier steps.
     */
    private fun myWallet() = runBlocking { LJUserWallet(isSelf = true).info() }

    /**
     * Adds an account under bankId 1, the same id the bank list in the binding test reads.
     */
    private fun bindAlipay(name: String, account: String) =
        runBlocking { LJUserBank(bankId = 1, name = name, account = account).add() }

    /**
     * Withdraws from the logged-in account's wallet; the phone comes from GlobalData, and the !!
     * throws if no one is logged in.
     */
    private fun withdraw(money: Double) = runBlocking {
        val phone = GlobalData.accountData.value!!.phone!!
        // Sends a type-4 code first so lastSmsCode has one to pass to withdraw.
        com.dramevex.baixu.viewmodel.model.base.LJSms(null, phone, 4).send()
        LJUserWallet(verificationCode = Server.lastSmsCode(phone, 4), extractMoney = money, bankCard = "").withdraw()
    }

    /**
     * The enabled subscriptions, first page.
     */
    private fun subscriptions() = runBlocking { LJUserSubscription(enabled = true).listTwo(1) }

    /** Taps the on-screen text [text] (or the clickable row holding it). */
    private fun clickText(root: View, text: String) {
        // Searches depth first with children in order; only a shown TextView whose whole text
        // equals text matches, so the first such view in tree order wins.
        fun find(v: View): View? {
            if (v is TextView && v.text.toString() == text && v.isShown) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // Throws an AssertionError naming the text when nothing on screen matches.
        var v: View? = find(root) ?: throw AssertionError("no $text on screen")
        // Climbs from the text view to the nearest clickable view, which may be the view itself;
        // if none is clickable, v ends null and the !! below throws.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        // Runs the main looper's pending tasks, so the work the click posted is done before the
        // caller checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
