/*
 * Drives the account screens of the app under Robolectric and checks both what they show and what
 * the backend stores. Each test logs in through TestSupport, builds activities with
 * Robolectric.buildActivity, taps views and dialogs, and passes results between activities with
 * receiveResult. It then asserts on toasts, started intents and records read back through the
 * model classes inside runBlocking. DialogUtils holds the most recent dialog in static fields, so
 * a test reads a dialog's views right after the tap that opened it. Loads run asynchronously, so
 * each check on loaded data waits in TestSupport.waitFor first.
 */
package com.dramevex.baixu

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramevex.baixu.ui.App
import com.dramevex.baixu.ui.activity.AddCertificateActivity
import com.dramevex.baixu.ui.activity.AddressChoiceActivity
import com.dramevex.baixu.ui.activity.AddressEditActivity
import com.dramevex.baixu.ui.activity.ApplyMakeMoneyActivity
import com.dramevex.baixu.ui.activity.AssuranceServiceActivity
import com.dramevex.baixu.ui.activity.AssuranceWebActivity
import com.dramevex.baixu.ui.activity.BindPhoneActivity
import com.dramevex.baixu.ui.activity.CertificateCertificationActivity
import com.dramevex.baixu.ui.activity.ChangePhoneActivity
import com.dramevex.baixu.ui.activity.ChoiceAddressActivity
import com.dramevex.baixu.ui.activity.CompanyAddActivity
import com.dramevex.baixu.ui.activity.EditDataActivity
import com.dramevex.baixu.ui.activity.EditNicknameActivity
import com.dramevex.baixu.ui.activity.HousekeepingActivity
import com.dramevex.baixu.ui.activity.InputCodeActivity
import com.dramevex.baixu.ui.activity.LoginActivity
import com.dramevex.baixu.ui.activity.MainActivity
import com.dramevex.baixu.ui.activity.MakeMoneyActivity
import com.dramevex.baixu.ui.activity.ManageServiceActivity
import com.dramevex.baixu.ui.activity.MineCouponActivity
import com.dramevex.baixu.ui.activity.MineResumeActivity
import com.dramevex.baixu.ui.activity.OrderActivity
import com.dramevex.baixu.ui.activity.PersonalInformationActivity
import com.dramevex.baixu.ui.activity.ProductDetailsActivity
import com.dramevex.baixu.ui.activity.PublishServiceActivity
import com.dramevex.baixu.ui.activity.RealnameCertificationActivity
import com.dramevex.baixu.ui.activity.StaffSettledActivity
import com.dramevex.baixu.ui.adapter.AddressListAdapter
import com.dramevex.baixu.ui.fragment.TabMineFragment
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.util.SharedPreferencesUtils
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.model.base.LJAddress
import com.dramevex.baixu.viewmodel.model.external.LJInsurance
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.baixu.viewmodel.model.ups.LJCompany
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.model.ups.LJUserAddress
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate
import com.dramevex.baixu.viewmodel.model.ups.LJUserCoupon
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import jiguang.chat.location.activity.MapPickerActivity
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
import org.robolectric.shadows.ShadowToast
import stubs.server.Server

