/*
 * Binds the register_event_fragment layout, a registration form, to typed fields. inflate creates
 * the view tree, and bind resolves twenty-nine children by id plus one included toolbar, then
 * passes them all in a single constructor call. Rows are LinearLayout containers, inputs are
 * EditText views, and validation messages are TextView views; their names pair them up, such as
 * registerEventInputMail with registerEventInputMailValidate. Lookups run in alphabetical id
 * order, and the first missing one aborts binding with an exception naming that id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class RegisterEventFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only id without the register_event prefix. Because event sorts before register, it is the
   * first lookup in bind and the first one reported if absent.
   */
  @NonNull
  public final TextView eventInputNameValidate;

  @NonNull
  public final LinearLayout registerEventAddress;

  /**
   * The birthday input is an EditText, while registerEventDateOfBirth is a separate LinearLayout
   * with its own id. bind requires both.
   */
  @NonNull
  public final EditText registerEventBirthday;

  @NonNull
  public final TextView registerEventBirthdayValidate;

  /**
   * The register action is typed as a TextView, not a Button. registerEventRegister is a distinct
   * LinearLayout looked up under its own id.
   */
  @NonNull
  public final TextView registerEventBtnRegister;

  @NonNull
  public final LinearLayout registerEventCity;

  @NonNull
  public final LinearLayout registerEventCityDistrict;

  @NonNull
  public final LinearLayout registerEventDateOfBirth;

  @NonNull
  public final LinearLayout registerEventDealer;

  /**
   * One of three EditText fields named Popup, along with the gender and provide fields. Each is
   * looked up and null-checked like any other input.
   */
  @NonNull
  public final EditText registerEventDistrictPopup;

  @NonNull
  public final LinearLayout registerEventEmail;

  @NonNull
  public final LinearLayout registerEventGender;

  @NonNull
  public final EditText registerEventGenderPopup;

  @NonNull
  public final LinearLayout registerEventIdNumber;

  @NonNull
  public final TextView registerEventIdNumberValidate;

  @NonNull
  public final EditText registerEventInputAddress;

  @NonNull
  public final EditText registerEventInputDealer;

  @NonNull
  public final EditText registerEventInputIdNumber;

  @NonNull
  public final EditText registerEventInputJob;

  @NonNull
  public final EditText registerEventInputMail;

  /**
   * Message view paired with registerEventInputMail.
   */
  @NonNull
  public final TextView registerEventInputMailValidate;

  @NonNull
  public final EditText registerEventInputName;

  @NonNull
  public final EditText registerEventInputPhoneNumber;

  @NonNull
  public final LinearLayout registerEventJob;

  @NonNull
  public final LinearLayout registerEventName;

  @NonNull
  public final LinearLayout registerEventPhoneNumber;

  @NonNull
  public final EditText registerEventProvidePopup;

  @NonNull
  public final LinearLayout registerEventRegister;

  /**
   * Form scroll container. bind requires this id to be a ScrollView.
   */
  @NonNull
  public final ScrollView registerEventScroll;

  /**
   * Nested binding for the included toolbar, built from the view with id tool_bar rather than
   * stored as a plain View.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  /**
   * Private, so every instance comes from bind with all twenty-nine looked-up views present. The
   * order of parameters here fixes the order of arguments in bind.
   */
  private RegisterEventFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventInputNameValidate, @NonNull LinearLayout registerEventAddress,
      @NonNull EditText registerEventBirthday, @NonNull TextView registerEventBirthdayValidate,
      @NonNull TextView registerEventBtnRegister, @NonNull LinearLayout registerEventCity,
      @NonNull LinearLayout registerEventCityDistrict, @NonNull LinearLayout registerEventDateOfBirth,
      @NonNull LinearLayout registerEventDealer, @NonNull EditText registerEventDistrictPopup,
      @NonNull LinearLayout registerEventEmail, @NonNull LinearLayout registerEventGender,
      @NonNull EditText registerEventGenderPopup, @NonNull LinearLayout registerEventIdNumber,
      @NonNull TextView registerEventIdNumberValidate, @NonNull EditText registerEventInputAddress,
      @NonNull EditText registerEventInputDealer, @NonNull EditText registerEventInputIdNumber,
      @NonNull EditText registerEventInputJob, @NonNull EditText registerEventInputMail,
      @NonNull TextView registerEventInputMailValidate, @NonNull EditText registerEventInputName,
      @NonNull EditText registerEventInputPhoneNumber, @NonNull LinearLayout registerEventJob,
      @NonNull LinearLayout registerEventName, @NonNull LinearLayout registerEventPhoneNumber,
      @NonNull EditText registerEventProvidePopup, @NonNull LinearLayout registerEventRegister,
      @NonNull ScrollView registerEventScroll, @NonNull ToolBarBackBinding toolBar) {
    this.rootView = rootView;
    this.eventInputNameValidate = eventInputNameValidate;
    this.registerEventAddress = registerEventAddress;
    this.registerEventBirthday = registerEventBirthday;
    this.registerEventBirthdayValidate = registerEventBirthdayValidate;
    this.registerEventBtnRegister = registerEventBtnRegister;
    this.registerEventCity = registerEventCity;
    this.registerEventCityDistrict = registerEventCityDistrict;
    this.registerEventDateOfBirth = registerEventDateOfBirth;
    this.registerEventDealer = registerEventDealer;
    this.registerEventDistrictPopup = registerEventDistrictPopup;
    this.registerEventEmail = registerEventEmail;
    this.registerEventGender = registerEventGender;
    this.registerEventGenderPopup = registerEventGenderPopup;
    this.registerEventIdNumber = registerEventIdNumber;
    this.registerEventIdNumberValidate = registerEventIdNumberValidate;
    this.registerEventInputAddress = registerEventInputAddress;
    this.registerEventInputDealer = registerEventInputDealer;
    this.registerEventInputIdNumber = registerEventInputIdNumber;
    this.registerEventInputJob = registerEventInputJob;
    this.registerEventInputMail = registerEventInputMail;
    this.registerEventInputMailValidate = registerEventInputMailValidate;
    this.registerEventInputName = registerEventInputName;
    this.registerEventInputPhoneNumber = registerEventInputPhoneNumber;
    this.registerEventJob = registerEventJob;
    this.registerEventName = registerEventName;
    this.registerEventPhoneNumber = registerEventPhoneNumber;
    this.registerEventProvidePopup = registerEventProvidePopup;
    this.registerEventRegister = registerEventRegister;
    this.registerEventScroll = registerEventScroll;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterEventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params. The root is attached by addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.register_event_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterEventFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.event_input_name_validate;
      // findViewById takes its type from the assignment. If the layout changes a widget to another
      // class, the failure shows up as ClassCastException here in bind, not as a compile error.
      TextView eventInputNameValidate = rootView.findViewById(id);
      if (eventInputNameValidate == null) {
        break missingId;
      }

      id = R.id.register_event_address;
      LinearLayout registerEventAddress = rootView.findViewById(id);
      if (registerEventAddress == null) {
        break missingId;
      }

      id = R.id.register_event_birthday;
      EditText registerEventBirthday = rootView.findViewById(id);
      if (registerEventBirthday == null) {
        break missingId;
      }

      id = R.id.register_event_birthday_validate;
      TextView registerEventBirthdayValidate = rootView.findViewById(id);
      if (registerEventBirthdayValidate == null) {
        break missingId;
      }

      id = R.id.register_event_btn_register;
      TextView registerEventBtnRegister = rootView.findViewById(id);
      if (registerEventBtnRegister == null) {
        break missingId;
      }

      // register_event_city and register_event_city_district are separate ids, each checked on its
      // own.
      id = R.id.register_event_city;
      LinearLayout registerEventCity = rootView.findViewById(id);
      if (registerEventCity == null) {
        break missingId;
      }

      id = R.id.register_event_city_district;
      LinearLayout registerEventCityDistrict = rootView.findViewById(id);
      if (registerEventCityDistrict == null) {
        break missingId;
      }

      id = R.id.register_event_date_of_birth;
      LinearLayout registerEventDateOfBirth = rootView.findViewById(id);
      if (registerEventDateOfBirth == null) {
        break missingId;
      }

      id = R.id.register_event_dealer;
      LinearLayout registerEventDealer = rootView.findViewById(id);
      if (registerEventDealer == null) {
        break missingId;
      }

      // The Popup-named inputs are declared as EditText, so changing their widget type means
      // changing both the field and this lookup.
      id = R.id.register_event_district_popup;
      EditText registerEventDistrictPopup = rootView.findViewById(id);
      if (registerEventDistrictPopup == null) {
        break missingId;
      }

      id = R.id.register_event_email;
      LinearLayout registerEventEmail = rootView.findViewById(id);
      if (registerEventEmail == null) {
        break missingId;
      }

      id = R.id.register_event_gender;
      LinearLayout registerEventGender = rootView.findViewById(id);
      if (registerEventGender == null) {
        break missingId;
      }

      id = R.id.register_event_gender_popup;
      EditText registerEventGenderPopup = rootView.findViewById(id);
      if (registerEventGenderPopup == null) {
        break missingId;
      }

      id = R.id.register_event_id_number;
      LinearLayout registerEventIdNumber = rootView.findViewById(id);
      if (registerEventIdNumber == null) {
        break missingId;
      }

      id = R.id.register_event_id_number_validate;
      TextView registerEventIdNumberValidate = rootView.findViewById(id);
      if (registerEventIdNumberValidate == null) {
        break missingId;
      }

      id = R.id.register_event_input_address;
      EditText registerEventInputAddress = rootView.findViewById(id);
      if (registerEventInputAddress == null) {
        break missingId;
      }

      id = R.id.register_event_input_dealer;
      EditText registerEventInputDealer = rootView.findViewById(id);
      if (registerEventInputDealer == null) {
        break missingId;
      }

      id = R.id.register_event_input_id_number;
      EditText registerEventInputIdNumber = rootView.findViewById(id);
      if (registerEventInputIdNumber == null) {
        break missingId;
      }

      id = R.id.register_event_input_job;
      EditText registerEventInputJob = rootView.findViewById(id);
      if (registerEventInputJob == null) {
        break missingId;
      }

      id = R.id.register_event_input_mail;
      EditText registerEventInputMail = rootView.findViewById(id);
      if (registerEventInputMail == null) {
        break missingId;
      }

      // If this message view is missing, binding stops here and none of the lookups after it are
      // attempted.
      id = R.id.register_event_input_mail_validate;
      TextView registerEventInputMailValidate = rootView.findViewById(id);
      if (registerEventInputMailValidate == null) {
        break missingId;
      }

      id = R.id.register_event_input_name;
      EditText registerEventInputName = rootView.findViewById(id);
      if (registerEventInputName == null) {
        break missingId;
      }

      id = R.id.register_event_input_phone_number;
      EditText registerEventInputPhoneNumber = rootView.findViewById(id);
      if (registerEventInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.register_event_job;
      LinearLayout registerEventJob = rootView.findViewById(id);
      if (registerEventJob == null) {
        break missingId;
      }

      id = R.id.register_event_name;
      LinearLayout registerEventName = rootView.findViewById(id);
      if (registerEventName == null) {
        break missingId;
      }

      id = R.id.register_event_phone_number;
      LinearLayout registerEventPhoneNumber = rootView.findViewById(id);
      if (registerEventPhoneNumber == null) {
        break missingId;
      }

      // Last of the three Popup-named EditText lookups.
      id = R.id.register_event_provide_popup;
      EditText registerEventProvidePopup = rootView.findViewById(id);
      if (registerEventProvidePopup == null) {
        break missingId;
      }

      id = R.id.register_event_register;
      LinearLayout registerEventRegister = rootView.findViewById(id);
      if (registerEventRegister == null) {
        break missingId;
      }

      // The last plain lookup. The toolbar comes after it because tool_bar sorts after
      // register_event_scroll.
      id = R.id.register_event_scroll;
      ScrollView registerEventScroll = rootView.findViewById(id);
      if (registerEventScroll == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Kept as a plain View, since it is only handed to the nested binding.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind never receives null. Any exception it throws
      // passes straight out of this bind.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      // Arguments must follow the constructor's parameter order exactly. Many share a type, so
      // swapping two EditText or LinearLayout arguments would still compile but leave fields
      // holding the wrong views. The root cast also requires a ConstraintLayout.
      return new RegisterEventFragmentBinding((ConstraintLayout) rootView, eventInputNameValidate,
          registerEventAddress, registerEventBirthday, registerEventBirthdayValidate,
          registerEventBtnRegister, registerEventCity, registerEventCityDistrict,
          registerEventDateOfBirth, registerEventDealer, registerEventDistrictPopup,
          registerEventEmail, registerEventGender, registerEventGenderPopup, registerEventIdNumber,
          registerEventIdNumberValidate, registerEventInputAddress, registerEventInputDealer,
          registerEventInputIdNumber, registerEventInputJob, registerEventInputMail,
          registerEventInputMailValidate, registerEventInputName, registerEventInputPhoneNumber,
          registerEventJob, registerEventName, registerEventPhoneNumber, registerEventProvidePopup,
          registerEventRegister, registerEventScroll, binding_toolBar);
    }
    // id holds the lookup that failed. For example, if everything up to register_event_job was
    // found but register_event_name was not, the message names register_event_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
