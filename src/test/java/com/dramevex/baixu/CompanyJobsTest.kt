/*
 * Drives the insurance page, customer-service screens, community promotion, skill publishing,
 * company registration and staff, job posts and the resume under Robolectric, each through its own
 * screens against the replacement backend started in setUp. Data a test needs beforehand is
 * created directly with the model classes' suspend calls inside runBlocking, and Server's review
 * helpers take the platform's approval step. Screens are chained by reading the next started
 * intent from shadowOf, building the target activity from it, and handing its result back with
 * receiveResult. Asynchronous loads are awaited with TestSupport.waitFor, and the private helpers
 * turn wheel pickers, pick categories and deliver a chosen photo.
 */
package com.dramevex.baixu

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.EditText
import com.contrarywind.view.WheelView
import com.dramevex.baixu.ui.activity.AddExperienceActivity
import com.dramevex.baixu.ui.activity.AddressChoiceActivity
import com.dramevex.baixu.ui.activity.CompanyAddActivity
import com.dramevex.baixu.ui.activity.CompanySettleInActivity
import com.dramevex.baixu.ui.activity.MineResumeActivity
import com.dramevex.baixu.ui.activity.PublishRecruitmentActivity
import com.dramevex.baixu.ui.activity.StaffManagementActivity
import com.dramevex.baixu.ui.activity.TalentRecruitmentActivity
import com.dramevex.baixu.ui.activity.TalentRecruitmentCategoriesActivity
import com.dramevex.baixu.ui.activity.TalentRecruitmentDetailsActivity
import com.dramevex.baixu.ui.activity.WorkEducationalExperienceActivity
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.model.base.LJAddress
import com.dramevex.baixu.viewmodel.model.ups.LJCompany
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate
import com.dramevex.baixu.viewmodel.model.work.LJPosition
import com.dramevex.baixu.viewmodel.model.work.LJResume
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.baixu.viewmodel.model.work.LJPositionQuestion
import com.dramevex.baixu.viewmodel.model.work.LJResumeExperience
import com.dramevex.baixu.viewmodel.model.work.LJResumeSchool
import jiguang.chat.location.activity.MapPickerActivity
import androidx.recyclerview.widget.RecyclerView
import com.dramevex.baixu.ui.activity.AssuranceWebActivity
import com.dramevex.baixu.ui.activity.CommunityPromotionActivity
import com.dramevex.baixu.ui.activity.ContactUsActivity
import com.dramevex.baixu.ui.activity.ManageServiceActivity
import com.dramevex.baixu.ui.activity.ProblemDetailActivity
import com.dramevex.baixu.ui.activity.PublishServiceActivity
import com.dramevex.baixu.ui.activity.TaskCategoryActivity
import com.dramevex.baixu.ui.activity.WebviewActivity
import com.dramevex.baixu.util.DialogUtils
import com.dramevex.baixu.viewmodel.model.ups.LJUserSkill
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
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

/** The insurance page, customer service, promotion, skills, companies, job posts and the resume, from their screens. */
@RunWith(RobolectricTestRunner::class)
class CompanyJobsTest {

    @Before
    fun setUp() {
        // A new backend per test, and consent already recorded, so each screen opens as it would
        // after the first launch.
        TestSupport.startServer()
        TestSupport.consent()
    }

    @After
    fun tearDown() {
        // Stopping the server here lets the next test's setUp start its own.
        Server.stop()
    }

    // ---- jobs ----