/** The mine page, the profile, the phone, certification, the earner profile, addresses, coupons and assurance, from their screens. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {

    /**
     * Runs before every test. The server is started here and stopped in tearDown, so no records
     * carry over from one test to the next.
     */
    @Before
    fun setUp() {
        // The server has to be running before any login or model call; every test below makes one.
        TestSupport.startServer()
        // Calls TestSupport.consent() on every run, ahead of any login.
        TestSupport.consent()
        // Stores false under the home guide key. The mine test shows that a true value under the
        // mine guide key brings that guide up, and that finishing it stores false.
        SharedPreferencesUtils.saveSp("sp_key_guide_home_permission", false)
        // Gives these App globals the same values at the start of every test.
        App.PUSH_ORDER_STYSLE = 1
        App.notification = false
    }

    /**
     * Runs after every test. It undoes the process-wide state that a test may have changed.
     */
    @After
    fun tearDown() {
        Server.stop()
        // The address test sets baixu.location before a map pick. Clearing it here means later
        // picks fall back to the default, which the asserts show as the 朝阳区 district.
        System.clearProperty("baixu.location")
    }

    // ---- the mine page and the profile ----

    /** The header, counts, wallet card and banner; the guide; the company popup; the grid and order shortcuts. */
    @Test
    fun minePageShowsTheAccountAndOpensItsShortcuts() {
        // The product and company are added after login, so they belong to this account. The page
        // then shows a count of "(1)" and the company badge.
        TestSupport.login(PHONE)
        runBlocking { LJProduct(name = "搬家", money = 100, remark = "两室").add(); LJCompany(name = "百需家政").add() }
        // A true flag makes the mine guide appear when the tab opens. The test clicks through it
        // and then checks that the flag was stored as false.
        SharedPreferencesUtils.saveSp("sp_key_guide_mine_permission", true)
        val home = Robolectric.buildActivity(MainActivity::class.java)
        val main = home.setup().get()
        main.mDataBind.llTabMine.performClick()
        // The fragment is added asynchronously after the tab click, so the test waits until it is
        // resumed before reading its binding.
        TestSupport.waitFor { main.supportFragmentManager.fragments.any { it is TabMineFragment && it.isResumed } }
        val f = main.supportFragmentManager.fragments.filterIsInstance<TabMineFragment>().first()
        // The guide goes through its three panels and is not shown again.
        TestSupport.waitFor { dialogOf(main)?.findViewById<View>(R.id.llGuideMineOne) != null }
        // Tapping each panel in order moves to the next one. The third tap closes the dialog.
        for (id in listOf(R.id.llGuideMineOne, R.id.llGuideMineTwo, R.id.llGuideMineThree)) {
            DialogUtils.Dialogview.findViewById<View>(id).performClick()
        }
        assertFalse(DialogUtils.mDialog.isShowing)
        assertEquals(false, SharedPreferencesUtils.getSp("sp_key_guide_mine_permission", true))

        // The title is filled from the loaded account, so it serves as the signal that the page
        // data has arrived. "用户0001" appears to come from the last four digits of PHONE.
        TestSupport.waitFor { f.mDataBind.tvTitle.text.toString() == "用户0001" }
        assertEquals("(1)", f.mDataBind.tvMyProductCount.text.toString())
        assertEquals(View.VISIBLE, f.mDataBind.llBannerWallet.visibility)
        assertEquals(1, f.mDataBind.bnWalletCard.realCount)
        // The banner fills in a separate load, so the test waits for two slides instead of
        // asserting at once.
        TestSupport.waitFor { f.mDataBind.banner.realCount == 2 }
        // The owner of a company gets the company badge; its popup tells what it means.
        assertEquals(View.VISIBLE, f.mDataBind.ivCompanyUsers.visibility)
        assertEquals(View.GONE, f.mDataBind.ivCommunityPromoters.visibility)
        f.mDataBind.ivCompanyUsers.performClick()
        // The badge opens a PopupWindow instead of a dialog, so it is read from the application
        // shadow's latest popup.
        val pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(pop.isShowing)
        assertTrue("公司用户：已完成企业认证，可以公司名义发布需求和招聘" in TestSupport.shownTexts(pop.contentView, scrolled = true))

        // The grid positions used here are 0, 1, 4 and 9. The certification test shows that rows 0
        // and 1 lead to different places depending on the real-name state.
        val grid = f.mDataBind.rlvMineFunctionList
        // With no certificate submitted, row 0 opens the earning intro. In the certification test
        // the same row shows a toast while under review and opens MakeMoneyActivity once approved.
        TestSupport.clickRow(grid, 0)
        assertEquals(ApplyMakeMoneyActivity::class.java.name, next(main).component!!.className)
        // Not certified: the company entry asks for the real-name certification first.
        TestSupport.clickRow(grid, 1)
        DialogUtils.Dialogview.findViewById<View>(R.id.tvTaskDetailCertification).performClick()
        assertEquals(RealnameCertificationActivity::class.java.name, next(main).component!!.className)
        TestSupport.clickRow(grid, 4)
        // next() removes one intent from the activity's started queue on each call. Each assert
        // therefore matches the click just before it.
        val addresses = next(main)
        assertEquals(AddressChoiceActivity::class.java.name, addresses.component!!.className)
        // A status of 0 opens the address list for managing addresses. The address tests use 1 to
        // pick an address and return it.
        assertEquals(0, addresses.getIntExtra("status", -1))
        TestSupport.clickRow(grid, 9)
        assertEquals(MineCouponActivity::class.java.name, next(main).component!!.className)
        f.mDataBind.rlOrderGoing.performClick()
        val orders = next(main)
        assertEquals(OrderActivity::class.java.name, orders.component!!.className)
        // The ongoing-orders shortcut opens the order screen with current = 2.
        assertEquals(2, orders.getIntExtra("current", -1))
        // The controller is taken through pause, stop and destroy so the main activity is torn
        // down before the test ends.
        home.pause().stop().destroy()
    }

    /** Gender, community (area levels, then the community) and avatar; a failed upload says so. */
    @Test
    fun personalInformationSetsGenderCommunityAndAvatar() {
        TestSupport.login(PHONE)
        val a = Robolectric.buildActivity(PersonalInformationActivity::class.java).setup().get()
        // The masked phone keeps the first three and last four digits: 13800000001 is shown as
        // 138****0001. It also confirms the profile has loaded.
        TestSupport.waitFor { a.mDataBind.tvPersonalUserPhone.text.toString() == "138****0001" }
        // The toast count is recorded before each change. Waiting for it to grow tells the new
        // "修改成功" toast apart from any earlier one.
        var toasts = ShadowToast.shownToastCount()
        a.mDataBind.llChoiceSex.performClick()
        DialogUtils.Dialogview.findViewById<View>(R.id.tvGenderFemale).performClick()
        TestSupport.waitFor { ShadowToast.shownToastCount() > toasts }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // Picking 女 stores gender 2. The older editor test shows 男 stored as 1.
        assertEquals(2, me().gender)

        toasts = ShadowToast.shownToastCount()
        a.mDataBind.llBelongingCommunity.performClick()
        val list = DialogUtils.Dialogview.findViewById<RecyclerView>(R.id.rlvAddressList)
        // This lambda reads the adapter data afresh on each call. waitFor then sees the list as
        // each tap replaces it with the next level.
        val names = { (list.adapter as AddressListAdapter).data.map { it.name } }
        // Each pair gives the names one level should show and the row to tap. Levels go province,
        // city, district, street, then community. The last tap picks row 1, 东华门小区, which is stored
        // as communityId 2.
        for ((shown, row) in listOf(
            listOf("北京市", "上海市") to 0, listOf("北京城区") to 0, listOf("东城区", "朝阳区") to 0,
            listOf("东华门街道") to 0, listOf("南池子社区", "东华门小区") to 1
        )) {
            TestSupport.waitFor { names() == shown }
            TestSupport.clickRow(list, row)
        }
        // The dialog closes only after the community level is picked, not at the area levels.
        assertFalse(DialogUtils.mDialog.isShowing)
        assertEquals("东华门小区", a.mDataBind.tvCommunityName.text.toString())
        TestSupport.waitFor { ShadowToast.shownToastCount() > toasts }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals(2, me().communityId)

        // An avatar picked from the album is uploaded and stored.
        toasts = ShadowToast.shownToastCount()
        // This feeds the album result straight into onActivityResult with the picker's request
        // code, as if the user had chosen the file.
        shadowOf(a).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked(photo("head")))
        TestSupport.waitFor { ShadowToast.shownToastCount() > toasts }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // The loading GIF is hidden again once the upload has finished.
        assertEquals(View.GONE, a.mDataBind.gifIvLoading.visibility)
        assertTrue(me().avatar.isNotEmpty())
        // A picture that cannot be read fails the upload.
        val gone = java.io.File(photo("gone").path).apply { delete() }
        shadowOf(a).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked(gone))
        // This compares toast text instead of count, because the failure message is the only toast
        // that ends the wait.
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "头像上传失败，请重新设置" }
    }

    /** The nickname from the profile; blank is refused; the profile shows the new one. */
    @Test
    fun nicknameIsEditedFromTheProfile() {
        TestSupport.login(PHONE)
        val a = Robolectric.buildActivity(PersonalInformationActivity::class.java).setup().get()
        a.mDataBind.llEditNickname.performClick()
        // The profile starts the editor for a result. Keeping the request lets the test hand the
        // answer back to the same request.
        val req = shadowOf(a).nextStartedActivityForResult
        val n = Robolectric.buildActivity(EditNicknameActivity::class.java, req.intent).setup().get()
        // Confirmation is the third text action on the toolbar, not a button in the layout.
        val ok = n.mToolbar.findViewById<View>(R.id.toolbar_right_text_three)
        // Input made only of spaces counts as blank.
        n.mDataBind.cetNickName.setText("   ")
        ok.performClick()
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast())
        // Spaces around the name are trimmed: " 小张 " is saved and shown as 小张.
        n.mDataBind.cetNickName.setText(" 小张 ")
        ok.performClick()
        TestSupport.waitFor { n.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // The editor finishes with result code 1118. Passing it and the result intent to
        // receiveResult is how the profile gets the new name without reloading.
        assertEquals(1118, shadowOf(n).resultCode)
        shadowOf(a).receiveResult(req.intent, shadowOf(n).resultCode, shadowOf(n).resultIntent)
        assertEquals("小张", a.mDataBind.tvNickName.text.toString())
        assertEquals("小张", me().nickName)
    }

    /** Code to the old phone, the new number, its code; the rebind logs out and opens the login. */
    @Test
    fun changingThePhoneRebindsItAndLogsOut() {
        // The returned user is kept so the end of the test can compare account ids after the phone
        // change.
        val user = TestSupport.login(PHONE)
        val c = Robolectric.buildActivity(ChangePhoneActivity::class.java).setup().get()
        assertEquals("138****0001", c.mDataBind.tvCurrentPhone.text.toString())
        c.mDataBind.tvGetCode.performClick()
        // Waits until the server has recorded a code for the old number, so the correct code can
        // be read back below.
        TestSupport.waitFor { Server.lastSmsCode(PHONE, 5) != null }
        // A wrong code is tried first. It must produce "验证码错误" and keep the flow on this screen.
        c.mDataBind.edtCode.setText("000000")
        c.mDataBind.btnNextStep.performClick()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        c.mDataBind.edtCode.setText(Server.lastSmsCode(PHONE, 5))
        // Pauses 550 ms before tapping the same button a second time.
        Thread.sleep(550)
        c.mDataBind.btnNextStep.performClick()
        // The next screen starts only after the code is checked on the server, so the test polls
        // with peek, which leaves the intent in the queue for the following line.
        TestSupport.waitFor { shadowOf(c).peekNextStartedActivityForResult() != null }
        val toBind = shadowOf(c).nextStartedActivityForResult
        assertEquals(BindPhoneActivity::class.java.name, toBind.intent.component!!.className)

        val b = Robolectric.buildActivity(BindPhoneActivity::class.java, toBind.intent).setup().get()
        // Seven digits do not form a phone number, so the check rejects the input before anything
        // is sent.
        b.mDataBind.etPhone.setText("1390000")
        b.mDataBind.btnNextStep.performClick()
        assertEquals("手机号码输入有误，请重新输入", ShadowToast.getTextOfLatestToast())
        b.mDataBind.etPhone.setText(NEW_PHONE)
        Thread.sleep(550)
        b.mDataBind.btnNextStep.performClick()
        val toInput = shadowOf(b).nextStartedActivityForResult
        val input = Robolectric.buildActivity(InputCodeActivity::class.java, toInput.intent)
        val i = input.setup().get()
        // The bound number is shown in groups of 3, 4 and 4 digits: 13900000002 becomes 139 0000
        // 0002.
        assertEquals("139 0000 0002", i.mDataBind.edtPhone.text.toString())
        // A space typed after part of a number is dropped.
        i.mDataBind.edtPhone.setText("139 00")
        // A space typed at the end of a partial group is removed, so the text stays "139 00".
        i.mDataBind.edtPhone.text.append(" ")
        assertEquals("139 00", i.mDataBind.edtPhone.text.toString())
        // Setting the plain 11 digits again gives the grouped form. The confirm button stays
        // disabled until a code is entered.
        i.mDataBind.edtPhone.setText("13900000002")
        assertEquals("139 0000 0002", i.mDataBind.edtPhone.text.toString())
        assertFalse(i.mDataBind.btnDetermine.isEnabled)
        i.mDataBind.tvGetCode.performClick()
        TestSupport.waitFor { Server.lastSmsCode(NEW_PHONE, 5) != null }
        i.mDataBind.edtCode.setText(Server.lastSmsCode(NEW_PHONE, 5))
        i.mDataBind.btnDetermine.performClick()
        // A correct code rebinds the account and logs it out. The screen finishes, and the login
        // session is cleared.
        TestSupport.waitFor { i.isFinishing }
        input.pause().stop().destroy()
        assertTrue(GlobalData.isNotLogin())
        val login = shadowOf(i).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The logout opens the login screen with startStatus 1.
        assertEquals(1, login.getIntExtra("startStatus", 0))
        // The answers go back along the chain.
        shadowOf(b).receiveResult(toInput.intent, shadowOf(i).resultCode, null)
        assertTrue(b.isFinishing)
        shadowOf(c).receiveResult(toBind.intent, shadowOf(b).resultCode, null)
        assertTrue(c.isFinishing)
        assertEquals(1119, shadowOf(c).resultCode)
        // The new number logs in to the same account.
        assertEquals(user.id, TestSupport.login(NEW_PHONE).id)
    }

    /** The older editor: names, gender, avatar, then commit; its address row opens the address list. */
    @Test
    fun theOlderProfileEditorSavesNamesGenderAndAvatar() {
        TestSupport.login(PHONE)
        val a = Robolectric.buildActivity(EditDataActivity::class.java).setup().get()
        // The editor is filled in from the account, with the server nickname shown before any
        // edit.
        assertEquals("用户0001", a.mDataBind.etNickName.text.toString())
        a.mDataBind.etNickName.setText("老张")
        a.mDataBind.etRealName.setText("张三")
        a.mDataBind.llChoiceSex.performClick()
        DialogUtils.Dialogview.findViewById<View>(R.id.tvGenderMale).performClick()
        TestSupport.waitFor { a.mDataBind.tvSelectGender.text.toString() == "男" }
        shadowOf(a).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked(photo("head")))
        // The uploaded avatar URL is stored on the view model's userInfo, and commit saves it from
        // there. The test waits for it so the commit includes it.
        TestSupport.waitFor { a.mViewModel.userInfo!!.avatar.isNotEmpty() }
        Thread.sleep(550)
        a.mDataBind.llChoiceAddress.performClick()
        // The address row only opens the address list. No result is returned to the editor in this
        // test.
        val list = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(ChoiceAddressActivity::class.java.name, list.component!!.className)
        a.mDataBind.btnCommit.performClick()
        TestSupport.waitFor { a.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val u = me()
        assertEquals(listOf("老张", "张三", 1), listOf(u.nickName, u.realName, u.gender))
        // The avatar saved on the server is the URL the upload left in the view model.
        assertEquals(a.mViewModel.userInfo!!.avatar, u.avatar)
    }

    /** Real name, ID number, both sides of the ID, sent for review; the checks in order, on both 提交 buttons. */
    @Test
    fun realNameCertificationUploadsBothSidesOfTheId() {
        TestSupport.login(PHONE)
        val a = Robolectric.buildActivity(RealnameCertificationActivity::class.java).setup().get()
        // The toolbar's third text action and the bottom btnNextStep both submit the form.
        val submit = a.mToolbar.findViewById<View>(R.id.toolbar_right_text_three)
        submit.performClick()
        // Checks run in order: real name, then the front of the ID, then the back. Only the first
        // failing check produces a toast.
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast())
        a.mDataBind.edtActualName.setText("张三")
        a.mDataBind.edtIdentityNumber.setText("110101199001011234")
        submit.performClick()
        assertEquals("请上传身份证头像面", ShadowToast.getTextOfLatestToast())
        // The bottom 提交 runs the same checks.
        ShadowToast.reset()
        a.mDataBind.btnNextStep.performClick()
        assertEquals("请上传身份证头像面", ShadowToast.getTextOfLatestToast())

        // The front is uploaded first. A submit in between must then ask only for the back, which
        // proves the front was accepted.
        for ((side, view) in listOf("front" to a.mDataBind.ivFrontView, "back" to a.mDataBind.ivNegativeImage)) {
            Thread.sleep(550)
            view.performClick()
            shadowOf(a).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked(photo(side)))
            // Uploading shows a DialogUtils loading dialog, and the image is set once it closes.
            TestSupport.waitFor { !DialogUtils.mDialog.isShowing }
            if (side == "front") {
                submit.performClick()
                assertEquals("请上传身份证国徽面", ShadowToast.getTextOfLatestToast())
            }
        }
        submit.performClick()
        TestSupport.waitFor { a.isFinishing }
        // A complete submission finishes with result code 1070 and creates one certificate: type
        // 1, status 0, with the name and number typed above.
        assertEquals(1070, shadowOf(a).resultCode)
        val cert = certificates().single()
        assertEquals(listOf(1, 0, "张三", "110101199001011234"),
            listOf(cert.certificateTypeId, cert.status, cert.realName, cert.certificateNo))
        // Both sides are stored as resources with non-empty URLs.
        assertEquals(2, cert.resources!!.count { it.resourceUrl.isNotEmpty() })
    }

    // ---- earning ----

    /** The intro opens the earner profile; certification state, certificates listed and deleted. */
    @Test
    fun earnerProfileShowsCertificationAndDeletesCertificates() {
        TestSupport.login(PHONE)
        val intro = Robolectric.buildActivity(ApplyMakeMoneyActivity::class.java).setup().get()
        intro.mDataBind.ivApplyNowBtn.performClick()
        val toProfile = shadowOf(intro).nextStartedActivity
        assertEquals(MakeMoneyActivity::class.java.name, toProfile.component!!.className)
        val profile = Robolectric.buildActivity(MakeMoneyActivity::class.java, toProfile)
        val m = profile.setup().get()
        // The toolbar action reads "完成" once the profile has loaded, and the test uses it as its
        // ready signal.
        TestSupport.waitFor { m.mToolbar.findViewById<TextView>(R.id.toolbar_right_text_three).text.toString() == "完成" }
        // Not certified: the certificates ask for the real name first.
        m.mDataBind.llAbilityProve.performClick()
        // Without an approved real-name certificate, the certificates row shows the certification
        // dialog instead of the add screen.
        DialogUtils.Dialogview.findViewById<View>(R.id.tvTaskDetailCertification).performClick()
        assertEquals(RealnameCertificationActivity::class.java.name, shadowOf(m).nextStartedActivity.component!!.className)

        // certify adds the type 1 certificate and approves it. The two addCertificate calls bring
        // the account to three certificates in all.
        certify("张三")
        addCertificate(21, "低压电工作业")
        addCertificate(31, "食品从业健康证")
        // Pausing and resuming reloads the profile, so it picks up the records added behind the
        // screen.
        profile.pause().resume()
        TestSupport.waitFor { m.mDataBind.tvCertificationStatus.text.toString() == "已认证" }
        val rv = m.mDataBind.rlvUserCertificate
        // The list shows 2 of the 3 certificates on the server. The type 1 real-name record is not
        // among the rows.
        TestSupport.waitFor { rv.adapter?.itemCount == 2 }
        TestSupport.clickRow(rv, 0)
        // Tapping a row deletes that certificate. The list drops to 1 row and the server to 2
        // records, the real-name one and one other.
        TestSupport.waitFor { rv.adapter?.itemCount == 1 }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(2, certificates().size)
        // Certified: the certificates row adds one, knowing the ones held.
        Thread.sleep(550)
        m.mDataBind.llAbilityProve.performClick()
        val add = shadowOf(m).nextStartedActivityForResult.intent
        assertEquals(AddCertificateActivity::class.java.name, add.component!!.className)
        // The add screen is opened with Certification 1 and the certificates still held. The list
        // has 1 entry, so the screen can refuse a duplicate.
        assertEquals(1, add.getIntExtra("Certification", 0))
        @Suppress("UNCHECKED_CAST")
        assertEquals(1, (add.getSerializableExtra("mUserCertificateList") as ArrayList<LJUserCertificate>).size)
    }

    /** Joining a company as staff by its name; a name no company has gets the code's message. */
    @Test
    fun joiningACompanyAsStaffByItsName() {
        // The company is created under OWNER, so PHONE joins as staff and not as owner.
        TestSupport.login(OWNER)
        val company = runBlocking { LJCompany(name = "百需家政").add() }
        TestSupport.login(PHONE)
        val m = Robolectric.buildActivity(MakeMoneyActivity::class.java).setup().get()
        val done = m.mToolbar.findViewById<TextView>(R.id.toolbar_right_text_three)
        TestSupport.waitFor { done.text.toString() == "完成" }
        // Each pair holds the name to type and the toast that 完成 must produce. The unknown name
        // comes first, and the real one second.
        for ((name, message) in listOf("无此公司" to "该公司未入驻或检查是否输入准确", "百需家政" to "操作成功")) {
            Thread.sleep(550)
            m.mDataBind.llStaffSettled.performClick()
            val req = shadowOf(m).nextStartedActivityForResult
            val s = Robolectric.buildActivity(StaffSettledActivity::class.java, req.intent).setup().get()
            val ok = s.mToolbar.findViewById<View>(R.id.toolbar_right_text_three)
            // Confirming an empty name is refused before anything else happens.
            ok.performClick()
            assertEquals("公司名不能为空", ShadowToast.getTextOfLatestToast())
            // The name is typed with spaces around it. The profile then shows it trimmed, which
            // shows the result carries the trimmed text.
            s.mDataBind.cetCompanyName.setText(" $name ")
            ok.performClick()
            assertTrue(s.isFinishing)
            // The staff screen returns the name as its result. Handing it back fills the profile's
            // company field before 完成 sends it.
            shadowOf(m).receiveResult(req.intent, shadowOf(s).resultCode, shadowOf(s).resultIntent)
            assertEquals(name, m.mDataBind.tvCompanyName.text.toString())
            done.performClick()
            TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == message }
        }
        assertTrue(m.isFinishing)
        assertEquals("百需家政", me().company!!.name)
        // The joined company is the one OWNER created, matched by id as well as by name.
        assertEquals(company.id, me().company!!.id)
    }

    /** Pick a certificate type's item, then certify it with its number and photos; a held one is refused. */
    @Test
    fun addingAProfessionalCertificate() {
        TestSupport.login(PHONE)
        certify("张三")
        val a = openAddCertificate(arrayListOf())
        // The confirm button stays disabled until an item of a certificate type is picked.
        assertFalse(a.mDataBind.btnDetermine.isEnabled)
        // Type row 1, item 0 leads to the 低压电工作业 certificate, stored with type id 21.
        pickCertificateItem(a, 1, 0)
        assertTrue(a.mDataBind.btnDetermine.isEnabled)
        a.mDataBind.btnDetermine.performClick()
        val req = shadowOf(a).nextStartedActivityForResult
        val c = Robolectric.buildActivity(CertificateCertificationActivity::class.java, req.intent).setup().get()
        assertEquals("低压电工作业", c.mDataBind.tvCertificateTypeName.text.toString())
        // The real name is filled in from the approved certificate made by certify, and it loads
        // asynchronously.
        TestSupport.waitFor { c.mDataBind.tvRealName.text.toString() == "张三" }
        c.mDataBind.btnSubmitCertification.performClick()
        // The certificate number is checked before the photos.
        assertEquals("请输入证书编号", ShadowToast.getTextOfLatestToast())
        c.mDataBind.edtCertificateNo.setText("T110101")
        Thread.sleep(550)
        c.mDataBind.btnSubmitCertification.performClick()
        assertEquals("请上传证书照片", ShadowToast.getTextOfLatestToast())
        // Two photos are picked at once, and both are saved as resources of the certificate.
        shadowOf(c).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked(photo("cert1"), photo("cert2")))
        Thread.sleep(550)
        c.mDataBind.btnSubmitCertification.performClick()
        TestSupport.waitFor { c.isFinishing }
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast())
        // The add screen finishes when the certification screen returns its result.
        shadowOf(a).receiveResult(req.intent, shadowOf(c).resultCode, null)
        assertTrue(a.isFinishing)
        val cert = certificates().single { it.certificateTypeId == 21 }
        assertEquals(listOf("低压电工作业", "T110101", "张三", 0), listOf(cert.name, cert.certificateNo, cert.realName, cert.status))
        assertEquals(2, cert.resources!!.size)

        // The same item again is refused.
        val again = openAddCertificate(arrayListOf(cert))
        pickCertificateItem(again, 1, 0)
        again.mDataBind.btnDetermine.performClick()
        assertEquals("已添加过此证书", ShadowToast.getTextOfLatestToast())
    }

    // ---- addresses ----

    /** Picking a common address for a form; an empty slot asks to edit it first; "other" goes through the editor. */
    @Test
    fun commonAddressesPickOneOrAnother() {
        TestSupport.login(PHONE)
        // Saved with type 2, this address fills slot index 1, since slot n has type n + 1.
        saveAddress(2, LJAddress(name = "李四", phone = "13912345678", street = "建国路88号", other = "3层"))
        // A status of 1 is picking mode: tapping a filled slot returns its address to the caller.
        val a = Robolectric.buildActivity(AddressChoiceActivity::class.java, Intent().putExtra("status", 1)).setup().get()
        val rv = a.mDataBind.rlvList
        // The row shows the name, two spaces, then the masked phone. 13912345678 is shown as
        // 139****5678.
        TestSupport.waitFor { rowText(rv, 1, R.id.tvName) == "李四  139****5678" }
        // Adding an address after opening a saved one starts from an empty form.
        editSlot(a, 1, "公司地址")
        a.mDataBind.tvAddOtherAddress.performClick()
        val add = Robolectric.buildActivity(AddressEditActivity::class.java, shadowOf(a).nextStartedActivityForResult.intent).setup().get()
        assertEquals("", add.mDataBind.edtContactPersonName.text.toString())
        // Slot 0 is empty, so tapping it only shows the hint to edit 家庭地址 and returns nothing.
        TestSupport.clickRow(rv, 0)
        assertEquals("请编辑: 家庭地址", DialogUtils.Dialogview.findViewById<TextView>(R.id.tvAddressTipsContent).text.toString())
        DialogUtils.Dialogview.findViewById<View>(R.id.tvAddressTipsDetermine).performClick()
        TestSupport.clickRow(rv, 1)
        // Tapping the filled slot ends the screen with result code 1002 and puts the LJAddress in
        // mAddress.
        assertTrue(a.isFinishing)
        assertEquals(1002, shadowOf(a).resultCode)
        assertEquals("建国路88号", (shadowOf(a).resultIntent.getSerializableExtra("mAddress") as LJAddress).street)

        // Another address: the editor returns it without saving, and it goes back to the form.
        val b = Robolectric.buildActivity(AddressChoiceActivity::class.java, Intent().putExtra("status", 1)).setup().get()
        b.mDataBind.tvAddOtherAddress.performClick()
        val req = shadowOf(b).nextStartedActivityForResult
        // Adding another address passes mStatus 1. The editor hides the default switch and returns
        // the address without saving it.
        assertEquals(1, req.intent.getIntExtra("mStatus", 0))
        val e = Robolectric.buildActivity(AddressEditActivity::class.java, req.intent).setup().get()
        assertEquals(View.GONE, e.mDataBind.llDefaultAddress.visibility)
        fillAddress(e, "王五", "13700001111", "5号楼")
        e.mDataBind.btnSaveContent.performClick()
        assertTrue(e.isFinishing)
        shadowOf(b).receiveResult(req.intent, shadowOf(e).resultCode, shadowOf(e).resultIntent)
        assertTrue(b.isFinishing)
        val picked = shadowOf(b).resultIntent.getSerializableExtra("mAddress") as LJAddress
        // The map pick gives the street and the district. The contact name comes from the form.
        assertEquals(listOf("王五", "朝阳区", "望京街1号"), listOf(picked.name, picked.districtName, picked.street))
        // Only the address saved at the start exists, which shows the editor did not save this
        // one.
        assertEquals(1, addresses().size)
    }

    /** Adding an address on its slot with the map picker, editing it, then deleting it; a bad phone is refused. */
    @Test
    fun addressIsAddedEditedAndDeleted() {
        TestSupport.login(PHONE)
        val list = Robolectric.buildActivity(AddressChoiceActivity::class.java, Intent().putExtra("status", 0))
        val a = list.setup().get()
        val rv = a.mDataBind.rlvList
        // The list always shows four slots, filled or not, once it has loaded.
        TestSupport.waitFor { rv.adapter?.itemCount == 4 }
        var e = editSlot(a, 0, "家庭地址")
        // A new address has nothing to delete.
        assertEquals(View.GONE, e.mToolbar.findViewById<View>(R.id.toolbar_right_image).visibility)
        e.mDataBind.edtContactPersonName.setText("张三")
        e.mDataBind.edtContactPersonPhone.setText("12345678901")
        e.mDataBind.edtAddressDetails.setText("2单元301")
        // Save stays disabled until a place is picked on the map, even with name, phone and
        // details filled in.
        assertFalse(e.mDataBind.btnSaveContent.isEnabled)
        System.setProperty("baixu.location", "23.1291,113.2644,440104") // a pick in Guangzhou's Yuexiu district
        // With baixu.location set, the pick resolves to the province, city and district checked
        // below.
        pickOnMap(e, e.mDataBind.llDetailsAddress, "北京路1号")
        assertTrue(e.mDataBind.btnSaveContent.isEnabled)
        e.mDataBind.btnSaveContent.performClick()
        // A phone number that fails the format check stops the save with this toast, before
        // anything is sent.
        assertEquals("\u624b\u673a\u53f7\u7801\u8f93\u5165\u6709\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165", ShadowToast.getTextOfLatestToast())
        e.mDataBind.edtContactPersonPhone.setText("13800000001")
        // Pauses 550 ms before tapping save again.
        Thread.sleep(550)
        e.mDataBind.btnSaveContent.performClick()
        TestSupport.waitFor { e.isFinishing }
        assertEquals("\u6dfb\u52a0\u6210\u529f", ShadowToast.getTextOfLatestToast())
        val added = addresses().single()
        // Slot 0 is saved with type 1. The province, city and district names are joined to compare
        // in one string.
        assertEquals(listOf(1, "张三", "广东省广州市越秀区", "北京路1号", "2单元301"), with(added.address!!) {
            listOf(added.type, name, provinceName + cityName + districtName, street, other)
        })

        // Back on the list the slot shows it; editing keeps the record.
        list.pause().resume()
        TestSupport.waitFor { rowText(rv, 0, R.id.tvName) == "张三  138****0001" }
        e = editSlot(a, 0, "家庭地址")
        assertEquals("2单元301", e.mDataBind.edtAddressDetails.text.toString())
        e.mDataBind.edtAddressDetails.setText("2单元302")
        // Flipping the switch marks the address as default, which the asserts see as defaulted =
        // true.
        e.mDataBind.ivSettingOpenClose.performClick()
        e.mDataBind.btnSaveContent.performClick()
        TestSupport.waitFor { e.isFinishing }
        assertEquals("\u4fee\u6539\u6210\u529f", ShadowToast.getTextOfLatestToast())
        val edited = addresses().single()
        // Editing keeps the record's id, so the editor updates the address instead of adding a
        // second one.
        assertEquals(listOf(added.id, "2单元302", true), listOf(edited.id, edited.address!!.other, edited.defaulted))

        // Deleting asks first.
        list.pause().resume()
        // The address column joins the street and the details with no separator.
        TestSupport.waitFor { rowText(rv, 0, R.id.tvAddress) == "北京路1号2单元302" }
        e = editSlot(a, 0, "家庭地址")
        e.mToolbar.findViewById<View>(R.id.toolbar_right_image).performClick()
        // Cancelling the confirmation leaves the address in place. Only the second dialog's delete
        // button removes it.
        DialogUtils.Dialogview.findViewById<View>(R.id.tvCancelTips).performClick()
        e.mToolbar.findViewById<View>(R.id.toolbar_right_image).performClick()
        DialogUtils.Dialogview.findViewById<View>(R.id.tvDeteleDate).performClick()
        TestSupport.waitFor { e.isFinishing }
        assertEquals("\u5220\u9664\u6210\u529f", ShadowToast.getTextOfLatestToast())
        assertEquals(0, addresses().size)
    }

    /** The address list with its popup editor: add on a slot, delete it, and "other" returned to the caller. */
    @Test
    fun addressListWithItsPopupEditor() {
        TestSupport.login(PHONE)
        val a = Robolectric.buildActivity(ChoiceAddressActivity::class.java, Intent().putExtra("status", 0)).setup().get()
        val rv = a.mDataBind.rlvList
        TestSupport.waitFor { rv.adapter?.itemCount == 4 }
        // This taps the edit control of slot 2, which opens the popup editor in a DialogUtils
        // dialog.
        TestSupport.clickRow(rv, 2, R.id.tvEditAddress)
        val save = DialogUtils.Dialogview.findViewById<View>(R.id.rtvPreserveAddress)
        save.performClick()
        // Saving before a map pick is refused with this toast.
        assertEquals("请先选择地址", ShadowToast.getTextOfLatestToast())
        pickOnMap(a, DialogUtils.Dialogview.findViewById(R.id.llChoiceAddr), "望京街1号")
        assertEquals("望京街1号", DialogUtils.Dialogview.findViewById<TextView>(R.id.tvGetAddr).text.toString())
        DialogUtils.Dialogview.findViewById<EditText>(R.id.etDetailAddr).setText("8号楼")
        save.performClick()
        // This list's address column shows only the street, while AddressChoiceActivity adds the
        // details: "望京街1号" here, "望京街1号8号楼" there.
        TestSupport.waitFor { rowText(rv, 2, R.id.tvAddress) == "望京街1号" }
        val added = addresses().single()
        // Slot 2 is saved with type 3, the same numbering the other list uses.
        assertEquals(listOf(3, "朝阳区", "8号楼"), listOf(added.type, added.address!!.districtName, added.address!!.other))
        // The common-address screen edits the same record.
        val choice = Robolectric.buildActivity(AddressChoiceActivity::class.java, Intent().putExtra("status", 0)).setup().get()
        TestSupport.waitFor { rowText(choice.mDataBind.rlvList, 2, R.id.tvAddress) == "望京街1号8号楼" }
        // The other screen's editor opens on the record saved from this popup, with its details
        // filled in.
        assertEquals("8号楼", editSlot(choice, 2, "常用地址").mDataBind.edtAddressDetails.text.toString())
        // The delete control on the row removes the record at once, with no confirmation dialog.
        TestSupport.clickRow(rv, 2, R.id.tvDeleteAddress)
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "删除成功" }
        assertEquals(0, addresses().size)
        // Another slot's detail edited after that pick keeps its own place.
        saveAddress(1, LJAddress(name = "李四", phone = "13912345678", street = "建国路88号", other = "3层"))
        // onLoadRetry reloads the list, so slot 0 picks up the address saved behind the screen.
        a.onLoadRetry()
        TestSupport.waitFor { rowText(rv, 0, R.id.tvAddress)?.startsWith("建国路88号") == true }
        TestSupport.clickRow(rv, 0, R.id.tvEditAddress)
        DialogUtils.Dialogview.findViewById<EditText>(R.id.etDetailAddr).setText("4层")
        DialogUtils.Dialogview.findViewById<View>(R.id.rtvPreserveAddress).performClick()
        TestSupport.waitFor { addresses().single().address!!.other == "4层" }
        // Only the details change. The street of this slot stays its own and is not replaced by
        // the last map pick.
        assertEquals("建国路88号", addresses().single().address!!.street)

        // Picking mode: another address goes back to the caller.
        val b = Robolectric.buildActivity(ChoiceAddressActivity::class.java, Intent().putExtra("status", 1)).setup().get()
        b.mDataBind.tvAddOtherAddress.performClick()
        pickOnMap(b, DialogUtils.Dialogview.findViewById(R.id.llChoiceAddr), "望京街1号")
        DialogUtils.Dialogview.findViewById<EditText>(R.id.etDetailAddr).setText("8号楼")
        DialogUtils.Dialogview.findViewById<View>(R.id.rtvPreserveAddress).performClick()
        assertTrue(b.isFinishing)
        // In picking mode the popup ends the screen with 1002. The details come back as a separate
        // "other" extra next to mAddress.
        assertEquals(1002, shadowOf(b).resultCode)
        assertEquals("8号楼", shadowOf(b).resultIntent.getStringExtra("other"))
        assertEquals("朝阳区", (shadowOf(b).resultIntent.getSerializableExtra("mAddress") as LJAddress).districtName)
    }

    // ---- coupons and assurance ----

    /** My coupons: use one (product or housekeeping), return one to an order, view only; none for that product. */
    @Test
    fun myCouponsAreUsedOrReturnedToAnOrder() {
        TestSupport.login(PHONE)
        // An id of 0 with type 0 lists all the account's coupons. Here there are 3, and tapping a
        // coupon's button opens where it can be used.
        val all = Robolectric.buildActivity(MineCouponActivity::class.java, Intent().putExtra("id", 0).putExtra("type", 0)).setup().get()
        val rv = all.mDataBind.rlvMineCoupon
        TestSupport.waitFor { rv.adapter?.itemCount == 3 }
        TestSupport.clickRow(rv, couponRow(rv, "保洁立减券"), R.id.rlRightButton)
        val product = shadowOf(all).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, product.component!!.className)
        // A coupon tied to a product opens that product's page, here product 1.
        assertEquals(1, product.getIntExtra("id", 0))
        TestSupport.clickRow(rv, couponRow(rv, "九折券"), R.id.rlRightButton)
        // A coupon with no product opens the housekeeping screen.
        assertEquals(HousekeepingActivity::class.java.name, shadowOf(all).nextStartedActivity.component!!.className)

        // From an order of product 1: its coupon and the unrestricted one; the tapped one goes back.
        val use = Robolectric.buildActivity(MineCouponActivity::class.java, Intent().putExtra("id", 1).putExtra("type", 2)).setup().get()
        TestSupport.waitFor { use.mDataBind.rlvMineCoupon.adapter?.itemCount == 2 }
        TestSupport.clickRow(use.mDataBind.rlvMineCoupon, couponRow(use.mDataBind.rlvMineCoupon, "九折券"), R.id.rlRightButton)
        assertTrue(use.isFinishing)
        // In this mode a tap returns the coupon as couponData with result code 1160.
        assertEquals(1160, shadowOf(use).resultCode)
        assertEquals("九折券", (shadowOf(use).resultIntent.getSerializableExtra("couponData") as LJUserCoupon).name)

        // View only (a booking): nothing happens; a product without coupons shows the empty page.
        val view = Robolectric.buildActivity(MineCouponActivity::class.java, Intent().putExtra("id", 2).putExtra("type", 1)).setup().get()
        TestSupport.waitFor { view.mDataBind.rlvMineCoupon.adapter?.itemCount == 1 }
        TestSupport.clickRow(view.mDataBind.rlvMineCoupon, 0, R.id.rlRightButton)
        assertFalse(view.isFinishing)
        assertEquals(null, shadowOf(view).nextStartedActivity)
        // Product 99 has no coupons, so the empty page is shown instead of the list.
        val none = Robolectric.buildActivity(MineCouponActivity::class.java, Intent().putExtra("id", 99).putExtra("type", 1)).setup().get()
        TestSupport.waitFor { none.mDataBind.llEmptyPage.visibility == View.VISIBLE }
    }

    /** The assurance list opens its detail page; my insurance orders show once there is one. */
    @Test
    fun assuranceServicesAndMyInsuranceOrders() {
        TestSupport.login(PHONE)
        val a = Robolectric.buildActivity(AssuranceServiceActivity::class.java).setup().get()
        val services = a.mDataBind.rlvInsurancevList
        // Two services load, and the account's own insurance section stays hidden while it holds
        // none.
        TestSupport.waitFor { services.adapter?.itemCount == 2 }
        assertEquals(View.GONE, a.mDataBind.llMineAssurance.visibility)
        TestSupport.clickRow(services, 1)
        val web = shadowOf(a).nextStartedActivity
        assertEquals(AssuranceWebActivity::class.java.name, web.component!!.className)
        // Tapping row 1 opens the web page for service id 2, titled with the service name.
        assertEquals(2, web.getIntExtra("id", 0))
        assertEquals("维修作业责任险", web.getStringExtra("web_title"))

        // Adding an insurance for the account makes the next screen show the "mine" list.
        runBlocking { LJInsurance(name = "家政服务意外险", money = 5, objectId = 1).add() }
        val b = Robolectric.buildActivity(AssuranceServiceActivity::class.java).setup().get()
        TestSupport.waitFor { b.mDataBind.rlvMineAssurance.adapter?.itemCount == 1 }
        // Both lists load separately, so the test waits for each before checking visibility.
        TestSupport.waitFor { b.mDataBind.rlvInsurancevList.adapter?.itemCount == 2 }
        assertEquals(View.VISIBLE, b.mDataBind.llMineAssurance.visibility)
        TestSupport.clickRow(b.mDataBind.rlvMineAssurance, 0)
        assertEquals("请联系保险公司获取保单", ShadowToast.getTextOfLatestToast())
    }

    // ---- rules these jobs rest on ----

    /** The real-name state gates the mine grid and shows on the profile: in review, refused (certify again), approved. */
    @Test
    fun certificationStateGatesTheMineGridAndShowsOnTheProfile() {
        TestSupport.login(PHONE)
        // The guide flag is set to false so the grid taps are not covered by the guide dialog.
        SharedPreferencesUtils.saveSp("sp_key_guide_mine_permission", false)
        // The returned certificate is kept, because its id is needed to review it below.
        val first = submitRealName("张三")
        // A var destructuring lets the second grid replace both values after approval.
        var (home, grid) = mineGrid()
        // In review: the certified entries, the earn entry too, only say so.
        TestSupport.clickRow(grid, 1)
        assertEquals("您的资料正在审核中，请耐心等待。", ShadowToast.getTextOfLatestToast())
        // Resetting makes sure the next toast comes from the row 0 tap and not from row 1.
        ShadowToast.reset()
        TestSupport.clickRow(grid, 0)
        assertEquals("您的资料正在审核中，请耐心等待。", ShadowToast.getTextOfLatestToast())
        // While under review, neither tap starts an activity.
        assertEquals(null, shadowOf(home.get()).nextStartedActivity)
        home.pause().stop().destroy()

        // Refused: the profile says so and offers the certification again.
        assertTrue(Server.reviewCertificate(first.id, false))
        val refused = Robolectric.buildActivity(PersonalInformationActivity::class.java).setup().get()
        TestSupport.waitFor { refused.mDataBind.tvCertificationStatus.text.toString() == "审核失败" }
        // With a refused state, tapping the certification row opens the certification screen
        // again.
        refused.mDataBind.tvRealnameCertification.performClick()
        assertEquals(RealnameCertificationActivity::class.java.name, shadowOf(refused).nextStartedActivity.component!!.className)

        // Approved: the grid opens the earner screens; without a company the company entry offers to add one.
        assertTrue(Server.reviewCertificate(submitRealName("张三").id, true))
        mineGrid().let { home = it.first; grid = it.second }
        val main = home.get()
        // Each pair maps a grid row to the screen it must open once approved: 0, 2, 3 and 8.
        for ((row, screen) in listOf(0 to MakeMoneyActivity::class.java, 2 to PublishServiceActivity::class.java,
            3 to ManageServiceActivity::class.java, 8 to MineResumeActivity::class.java)) {
            TestSupport.clickRow(grid, row)
            assertEquals(screen.name, next(main).component!!.className)
        }
        TestSupport.clickRow(grid, 1)
        // Row 1 opens its screen only after a load, so the test polls with peek before taking the
        // intent.
        TestSupport.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(CompanyAddActivity::class.java.name, next(main).component!!.className)
        home.pause().stop().destroy()
        val p = Robolectric.buildActivity(PersonalInformationActivity::class.java).setup().get()
        TestSupport.waitFor { p.mDataBind.tvCertificationStatus.text.toString() == "已认证" }
        p.mDataBind.tvRealnameCertification.performClick()
        // Once approved, the certification row does nothing when tapped.
        assertEquals(null, shadowOf(p).nextStartedActivity)
    }

    // ---- helpers ----

    private companion object {
        /**
         * The account used by most tests. Its last four digits appear in the masked phone and the
         * default title.
         */
        const val PHONE = "13800000001"
        const val NEW_PHONE = "13900000002"
        /**
         * A second account that creates the company joined in the staff test.
         */
        const val OWNER = "13900000009"
    }

    /**
     * Reads the logged-in account straight from the backend, so asserts check what was stored
     * rather than what a screen shows.
     */
    private fun me() = runBlocking { LJUser(isSelf = true).info() }

    /**
     * Reads the first page of certificate records, with listTwo called with 1 and 100.
     */
    private fun certificates() = runBlocking { LJUserCertificate().listTwo(1, 100).records }

    private fun addresses() = runBlocking { LJUserAddress().list(1).records }

    /**
     * Adds a type 1 (身份证) certificate with one uploaded image and returns the created record. Its
     * status is 0 until reviewed.
     */
    private fun submitRealName(name: String) = runBlocking {
        LJUserCertificate(certificateTypeId = 1, name = "身份证", realName = name)
            .apply { resources = arrayListOf(ImageUrl(type = 1, resourceUrl = "upload/id.jpg")) }.add()
    }

    /** A real-name certificate the platform has approved. */
    private fun certify(name: String) = assertTrue(Server.reviewCertificate(submitRealName(name).id, true))

    /** The main screen on the Mine tab, once the account has loaded, and the function grid. */
    private fun mineGrid(): Pair<org.robolectric.android.controller.ActivityController<MainActivity>, RecyclerView> {
        // The controller is returned so the caller can tear the activity down when done.
        val home = Robolectric.buildActivity(MainActivity::class.java)
        val main = home.setup().get()
        main.mDataBind.llTabMine.performClick()
        TestSupport.waitFor { main.supportFragmentManager.fragments.any { it is TabMineFragment && it.isResumed } }
        val f = main.supportFragmentManager.fragments.filterIsInstance<TabMineFragment>().first()
        // Waiting for the title means the grid reflects the account's current state before any row
        // is tapped.
        TestSupport.waitFor { f.mDataBind.tvTitle.text.toString() == "用户0001" }
        return home to f.mDataBind.rlvMineFunctionList
    }

    private fun addCertificate(typeId: Int, name: String) = runBlocking {
        // Adds a certificate of the given type directly, bypassing the add screen, with one image
        // resource.
        LJUserCertificate(certificateTypeId = typeId, name = name)
            .apply { resources = arrayListOf(ImageUrl(type = 1, resourceUrl = "upload/c.jpg")) }.add()
    }

    private fun saveAddress(type: Int, address: LJAddress) = runBlocking {
        // type picks the slot: 1 is slot 0, 2 is slot 1, and so on. defaulted starts false.
        LJUserAddress(type = type, defaulted = false).also { it.address = address }.add()
    }

    /** The add-certificate screen as the earner profile opens it (mode 1, with the certificates held). */
    private fun openAddCertificate(held: ArrayList<LJUserCertificate>): AddCertificateActivity {
        val a = Robolectric.buildActivity(AddCertificateActivity::class.java,
            Intent().putExtra("Certification", 1).putExtra("mUserCertificateList", held)).setup().get()
        // Three certificate types must load before an item can be picked.
        TestSupport.waitFor { a.mDataBind.rlvCertificateSeniority.adapter?.itemCount == 3 }
        return a
    }

    /** Opens certificate type [type] and taps its item [item]. */
    private fun pickCertificateItem(a: AddCertificateActivity, type: Int, item: Int) {
        val rv = a.mDataBind.rlvCertificateSeniority
        // Tapping the type row shows its inner list of items.
        TestSupport.clickRow(rv, type)
        // The items list sits inside the type row's view holder. The !! fails the test if that row
        // is not laid out.
        val items = rv.findViewHolderForAdapterPosition(type)!!.itemView.findViewById<RecyclerView>(R.id.rlvCondition)
        TestSupport.clickRow(items, item)
    }

    /** Taps 编辑 on [slot] of the common-address list and opens the editor it starts. */
    private fun editSlot(a: AddressChoiceActivity, slot: Int, title: String): AddressEditActivity {
        // Sleeps 20 ms before tapping the edit control.
        Thread.sleep(20)
        TestSupport.clickRow(a.mDataBind.rlvList, slot, R.id.tvEditAddress)
        val req = shadowOf(a).nextStartedActivityForResult
        assertEquals(title, req.intent.getStringExtra("mTitle"))
        // The editor gets the slot's type, slot + 1. For example, slot 2 opens with mType 3.
        assertEquals(slot + 1, req.intent.getIntExtra("mType", 0))
        return Robolectric.buildActivity(AddressEditActivity::class.java, req.intent).setup().get()
    }

    private fun fillAddress(e: AddressEditActivity, name: String, phone: String, details: String) {
        e.mDataBind.edtContactPersonName.setText(name)
        e.mDataBind.edtContactPersonPhone.setText(phone)
        e.mDataBind.edtAddressDetails.setText(details)
        // Every address filled in here is picked as "望京街1号". With no baixu.location set, the
        // asserts show it resolves to 朝阳区.
        pickOnMap(e, e.mDataBind.llDetailsAddress, "望京街1号")
    }

    /** Taps [opener], types [address] into the map picker stand-in it starts, confirms and hands the result back. */
    private fun pickOnMap(a: Activity, opener: View, address: String) {
        opener.performClick()
        // The picker is started for a result. The same request is used to hand its answer back.
        val req = shadowOf(a).nextStartedActivityForResult
        assertEquals(MapPickerActivity::class.java.name, req.intent.component!!.className)
        val picker = Robolectric.buildActivity(MapPickerActivity::class.java, req.intent).setup().get()
        // Collects a view and all its descendants, parent before children, so the picker's fields
        // can be found by class.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val views = all(picker.window.decorView)
        // single() fails the test unless the picker has exactly one text field.
        views.filterIsInstance<EditText>().single().setText(address)
        views.filterIsInstance<Button>().single { it.text.toString() == "确定" }.performClick()
        // Passes the picker's result to the caller's onActivityResult, which fills in the address
        // fields.
        shadowOf(a).receiveResult(req.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /**
     * Makes a temporary .jpg holding 64 bytes, so there is a non-empty file for the upload to
     * read.
     */
    private fun photo(name: String) = java.io.File.createTempFile(name, ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }

    /**
     * Builds the intent the picture selector returns: one LocalMedia per file, with path and
     * realPath set to its absolute path and an image/jpeg type.
     */
    private fun picked(vararg files: java.io.File): Intent = PictureSelector.putIntentResult(files.map {
        LocalMedia().apply { path = it.absolutePath; realPath = it.absolutePath; mimeType = "image/jpeg" }
    })

    /** The content of the dialog [a] shows now (DialogUtils keeps the last one made), or null. */
    private fun dialogOf(a: Activity): View? = runCatching {
        DialogUtils.Dialogview.takeIf {
            DialogUtils.mDialog.isShowing &&
                generateSequence(DialogUtils.mDialog.context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === a }
        }
    }.getOrNull()

    /**
     * Removes and returns the next started intent, or null if there is none.
     */
    private fun next(a: Activity): Intent = shadowOf(a).nextStartedActivity

    /**
     * Finds the row of the first coupon with that name, or -1 if none matches.
     */
    private fun couponRow(rv: RecyclerView, name: String): Int =
        (rv.adapter as com.dramevex.baixu.ui.adapter.MineCouponAdapter).data.indexOfFirst { it.coupon?.name == name }

    /**
     * Returns null while the row is not laid out, so waitFor can poll until it is bound.
     */
    private fun rowText(rv: RecyclerView, position: Int, id: Int): String? =
        rv.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id)?.text?.toString()
}
