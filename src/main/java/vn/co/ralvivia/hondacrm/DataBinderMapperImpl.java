/*
 * Maps Android layout resource ids and view tags to the binding classes for 35 layouts, so the
 * data binding library can build a binding object for an inflated view. A layout id is first
 * turned into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that internal id
 * then checks the root view's tag against one exact string before it constructs the binding.
 * getLayoutId runs the reverse path, from tag string back to layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns numeric variable ids into names through
 * InnerBrLookup. All tables are static, filled once in static initializers and only read
 * afterwards, and collectDependencies hands the library one further mapper.
 */
package vn.co.ralvivia.hondacrm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.co.ralvivia.hondacrm.databinding.ActivityLogcatBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.DialogChooseCardGiftLuckyDrawBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.DialogGiftVoucherBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.DialogHelmetGiftLuckyDrawBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.DialogRequestCaptureNationIdLuckyDrawBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.FragmentChildChooseColorBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.FragmentChildSurveyBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.FragmentChooseColorVehicleBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.FragmentConductSurveyBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.FragmentDetailVoucherBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.FragmentHistoryLuckyDrawBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.FragmentHomeListVisionLuckyBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.FragmentInputPersonalInfoForMotorGiftLuckyDrawBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.FragmentInputPersonalInfoLuckyDrawBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.FragmentInputPersonalInfoVisionLuckyDrawBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.FragmentLogcatDedailBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.FragmentLuckyDrawBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.FragmentLuckyDrawWelcomeBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.FragmentOpenSourceLicenseDedailBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.FragmentPolicyLuckyDrawBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.FragmentReviewAllInfoBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.FragmentViewCardGiftLuckyDrawBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.FragmentViewMortorGiftLuckyDrawBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.ItemAutoOwnerManualBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.ItemBtuLogcatBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.ItemCardTypeLuckyDrawBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.ItemCommentBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.ItemFirmwareUpdateBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.ItemIgBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.ItemIntellectualPropertyBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.ItemLogcatBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.ItemMotoOwnerManualBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.ItemNationIdLuckyDrawBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.ItemOpenSourceLicenseBindingImpl;
import vn.co.ralvivia.hondacrm.databinding.ListVinJoinLuckyDrawBindingImpl;