    /** An insurance's H5 page opens its web address; an unknown one shows the backend's message. */
    @Test
    fun insuranceDetailOpensItsPage() {
        TestSupport.login()
        // Id 1 comes with a title and id 2 with an empty one; the title is checked only when one
        // was passed.
        for ((id, name) in listOf(1 to "家政服务意外险", 2 to "")) {
            val a = Robolectric.buildActivity(AssuranceWebActivity::class.java, Intent().putExtra("id", id).putExtra("web_title", name)).setup().get()
            // isAgentWeb stays false for an unknown id, as the last check shows, so waiting on it
            // means the page record was found and a URL was loaded.
            TestSupport.waitFor { a.isAgentWeb }
            // findWeb returns the first WebView in a depth-first walk from the container, at
            // whatever depth it sits.
            val web = a.mDataBind.webviewContent.findWeb()!!
            // Only the ending is compared, so for id 1 any address ending in id=1 passes.
            assertTrue(shadowOf(web).lastLoadedUrl.endsWith("id=$id"))
            if (name.isNotEmpty()) assertEquals(name, title(a))
        }
        val bad = Robolectric.buildActivity(AssuranceWebActivity::class.java, Intent().putExtra("id", 99).putExtra("web_title", "x")).setup().get()
        // Id 99 has no record, and the backend's error text reaches the user as a toast.
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "记录不存在" }
        assertFalse(bad.isAgentWeb)
    }

    /** The customer-service centre (mine grid 6) and the FAQ screens. */
    @Test
    fun customerServiceCentreAndFaq() {
        val url = "https://www.app-vendor.example/mobile/pagesMine/customerCenter"
        // The title and the address are passed as extras, and both are read straight back from the
        // toolbar and the WebView.
        val w = Robolectric.buildActivity(WebviewActivity::class.java, Intent().putExtra("web_title", "客服中心").putExtra("web_url", url)).setup().get()
        assertEquals("客服中心", title(w))
        assertEquals(url, shadowOf(w.mDataBind.webviewContent.findWeb()!!).lastLoadedUrl)
        val c = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        assertEquals("客服中心", title(c))
        // Tapping a problem starts the details screen; that intent is then used to build the
        // screen and read its title.
        c.mDataBind.tvProblem.performClick()
        val next = shadowOf(c).nextStartedActivity
        assertEquals(ProblemDetailActivity::class.java.name, next.component!!.className)
        assertEquals("问题详情", title(Robolectric.buildActivity(ProblemDetailActivity::class.java, next).setup().get()))
    }

    /** The community-promotion page shows its title and its own promotions' entry. */
    @Test
    fun communityPromotionPage() {
        val a = Robolectric.buildActivity(CommunityPromotionActivity::class.java).setup().get()
        assertEquals("社区推广", title(a))
        // The toolbar's second right-hand text holds the entry to one's own promotions.
        assertEquals("我的推广", a.mToolbar.findViewById<TextView>(R.id.toolbar_right_text_two).text.toString())
    }

    /** Publish two skills (category, price unit, photo), list them, edit one, delete one. */
    @Test
    fun publishEditAndDeleteSkills() {
        TestSupport.login()
        val m = Robolectric.buildActivity(ManageServiceActivity::class.java).setup().get()
        // With no skills yet the list shows its empty page; waiting for it also means the first
        // load has finished before the release button is used.
        TestSupport.waitFor { m.mDataBind.llEmptyPage.visibility == View.VISIBLE }
        // i is both the top-level category row picked and the price offset, so the first skill
        // costs 50 and the second 51.
        for ((i, remark) in listOf("上门擦玻璃", "空调清洗").withIndex()) {
            // Without this pause the second pass's click would fall inside the first pass's window
            // and be dropped.
            Thread.sleep(550) // the button ignores a second tap within 500 ms
            m.mDataBind.rtvReleaseSkills.performClick()
            val intent = shadowOf(m).nextStartedActivity
            // Status 0 marks a new skill; the same screen started from a row below is in edit
            // mode.
            assertEquals(0, intent.getIntExtra("status", -1))
            val p = Robolectric.buildActivity(PublishServiceActivity::class.java, intent).setup().get()
            assertEquals("发布技能", title(p))
            // pickCategory returns the picked child's name, kept to compare with what the backend
            // stored.
            val category = pickCategory(p, i)
            p.mDataBind.edtSkillRemark.setText(remark)
            p.mDataBind.edtSkillMoney.setText("${50 + i}")
            assertFalse(p.mDataBind.btnPublishService.isEnabled) // no photo yet
            p.mDataBind.tvPriceUnit.performClick()
            // Row 2 of the price-unit list in the dialog is the hour unit, which the next line
            // confirms.
            TestSupport.clickRow(DialogUtils.Dialogview.findViewById(R.id.rlvPriceUnit), 2)
            assertEquals("小时", p.mDataBind.tvPriceUnit.text.toString())
            // The photo arrives as a result and is handled asynchronously, so the button's
            // enabling is awaited rather than asserted at once.
            addPhoto(p)
            TestSupport.waitFor { p.mDataBind.btnPublishService.isEnabled }
            p.mDataBind.btnPublishService.performClick()
            // The screen finishes itself once publishing succeeds, so isFinishing marks the end of
            // the request.
            TestSupport.waitFor { p.isFinishing }
            assertEquals("技能发布成功", ShadowToast.getTextOfLatestToast())
            // The stored skill is found by its remark, since both passes add to the same list.
            val skill = mySkills().first { it.remark == remark }
            assertEquals(category, skill.productCategoryName)
            assertEquals(1, skill.resources!!.size)
        }
        // The publish screens were built apart from the list screen and their results never
        // reached it, so the list is reloaded by hand.
        m.onRefresh()
        TestSupport.waitFor { m.mDataBind.rlvManageService.adapter!!.itemCount == 2 }
        // edit the newest (first row)
        TestSupport.row(m.mDataBind.rlvManageService, 0).itemView.findViewById<View>(R.id.rtvUpdataSkill).performClick()
        // The edit intent is kept so that the edit screen's result can be handed back to the list
        // screen later.
        val edit = shadowOf(m).nextStartedActivity
        val p = Robolectric.buildActivity(PublishServiceActivity::class.java, edit).setup().get()
        // Started from a row, the screen changes its title and arrives with the stored fields
        // filled.
        assertEquals("修改技能", title(p))
        assertEquals("空调清洗", p.mDataBind.edtSkillRemark.text.toString())
        p.mDataBind.edtSkillRemark.setText("空调深度清洗")
        p.mDataBind.btnPublishService.performClick()
        TestSupport.waitFor { p.isFinishing }
        assertEquals("技能修改成功", ShadowToast.getTextOfLatestToast())
        // Handing the edit screen's result code back is what the list screen reacts to; the wait
        // below shows the row updated with the new remark.
        shadowOf(m).receiveResult(edit, shadowOf(p).resultCode, null)
        TestSupport.waitFor { TestSupport.shownTexts(TestSupport.row(m.mDataBind.rlvManageService, 0).itemView, true).contains("空调深度清洗") }
        // delete it
        TestSupport.row(m.mDataBind.rlvManageService, 0).itemView.findViewById<View>(R.id.rtvDeleteSkill).performClick()
        // The toast and the row count are awaited together, since the toast may show before the
        // adapter has dropped the row.
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "删除成功" && m.mDataBind.rlvManageService.adapter!!.itemCount == 1 }
        assertEquals(listOf("上门擦玻璃"), mySkills().map { it.remark })
        // deleting the last one leaves the empty page
        TestSupport.row(m.mDataBind.rlvManageService, 0).itemView.findViewById<View>(R.id.rtvDeleteSkill).performClick()
        TestSupport.waitFor { m.mDataBind.llEmptyPage.visibility == View.VISIBLE }
        // The backend is checked as well, so an empty page cannot come from a failed reload alone.
        assertEquals(0, mySkills().size)
    }

    /** Register a company: legal person from the real name, licence and logo photos, map address, the agreement. */
    @Test
    fun registerCompanyWithLicenceAddressAndAgreement() {
        TestSupport.login()
        // A type 1 certificate with a real name, approved through the server's review helper, is
        // what the company screen reads as the legal person.
        val cert = runBlocking { LJUserCertificate(certificateTypeId = 1, realName = "张三").apply { resources = arrayListOf(ImageUrl(type = 1, resourceUrl = "upload/id.jpg")) }.add() }
        assertTrue(Server.reviewCertificate(cert.id, true))
        val a = Robolectric.buildActivity(CompanyAddActivity::class.java).setup().get()
        // The legal person's name is loaded asynchronously from the approved certificate.
        TestSupport.waitFor { a.mDataBind.tvCompanyLegalPersonName.text.toString() == "张三" }
        a.mDataBind.edtCompanyName.setText("百需保洁")
        // the address dialog checks its two fields
        a.mDataBind.llCompanyAddress.performClick()
        // DialogUtils keeps the last opened dialog's view in a static field, which is how these
        // tests reach into dialogs.
        val dialog = DialogUtils.Dialogview
        // Saving with nothing chosen fails first on the missing map address.
        dialog.findViewById<View>(R.id.rtvPreserveAddress).performClick()
        assertEquals("请先选择地址", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<View>(R.id.llChoiceAddr).performClick()
        val ask = shadowOf(a).nextStartedActivity
        assertEquals(MapPickerActivity::class.java.name, ask.component!!.className)
        val picker = Robolectric.buildActivity(MapPickerActivity::class.java, ask).setup().get()
        // The picker's fields are found by type and by label rather than by id: the first EditText
        // and the button labelled with the confirm text.
        picker.findViewById<View>(android.R.id.content).allViews().filterIsInstance<EditText>().first().setText("建国路88号")
        picker.findViewById<View>(android.R.id.content).allViews().filterIsInstance<android.widget.Button>().first { it.text == "确定" }.performClick()
        // The picker's result is handed back to the company screen, which fills the address of the
        // dialog that is still open.
        shadowOf(a).receiveResult(ask, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("建国路88号", dialog.findViewById<TextView>(R.id.tvGetAddr).text.toString())
        dialog.findViewById<View>(R.id.rtvPreserveAddress).performClick()
        // The second check is the detail field, which is still empty.
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.etDetailAddr).setText("5层")
        dialog.findViewById<View>(R.id.rtvPreserveAddress).performClick()
        // The saved address is the picked street followed directly by the detail, with no
        // separator.
        assertEquals("建国路88号5层", a.mDataBind.tvCompanyAddress.text.toString())
        assertFalse(a.mDataBind.btnConfirmContent.isEnabled) // photos missing
        a.mDataBind.rivCompanyLogo.performClick()
        addPhoto(a)
        // Waiting until DialogUtils' dialog is hidden before the licence tap keeps the two photo
        // results apart.
        TestSupport.waitFor { !DialogUtils.mDialog.isShowing }
        a.mDataBind.rivBusinessLicense.performClick()
        addPhoto(a)
        TestSupport.waitFor { a.mDataBind.btnConfirmContent.isEnabled }
        // without the agreement ticked, its dialog asks first
        a.mDataBind.btnConfirmContent.performClick()
        // tvDialogDetermine confirms the agreement dialog, after which the company is submitted.
        DialogUtils.Dialogview.findViewById<View>(R.id.tvDialogDetermine).performClick()
        TestSupport.waitFor { a.isFinishing }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        // 1050 is the result code the company list screen reloads on, as myCompaniesAndTheirStaff
        // hands it back.
        assertEquals(1050, shadowOf(a).resultCode)
        // The same query is used below to read the user's companies; single() also checks that
        // exactly one was added.
        val c = runBlocking { LJCompany(isApply = true).listTwo(1) }.single()
        assertEquals(listOf("百需保洁", 0), listOf(c.name, c.status)) // it waits for the platform's review
        assertEquals("张三", c.legalPersonName)
        assertTrue(c.avatar.contains("/avatar_"))
        // The logo is stored under an avatar path, and the licence as one resource with objectKey
        // 2.
        assertEquals(listOf(2), c.resources!!.map { it.objectKey })
    }

    /** My companies by review state, delete a refused one, add one; staff of an approved one, delete one. */
    @Test
    fun myCompaniesAndTheirStaff() {
        TestSupport.login()
        val ok = runBlocking { LJCompany(name = "百需保洁").add() }
        val refused = runBlocking { LJCompany(name = "百需维修").add() }
        // One company approved and one refused, so both review states appear in the list.
        assertTrue(Server.reviewCompany(ok.id, true) && Server.reviewCompany(refused.id, false)) // the platform's review
        // Two more users name the approved company in their profile, which is how they appear as
        // its staff.
        for (phone in listOf("13800000002", "13800000003")) {
            TestSupport.login(phone)
            runBlocking { LJUser(companyName = "百需保洁").update() }
        }
        // Back to the default user, who added both companies.
        TestSupport.login()
        val a = Robolectric.buildActivity(CompanySettleInActivity::class.java).setup().get()
        val rv = a.mDataBind.rlvCompanySettleIn
        TestSupport.waitFor { rv.adapter?.itemCount == 2 }
        val rows = (0..1).map { TestSupport.row(rv, it).itemView }
        // Rows are matched by name, not by position, since the test does not fix the list order.
        val okRow = rows.first { it.findViewById<TextView>(R.id.tvcompanyName01).text == "百需保洁" }
        val refusedRow = rows.first { it.findViewById<TextView>(R.id.tvcompanyName01).text == "百需维修" }
        assertEquals(View.VISIBLE, okRow.findViewById<View>(R.id.llSuccessfulReview).visibility)
        assertEquals(View.VISIBLE, refusedRow.findViewById<View>(R.id.llAuditFailure).visibility)
        // staff of the approved company
        okRow.findViewById<View>(R.id.tvStaffManagement).performClick()
        val staffIntent = shadowOf(a).nextStartedActivity
        // The staff screen receives the company's id through the CompanyId extra.
        assertEquals(ok.id, staffIntent.getIntExtra("CompanyId", 0))
        val s = Robolectric.buildActivity(StaffManagementActivity::class.java, staffIntent).setup().get()
        val staff = s.mDataBind.rlvCompanySettleIn
        TestSupport.waitFor { staff.adapter?.itemCount == 2 }
        assertEquals(setOf("13800000002", "13800000003"), (0..1).map { TestSupport.row(staff, it).itemView.findViewById<TextView>(R.id.tvStaffAccount).text.toString() }.toSet())
        // Neither staff member has a certificate, so the name column shows the unverified label.
        assertEquals("未认证", TestSupport.row(staff, 0).itemView.findViewById<TextView>(R.id.tvStaffName).text.toString())
        val gone = TestSupport.row(staff, 0).itemView.findViewById<TextView>(R.id.tvStaffAccount).text.toString()
        TestSupport.row(staff, 0).itemView.findViewById<View>(R.id.rlStaffDelete).performClick()
        // tvDeteleDate is the confirm button of the delete dialog.
        DialogUtils.Dialogview.findViewById<View>(R.id.tvDeteleDate).performClick()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "删除成功" && staff.adapter?.itemCount == 1 }
        // The remaining row has to be the other account.
        assertTrue(TestSupport.row(staff, 0).itemView.findViewById<TextView>(R.id.tvStaffAccount).text.toString() != gone)
        // delete the refused company
        refusedRow.findViewById<View>(R.id.ivCompanyDelete).performClick()
        // Unlike the staff delete, the refused company is removed without a confirmation dialog.
        TestSupport.waitFor { rv.adapter?.itemCount == 1 }
        assertEquals(listOf("百需保洁"), runBlocking { LJCompany(isApply = true).listTwo(1) }.map { it.name })
        // add another: the add screen, and the list reloads on its result
        a.mDataBind.rlAddCompany.performClick()
        val add = shadowOf(a).nextStartedActivity
        assertEquals(CompanyAddActivity::class.java.name, add.component!!.className)
        // The company is added directly instead of through the add screen, and 1050 is handed back
        // as that screen would, which makes the list reload to two rows.
        runBlocking { LJCompany(name = "百需家电").add() }
        shadowOf(a).receiveResult(add, 1050, null)
        TestSupport.waitFor { rv.adapter?.itemCount == 2 }
    }

    /** Publish a job post: company, education, three-level category, address, work time, salary. */
    @Test
    fun publishJobPostThroughItsPickers() {
        TestSupport.login()
        // Two companies give the company dialog a choice; the picked row's name is read from the
        // row rather than assumed.
        runBlocking { LJCompany(name = "百需保洁").add(); LJCompany(name = "百需维修").add() }
        val a = Robolectric.buildActivity(PublishRecruitmentActivity::class.java).setup().get()
        a.mDataBind.edtPositionName.setText("保洁员")
        a.mDataBind.edtSkillRemark.setText("负责写字楼日常保洁")
        // company
        a.mDataBind.llRecBelongCompany.performClick()
        TestSupport.waitFor { a.mViewModel.listCompany.value?.size == 2 } // its observer opens the dialog
        // The dialog's list is read through DialogUtils once the view model holds both companies.
        val companies = DialogUtils.Dialogview.findViewById<RecyclerView>(R.id.rlvBelongCompany)
        val companyName = TestSupport.row(companies, 1).itemView.findViewById<TextView>(R.id.tvBelongCompany).text.toString()
        TestSupport.clickRow(companies, 1)
        assertEquals(companyName, a.mDataBind.tvRecCompanyName.text.toString())
        // education
        a.mDataBind.llEducationRequire.performClick()
        // On the education wheel index 1 is 高中, 2 is 大专 and 3 is 本科及以上, as the other tests
        // confirm.
        pickOption(a, 2)
        assertEquals("大专", a.mDataBind.tvCulturalLevel.text.toString())
        // The category page, three levels
        a.mDataBind.llRecruitmentCategory.performClick()
        val catIntent = shadowOf(a).nextStartedActivity
        val cat = Robolectric.buildActivity(TalentRecruitmentCategoriesActivity::class.java, catIntent).setup().get()
        // Both the first and the second level are awaited; the first top category is selected by
        // default, as the heading shows.
        TestSupport.waitFor { cat.mDataBind.rlvRecCategoriesOne.adapter?.itemCount == 2 && cat.mDataBind.rlvRecCategoriesTwo.adapter?.itemCount == 2 }
        assertEquals("餐饮", cat.mDataBind.tvRecCategoriesName.text.toString())
        TestSupport.clickRow(cat.mDataBind.rlvRecCategoriesOne, 1)
        assertEquals("家政", cat.mDataBind.tvRecCategoriesName.text.toString())
        // Selecting first-level row 1 switches the heading and shows the row's vertical line; the
        // row is read through redrawn so the new visibility is seen.
        assertEquals(View.VISIBLE, TestSupport.redrawn(cat.mDataBind.rlvRecCategoriesOne, 1).findViewById<View>(R.id.tvVerticalLine).visibility)
        val two = cat.mDataBind.rlvRecCategoriesTwo
        assertEquals("保洁", TestSupport.row(two, 0).itemView.findViewById<TextView>(R.id.tvOneLevelsContent).text.toString())
        // A second-level row unfolds its nested third-level list; the outer and then the inner
        // list need a layout pass before their rows can be read.
        TestSupport.clickRow(two, 0) // unfold
        TestSupport.layout(two)
        val three = TestSupport.row(two, 0).itemView.findViewById<RecyclerView>(R.id.rlvRecCategoriesThree)
        assertEquals(View.VISIBLE, three.visibility)
        TestSupport.layout(three)
        assertEquals("商业保洁", TestSupport.row(three, 1).itemView.findViewById<TextView>(R.id.tvCategoryName).text.toString())
        // Picking a third-level item finishes the category screen at once with its result.
        TestSupport.row(three, 1).itemView.performClick()
        assertTrue(cat.isFinishing)
        shadowOf(a).receiveResult(catIntent, shadowOf(cat).resultCode, shadowOf(cat).resultIntent)
        assertEquals("商业保洁", a.mDataBind.tvRecruitmentCategoryName.text.toString())
        // address
        a.mDataBind.llRecWorkingAddress.performClick()
        val ask = shadowOf(a).nextStartedActivity
        assertEquals(AddressChoiceActivity::class.java.name, ask.component!!.className)
        // Status 1 asks the address screen for an address; result code 1002 and the mAddress extra
        // below answer in its place.
        assertEquals(1, ask.getIntExtra("status", 0))
        shadowOf(a).receiveResult(ask, 1002, Intent().putExtra("mAddress", LJAddress(name = "王", phone = "13800000001", provinceName = "北京市",
            cityName = "北京城区", districtName = "朝阳区", street = "建国路", other = "88号")))
        // Only street and other make up the shown detailed address: 建国路 followed by 88号.
        assertEquals("建国路88号", a.mDataBind.tvRecDetailedAddress.text.toString())
        // work time: the end needs a start first
        a.mDataBind.llRecEndTime.performClick()
        assertEquals("请先选择开始时间", ShadowToast.getTextOfLatestToast())
        // Day index 1 is tomorrow and slot 0 is 08:00, as the stored beginTime shows.
        TestSupport.pickSlot(a.mDataBind.llRecStartTime, 1, 0)
        // The pause keeps the end picker's tap outside the 500 ms no-repeat window.
        Thread.sleep(550)
        // Slots are half an hour apart, so slot 20 is 08:00 plus 10 hours, 18:00.
        TestSupport.pickSlot(a.mDataBind.llRecEndTime, 1, 20)
        // Tomorrow's date: now plus 86,400,000 ms, one day, formatted as the date alone.
        val day = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(System.currentTimeMillis() + 86_400_000L))
        assertEquals("$day 18:00", a.mDataBind.tvRecEndTime.text.toString())
        // the salary is needed unless it is negotiable
        a.mDataBind.edtMailBox.setText("hr@example.com")
        // E-mail is filled, but with no salary and negotiable off publishing stays disabled.
        assertFalse(a.mDataBind.btnStraightwayPublish.isEnabled)
        a.mDataBind.cbNegotiableSalary.performClick()
        // Ticking negotiable hides the salary fields and is enough on its own.
        assertTrue(a.mDataBind.btnStraightwayPublish.isEnabled)
        assertEquals(View.GONE, a.mDataBind.llFillInSalary.visibility)
        a.mDataBind.cbNegotiableSalary.performClick()
        // Unticking it brings back the need for a salary.
        assertFalse(a.mDataBind.btnStraightwayPublish.isEnabled)
        a.mDataBind.edtSalaryMin.setText("4000")
        a.mDataBind.edtSalaryMax.setText("6000")
        assertTrue(a.mDataBind.btnStraightwayPublish.isEnabled)
        a.mDataBind.btnStraightwayPublish.performClick()
        TestSupport.waitFor { a.isFinishing }
        // The post is read back from the backend; positionCategoryId 212 is the third-level item
        // picked on the category page.
        val p = runBlocking { LJPosition().list(1) }.records.single()
        assertEquals("保洁员", p.name)
        assertEquals(212, p.positionCategoryId)
        assertEquals("大专", p.educationRequire)
        assertEquals(companyName, p.company?.name)
        assertEquals("建国路", p.street)
        assertEquals(6000.0, p.salaryMax!!.toDouble(), 0.0)
        // beginTime is a timestamp of 08:00 on the picked day, from start slot 0.
        assertEquals(com.dramevex.baixu.util.AndroidUtil.dateToStamp("$day 08:00:00"), p.beginTime)
    }

    /** Browse job posts, filter by category (third level), education and time; a filter that matches nothing shows the empty page. */
    @Test
    fun browseAndFilterJobPosts() {
        TestSupport.login()
        val company = runBlocking { LJCompany(name = "百需保洁").add() }
        // Three posts: categories 211 and 212 under cleaning and 111 under catering; one asks for
        // 高中 and two for 大专, which the filter counts below check.
        post("家庭保洁员", 211, "高中", company.id)
        post("商场保洁员", 212, "大专", company.id)
        post("中餐厨师", 111, "大专", company.id)
        val a = Robolectric.buildActivity(TalentRecruitmentActivity::class.java).setup().get()
        val list = a.mDataBind.rlvRecruitmentList
        // The release button is awaited with the list, since it appears only for a user who has a
        // company.
        TestSupport.waitFor { list.adapter?.itemCount == 3 && a.mDataBind.ivReleaseRecruitment.visibility == View.VISIBLE }
        // education 大专 (the tabs ignore taps within a second of any other)
        Thread.sleep(1100)
        // Tab 3 opens the education list, where row 0 is 不限, row 1 高中 and row 2 大专; two posts
        // match 大专.
        TestSupport.clickRow(a.mDataBind.rlvSearchConditionList, 3)
        TestSupport.clickRow(a.mDataBind.rlvDistanceTimeCulturalLevel, 2)
        TestSupport.waitFor { list.adapter?.itemCount == 2 }
        assertEquals("大专", titleTab(a, 3))
        // and the category 家政 > 保洁 > 商业保洁
        Thread.sleep(1100)
        // Tab 0 opens the category panel; first-level row 2 is 家政, one further than on the
        // category page because these lists begin with 不限.
        TestSupport.clickRow(a.mDataBind.rlvSearchConditionList, 0)
        assertEquals(View.VISIBLE, a.mDataBind.llRecClassificationLayout.visibility)
        TestSupport.clickRow(a.mDataBind.rlvRecCategoriesOne, 2)
        val two = a.mDataBind.rlvRecCategoriesTwo
        TestSupport.clickRow(two, 1) // 保洁 unfolds (row 0 is 不限)
        TestSupport.layout(two)
        val three = TestSupport.row(two, 1).itemView.findViewById<RecyclerView>(R.id.rlvRecCategoriesThree)
        TestSupport.layout(three)
        // Third-level row 1 is 商业保洁, category 212; together with 大专 only the shopping-centre post
        // is left.
        TestSupport.row(three, 1).itemView.performClick()
        TestSupport.waitFor { list.adapter?.itemCount == 1 }
        assertEquals("商场保洁员", TestSupport.row(list, 0).itemView.findViewById<TextView>(R.id.tvRecruitmentName).text.toString())
        assertEquals("商业保洁", titleTab(a, 0))
        // 高中 with 商业保洁: nothing
        Thread.sleep(1100)
        TestSupport.clickRow(a.mDataBind.rlvSearchConditionList, 3)
        // Row 1 is 高中, which no post in category 212 asks for.
        TestSupport.clickRow(a.mDataBind.rlvDistanceTimeCulturalLevel, 1)
        TestSupport.waitFor { a.mDataBind.llEmptyPage.visibility == View.VISIBLE }
        // education 不限 again: the 商业保洁 post is back
        Thread.sleep(1100)
        TestSupport.clickRow(a.mDataBind.rlvSearchConditionList, 3)
        // Row 0 clears the education filter and returns the tab to its default label.
        TestSupport.clickRow(a.mDataBind.rlvDistanceTimeCulturalLevel, 0)
        TestSupport.waitFor { list.adapter?.itemCount == 1 && list.visibility == View.VISIBLE }
        assertEquals("学历", titleTab(a, 3))
        // the publish button (the user has a company)
        a.mDataBind.ivReleaseRecruitment.performClick()
        assertEquals(PublishRecruitmentActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // a row opens its details
        TestSupport.clickRow(list, 0)
        // A row's click passes the post's id in the id extra.
        assertTrue(shadowOf(a).nextStartedActivity.getIntExtra("id", 0) > 0)
    }

    /** A filter picked after loading more lists only what matches, from its first page. */
    @Test
    fun aFilterAfterLoadingMoreReplacesTheList() {
        TestSupport.login()
        val company = runBlocking { LJCompany(name = "百需保洁").add() }
        // Ten 高中 posts fill the first page of ten, so the 大专 post arrives only with the second
        // page.
        for (n in 1..10) post("保洁员$n", 211, "高中", company.id)
        post("厨师", 111, "大专", company.id)
        val a = Robolectric.buildActivity(TalentRecruitmentActivity::class.java).setup().get()
        val list = a.mDataBind.rlvRecruitmentList
        TestSupport.waitFor { list.adapter?.itemCount == 10 }
        // Pulling up loads page 2, bringing the count to 11.
        TestSupport.pullUp(a.mDataBind.listSmartRefresh)
        TestSupport.waitFor { list.adapter?.itemCount == 11 }
        // The filter is applied after page 2 has loaded; the single 大专 post showing means the list
        // was reloaded from page 1, not appended to.
        Thread.sleep(1100)
        TestSupport.clickRow(a.mDataBind.rlvSearchConditionList, 3)
        TestSupport.clickRow(a.mDataBind.rlvDistanceTimeCulturalLevel, 2) // 大专
        TestSupport.waitFor { list.adapter?.itemCount == 1 }
        assertEquals("厨师", TestSupport.row(list, 0).itemView.findViewById<TextView>(R.id.tvRecruitmentName).text.toString())
    }

    /** A job post's details, its questions, and deleting one's own question. */
    @Test
    fun jobPostDetailsAndQuestions() {
        TestSupport.login()
        val company = runBlocking { LJCompany(name = "百需保洁").add() }
        val p = post("家庭保洁员", 211, "高中", company.id)
        // The second post has no salary bounds, so its details show the negotiable text.
        val q = post("面议岗位", 212, "大专", company.id, negotiable = true)
        TestSupport.login("13800000002")
        // A second user asks two questions; the poster then answers the first with a record whose
        // parentId is that question.
        val weekend = runBlocking { LJPositionQuestion(positionId = p.id, question = "周末上班吗？").add() }
        runBlocking { LJPositionQuestion(positionId = p.id, question = "包吃住吗？").add() }
        TestSupport.login()
        runBlocking { LJPositionQuestion(positionId = p.id, parentId = weekend.id, answer = "周末双休").add() }
        TestSupport.login("13800000002")
        // The details are viewed as the asker, who is not the poster.
        val a = Robolectric.buildActivity(TalentRecruitmentDetailsActivity::class.java, Intent().putExtra("id", p.id)).setup().get()
        TestSupport.waitFor { a.mDataBind.tvRecruitmentTitle.text.toString() == "家庭保洁员" && a.mDataBind.rlvRelatedQuestions.adapter?.itemCount == 2 }
        assertEquals("百需保洁", a.mDataBind.tvCompanyName.text.toString())
        assertEquals("家庭保洁", a.mDataBind.rtvJobCategory.text.toString())
        // Salary 4000 to 6000 is shown in thousands with one decimal: 4.0K~6.0K.
        assertEquals("4.0K~6.0K", a.mDataBind.tvSalaryLevel.text.toString())
        assertEquals("北京市北京城区朝阳区建国路", a.mDataBind.tvWorkingAddress.text.toString()) // not the poster: no house number
        // Only top-level questions are counted; the answer is nested under its question rather
        // than being a row of its own.
        assertEquals("相关提问(2)", a.mDataBind.tvQuestionsNumber.text.toString())
        // the poster's answer shows under its question
        val answers = TestSupport.row(a.mDataBind.rlvRelatedQuestions, 1).itemView.findViewById<RecyclerView>(R.id.rlvQuestionAnswer)
        TestSupport.layout(answers)
        assertEquals("周末双休", TestSupport.row(answers, 0).itemView.findViewById<TextView>(R.id.rtvQuestionAnswerContent).text.toString())
        // delete one's own question
        val row = TestSupport.row(a.mDataBind.rlvRelatedQuestions, 0).itemView
        // The more button shows the delete entry; the row is looked up again afterwards in case
        // the list rebound it.
        row.findViewById<View>(R.id.rlMoreOperations).performClick()
        TestSupport.row(a.mDataBind.rlvRelatedQuestions, 0).itemView.findViewById<View>(R.id.tvDeleteQuestion).performClick()
        DialogUtils.Dialogview.findViewById<View>(R.id.tvDeteleDate).performClick()
        TestSupport.waitFor { a.mDataBind.tvQuestionsNumber.text.toString() == "相关提问(1)" }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // One question remains on the backend for the post.
        assertEquals(1, runBlocking { LJPositionQuestion(positionId = p.id).list(1) }.records.size)
        // the other post: negotiable salary; the poster sees the house number
        TestSupport.login()
        val b = Robolectric.buildActivity(TalentRecruitmentDetailsActivity::class.java, Intent().putExtra("id", q.id)).setup().get()
        TestSupport.waitFor { b.mDataBind.tvRecruitmentTitle.text.toString() == "面议岗位" }
        assertEquals("面谈", b.mDataBind.tvSalaryLevel.text.toString())
        // The poster sees the address with the house number appended.
        assertEquals("北京市北京城区朝阳区建国路88号", b.mDataBind.tvWorkingAddress.text.toString())
        assertEquals(View.VISIBLE, b.mDataBind.tvRelatedQuestionsSpacer.visibility)
        // an unknown post shows the backend's message
        Robolectric.buildActivity(TalentRecruitmentDetailsActivity::class.java, Intent().putExtra("id", 999)).setup()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "记录不存在" }
    }

    /** My resume: hometown (four levels), education, e-mail, school, self-introduction. */
    @Test
    fun editMyResume() {
        TestSupport.login()
        val cert = runBlocking { LJUserCertificate(certificateTypeId = 1, realName = "张三").apply { resources = arrayListOf(ImageUrl(type = 1, resourceUrl = "upload/id.jpg")) }.add() }
        assertTrue(Server.reviewCertificate(cert.id, true))
        val a = Robolectric.buildActivity(MineResumeActivity::class.java).setup().get()
        // infoResume being set means the resume has loaded before the fields are read.
        TestSupport.waitFor { a.mViewModel.infoResume.value != null }
        assertEquals("张三", a.mDataBind.tvUserName.text.toString()) // the certified real name
        assertFalse(a.mDataBind.btnFinishEditing.isEnabled) // no self-introduction yet
        a.mDataBind.llResumeHometown.performClick()
        val list = DialogUtils.Dialogview.findViewById<RecyclerView>(R.id.rlvAddressList)
        // Each level is awaited until its first row shows that level's expected head, so a click
        // never lands on the previous level's rows; the row to pick is then found by name.
        for ((i, name) in listOf("上海市", "上海城区", "徐汇区", "徐家汇街道").withIndex()) {
            TestSupport.waitFor { (list.adapter?.itemCount ?: 0) > 0 && TestSupport.row(list, 0).itemView.findViewById<TextView>(R.id.tvAddressName).text.toString() == listOf("北京市", "上海城区", "黄浦区", "徐家汇街道")[i] }
            val pos = (0 until list.adapter!!.itemCount).first { TestSupport.row(list, it).itemView.findViewById<TextView>(R.id.tvAddressName).text.toString() == name }
            TestSupport.clickRow(list, pos)
        }
        // The shown hometown joins all four picked names with no separator.
        assertEquals("上海市上海城区徐汇区徐家汇街道", a.mDataBind.tvResumeHometownAddress.text.toString())
        a.mDataBind.llResumeHighestEducation.performClick()
        pickOption(a, 3)
        assertEquals("本科及以上", a.mDataBind.tvResumeHighestEducationName.text.toString())
        a.mDataBind.edtResumeContactEmail.setText("me@example.com")
        a.mDataBind.edtResumeGraduatedSchool.setText("复旦大学")
        a.mDataBind.edtSkillRemark.setText("五年家政经验")
        a.mDataBind.btnFinishEditing.performClick()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "操作成功" }
        // The resume is read back directly; the hometown is stored as an address whose street is
        // the fourth level picked.
        val r = runBlocking { LJResume(isSelf = true).info() }
        assertEquals("五年家政经验", r.remark)
        assertEquals("复旦大学", r.graduate)
        assertEquals("本科及以上", r.highestEducation)
        assertEquals("徐家汇街道", r.address?.street)
        // the screen shows what was saved when opened again
        val again = Robolectric.buildActivity(MineResumeActivity::class.java).setup().get()
        TestSupport.waitFor { again.mDataBind.edtSkillRemark.text.toString() == "五年家政经验" }
        assertEquals("上海市上海城区徐汇区徐家汇街道", again.mDataBind.tvResumeHometownAddress.text.toString())
        // saving it again keeps the hometown
        again.mDataBind.edtSkillRemark.setText("六年家政经验")
        again.mDataBind.btnFinishEditing.performClick()
        // The save is awaited on the backend itself, as the success toast may still be there from
        // the first save.
        TestSupport.waitFor { runBlocking { LJResume(isSelf = true).info() }.remark == "六年家政经验" }
        assertEquals("徐家汇街道", runBlocking { LJResume(isSelf = true).info() }.address?.street)
        // the experience lists open with the resume's id
        again.mDataBind.llWorkExperience.performClick()
        shadowOf(again).nextStartedActivity.let {
            // Type 2 is work experience, matching the titles in experienceListsAddAndDelete.
            assertEquals(2, it.getIntExtra("type", 0))
            assertEquals(r.id, it.getIntExtra("resumeId", 0))
        }
    }

    /** Add two education entries and a work entry with the pickers, list them, delete one. */
    @Test
    fun experienceListsAddAndDelete() {
        TestSupport.login()
        val resume = runBlocking { LJResume(isSelf = true).info() }
        // Type 1 opens education and type 2 work; each list starts empty.
        for (type in listOf(1, 2)) {
            val w = Robolectric.buildActivity(WorkEducationalExperienceActivity::class.java,
                Intent().putExtra("type", type).putExtra("resumeId", resume.id)).setup().get()
            assertEquals(if (type == 1) "教育经历" else "工作经历", title(w))
            TestSupport.waitFor { w.mDataBind.llEmptyPage.visibility == View.VISIBLE }
            val names = if (type == 1) listOf("第一中学", "师范大学") else listOf("百需保洁")
            for ((i, name) in names.withIndex()) {
                // The add button shares the 500 ms tap guard, so each pass waits past it.
                Thread.sleep(550)
                w.mDataBind.llAddExperience.performClick()
                val intent = shadowOf(w).nextStartedActivity
                val e = Robolectric.buildActivity(AddExperienceActivity::class.java, intent).setup().get()
                if (type == 1) {
                    e.mDataBind.edtSchoolName.setText(name)
                    e.mDataBind.llHighestEducation.performClick()
                    // Options 1 and 2 are 高中 and 大专, which the stored schools confirm.
                    pickOption(e, 1 + i)
                } else {
                    e.mDataBind.edtCompanyName.setText(name)
                    e.mDataBind.edtWorkPosition.setText("保洁主管")
                }
                // Starts in September of 2015 and then 2018, 2015 + 3i.
                pickMonth(e, e.mDataBind.llStartTime, 2015 + 3 * i, 9)
                // an end before the start is refused
                pickMonth(e, e.mDataBind.llEndTime, 2010, 1)
                assertEquals("结束时间必须晚于开始时间，请重新选择", ShadowToast.getTextOfLatestToast())
                // The end picker is tapped again, so the pause keeps that tap outside the guard
                // window.
                Thread.sleep(550)
                // Ends in June of 2018 and then 2021; the field shows the year and a two-digit
                // month.
                pickMonth(e, e.mDataBind.llEndTime, 2018 + 3 * i, 6)
                assertEquals("${2018 + 3 * i}-06", e.mDataBind.tvEndTime.text.toString())
                // The toolbar's third right-hand text saves the entry.
                e.mToolbar.findViewById<View>(R.id.toolbar_right_text_three).performClick()
                TestSupport.waitFor { e.isFinishing }
                // Handing the add screen's result back makes the list reload to i + 1 rows.
                shadowOf(w).receiveResult(intent, shadowOf(e).resultCode, null)
                TestSupport.waitFor { w.mDataBind.rlvOrderList.adapter?.itemCount == i + 1 }
            }
        }
        val schools = runBlocking { LJResumeSchool(resumeId = resume.id).list(1) }.records
        // Compared as sets, since the listing order is not fixed by the test.
        assertEquals(setOf("第一中学" to "高中", "师范大学" to "大专"), schools.map { it.name to it.education }.toSet())
        val jobs = runBlocking { LJResumeExperience(resumeId = resume.id).list(1) }.records
        assertEquals(listOf("百需保洁" to "保洁主管"), jobs.map { it.name to it.position })
        // delete an education entry
        val w = Robolectric.buildActivity(WorkEducationalExperienceActivity::class.java,
            Intent().putExtra("type", 1).putExtra("resumeId", resume.id)).setup().get()
        TestSupport.waitFor { w.mDataBind.rlvOrderList.adapter?.itemCount == 2 }
        // The deleted entry's school name is kept to work out which one must remain.
        val gone = TestSupport.row(w.mDataBind.rlvOrderList, 0).itemView.findViewById<TextView>(R.id.tvGraduatedSchool).text.toString()
        TestSupport.row(w.mDataBind.rlvOrderList, 0).itemView.findViewById<View>(R.id.ivDeleteExperience).performClick()
        TestSupport.waitFor { w.mDataBind.rlvOrderList.adapter?.itemCount == 1 }
        assertEquals(listOf("第一中学", "师范大学").filter { it != gone }, runBlocking { LJResumeSchool(resumeId = resume.id).list(1) }.records.map { it.name })
    }

    // ---- helpers ----

    private fun title(a: Activity): String =
        (a as com.dramevex.library.common.base.BaseDbActivity<*, *>).mToolbar.findViewById<TextView>(R.id.toolbar_title).text.toString()

    /**
     * Depth first: the first WebView found wins, and null means the tree holds none.
     */
    private fun View.findWeb(): WebView? {
        if (this is WebView) return this
        if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).findWeb()?.let { return it }
        return null
    }

    /**
     * Adds a post as the logged-in user; negotiable leaves both salary bounds null, otherwise they
     * are 4000 and 6000, with the address fixed at 建国路 88号.
     */
    private fun post(name: String, category: Int, education: String, companyId: Int, negotiable: Boolean = false) = runBlocking {
        LJPosition(name = name, positionCategoryId = category, educationRequire = education, companyId = companyId, remark = "$name 招聘",
            salaryMin = if (negotiable) null else 4000, salaryMax = if (negotiable) null else 6000, provinceName = "北京市", cityName = "北京城区",
            districtName = "朝阳区", street = "建国路", other = "88号", mailbox = "hr@example.com").add()
    }

    /**
     * Reads the label of search tab pos, which shows the picked value or the tab's default name.
     */
    private fun titleTab(a: TalentRecruitmentActivity, pos: Int): String =
        TestSupport.row(a.mDataBind.rlvSearchConditionList, pos).itemView.findViewById<TextView>(R.id.tvTitleContent).text.toString()

    /** Turns the option wheel to [index] and confirms. */
    private fun pickOption(a: Activity, index: Int) {
        // Setting currentItem turns the wheel without scrolling; the confirm button then reads the
        // wheel's position.
        a.findViewById<WheelView>(R.id.options1).currentItem = index
        a.findViewById<View>(R.id.tvConfirmSelection).performClick()
    }

    /** Opens a month picker with [opener], turns it to [year]-[month] and confirms. */
    private fun pickMonth(a: Activity, opener: View, year: Int, month: Int) {
        opener.performClick()
        // The year wheel starts at 1970, so 2015 is item 45; months are one-based, so September is
        // item 8.
        a.findViewById<WheelView>(R.id.year).currentItem = year - 1970
        a.findViewById<WheelView>(R.id.month).currentItem = month - 1
        a.findViewById<View>(R.id.tvCustonFinish).performClick()
    }

    /** Picks day [day] and slot [slot] in the calendar dialog opened by [opener]. */
    private fun View.allViews(): List<View> =
        listOf(this) + if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).allViews() } else emptyList()

    /**
     * First page of the logged-in user's skills, read directly from the backend.
     */
    private fun mySkills() = runBlocking { LJUserSkill().list(1) }.records

    /** Picks the second child of top-level category [top] on the task-category screen; returns its name. */
    private fun pickCategory(p: PublishServiceActivity, top: Int): String {
        p.mDataBind.llChoiceCategory.performClick()
        val catIntent = shadowOf(p).nextStartedActivity
        assertEquals(TaskCategoryActivity::class.java.name, catIntent.component!!.className)
        val cat = Robolectric.buildActivity(TaskCategoryActivity::class.java, catIntent).setup().get()
        val rv = cat.mDataBind.rlvTaskCategory
        // Three top-level categories are expected; top picks one of them.
        TestSupport.waitFor { (rv.adapter?.itemCount ?: 0) == 3 }
        TestSupport.row(rv, top).itemView.performClick()
        // The clicked top row unfolds its child list, and both lists need a layout pass before
        // their rows exist.
        TestSupport.layout(rv)
        val inner = TestSupport.row(rv, top).itemView.findViewById<RecyclerView>(R.id.rlvCondition)
        TestSupport.layout(inner)
        val picked = TestSupport.row(inner, 1).itemView.findViewById<TextView>(R.id.rtvContent).text.toString()
        TestSupport.row(inner, 1).itemView.performClick()
        assertTrue(cat.isFinishing)
        // The picked name travels back through the result and must show on the publish screen.
        shadowOf(p).receiveResult(catIntent, shadowOf(cat).resultCode, shadowOf(cat).resultIntent)
        assertEquals(picked, p.mDataBind.tvChoiceCategory.text.toString())
        return picked
    }

    /**
     * The default request code is the picture selector's choose request.
     */
    private fun addPhoto(a: Activity, requestCode: Int = PictureConfig.CHOOSE_REQUEST) {
        // A small temporary file with a .jpg name gives the result a real path to point at.
        val photo = java.io.File.createTempFile("pic", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // putIntentResult packs the media list as the picture selector returns it, and
        // callOnActivityResult delivers it as that selector's answer.
        shadowOf(a).callOnActivityResult(requestCode, Activity.RESULT_OK, PictureSelector.putIntentResult(
            arrayListOf(LocalMedia().apply { path = photo.absolutePath; realPath = photo.absolutePath; mimeType = "image/jpeg" })))
    }
}
