/*
 * Maps the app's layout resource ids to the binding classes that wrap inflated views, for the data
 * binding library. A static table turns each layout resource id into a dense internal id from 1 to
 * 101. getDataBinder looks that id up and insists that the view carries a tag. It then sends the
 * id, by bands of fifty, to one of two switch methods, which build the matching binding only when
 * the tag equals the expected layout string exactly. getLayoutId runs the other way, from a tag
 * string to a resource id, and convertBrIdToString names bindable properties by number; each table
 * is static and filled once when its holder class loads.
 */
package com.dramevex.baixu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevex.baixu.databinding.ActivityAddCertificateBindingImpl;
import com.dramevex.baixu.databinding.ActivityAddExperienceBindingImpl;
import com.dramevex.baixu.databinding.ActivityAdditionCredentialsBindingImpl;
import com.dramevex.baixu.databinding.ActivityAddressEditBindingImpl;
import com.dramevex.baixu.databinding.ActivityAllCategoriesBindingImpl;
import com.dramevex.baixu.databinding.ActivityAnnounceTaskBindingImpl;
import com.dramevex.baixu.databinding.ActivityApplyMakeMoneyBindingImpl;
import com.dramevex.baixu.databinding.ActivityApplyforCancelBindingImpl;
import com.dramevex.baixu.databinding.ActivityAssuranceServiceBindingImpl;
import com.dramevex.baixu.databinding.ActivityBindPhoneBindingImpl;
import com.dramevex.baixu.databinding.ActivityCertificateCertificationBindingImpl;
import com.dramevex.baixu.databinding.ActivityCertificateSeniorityBindingImpl;
import com.dramevex.baixu.databinding.ActivityChangePhoneBindingImpl;
import com.dramevex.baixu.databinding.ActivityChoiceAddressBindingImpl;
import com.dramevex.baixu.databinding.ActivityCircleClassificationBindingImpl;
import com.dramevex.baixu.databinding.ActivityCommunityPromotionBindingImpl;
import com.dramevex.baixu.databinding.ActivityCompangAddBindingImpl;
import com.dramevex.baixu.databinding.ActivityCompangSettleinBindingImpl;
import com.dramevex.baixu.databinding.ActivityContactusBindingImpl;
import com.dramevex.baixu.databinding.ActivityDemandBiddingBindingImpl;
import com.dramevex.baixu.databinding.ActivityEditDataBindingImpl;
import com.dramevex.baixu.databinding.ActivityEditNicknameBindingImpl;
import com.dramevex.baixu.databinding.ActivityEvaluateOrderBindingImpl;
import com.dramevex.baixu.databinding.ActivityFeedbackBindingImpl;
import com.dramevex.baixu.databinding.ActivityFeedbackResultBindingImpl;
import com.dramevex.baixu.databinding.ActivityHomeMiddleWebviewBindingImpl;
import com.dramevex.baixu.databinding.ActivityHottaskBindingImpl;
import com.dramevex.baixu.databinding.ActivityHousekeepingBindingImpl;
import com.dramevex.baixu.databinding.ActivityInputCodeBindingImpl;
import com.dramevex.baixu.databinding.ActivityLifeDetailsBindingImpl;
import com.dramevex.baixu.databinding.ActivityLifecircleBindingImpl;
import com.dramevex.baixu.databinding.ActivityListBindingImpl;
import com.dramevex.baixu.databinding.ActivityLoginBindingImpl;
import com.dramevex.baixu.databinding.ActivityMainBindingImpl;
import com.dramevex.baixu.databinding.ActivityMakeMoneyBindingImpl;
import com.dramevex.baixu.databinding.ActivityManageServiceBindingImpl;
import com.dramevex.baixu.databinding.ActivityMessageBindingImpl;
import com.dramevex.baixu.databinding.ActivityMineBiddingBindingImpl;
import com.dramevex.baixu.databinding.ActivityMineCouponBindingImpl;
import com.dramevex.baixu.databinding.ActivityMineDemandBindingImpl;
import com.dramevex.baixu.databinding.ActivityMineResumeBindingImpl;
import com.dramevex.baixu.databinding.ActivityMoneyDetailBindingImpl;
import com.dramevex.baixu.databinding.ActivityOfficialAnnouncementBindingImpl;
import com.dramevex.baixu.databinding.ActivityOrderBindingImpl;
import com.dramevex.baixu.databinding.ActivityOrderDetailsBindingImpl;
import com.dramevex.baixu.databinding.ActivityPersonalInformationBindingImpl;
import com.dramevex.baixu.databinding.ActivityProblemDetailBindingImpl;
import com.dramevex.baixu.databinding.ActivityProductDetailsBindingImpl;
import com.dramevex.baixu.databinding.ActivityProductTaskDetailsBindingImpl;
import com.dramevex.baixu.databinding.ActivityPublishRecruitmentBindingImpl;
import com.dramevex.baixu.databinding.ActivityPublishServiceBindingImpl;
import com.dramevex.baixu.databinding.ActivityPublishTaskBindingImpl;
import com.dramevex.baixu.databinding.ActivityPublishTaskResultBindingImpl;
import com.dramevex.baixu.databinding.ActivityPushOrderDialogBindingImpl;
import com.dramevex.baixu.databinding.ActivityRealnameCertificationBindingImpl;
import com.dramevex.baixu.databinding.ActivityRecycleResourceBindingImpl;
import com.dramevex.baixu.databinding.ActivityReminderMessageBindingImpl;
import com.dramevex.baixu.databinding.ActivityReservationResultBindingImpl;
import com.dramevex.baixu.databinding.ActivityReservationServiceBindingImpl;
import com.dramevex.baixu.databinding.ActivitySearchBindingImpl;
import com.dramevex.baixu.databinding.ActivitySelfMarketingOrderDialogBindingImpl;
import com.dramevex.baixu.databinding.ActivitySetPwdBindingImpl;
import com.dramevex.baixu.databinding.ActivitySettingAboutBindingImpl;
import com.dramevex.baixu.databinding.ActivitySettingBindingImpl;
import com.dramevex.baixu.databinding.ActivityShootVoucherBindingImpl;
import com.dramevex.baixu.databinding.ActivityStaffManagementBindingImpl;
import com.dramevex.baixu.databinding.ActivityStaffSettledBindingImpl;
import com.dramevex.baixu.databinding.ActivityTalentRecruitmentBindingImpl;
import com.dramevex.baixu.databinding.ActivityTalentRecruitmentCategoriesBindingImpl;
import com.dramevex.baixu.databinding.ActivityTalentRecruitmentDetailsBindingImpl;
import com.dramevex.baixu.databinding.ActivityTaskBiddingBindingImpl;
import com.dramevex.baixu.databinding.ActivityTaskBiddingResultBindingImpl;
import com.dramevex.baixu.databinding.ActivityTaskBindingImpl;
import com.dramevex.baixu.databinding.ActivityTaskCategoryBindingImpl;
import com.dramevex.baixu.databinding.ActivityTaskDetailsBindingImpl;
import com.dramevex.baixu.databinding.ActivityTestBindingImpl;
import com.dramevex.baixu.databinding.ActivityTransactionDetailBindingImpl;
import com.dramevex.baixu.databinding.ActivityVerificationPhoneBindingImpl;
import com.dramevex.baixu.databinding.ActivityViewImageBindingImpl;
import com.dramevex.baixu.databinding.ActivityViolationReportBindingImpl;
import com.dramevex.baixu.databinding.ActivityViolationReportResultBindingImpl;
import com.dramevex.baixu.databinding.ActivityWalletIncomeBindingImpl;
import com.dramevex.baixu.databinding.ActivityWebviewBindingImpl;
import com.dramevex.baixu.databinding.ActivityWithdrawBindalipayBindingImpl;
import com.dramevex.baixu.databinding.ActivityWithdrawBindingImpl;
import com.dramevex.baixu.databinding.ActivityWithdrawResultBindingImpl;
import com.dramevex.baixu.databinding.ActivityWorkEducationalExperienceBindingImpl;
import com.dramevex.baixu.databinding.DialogOrderConfirmPriceBindingImpl;
import com.dramevex.baixu.databinding.FragmentBiddingMessageBindingImpl;
import com.dramevex.baixu.databinding.FragmentCircleLifeBindingImpl;
import com.dramevex.baixu.databinding.FragmentDemandBiddingBindingImpl;
import com.dramevex.baixu.databinding.FragmentMessageBindingImpl;
import com.dramevex.baixu.databinding.FragmentOneBindingImpl;
import com.dramevex.baixu.databinding.FragmentOrderListBindingImpl;
import com.dramevex.baixu.databinding.FragmentTabHomeBindingImpl;
import com.dramevex.baixu.databinding.FragmentTabMineBindingImpl;
import com.dramevex.baixu.databinding.FragmentTabMsgBindingImpl;
import com.dramevex.baixu.databinding.FragmentThreeBindingImpl;
import com.dramevex.baixu.databinding.FragmentTwoBindingImpl;
import com.dramevex.baixu.databinding.LayoutContactInformationBindingImpl;
import com.dramevex.baixu.databinding.LayoutToastCustomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way and each lookup reads only the
 * static tables below. The three pieces must agree for any layout: the internal id constant, its
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, and a switch case whose tag literal matches the key in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get answers 0 for a key it does not
   * hold. getDataBinder treats any value not above 0 as a layout this mapper does not know, so an
   * id of 0 could never be told apart from a miss.
   */
  private static final int LAYOUT_ACTIVITYADDCERTIFICATE = 1;

  /**
   * Ids rise by one in alphabetical order of the layout file names up to 99. Only the values
   * matter at run time: getDataBinder divides them to pick a switch method, so moving a layout
   * across the 50/51 line also moves which method must hold its case.
   */
  private static final int LAYOUT_ACTIVITYADDEXPERIENCE = 2;

  private static final int LAYOUT_ACTIVITYADDITIONCREDENTIALS = 3;

  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 4;

  private static final int LAYOUT_ACTIVITYALLCATEGORIES = 5;

  private static final int LAYOUT_ACTIVITYANNOUNCETASK = 6;

  private static final int LAYOUT_ACTIVITYAPPLYMAKEMONEY = 7;

  private static final int LAYOUT_ACTIVITYAPPLYFORCANCEL = 8;

  private static final int LAYOUT_ACTIVITYASSURANCESERVICE = 9;

  private static final int LAYOUT_ACTIVITYCERTIFICATECERTIFICATION = 10;

  private static final int LAYOUT_ACTIVITYCERTIFICATESENIORITY = 11;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 12;

  private static final int LAYOUT_ACTIVITYCHOICEADDRESS = 13;

  private static final int LAYOUT_ACTIVITYCIRCLECLASSIFICATION = 14;

  private static final int LAYOUT_ACTIVITYCOMMUNITYPROMOTION = 15;

  private static final int LAYOUT_ACTIVITYCOMPANGADD = 16;

  private static final int LAYOUT_ACTIVITYCOMPANGSETTLEIN = 17;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 18;

  private static final int LAYOUT_ACTIVITYDEMANDBIDDING = 19;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 20;

  /**
   * Id 21 lies in the first band, since (21 - 1) / 50 = 0, so its case must sit in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYEVALUATEORDER = 21;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 22;

  private static final int LAYOUT_ACTIVITYFEEDBACKRESULT = 23;

  private static final int LAYOUT_ACTIVITYHOMEMIDDLEWEBVIEW = 24;

  private static final int LAYOUT_ACTIVITYHOTTASK = 25;

  private static final int LAYOUT_ACTIVITYHOUSEKEEPING = 26;

  private static final int LAYOUT_ACTIVITYINPUTCODE = 27;

  private static final int LAYOUT_ACTIVITYLIFEDETAILS = 28;

  private static final int LAYOUT_ACTIVITYLIFECIRCLE = 29;

  private static final int LAYOUT_ACTIVITYLIST = 30;

  private static final int LAYOUT_ACTIVITYLOGIN = 31;

  /**
   * The main activity layout has id 32, and (32 - 1) / 50 = 0, so its binding is built by the
   * first switch method.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 32;

  private static final int LAYOUT_ACTIVITYMAKEMONEY = 33;

  private static final int LAYOUT_ACTIVITYMANAGESERVICE = 34;

  private static final int LAYOUT_ACTIVITYMESSAGE = 35;

  private static final int LAYOUT_ACTIVITYMINEBIDDING = 36;

  private static final int LAYOUT_ACTIVITYMINECOUPON = 37;

  private static final int LAYOUT_ACTIVITYMINEDEMAND = 38;

  private static final int LAYOUT_ACTIVITYMINERESUME = 39;

  private static final int LAYOUT_ACTIVITYMONEYDETAIL = 40;

  private static final int LAYOUT_ACTIVITYOFFICIALANNOUNCEMENT = 41;

  private static final int LAYOUT_ACTIVITYORDER = 42;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 43;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATION = 44;

  private static final int LAYOUT_ACTIVITYPROBLEMDETAIL = 45;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 46;

  private static final int LAYOUT_ACTIVITYPRODUCTTASKDETAILS = 47;

  private static final int LAYOUT_ACTIVITYPUBLISHRECRUITMENT = 48;

  private static final int LAYOUT_ACTIVITYPUBLISHSERVICE = 49;

  /**
   * Id 50 is the last handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0 in
   * getDataBinder while 51 gives 1.
   */
  private static final int LAYOUT_ACTIVITYPUBLISHTASK = 50;

  /**
   * Id 51 opens the second band, since (51 - 1) / 50 = 1. This layout and every id after it, up to
   * 101, goes through internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYPUBLISHTASKRESULT = 51;

  private static final int LAYOUT_ACTIVITYPUSHORDERDIALOG = 52;

  private static final int LAYOUT_ACTIVITYREALNAMECERTIFICATION = 53;

  private static final int LAYOUT_ACTIVITYRECYCLERESOURCE = 54;

  private static final int LAYOUT_ACTIVITYREMINDERMESSAGE = 55;

  private static final int LAYOUT_ACTIVITYRESERVATIONRESULT = 56;

  private static final int LAYOUT_ACTIVITYRESERVATIONSERVICE = 57;

  private static final int LAYOUT_ACTIVITYSEARCH = 58;

  private static final int LAYOUT_ACTIVITYSELFMARKETINGORDERDIALOG = 59;

  private static final int LAYOUT_ACTIVITYSETPWD = 60;

  private static final int LAYOUT_ACTIVITYSETTING = 61;

  private static final int LAYOUT_ACTIVITYSETTINGABOUT = 62;

  private static final int LAYOUT_ACTIVITYSHOOTVOUCHER = 63;

  private static final int LAYOUT_ACTIVITYSTAFFMANAGEMENT = 64;

  private static final int LAYOUT_ACTIVITYSTAFFSETTLED = 65;

  private static final int LAYOUT_ACTIVITYTALENTRECRUITMENT = 66;

  private static final int LAYOUT_ACTIVITYTALENTRECRUITMENTCATEGORIES = 67;

  private static final int LAYOUT_ACTIVITYTALENTRECRUITMENTDETAILS = 68;

  /**
   * Id 69 gives (69 - 1) / 50 = 1, so the plain task layout is matched in the second switch method
   * even though several task-related layouts precede it in the first.
   */
  private static final int LAYOUT_ACTIVITYTASK = 69;

  private static final int LAYOUT_ACTIVITYTASKBIDDING = 70;

  private static final int LAYOUT_ACTIVITYTASKBIDDINGRESULT = 71;

  private static final int LAYOUT_ACTIVITYTASKCATEGORY = 72;

  private static final int LAYOUT_ACTIVITYTASKDETAILS = 73;

  private static final int LAYOUT_ACTIVITYTEST = 74;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAIL = 75;

  private static final int LAYOUT_ACTIVITYVERIFICATIONPHONE = 76;

  private static final int LAYOUT_ACTIVITYVIEWIMAGE = 77;

  private static final int LAYOUT_ACTIVITYVIOLATIONREPORT = 78;

  private static final int LAYOUT_ACTIVITYVIOLATIONREPORTRESULT = 79;

  private static final int LAYOUT_ACTIVITYWALLETINCOME = 80;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 81;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 82;

  private static final int LAYOUT_ACTIVITYWITHDRAWBINDALIPAY = 83;

  private static final int LAYOUT_ACTIVITYWITHDRAWRESULT = 84;

  private static final int LAYOUT_ACTIVITYWORKEDUCATIONALEXPERIENCE = 85;

  /**
   * Ids 86 to 99 cover dialog, fragment and standalone layout files. They follow the same rules as
   * the activity layouts, because only the id and the root tag matter to this class.
   */
  private static final int LAYOUT_DIALOGORDERCONFIRMPRICE = 86;

  private static final int LAYOUT_FRAGMENTBIDDINGMESSAGE = 87;

  private static final int LAYOUT_FRAGMENTCIRCLELIFE = 88;

  private static final int LAYOUT_FRAGMENTDEMANDBIDDING = 89;

  private static final int LAYOUT_FRAGMENTMESSAGE = 90;

  private static final int LAYOUT_FRAGMENTONE = 91;

  private static final int LAYOUT_FRAGMENTORDERLIST = 92;

  private static final int LAYOUT_FRAGMENTTABHOME = 93;

  private static final int LAYOUT_FRAGMENTTABMINE = 94;

  private static final int LAYOUT_FRAGMENTTABMSG = 95;

  private static final int LAYOUT_FRAGMENTTHREE = 96;

  private static final int LAYOUT_FRAGMENTTWO = 97;

  private static final int LAYOUT_LAYOUTCONTACTINFORMATION = 98;

  /**
   * Id 99 closes the alphabetical run; (99 - 1) / 50 = 1 keeps it in the second method.
   */
  private static final int LAYOUT_LAYOUTTOASTCUSTOM = 99;

  /**
   * Ids 100 and 101 come after the alphabetical run rather than inside it. A further layout needs
   * an unused id, an entry in both lookup tables and a switch case; without the table entry
   * getDataBinder returns null, and without the case the switch falls through to null.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 100;

  /**
   * Id 101 gives (101 - 1) / 50 = 2, the only id that yields a quotient of 2, which is why
   * getDataBinder keeps a case 2 routed to the second method.
   */
  private static final int LAYOUT_ACTIVITYEDITDATA = 101;

  /**
   * Keyed by the R.layout resource id, valued by the internal id constant. A missing key reads as
   * 0, which getDataBinder treats as unknown. The 99 passed to the constructor is only an initial
   * capacity; a SparseIntArray grows as further entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // The static block runs once when the class initializes, before getDataBinder can read the
    // table. Each put links one resource id to one internal id; if the same resource id were put
    // twice, only the later value would remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_certificate, LAYOUT_ACTIVITYADDCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_experience, LAYOUT_ACTIVITYADDEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addition_credentials, LAYOUT_ACTIVITYADDITIONCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_categories, LAYOUT_ACTIVITYALLCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announce_task, LAYOUT_ACTIVITYANNOUNCETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_make_money, LAYOUT_ACTIVITYAPPLYMAKEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applyfor_cancel, LAYOUT_ACTIVITYAPPLYFORCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assurance_service, LAYOUT_ACTIVITYASSURANCESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate_certification, LAYOUT_ACTIVITYCERTIFICATECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate_seniority, LAYOUT_ACTIVITYCERTIFICATESENIORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_address, LAYOUT_ACTIVITYCHOICEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_classification, LAYOUT_ACTIVITYCIRCLECLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_promotion, LAYOUT_ACTIVITYCOMMUNITYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compang_add, LAYOUT_ACTIVITYCOMPANGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compang_settlein, LAYOUT_ACTIVITYCOMPANGSETTLEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contactus, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demand_bidding, LAYOUT_ACTIVITYDEMANDBIDDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nickname, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate_order, LAYOUT_ACTIVITYEVALUATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_result, LAYOUT_ACTIVITYFEEDBACKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_middle_webview, LAYOUT_ACTIVITYHOMEMIDDLEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hottask, LAYOUT_ACTIVITYHOTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_housekeeping, LAYOUT_ACTIVITYHOUSEKEEPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_code, LAYOUT_ACTIVITYINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_details, LAYOUT_ACTIVITYLIFEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lifecircle, LAYOUT_ACTIVITYLIFECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main maps to 32; getDataBinder for R.layout.activity_main therefore reads 32 and
    // routes it to the first method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_money, LAYOUT_ACTIVITYMAKEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_service, LAYOUT_ACTIVITYMANAGESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_bidding, LAYOUT_ACTIVITYMINEBIDDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_coupon, LAYOUT_ACTIVITYMINECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_demand, LAYOUT_ACTIVITYMINEDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_resume, LAYOUT_ACTIVITYMINERESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_detail, LAYOUT_ACTIVITYMONEYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_official_announcement, LAYOUT_ACTIVITYOFFICIALANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_information, LAYOUT_ACTIVITYPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem_detail, LAYOUT_ACTIVITYPROBLEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_task_details, LAYOUT_ACTIVITYPRODUCTTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_recruitment, LAYOUT_ACTIVITYPUBLISHRECRUITMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_service, LAYOUT_ACTIVITYPUBLISHSERVICE);
    // activity_publish_task (50) and activity_publish_task_result (51) sit next to each other but
    // fall into different bands, so their cases live in different switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_task, LAYOUT_ACTIVITYPUBLISHTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_task_result, LAYOUT_ACTIVITYPUBLISHTASKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_order_dialog, LAYOUT_ACTIVITYPUSHORDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realname_certification, LAYOUT_ACTIVITYREALNAMECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_resource, LAYOUT_ACTIVITYRECYCLERESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder_message, LAYOUT_ACTIVITYREMINDERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_result, LAYOUT_ACTIVITYRESERVATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_service, LAYOUT_ACTIVITYRESERVATIONSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_marketing_order_dialog, LAYOUT_ACTIVITYSELFMARKETINGORDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pwd, LAYOUT_ACTIVITYSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_about, LAYOUT_ACTIVITYSETTINGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shoot_voucher, LAYOUT_ACTIVITYSHOOTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_management, LAYOUT_ACTIVITYSTAFFMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_settled, LAYOUT_ACTIVITYSTAFFSETTLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_talent_recruitment, LAYOUT_ACTIVITYTALENTRECRUITMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_talent_recruitment_categories, LAYOUT_ACTIVITYTALENTRECRUITMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_talent_recruitment_details, LAYOUT_ACTIVITYTALENTRECRUITMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_bidding, LAYOUT_ACTIVITYTASKBIDDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_bidding_result, LAYOUT_ACTIVITYTASKBIDDINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_category, LAYOUT_ACTIVITYTASKCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_details, LAYOUT_ACTIVITYTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_detail, LAYOUT_ACTIVITYTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_phone, LAYOUT_ACTIVITYVERIFICATIONPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_image, LAYOUT_ACTIVITYVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_report, LAYOUT_ACTIVITYVIOLATIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_report_result, LAYOUT_ACTIVITYVIOLATIONREPORTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_income, LAYOUT_ACTIVITYWALLETINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_bindalipay, LAYOUT_ACTIVITYWITHDRAWBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_result, LAYOUT_ACTIVITYWITHDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_educational_experience, LAYOUT_ACTIVITYWORKEDUCATIONALEXPERIENCE);
    // From here the resource ids belong to dialog, fragment and layout_ files; they map into the
    // same internal id space as the activities.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_confirm_price, LAYOUT_DIALOGORDERCONFIRMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bidding_message, LAYOUT_FRAGMENTBIDDINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_life, LAYOUT_FRAGMENTCIRCLELIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demand_bidding, LAYOUT_FRAGMENTDEMANDBIDDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one, LAYOUT_FRAGMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_mine, LAYOUT_FRAGMENTTABMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_msg, LAYOUT_FRAGMENTTABMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_three, LAYOUT_FRAGMENTTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two, LAYOUT_FRAGMENTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact_information, LAYOUT_LAYOUTCONTACTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toast_custom, LAYOUT_LAYOUTTOASTCUSTOM);
    // The last two puts follow the same pattern, although their internal ids, 100 and 101, break
    // the alphabetical order used by the others.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_data, LAYOUT_ACTIVITYEDITDATA);
  }

  /**
   * Builds a binding for internal ids 1 to 50. Each case compares the view's tag with the exact
   * string for its layout, creates that layout's binding from the component and view, and
   * otherwise throws IllegalArgumentException naming the layout and the tag it received. Every
   * case ends in a return or a throw, so control never falls into the next case.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the internal id rather than the resource id, because the internal ids are
    // fixed small constants usable as case labels.
    switch(internalId) {
      // Id 1: getDataBinder sends it here because (1 - 1) / 50 = 0. A view tagged with any other
      // string, for example the tag of a different layout, ends in the throw.
      case  LAYOUT_ACTIVITYADDCERTIFICATE: {
        // Calling equals on the literal means a tag that is not an equal String fails the test. An
        // Integer tag, for instance, goes on to the throw rather than matching.
        if ("layout/activity_add_certificate_0".equals(tag)) {
          // A new binding object is created on each call; nothing is cached here, so two calls
          // with the same view give two distinct bindings.
          return new ActivityAddCertificateBindingImpl(component, view);
        }
        // The message includes the received tag, so a layout file that does not match the
        // requested layout id shows up directly in the exception text.
        throw new IllegalArgumentException("The tag for activity_add_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEXPERIENCE: {
        if ("layout/activity_add_experience_0".equals(tag)) {
          return new ActivityAddExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDITIONCREDENTIALS: {
        if ("layout/activity_addition_credentials_0".equals(tag)) {
          return new ActivityAdditionCredentialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addition_credentials is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSEDIT: {
        if ("layout/activity_address_edit_0".equals(tag)) {
          return new ActivityAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLCATEGORIES: {
        if ("layout/activity_all_categories_0".equals(tag)) {
          return new ActivityAllCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANNOUNCETASK: {
        if ("layout/activity_announce_task_0".equals(tag)) {
          return new ActivityAnnounceTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_announce_task is invalid. Received: " + tag);
      }
      // Id 7 gives (7 - 1) / 50 = 0; its tag must be exactly "layout/activity_apply_make_money_0",
      // with no other suffix accepted.
      case  LAYOUT_ACTIVITYAPPLYMAKEMONEY: {
        if ("layout/activity_apply_make_money_0".equals(tag)) {
          return new ActivityApplyMakeMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_make_money is invalid. Received: " + tag);
      }
      // The tag literal and the binding class keep the layout file's own spelling, so "applyfor"
      // stays one word in both places.
      case  LAYOUT_ACTIVITYAPPLYFORCANCEL: {
        if ("layout/activity_applyfor_cancel_0".equals(tag)) {
          return new ActivityApplyforCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_applyfor_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSURANCESERVICE: {
        if ("layout/activity_assurance_service_0".equals(tag)) {
          return new ActivityAssuranceServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assurance_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATECERTIFICATION: {
        if ("layout/activity_certificate_certification_0".equals(tag)) {
          return new ActivityCertificateCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certificate_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATESENIORITY: {
        if ("layout/activity_certificate_seniority_0".equals(tag)) {
          return new ActivityCertificateSeniorityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certificate_seniority is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOICEADDRESS: {
        if ("layout/activity_choice_address_0".equals(tag)) {
          return new ActivityChoiceAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choice_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLECLASSIFICATION: {
        if ("layout/activity_circle_classification_0".equals(tag)) {
          return new ActivityCircleClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_classification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYPROMOTION: {
        if ("layout/activity_community_promotion_0".equals(tag)) {
          return new ActivityCommunityPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANGADD: {
        if ("layout/activity_compang_add_0".equals(tag)) {
          return new ActivityCompangAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compang_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANGSETTLEIN: {
        if ("layout/activity_compang_settlein_0".equals(tag)) {
          return new ActivityCompangSettleinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compang_settlein is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contactus_0".equals(tag)) {
          return new ActivityContactusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contactus is invalid. Received: " + tag);
      }
      // Id 19; its tag is distinct from that of fragment_demand_bidding (id 89), so an activity
      // view and a fragment view built from similarly named files cannot be swapped.
      case  LAYOUT_ACTIVITYDEMANDBIDDING: {
        if ("layout/activity_demand_bidding_0".equals(tag)) {
          return new ActivityDemandBiddingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demand_bidding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITNICKNAME: {
        if ("layout/activity_edit_nickname_0".equals(tag)) {
          return new ActivityEditNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALUATEORDER: {
        if ("layout/activity_evaluate_order_0".equals(tag)) {
          return new ActivityEvaluateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKRESULT: {
        if ("layout/activity_feedback_result_0".equals(tag)) {
          return new ActivityFeedbackResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEMIDDLEWEBVIEW: {
        if ("layout/activity_home_middle_webview_0".equals(tag)) {
          return new ActivityHomeMiddleWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_middle_webview is invalid. Received: " + tag);
      }
      // Id 25; the tag string carries the same spelling as the layout file, so the comparison
      // succeeds only for views inflated from activity_hottask.
      case  LAYOUT_ACTIVITYHOTTASK: {
        if ("layout/activity_hottask_0".equals(tag)) {
          return new ActivityHottaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hottask is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSEKEEPING: {
        if ("layout/activity_housekeeping_0".equals(tag)) {
          return new ActivityHousekeepingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_housekeeping is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTCODE: {
        if ("layout/activity_input_code_0".equals(tag)) {
          return new ActivityInputCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFEDETAILS: {
        if ("layout/activity_life_details_0".equals(tag)) {
          return new ActivityLifeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFECIRCLE: {
        if ("layout/activity_lifecircle_0".equals(tag)) {
          return new ActivityLifecircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lifecircle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIST: {
        if ("layout/activity_list_0".equals(tag)) {
          return new ActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
      }
      // Login is id 31: 30 / 50 = 0 selects this method, and only the tag
      // "layout/activity_login_0" yields ActivityLoginBindingImpl.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 32 for activity_main; a view inflated from a different file but looked up with
      // R.layout.activity_main reaches the throw with that file's tag in the message.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAKEMONEY: {
        if ("layout/activity_make_money_0".equals(tag)) {
          return new ActivityMakeMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGESERVICE: {
        if ("layout/activity_manage_service_0".equals(tag)) {
          return new ActivityManageServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEBIDDING: {
        if ("layout/activity_mine_bidding_0".equals(tag)) {
          return new ActivityMineBiddingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_bidding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECOUPON: {
        if ("layout/activity_mine_coupon_0".equals(tag)) {
          return new ActivityMineCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEDEMAND: {
        if ("layout/activity_mine_demand_0".equals(tag)) {
          return new ActivityMineDemandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_demand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINERESUME: {
        if ("layout/activity_mine_resume_0".equals(tag)) {
          return new ActivityMineResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_resume is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONEYDETAIL: {
        if ("layout/activity_money_detail_0".equals(tag)) {
          return new ActivityMoneyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFICIALANNOUNCEMENT: {
        if ("layout/activity_official_announcement_0".equals(tag)) {
          return new ActivityOfficialAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_announcement is invalid. Received: " + tag);
      }
      // The comparison is exact equality, not a prefix test, so "layout/activity_order_details_0"
      // does not satisfy this case for activity_order; it belongs to id 43 below.
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      // Id 43 is a separate case from id 42; the two layouts share a name prefix but each case
      // tests only its own full tag.
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFORMATION: {
        if ("layout/activity_personal_information_0".equals(tag)) {
          return new ActivityPersonalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROBLEMDETAIL: {
        if ("layout/activity_problem_detail_0".equals(tag)) {
          return new ActivityProblemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_problem_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
        if ("layout/activity_product_details_0".equals(tag)) {
          return new ActivityProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTTASKDETAILS: {
        if ("layout/activity_product_task_details_0".equals(tag)) {
          return new ActivityProductTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_task_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHRECRUITMENT: {
        if ("layout/activity_publish_recruitment_0".equals(tag)) {
          return new ActivityPublishRecruitmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_recruitment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHSERVICE: {
        if ("layout/activity_publish_service_0".equals(tag)) {
          return new ActivityPublishServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_service is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this method; (50 - 1) / 50 = 0 still routes it here, while
      // activity_publish_task_result, one id later, is handled by the next method.
      case  LAYOUT_ACTIVITYPUBLISHTASK: {
        if ("layout/activity_publish_task_0".equals(tag)) {
          return new ActivityPublishTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_task is invalid. Received: " + tag);
      }
    }
    // getDataBinder passes only ids 1 to 50 here, and each of those has a case above, so this null
    // is returned only when an id in that range has no case.
    return null;
  }

  /**
   * Builds a binding for internal ids 51 to 101, following the same tag rule as
   * internalGetViewDataBinding0: an exact tag match returns a new binding, a mismatch throws
   * IllegalArgumentException with the received tag, and an id with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder sends here both quotient 1 (ids 51 to 100) and quotient 2 (id 101), so this
    // switch covers 51 distinct ids.
    switch(internalId) {
      // Id 51 opens this method: (51 - 1) / 50 = 1. A view tagged for activity_publish_task, id
      // 50, would be sent to the first method instead and never arrive here.
      case  LAYOUT_ACTIVITYPUBLISHTASKRESULT: {
        if ("layout/activity_publish_task_result_0".equals(tag)) {
          return new ActivityPublishTaskResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_task_result is invalid. Received: " + tag);
      }
      // Id 52; though named as a dialog, this layout is matched like any activity layout, by its
      // internal id and its root tag.
      case  LAYOUT_ACTIVITYPUSHORDERDIALOG: {
        if ("layout/activity_push_order_dialog_0".equals(tag)) {
          return new ActivityPushOrderDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_order_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMECERTIFICATION: {
        if ("layout/activity_realname_certification_0".equals(tag)) {
          return new ActivityRealnameCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_realname_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLERESOURCE: {
        if ("layout/activity_recycle_resource_0".equals(tag)) {
          return new ActivityRecycleResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycle_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMINDERMESSAGE: {
        if ("layout/activity_reminder_message_0".equals(tag)) {
          return new ActivityReminderMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reminder_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATIONRESULT: {
        if ("layout/activity_reservation_result_0".equals(tag)) {
          return new ActivityReservationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATIONSERVICE: {
        if ("layout/activity_reservation_service_0".equals(tag)) {
          return new ActivityReservationServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFMARKETINGORDERDIALOG: {
        if ("layout/activity_self_marketing_order_dialog_0".equals(tag)) {
          return new ActivitySelfMarketingOrderDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_marketing_order_dialog is invalid. Received: " + tag);
      }
      // Id 60; the binding is created only when the tag is the exact string for activity_set_pwd,
      // otherwise the throw reports the tag that was found.
      case  LAYOUT_ACTIVITYSETPWD: {
        if ("layout/activity_set_pwd_0".equals(tag)) {
          return new ActivitySetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pwd is invalid. Received: " + tag);
      }
      // Id 61 for activity_setting and id 62 for activity_setting_about are separate cases; exact
      // equality keeps the shorter tag from matching the longer layout and the reverse.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGABOUT: {
        if ("layout/activity_setting_about_0".equals(tag)) {
          return new ActivitySettingAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOOTVOUCHER: {
        if ("layout/activity_shoot_voucher_0".equals(tag)) {
          return new ActivityShootVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shoot_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAFFMANAGEMENT: {
        if ("layout/activity_staff_management_0".equals(tag)) {
          return new ActivityStaffManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAFFSETTLED: {
        if ("layout/activity_staff_settled_0".equals(tag)) {
          return new ActivityStaffSettledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_settled is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTALENTRECRUITMENT: {
        if ("layout/activity_talent_recruitment_0".equals(tag)) {
          return new ActivityTalentRecruitmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_talent_recruitment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTALENTRECRUITMENTCATEGORIES: {
        if ("layout/activity_talent_recruitment_categories_0".equals(tag)) {
          return new ActivityTalentRecruitmentCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_talent_recruitment_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTALENTRECRUITMENTDETAILS: {
        if ("layout/activity_talent_recruitment_details_0".equals(tag)) {
          return new ActivityTalentRecruitmentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_talent_recruitment_details is invalid. Received: " + tag);
      }
      // Id 69: (69 - 1) / 50 = 1. The tag "layout/activity_task_0" must match exactly, so the tags
      // of the task_bidding or task_details layouts fall to their own cases.
      case  LAYOUT_ACTIVITYTASK: {
        if ("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      // Id 70, followed by its result screen at id 71; both depend only on their own tag literals.
      case  LAYOUT_ACTIVITYTASKBIDDING: {
        if ("layout/activity_task_bidding_0".equals(tag)) {
          return new ActivityTaskBiddingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_bidding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKBIDDINGRESULT: {
        if ("layout/activity_task_bidding_result_0".equals(tag)) {
          return new ActivityTaskBiddingResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_bidding_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKCATEGORY: {
        if ("layout/activity_task_category_0".equals(tag)) {
          return new ActivityTaskCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKDETAILS: {
        if ("layout/activity_task_details_0".equals(tag)) {
          return new ActivityTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_details is invalid. Received: " + tag);
      }
      // Id 74: 73 / 50 = 1. Its binding is built only when the tag matches, like every other
      // layout here.
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONDETAIL: {
        if ("layout/activity_transaction_detail_0".equals(tag)) {
          return new ActivityTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATIONPHONE: {
        if ("layout/activity_verification_phone_0".equals(tag)) {
          return new ActivityVerificationPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWIMAGE: {
        if ("layout/activity_view_image_0".equals(tag)) {
          return new ActivityViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIOLATIONREPORT: {
        if ("layout/activity_violation_report_0".equals(tag)) {
          return new ActivityViolationReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_violation_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIOLATIONREPORTRESULT: {
        if ("layout/activity_violation_report_result_0".equals(tag)) {
          return new ActivityViolationReportResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_violation_report_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETINCOME: {
        if ("layout/activity_wallet_income_0".equals(tag)) {
          return new ActivityWalletIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      // Id 83; the tag literal keeps "bindalipay" as one word, matching the layout file name
      // exactly.
      case  LAYOUT_ACTIVITYWITHDRAWBINDALIPAY: {
        if ("layout/activity_withdraw_bindalipay_0".equals(tag)) {
          return new ActivityWithdrawBindalipayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_bindalipay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWRESULT: {
        if ("layout/activity_withdraw_result_0".equals(tag)) {
          return new ActivityWithdrawResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKEDUCATIONALEXPERIENCE: {
        if ("layout/activity_work_educational_experience_0".equals(tag)) {
          return new ActivityWorkEducationalExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_educational_experience is invalid. Received: " + tag);
      }
      // Id 86 is the first non-activity layout. A dialog's root view needs the same exact tag as
      // an activity's for its binding to be built.
      case  LAYOUT_DIALOGORDERCONFIRMPRICE: {
        if ("layout/dialog_order_confirm_price_0".equals(tag)) {
          return new DialogOrderConfirmPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_confirm_price is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIDDINGMESSAGE: {
        if ("layout/fragment_bidding_message_0".equals(tag)) {
          return new FragmentBiddingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bidding_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLELIFE: {
        if ("layout/fragment_circle_life_0".equals(tag)) {
          return new FragmentCircleLifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_life is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEMANDBIDDING: {
        if ("layout/fragment_demand_bidding_0".equals(tag)) {
          return new FragmentDemandBiddingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demand_bidding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      // Id 91: (91 - 1) / 50 = 1. Fragments with numbered names each have their own tag, so
      // fragment_one's view cannot be bound as fragment_two (id 97) or fragment_three (id 96).
      case  LAYOUT_FRAGMENTONE: {
        if ("layout/fragment_one_0".equals(tag)) {
          return new FragmentOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABHOME: {
        if ("layout/fragment_tab_home_0".equals(tag)) {
          return new FragmentTabHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABMINE: {
        if ("layout/fragment_tab_mine_0".equals(tag)) {
          return new FragmentTabMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABMSG: {
        if ("layout/fragment_tab_msg_0".equals(tag)) {
          return new FragmentTabMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHREE: {
        if ("layout/fragment_three_0".equals(tag)) {
          return new FragmentThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTWO: {
        if ("layout/fragment_two_0".equals(tag)) {
          return new FragmentTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_two is invalid. Received: " + tag);
      }
      // Id 98; a standalone layout file is matched the same way, by internal id and root tag.
      case  LAYOUT_LAYOUTCONTACTINFORMATION: {
        if ("layout/layout_contact_information_0".equals(tag)) {
          return new LayoutContactInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_information is invalid. Received: " + tag);
      }
      // Id 99 is the last alphabetical layout: 98 / 50 = 1.
      case  LAYOUT_LAYOUTTOASTCUSTOM: {
        if ("layout/layout_toast_custom_0".equals(tag)) {
          return new LayoutToastCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toast_custom is invalid. Received: " + tag);
      }
      // Id 100 still gives (100 - 1) / 50 = 1, so it reaches this method through case 1 rather
      // than case 2.
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      // Id 101 is the only id that gives quotient 2 in getDataBinder; it reaches this case through
      // the shared case 2 label.
      case  LAYOUT_ACTIVITYEDITDATA: {
        if ("layout/activity_edit_data_0".equals(tag)) {
          return new ActivityEditDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_data is invalid. Received: " + tag);
      }
    }
    // As in the first method, each id from 51 to 101 has a case above, so this null is returned
    // only when an id in that range has no case.
    return null;
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding. It returns null for
   * layouts missing from INTERNAL_LAYOUT_ID_LOOKUP and throws when the view has no tag or the
   * wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module, or any id not in the table, this read gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal ids go on to the tag checks; everything else skips straight to the
    // null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read before a method is chosen because both switch methods use it to confirm
      // that the view was inflated from the expected layout file.
      final Object tag = view.getTag();
      // A missing tag is rejected with a plain RuntimeException, distinct from the
      // IllegalArgumentException thrown later when a tag is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the band: ids 1 to 50 give 0, ids 51 to 100 give 1, and 101 gives
      // 2. For example, login (31) gives 30 / 50 = 0, and activity_test (74) gives 73 / 50 = 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Quotient 0 covers exactly the ids 1 to 50 that have cases in the first method.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 100 and 101 (activity_bind_phone, activity_edit_data) also live in the second method.
        case 2:
        case 1: {
          // Both labels land here, so ids 51 to 101 share this method. A quotient with no label
          // falls out of the switch to the null below.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means the layout id is not in this mapper's table or no band case matched.
    return null;
  }

  /**
   * Takes several root views instead of one and reads the tag of the first.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when it
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: an unknown layout gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a known layout, a first view with no tag throws;
      // every path that does not throw ends in the null return below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. The first call loads
   * InnerLayoutIdLookup, which fills its map from that class's static block.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map or loading the holder class.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and the next line turns that into 0 instead of
    // unboxing null, which would throw NullPointerException. For example, "layout/activity_main_0"
    // gives R.layout.activity_main, while "layout/activity_main_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, and that null is passed back
    // unchanged. For example, 5 gives "viewModel", while 6 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding the three mappers this app's bindings rely on. Layouts
   * and property ids that belong to those modules are not in this class's tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the three entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper shipped with the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mappers belonging to library modules; each is created fresh on every call to this method.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dramevex.library.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-name table. Because it is a nested static class, its initializer runs
   * when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Six entries, keyed by ids 0 to 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is paired with "_all"; ids 1 to 5 name the properties in alphabetical order: click,
      // inputType, onClick, view, viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "inputType");
      sKeys.put(3, "onClick");
      sKeys.put(4, "view");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map. Like InnerBrLookup, it is initialized on first access from
   * getLayoutId, so the map is built only if tags are ever resolved.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string and valued by the R.layout id, the reverse of
     * INTERNAL_LAYOUT_ID_LOOKUP's direction. A tag must match a key character for character to
     * resolve.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Each key has the same form as the literal its switch case tests, so a tag accepted by
      // getDataBinder also resolves here. For example, "layout/activity_add_certificate_0" gives
      // R.layout.activity_add_certificate.
      sKeys.put("layout/activity_add_certificate_0", com.dramevex.baixu.R.layout.activity_add_certificate);
      sKeys.put("layout/activity_add_experience_0", com.dramevex.baixu.R.layout.activity_add_experience);
      sKeys.put("layout/activity_addition_credentials_0", com.dramevex.baixu.R.layout.activity_addition_credentials);
      sKeys.put("layout/activity_address_edit_0", com.dramevex.baixu.R.layout.activity_address_edit);
      sKeys.put("layout/activity_all_categories_0", com.dramevex.baixu.R.layout.activity_all_categories);
      sKeys.put("layout/activity_announce_task_0", com.dramevex.baixu.R.layout.activity_announce_task);
      sKeys.put("layout/activity_apply_make_money_0", com.dramevex.baixu.R.layout.activity_apply_make_money);
      sKeys.put("layout/activity_applyfor_cancel_0", com.dramevex.baixu.R.layout.activity_applyfor_cancel);
      sKeys.put("layout/activity_assurance_service_0", com.dramevex.baixu.R.layout.activity_assurance_service);
      sKeys.put("layout/activity_certificate_certification_0", com.dramevex.baixu.R.layout.activity_certificate_certification);
      sKeys.put("layout/activity_certificate_seniority_0", com.dramevex.baixu.R.layout.activity_certificate_seniority);
      sKeys.put("layout/activity_change_phone_0", com.dramevex.baixu.R.layout.activity_change_phone);
      sKeys.put("layout/activity_choice_address_0", com.dramevex.baixu.R.layout.activity_choice_address);
      sKeys.put("layout/activity_circle_classification_0", com.dramevex.baixu.R.layout.activity_circle_classification);
      sKeys.put("layout/activity_community_promotion_0", com.dramevex.baixu.R.layout.activity_community_promotion);
      sKeys.put("layout/activity_compang_add_0", com.dramevex.baixu.R.layout.activity_compang_add);
      sKeys.put("layout/activity_compang_settlein_0", com.dramevex.baixu.R.layout.activity_compang_settlein);
      sKeys.put("layout/activity_contactus_0", com.dramevex.baixu.R.layout.activity_contactus);
      sKeys.put("layout/activity_demand_bidding_0", com.dramevex.baixu.R.layout.activity_demand_bidding);
      sKeys.put("layout/activity_edit_nickname_0", com.dramevex.baixu.R.layout.activity_edit_nickname);
      sKeys.put("layout/activity_evaluate_order_0", com.dramevex.baixu.R.layout.activity_evaluate_order);
      sKeys.put("layout/activity_feedback_0", com.dramevex.baixu.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_result_0", com.dramevex.baixu.R.layout.activity_feedback_result);
      sKeys.put("layout/activity_home_middle_webview_0", com.dramevex.baixu.R.layout.activity_home_middle_webview);
      sKeys.put("layout/activity_hottask_0", com.dramevex.baixu.R.layout.activity_hottask);
      sKeys.put("layout/activity_housekeeping_0", com.dramevex.baixu.R.layout.activity_housekeeping);
      sKeys.put("layout/activity_input_code_0", com.dramevex.baixu.R.layout.activity_input_code);
      sKeys.put("layout/activity_life_details_0", com.dramevex.baixu.R.layout.activity_life_details);
      sKeys.put("layout/activity_lifecircle_0", com.dramevex.baixu.R.layout.activity_lifecircle);
      sKeys.put("layout/activity_list_0", com.dramevex.baixu.R.layout.activity_list);
      sKeys.put("layout/activity_login_0", com.dramevex.baixu.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.dramevex.baixu.R.layout.activity_main);
      sKeys.put("layout/activity_make_money_0", com.dramevex.baixu.R.layout.activity_make_money);
      sKeys.put("layout/activity_manage_service_0", com.dramevex.baixu.R.layout.activity_manage_service);
      sKeys.put("layout/activity_message_0", com.dramevex.baixu.R.layout.activity_message);
      sKeys.put("layout/activity_mine_bidding_0", com.dramevex.baixu.R.layout.activity_mine_bidding);
      sKeys.put("layout/activity_mine_coupon_0", com.dramevex.baixu.R.layout.activity_mine_coupon);
      sKeys.put("layout/activity_mine_demand_0", com.dramevex.baixu.R.layout.activity_mine_demand);
      sKeys.put("layout/activity_mine_resume_0", com.dramevex.baixu.R.layout.activity_mine_resume);
      sKeys.put("layout/activity_money_detail_0", com.dramevex.baixu.R.layout.activity_money_detail);
      sKeys.put("layout/activity_official_announcement_0", com.dramevex.baixu.R.layout.activity_official_announcement);
      sKeys.put("layout/activity_order_0", com.dramevex.baixu.R.layout.activity_order);
      sKeys.put("layout/activity_order_details_0", com.dramevex.baixu.R.layout.activity_order_details);
      sKeys.put("layout/activity_personal_information_0", com.dramevex.baixu.R.layout.activity_personal_information);
      sKeys.put("layout/activity_problem_detail_0", com.dramevex.baixu.R.layout.activity_problem_detail);
      sKeys.put("layout/activity_product_details_0", com.dramevex.baixu.R.layout.activity_product_details);
      sKeys.put("layout/activity_product_task_details_0", com.dramevex.baixu.R.layout.activity_product_task_details);
      sKeys.put("layout/activity_publish_recruitment_0", com.dramevex.baixu.R.layout.activity_publish_recruitment);
      sKeys.put("layout/activity_publish_service_0", com.dramevex.baixu.R.layout.activity_publish_service);
      sKeys.put("layout/activity_publish_task_0", com.dramevex.baixu.R.layout.activity_publish_task);
      sKeys.put("layout/activity_publish_task_result_0", com.dramevex.baixu.R.layout.activity_publish_task_result);
      sKeys.put("layout/activity_push_order_dialog_0", com.dramevex.baixu.R.layout.activity_push_order_dialog);
      sKeys.put("layout/activity_realname_certification_0", com.dramevex.baixu.R.layout.activity_realname_certification);
      sKeys.put("layout/activity_recycle_resource_0", com.dramevex.baixu.R.layout.activity_recycle_resource);
      sKeys.put("layout/activity_reminder_message_0", com.dramevex.baixu.R.layout.activity_reminder_message);
      sKeys.put("layout/activity_reservation_result_0", com.dramevex.baixu.R.layout.activity_reservation_result);
      sKeys.put("layout/activity_reservation_service_0", com.dramevex.baixu.R.layout.activity_reservation_service);
      sKeys.put("layout/activity_search_0", com.dramevex.baixu.R.layout.activity_search);
      sKeys.put("layout/activity_self_marketing_order_dialog_0", com.dramevex.baixu.R.layout.activity_self_marketing_order_dialog);
      sKeys.put("layout/activity_set_pwd_0", com.dramevex.baixu.R.layout.activity_set_pwd);
      sKeys.put("layout/activity_setting_0", com.dramevex.baixu.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_about_0", com.dramevex.baixu.R.layout.activity_setting_about);
      sKeys.put("layout/activity_shoot_voucher_0", com.dramevex.baixu.R.layout.activity_shoot_voucher);
      sKeys.put("layout/activity_staff_management_0", com.dramevex.baixu.R.layout.activity_staff_management);
      sKeys.put("layout/activity_staff_settled_0", com.dramevex.baixu.R.layout.activity_staff_settled);
      sKeys.put("layout/activity_talent_recruitment_0", com.dramevex.baixu.R.layout.activity_talent_recruitment);
      sKeys.put("layout/activity_talent_recruitment_categories_0", com.dramevex.baixu.R.layout.activity_talent_recruitment_categories);
      sKeys.put("layout/activity_talent_recruitment_details_0", com.dramevex.baixu.R.layout.activity_talent_recruitment_details);
      sKeys.put("layout/activity_task_0", com.dramevex.baixu.R.layout.activity_task);
      sKeys.put("layout/activity_task_bidding_0", com.dramevex.baixu.R.layout.activity_task_bidding);
      sKeys.put("layout/activity_task_bidding_result_0", com.dramevex.baixu.R.layout.activity_task_bidding_result);
      sKeys.put("layout/activity_task_category_0", com.dramevex.baixu.R.layout.activity_task_category);
      sKeys.put("layout/activity_task_details_0", com.dramevex.baixu.R.layout.activity_task_details);
      sKeys.put("layout/activity_test_0", com.dramevex.baixu.R.layout.activity_test);
      sKeys.put("layout/activity_transaction_detail_0", com.dramevex.baixu.R.layout.activity_transaction_detail);
      sKeys.put("layout/activity_verification_phone_0", com.dramevex.baixu.R.layout.activity_verification_phone);
      sKeys.put("layout/activity_view_image_0", com.dramevex.baixu.R.layout.activity_view_image);
      sKeys.put("layout/activity_violation_report_0", com.dramevex.baixu.R.layout.activity_violation_report);
      sKeys.put("layout/activity_violation_report_result_0", com.dramevex.baixu.R.layout.activity_violation_report_result);
      sKeys.put("layout/activity_wallet_income_0", com.dramevex.baixu.R.layout.activity_wallet_income);
      sKeys.put("layout/activity_webview_0", com.dramevex.baixu.R.layout.activity_webview);
      sKeys.put("layout/activity_withdraw_0", com.dramevex.baixu.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_bindalipay_0", com.dramevex.baixu.R.layout.activity_withdraw_bindalipay);
      sKeys.put("layout/activity_withdraw_result_0", com.dramevex.baixu.R.layout.activity_withdraw_result);
      sKeys.put("layout/activity_work_educational_experience_0", com.dramevex.baixu.R.layout.activity_work_educational_experience);
      sKeys.put("layout/dialog_order_confirm_price_0", com.dramevex.baixu.R.layout.dialog_order_confirm_price);
      sKeys.put("layout/fragment_bidding_message_0", com.dramevex.baixu.R.layout.fragment_bidding_message);
      sKeys.put("layout/fragment_circle_life_0", com.dramevex.baixu.R.layout.fragment_circle_life);
      sKeys.put("layout/fragment_demand_bidding_0", com.dramevex.baixu.R.layout.fragment_demand_bidding);
      sKeys.put("layout/fragment_message_0", com.dramevex.baixu.R.layout.fragment_message);
      sKeys.put("layout/fragment_one_0", com.dramevex.baixu.R.layout.fragment_one);
      sKeys.put("layout/fragment_order_list_0", com.dramevex.baixu.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_tab_home_0", com.dramevex.baixu.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_tab_mine_0", com.dramevex.baixu.R.layout.fragment_tab_mine);
      sKeys.put("layout/fragment_tab_msg_0", com.dramevex.baixu.R.layout.fragment_tab_msg);
      sKeys.put("layout/fragment_three_0", com.dramevex.baixu.R.layout.fragment_three);
      sKeys.put("layout/fragment_two_0", com.dramevex.baixu.R.layout.fragment_two);
      sKeys.put("layout/layout_contact_information_0", com.dramevex.baixu.R.layout.layout_contact_information);
      sKeys.put("layout/layout_toast_custom_0", com.dramevex.baixu.R.layout.layout_toast_custom);
      // The two layouts with internal ids 100 and 101 are put last here too. The order of puts has
      // no effect on HashMap lookups, only on which value wins if a key repeats.
      sKeys.put("layout/activity_bind_phone_0", com.dramevex.baixu.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_edit_data_0", com.dramevex.baixu.R.layout.activity_edit_data);
    }
  }
}
