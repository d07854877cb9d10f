/*
 * Binds the user profile screen's layout to typed view references, so callers can reach each child
 * without doing their own lookups. Either inflate overload builds the layout's view tree and hands
 * its root to bind. bind finds every required child by id, wraps the included toolbar in its own
 * binding, and passes everything to the private constructor. The resulting object holds only final
 * references, so it stays fixed for the life of that view tree. If the layout lacks any required
 * id, bind throws rather than returning a partly filled binding.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed through getRoot; bind obtains
   * it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final MotionLayout constraintLayout2;

  @NonNull
  public final EasyFlipView easyFlipViewHorizontal;

  @NonNull
  public final LinearLayout layoutDateOfBirth;

  @NonNull
  public final LinearLayout layoutIdNumber;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutPhonenumber;

  @NonNull
  public final LinearLayout layoutProfileCompleteness;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tfPhoneNumber;

  @NonNull
  public final TextView tfProfileUsername;

  /**
   * Holds a nested binding for the included toolbar rather than the raw view, so the toolbar's
   * children are reached through that object instead of by a second lookup.
   */
  @NonNull
  public final ToolBarUserProfileScreenBinding toolbarEvent;

  @NonNull
  public final TextView tvIDNumber;

  @NonNull
  public final TextView tvSlider;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBirthdate;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDistrict;

  @NonNull
  public final TextView txtEmailUser;

  @NonNull
  public final TextView txtLoyalti;

  @NonNull
  public final TextView txtLoyaltiShow;

  @NonNull
  public final TextView txtfillGender;

  @NonNull
  public final TextView txtfillUpdate;

  @NonNull
  public final View viewBlue;

  @NonNull
  public final View viewSlider;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what allows every
   * field to be marked non-null.
   */
  private ActivityUserProfileBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView3,
      @NonNull MotionLayout constraintLayout2, @NonNull EasyFlipView easyFlipViewHorizontal,
      @NonNull LinearLayout layoutDateOfBirth, @NonNull LinearLayout layoutIdNumber,
      @NonNull LinearLayout layoutName, @NonNull LinearLayout layoutPhonenumber,
      @NonNull LinearLayout layoutProfileCompleteness, @NonNull ScrollView scrollView3,
      @NonNull Slider slider, @NonNull TextView textView6, @NonNull TextView tfPhoneNumber,
      @NonNull TextView tfProfileUsername, @NonNull ToolBarUserProfileScreenBinding toolbarEvent,
      @NonNull TextView tvIDNumber, @NonNull TextView tvSlider, @NonNull TextView txtAddress,
      @NonNull TextView txtBirthdate, @NonNull TextView txtCity, @NonNull TextView txtDistrict,
      @NonNull TextView txtEmailUser, @NonNull TextView txtLoyalti, @NonNull TextView txtLoyaltiShow,
      @NonNull TextView txtfillGender, @NonNull TextView txtfillUpdate, @NonNull View viewBlue,
      @NonNull View viewSlider) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.constraintLayout2 = constraintLayout2;
    this.easyFlipViewHorizontal = easyFlipViewHorizontal;
    this.layoutDateOfBirth = layoutDateOfBirth;
    this.layoutIdNumber = layoutIdNumber;
    this.layoutName = layoutName;
    this.layoutPhonenumber = layoutPhonenumber;
    this.layoutProfileCompleteness = layoutProfileCompleteness;
    this.scrollView3 = scrollView3;
    this.slider = slider;
    this.textView6 = textView6;
    this.tfPhoneNumber = tfPhoneNumber;
    this.tfProfileUsername = tfProfileUsername;
    this.toolbarEvent = toolbarEvent;
    this.tvIDNumber = tvIDNumber;
    this.tvSlider = tvSlider;
    this.txtAddress = txtAddress;
    this.txtBirthdate = txtBirthdate;
    this.txtCity = txtCity;
    this.txtDistrict = txtDistrict;
    this.txtEmailUser = txtEmailUser;
    this.txtLoyalti = txtLoyalti;
    this.txtLoyaltiShow = txtLoyaltiShow;
    this.txtfillGender = txtfillGender;
    this.txtfillUpdate = txtfillUpdate;
    this.viewBlue = viewBlue;
    this.viewSlider = viewSlider;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
   * without a cast; the same root is returned on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflater has no container from which to build layout
   * parameters for the root view, and nothing is attached.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, even when attachToParent is true, so the parent can still
    // supply layout parameters while this method decides for itself whether to add the view.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly; a null parent makes this step throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any addView, so if bind throws here, the root stays added to the parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one that came from inflate. The
   * view passed in must itself be a RelativeLayout and must contain every id looked up below.
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, and that order decides which id the exception names when
      // several are absent. For example, with both slider and tvSlider missing, the check on
      // slider comes first, so its id is the one reported.
      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      MotionLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.easyFlipViewHorizontal;
      EasyFlipView easyFlipViewHorizontal = rootView.findViewById(id);
      if (easyFlipViewHorizontal == null) {
        break missingId;
      }

      id = R.id.layout_date_of_birth;
      LinearLayout layoutDateOfBirth = rootView.findViewById(id);
      if (layoutDateOfBirth == null) {
        break missingId;
      }

      id = R.id.layout_id_number;
      LinearLayout layoutIdNumber = rootView.findViewById(id);
      if (layoutIdNumber == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_phonenumber;
      LinearLayout layoutPhonenumber = rootView.findViewById(id);
      if (layoutPhonenumber == null) {
        break missingId;
      }

      id = R.id.layout_profile_completeness;
      LinearLayout layoutProfileCompleteness = rootView.findViewById(id);
      if (layoutProfileCompleteness == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = rootView.findViewById(id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tf_phone_number;
      TextView tfPhoneNumber = rootView.findViewById(id);
      if (tfPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tf_profile_username;
      TextView tfProfileUsername = rootView.findViewById(id);
      if (tfProfileUsername == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because only its child binding needs its concrete
      // type.
      id = R.id.toolbar_event;
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      // Built right after the null check, so the nested bind never receives null; its result, not
      // the raw view, is what the constructor receives.
      ToolBarUserProfileScreenBinding binding_toolbarEvent = ToolBarUserProfileScreenBinding.bind(toolbarEvent);

      id = R.id.tvIDNumber;
      TextView tvIDNumber = rootView.findViewById(id);
      if (tvIDNumber == null) {
        break missingId;
      }

      id = R.id.tvSlider;
      TextView tvSlider = rootView.findViewById(id);
      if (tvSlider == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtBirthdate;
      TextView txtBirthdate = rootView.findViewById(id);
      if (txtBirthdate == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtDistrict;
      TextView txtDistrict = rootView.findViewById(id);
      if (txtDistrict == null) {
        break missingId;
      }

      id = R.id.txtEmailUser;
      TextView txtEmailUser = rootView.findViewById(id);
      if (txtEmailUser == null) {
        break missingId;
      }

      id = R.id.txtLoyalti;
      TextView txtLoyalti = rootView.findViewById(id);
      if (txtLoyalti == null) {
        break missingId;
      }

      id = R.id.txtLoyalti_show;
      TextView txtLoyaltiShow = rootView.findViewById(id);
      if (txtLoyaltiShow == null) {
        break missingId;
      }

      id = R.id.txtfill_Gender;
      TextView txtfillGender = rootView.findViewById(id);
      if (txtfillGender == null) {
        break missingId;
      }

      id = R.id.txtfill_Update;
      TextView txtfillUpdate = rootView.findViewById(id);
      if (txtfillUpdate == null) {
        break missingId;
      }

      // viewBlue and viewSlider are taken as plain View, so any widget type carrying these ids
      // satisfies the lookup.
      id = R.id.viewBlue;
      View viewBlue = rootView.findViewById(id);
      if (viewBlue == null) {
        break missingId;
      }

      id = R.id.viewSlider;
      View viewSlider = rootView.findViewById(id);
      if (viewSlider == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast assumes the layout's top-level
      // element is a RelativeLayout; any other root type raises ClassCastException here rather
      // than the missing-view error below.
      return new ActivityUserProfileBinding((RelativeLayout) rootView, cardView3, constraintLayout2,
          easyFlipViewHorizontal, layoutDateOfBirth, layoutIdNumber, layoutName, layoutPhonenumber,
          layoutProfileCompleteness, scrollView3, slider, textView6, tfPhoneNumber,
          tfProfileUsername, binding_toolbarEvent, tvIDNumber, tvSlider, txtAddress, txtBirthdate,
          txtCity, txtDistrict, txtEmailUser, txtLoyalti, txtLoyaltiShow, txtfillGender,
          txtfillUpdate, viewBlue, viewSlider);
    }
    // Turns the numeric id left by the failed step into its full resource name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the non-null contract the fields declare, so
    // callers see the failure at bind time instead of on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