/**
 * Each supported layout needs four entries kept in step: an internal-id constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag key in
 * InnerLayoutIdLookup. If one is missing, that layout either returns null from getDataBinder or
 * cannot be found from its tag in getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 35 with no gaps or repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0 as not found. A new
   * layout should take 36 rather than reuse a number, since a repeat would send two layouts to one
   * case.
   */
  private static final int LAYOUT_ACTIVITYLOGCAT = 1;

  private static final int LAYOUT_DIALOGCHOOSECARDGIFTLUCKYDRAW = 2;

  private static final int LAYOUT_DIALOGGIFTVOUCHER = 3;

  private static final int LAYOUT_DIALOGHELMETGIFTLUCKYDRAW = 4;

  private static final int LAYOUT_DIALOGREQUESTCAPTURENATIONIDLUCKYDRAW = 5;

  private static final int LAYOUT_FRAGMENTCHILDCHOOSECOLOR = 6;

  private static final int LAYOUT_FRAGMENTCHILDSURVEY = 7;

  private static final int LAYOUT_FRAGMENTCHOOSECOLORVEHICLE = 8;

  private static final int LAYOUT_FRAGMENTCONDUCTSURVEY = 9;

  private static final int LAYOUT_FRAGMENTDETAILVOUCHER = 10;

  private static final int LAYOUT_FRAGMENTHISTORYLUCKYDRAW = 11;

  private static final int LAYOUT_FRAGMENTHOMELISTVISIONLUCKY = 12;

  private static final int LAYOUT_FRAGMENTINPUTPERSONALINFOFORMOTORGIFTLUCKYDRAW = 13;

  private static final int LAYOUT_FRAGMENTINPUTPERSONALINFOLUCKYDRAW = 14;

  private static final int LAYOUT_FRAGMENTINPUTPERSONALINFOVISIONLUCKYDRAW = 15;

  private static final int LAYOUT_FRAGMENTLOGCATDEDAIL = 16;

  private static final int LAYOUT_FRAGMENTLUCKYDRAW = 17;

  private static final int LAYOUT_FRAGMENTLUCKYDRAWWELCOME = 18;

  private static final int LAYOUT_FRAGMENTOPENSOURCELICENSEDEDAIL = 19;

  private static final int LAYOUT_FRAGMENTPOLICYLUCKYDRAW = 20;

  private static final int LAYOUT_FRAGMENTREVIEWALLINFO = 21;

  private static final int LAYOUT_FRAGMENTVIEWCARDGIFTLUCKYDRAW = 22;

  private static final int LAYOUT_FRAGMENTVIEWMORTORGIFTLUCKYDRAW = 23;

  private static final int LAYOUT_ITEMAUTOOWNERMANUAL = 24;

  private static final int LAYOUT_ITEMBTULOGCAT = 25;

  private static final int LAYOUT_ITEMCARDTYPELUCKYDRAW = 26;

  private static final int LAYOUT_ITEMCOMMENT = 27;

  private static final int LAYOUT_ITEMFIRMWAREUPDATE = 28;

  private static final int LAYOUT_ITEMIG = 29;

  private static final int LAYOUT_ITEMINTELLECTUALPROPERTY = 30;

  private static final int LAYOUT_ITEMLOGCAT = 31;

  private static final int LAYOUT_ITEMMOTOOWNERMANUAL = 32;

  private static final int LAYOUT_ITEMNATIONIDLUCKYDRAW = 33;

  private static final int LAYOUT_ITEMOPENSOURCELICENSE = 34;

  /**
   * This is the highest id. The capacity of 35 given to both lookup tables matches this count,
   * though both tables grow by themselves if more entries are added.
   */
  private static final int LAYOUT_LISTVINJOINLUCKYDRAW = 35;

  /**
   * Keyed by R.layout resource id, with the constants above as values. It is filled once in the
   * static block below and only read afterwards, and any layout id not put here gives 0 from get.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // The order of these puts has no effect on lookups. Each R.layout value must be distinct, or a
    // later put would overwrite the internal id stored by an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.activity_logcat, LAYOUT_ACTIVITYLOGCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.dialog_choose_card_gift_lucky_draw, LAYOUT_DIALOGCHOOSECARDGIFTLUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.dialog_gift_voucher, LAYOUT_DIALOGGIFTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.dialog_helmet_gift_lucky_draw, LAYOUT_DIALOGHELMETGIFTLUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.dialog_request_capture_nation_id_lucky_draw, LAYOUT_DIALOGREQUESTCAPTURENATIONIDLUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.fragment_child_choose_color, LAYOUT_FRAGMENTCHILDCHOOSECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.fragment_child_survey, LAYOUT_FRAGMENTCHILDSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.fragment_choose_color_vehicle, LAYOUT_FRAGMENTCHOOSECOLORVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.fragment_conduct_survey, LAYOUT_FRAGMENTCONDUCTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.fragment_detail_voucher, LAYOUT_FRAGMENTDETAILVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.fragment_history_lucky_draw, LAYOUT_FRAGMENTHISTORYLUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.fragment_home_list_vision_lucky, LAYOUT_FRAGMENTHOMELISTVISIONLUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.fragment_input_personal_info_for_motor_gift_lucky_draw, LAYOUT_FRAGMENTINPUTPERSONALINFOFORMOTORGIFTLUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.fragment_input_personal_info_lucky_draw, LAYOUT_FRAGMENTINPUTPERSONALINFOLUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.fragment_input_personal_info_vision_lucky_draw, LAYOUT_FRAGMENTINPUTPERSONALINFOVISIONLUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.fragment_logcat_dedail, LAYOUT_FRAGMENTLOGCATDEDAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.fragment_lucky_draw, LAYOUT_FRAGMENTLUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.fragment_lucky_draw_welcome, LAYOUT_FRAGMENTLUCKYDRAWWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.fragment_open_source_license_dedail, LAYOUT_FRAGMENTOPENSOURCELICENSEDEDAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.fragment_policy_lucky_draw, LAYOUT_FRAGMENTPOLICYLUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.fragment_review_all_info, LAYOUT_FRAGMENTREVIEWALLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.fragment_view_card_gift_lucky_draw, LAYOUT_FRAGMENTVIEWCARDGIFTLUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.fragment_view_mortor_gift_lucky_draw, LAYOUT_FRAGMENTVIEWMORTORGIFTLUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.item_auto_owner_manual, LAYOUT_ITEMAUTOOWNERMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.item_btu_logcat, LAYOUT_ITEMBTULOGCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.item_card_type_lucky_draw, LAYOUT_ITEMCARDTYPELUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.item_firmware_update, LAYOUT_ITEMFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.item_ig, LAYOUT_ITEMIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.item_intellectual_property, LAYOUT_ITEMINTELLECTUALPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.item_logcat, LAYOUT_ITEMLOGCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.item_moto_owner_manual, LAYOUT_ITEMMOTOOWNERMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.item_nation_id_lucky_draw, LAYOUT_ITEMNATIONIDLUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.item_open_source_license, LAYOUT_ITEMOPENSOURCELICENSE);
    // This is the last of 35 puts, one per constant above, so every constant from 1 to 35 is
    // registered exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.co.ralvivia.hondacrm.R.layout.list_vin_join_lucky_draw, LAYOUT_LISTVINJOINLUCKYDRAW);
  }

  /**
   * Builds the binding for one root view: the layout id picks a case, the view's tag must equal
   * that layout's expected string, and the matching Impl class is built from the given component
   * and view. Example: R.layout.item_comment maps to 27, case LAYOUT_ITEMCOMMENT accepts only the
   * tag layout/item_comment_0, and a new ItemCommentBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered in the static block comes back as 0. That skips the whole block and
    // ends in null at the bottom rather than in an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an unknown id never touches the view. A known
      // layout whose root carries no tag fails at once with a RuntimeException instead of reaching
      // any case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with String.equals on a literal, so the tag must be a String with
      // exactly that text. Any other object, or any other spelling, falls to the throw after the
      // if.
      switch(localizedLayoutId) {
        // This shows the pattern every case follows. R.layout.activity_logcat maps to 1 and lands
        // here. A root tagged layout/activity_logcat_0 yields ActivityLogcatBindingImpl, while a
        // root with any other tag throws IllegalArgumentException rather than returning null.
        case  LAYOUT_ACTIVITYLOGCAT: {
          if ("layout/activity_logcat_0".equals(tag)) {
            return new ActivityLogcatBindingImpl(component, view);
          }
          // The message includes the received tag, which shows what the view actually carried when
          // it does not match the layout id that was passed in.
          throw new IllegalArgumentException("The tag for activity_logcat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSECARDGIFTLUCKYDRAW: {
          if ("layout/dialog_choose_card_gift_lucky_draw_0".equals(tag)) {
            return new DialogChooseCardGiftLuckyDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_card_gift_lucky_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTVOUCHER: {
          if ("layout/dialog_gift_voucher_0".equals(tag)) {
            return new DialogGiftVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHELMETGIFTLUCKYDRAW: {
          if ("layout/dialog_helmet_gift_lucky_draw_0".equals(tag)) {
            return new DialogHelmetGiftLuckyDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_helmet_gift_lucky_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTCAPTURENATIONIDLUCKYDRAW: {
          if ("layout/dialog_request_capture_nation_id_lucky_draw_0".equals(tag)) {
            return new DialogRequestCaptureNationIdLuckyDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_capture_nation_id_lucky_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDCHOOSECOLOR: {
          if ("layout/fragment_child_choose_color_0".equals(tag)) {
            return new FragmentChildChooseColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_choose_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDSURVEY: {
          if ("layout/fragment_child_survey_0".equals(tag)) {
            return new FragmentChildSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSECOLORVEHICLE: {
          if ("layout/fragment_choose_color_vehicle_0".equals(tag)) {
            return new FragmentChooseColorVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_color_vehicle is invalid. Received: " + tag);
        }
        // fragment_conduct_survey (9) and fragment_child_survey (7) are separate cases. A
        // child-survey root passed together with R.layout.fragment_conduct_survey fails this check
        // and throws, with layout/fragment_child_survey_0 in the message.
        case  LAYOUT_FRAGMENTCONDUCTSURVEY: {
          if ("layout/fragment_conduct_survey_0".equals(tag)) {
            return new FragmentConductSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conduct_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILVOUCHER: {
          if ("layout/fragment_detail_voucher_0".equals(tag)) {
            return new FragmentDetailVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYLUCKYDRAW: {
          if ("layout/fragment_history_lucky_draw_0".equals(tag)) {
            return new FragmentHistoryLuckyDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_lucky_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELISTVISIONLUCKY: {
          if ("layout/fragment_home_list_vision_lucky_0".equals(tag)) {
            return new FragmentHomeListVisionLuckyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_list_vision_lucky is invalid. Received: " + tag);
        }
        // Three personal-info layouts (plain, motor gift, vision) share most of their names, but
        // each case accepts only its own full tag. A view inflated from one of them therefore
        // cannot produce another's binding.
        case  LAYOUT_FRAGMENTINPUTPERSONALINFOFORMOTORGIFTLUCKYDRAW: {
          if ("layout/fragment_input_personal_info_for_motor_gift_lucky_draw_0".equals(tag)) {
            return new FragmentInputPersonalInfoForMotorGiftLuckyDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_personal_info_for_motor_gift_lucky_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTPERSONALINFOLUCKYDRAW: {
          if ("layout/fragment_input_personal_info_lucky_draw_0".equals(tag)) {
            return new FragmentInputPersonalInfoLuckyDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_personal_info_lucky_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTPERSONALINFOVISIONLUCKYDRAW: {
          if ("layout/fragment_input_personal_info_vision_lucky_draw_0".equals(tag)) {
            return new FragmentInputPersonalInfoVisionLuckyDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_personal_info_vision_lucky_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGCATDEDAIL: {
          if ("layout/fragment_logcat_dedail_0".equals(tag)) {
            return new FragmentLogcatDedailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logcat_dedail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLUCKYDRAW: {
          if ("layout/fragment_lucky_draw_0".equals(tag)) {
            return new FragmentLuckyDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lucky_draw is invalid. Received: " + tag);
        }
        // fragment_lucky_draw_0 and fragment_lucky_draw_welcome_0 differ only by a middle part of
        // the name. Because equals needs the whole string, neither case accepts the other's tag.
        case  LAYOUT_FRAGMENTLUCKYDRAWWELCOME: {
          if ("layout/fragment_lucky_draw_welcome_0".equals(tag)) {
            return new FragmentLuckyDrawWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lucky_draw_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENSOURCELICENSEDEDAIL: {
          if ("layout/fragment_open_source_license_dedail_0".equals(tag)) {
            return new FragmentOpenSourceLicenseDedailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_source_license_dedail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICYLUCKYDRAW: {
          if ("layout/fragment_policy_lucky_draw_0".equals(tag)) {
            return new FragmentPolicyLuckyDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy_lucky_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWALLINFO: {
          if ("layout/fragment_review_all_info_0".equals(tag)) {
            return new FragmentReviewAllInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_all_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWCARDGIFTLUCKYDRAW: {
          if ("layout/fragment_view_card_gift_lucky_draw_0".equals(tag)) {
            return new FragmentViewCardGiftLuckyDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_card_gift_lucky_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWMORTORGIFTLUCKYDRAW: {
          if ("layout/fragment_view_mortor_gift_lucky_draw_0".equals(tag)) {
            return new FragmentViewMortorGiftLuckyDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_mortor_gift_lucky_draw is invalid. Received: " + tag);
        }
        // item_auto_owner_manual (24) and item_moto_owner_manual (32) are separate entries with
        // separate binding classes. Renaming either one means changing its lookup put, this tag
        // literal and its InnerLayoutIdLookup key together.
        case  LAYOUT_ITEMAUTOOWNERMANUAL: {
          if ("layout/item_auto_owner_manual_0".equals(tag)) {
            return new ItemAutoOwnerManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auto_owner_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBTULOGCAT: {
          if ("layout/item_btu_logcat_0".equals(tag)) {
            return new ItemBtuLogcatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_btu_logcat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDTYPELUCKYDRAW: {
          if ("layout/item_card_type_lucky_draw_0".equals(tag)) {
            return new ItemCardTypeLuckyDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_type_lucky_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRMWAREUPDATE: {
          if ("layout/item_firmware_update_0".equals(tag)) {
            return new ItemFirmwareUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_firmware_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIG: {
          if ("layout/item_ig_0".equals(tag)) {
            return new ItemIgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ig is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTELLECTUALPROPERTY: {
          if ("layout/item_intellectual_property_0".equals(tag)) {
            return new ItemIntellectualPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intellectual_property is invalid. Received: " + tag);
        }
        // activity_logcat, item_btu_logcat and item_logcat (1, 25 and 31) each keep their own tag.
        // An item_btu_logcat root passed with R.layout.item_logcat throws here with Received:
        // layout/item_btu_logcat_0.
        case  LAYOUT_ITEMLOGCAT: {
          if ("layout/item_logcat_0".equals(tag)) {
            return new ItemLogcatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logcat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOTOOWNERMANUAL: {
          if ("layout/item_moto_owner_manual_0".equals(tag)) {
            return new ItemMotoOwnerManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moto_owner_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIONIDLUCKYDRAW: {
          if ("layout/item_nation_id_lucky_draw_0".equals(tag)) {
            return new ItemNationIdLuckyDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nation_id_lucky_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENSOURCELICENSE: {
          if ("layout/item_open_source_license_0".equals(tag)) {
            return new ItemOpenSourceLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_source_license is invalid. Received: " + tag);
        }
        // This is the last case. A layout id put into the lookup but given no case here would fall
        // out of the switch and return null, even with a valid tag.
        case  LAYOUT_LISTVINJOINLUCKYDRAW: {
          if ("layout/list_vin_join_lucky_draw_0".equals(tag)) {
            return new ListVinJoinLuckyDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_vin_join_lucky_draw is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP or has no case.
    // Every matched case either returns or throws before this line.
    return null;
  }

  /**
   * Overload for content given as several root views. A null or empty array returns null before
   * any lookup, so views[0] below is always present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, from resource id to internal id, with
    // 0 for an unknown id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked for null; the other views in the array are
      // not looked at here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // A call that does not throw on a missing tag ends here with null, whether or not the id was
    // known.
    return null;
  }

  /**
   * Reverses the tag check. A tag such as layout/item_comment_0 becomes R.layout.item_comment,
   * which getDataBinder would then map to internal id 27.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so 0 is the not-found result for both null
    // and unknown tags.
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string, so a tag without the layout/ prefix or the _0 ending is not
    // found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing. Returning tmpVal directly for an absent tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name from InnerBrLookup; for example, 4 gives viewModel.
   * An id outside 0 to 5 gives null, because SparseArray.get returns null for absent keys and no
   * default is applied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh instance of the baseAdapters
   * mapper; the capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The id-to-name table sits in a nested class, so it is built only when convertBrIdToString
   * first reads it, separately from the layout tables.
   */
  private static class InnerBrLookup {
    /**
     * The keys are the consecutive ints 0 to 5, six entries, which matches the capacity given.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "app");
      sKeys.put(2, "item");
      sKeys.put(3, "language");
      // Keys and names are compared by exact text, so viewModel at 4 and viewmoDel at 5 are two
      // separate names with separate ids, not one.
      sKeys.put(4, "viewModel");
      sKeys.put(5, "viewmoDel");
    }
  }

  /**
   * Follows the same pattern as InnerBrLookup: this map is built on the first getLayoutId call
   * with a non-null tag, since a null tag returns before touching it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are R.layout ids. The key set must match the literals that
     * getDataBinder tests case by case, or a tag accepted there could not be turned back into a
     * layout id here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key is the layout name written as layout/<name>_0, the same literal that the matching
      // case in getDataBinder checks. Because this is a HashMap, the insertion order here does not
      // matter.
      sKeys.put("layout/activity_logcat_0", vn.co.ralvivia.hondacrm.R.layout.activity_logcat);
      sKeys.put("layout/dialog_choose_card_gift_lucky_draw_0", vn.co.ralvivia.hondacrm.R.layout.dialog_choose_card_gift_lucky_draw);
      sKeys.put("layout/dialog_gift_voucher_0", vn.co.ralvivia.hondacrm.R.layout.dialog_gift_voucher);
      sKeys.put("layout/dialog_helmet_gift_lucky_draw_0", vn.co.ralvivia.hondacrm.R.layout.dialog_helmet_gift_lucky_draw);
      sKeys.put("layout/dialog_request_capture_nation_id_lucky_draw_0", vn.co.ralvivia.hondacrm.R.layout.dialog_request_capture_nation_id_lucky_draw);
      sKeys.put("layout/fragment_child_choose_color_0", vn.co.ralvivia.hondacrm.R.layout.fragment_child_choose_color);
      sKeys.put("layout/fragment_child_survey_0", vn.co.ralvivia.hondacrm.R.layout.fragment_child_survey);
      sKeys.put("layout/fragment_choose_color_vehicle_0", vn.co.ralvivia.hondacrm.R.layout.fragment_choose_color_vehicle);
      sKeys.put("layout/fragment_conduct_survey_0", vn.co.ralvivia.hondacrm.R.layout.fragment_conduct_survey);
      sKeys.put("layout/fragment_detail_voucher_0", vn.co.ralvivia.hondacrm.R.layout.fragment_detail_voucher);
      sKeys.put("layout/fragment_history_lucky_draw_0", vn.co.ralvivia.hondacrm.R.layout.fragment_history_lucky_draw);
      sKeys.put("layout/fragment_home_list_vision_lucky_0", vn.co.ralvivia.hondacrm.R.layout.fragment_home_list_vision_lucky);
      sKeys.put("layout/fragment_input_personal_info_for_motor_gift_lucky_draw_0", vn.co.ralvivia.hondacrm.R.layout.fragment_input_personal_info_for_motor_gift_lucky_draw);
      sKeys.put("layout/fragment_input_personal_info_lucky_draw_0", vn.co.ralvivia.hondacrm.R.layout.fragment_input_personal_info_lucky_draw);
      sKeys.put("layout/fragment_input_personal_info_vision_lucky_draw_0", vn.co.ralvivia.hondacrm.R.layout.fragment_input_personal_info_vision_lucky_draw);
      sKeys.put("layout/fragment_logcat_dedail_0", vn.co.ralvivia.hondacrm.R.layout.fragment_logcat_dedail);
      sKeys.put("layout/fragment_lucky_draw_0", vn.co.ralvivia.hondacrm.R.layout.fragment_lucky_draw);
      sKeys.put("layout/fragment_lucky_draw_welcome_0", vn.co.ralvivia.hondacrm.R.layout.fragment_lucky_draw_welcome);
      sKeys.put("layout/fragment_open_source_license_dedail_0", vn.co.ralvivia.hondacrm.R.layout.fragment_open_source_license_dedail);
      sKeys.put("layout/fragment_policy_lucky_draw_0", vn.co.ralvivia.hondacrm.R.layout.fragment_policy_lucky_draw);
      sKeys.put("layout/fragment_review_all_info_0", vn.co.ralvivia.hondacrm.R.layout.fragment_review_all_info);
      sKeys.put("layout/fragment_view_card_gift_lucky_draw_0", vn.co.ralvivia.hondacrm.R.layout.fragment_view_card_gift_lucky_draw);
      sKeys.put("layout/fragment_view_mortor_gift_lucky_draw_0", vn.co.ralvivia.hondacrm.R.layout.fragment_view_mortor_gift_lucky_draw);
      sKeys.put("layout/item_auto_owner_manual_0", vn.co.ralvivia.hondacrm.R.layout.item_auto_owner_manual);
      sKeys.put("layout/item_btu_logcat_0", vn.co.ralvivia.hondacrm.R.layout.item_btu_logcat);
      sKeys.put("layout/item_card_type_lucky_draw_0", vn.co.ralvivia.hondacrm.R.layout.item_card_type_lucky_draw);
      sKeys.put("layout/item_comment_0", vn.co.ralvivia.hondacrm.R.layout.item_comment);
      sKeys.put("layout/item_firmware_update_0", vn.co.ralvivia.hondacrm.R.layout.item_firmware_update);
      sKeys.put("layout/item_ig_0", vn.co.ralvivia.hondacrm.R.layout.item_ig);
      sKeys.put("layout/item_intellectual_property_0", vn.co.ralvivia.hondacrm.R.layout.item_intellectual_property);
      sKeys.put("layout/item_logcat_0", vn.co.ralvivia.hondacrm.R.layout.item_logcat);
      sKeys.put("layout/item_moto_owner_manual_0", vn.co.ralvivia.hondacrm.R.layout.item_moto_owner_manual);
      sKeys.put("layout/item_nation_id_lucky_draw_0", vn.co.ralvivia.hondacrm.R.layout.item_nation_id_lucky_draw);
      sKeys.put("layout/item_open_source_license_0", vn.co.ralvivia.hondacrm.R.layout.item_open_source_license);
      // This is the last of 35 entries, matching the 35 cases and the 35 puts into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/list_vin_join_lucky_draw_0", vn.co.ralvivia.hondacrm.R.layout.list_vin_join_lucky_draw);
    }
  }
}
