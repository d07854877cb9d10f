/*
 * Gives typed access to the views of activity_input_otp_changephone, whose root is a FrameLayout
 * and whose eleven child ids and field types match those bound by ActivityInputOtpBinding. inflate
 * loads this resource and hands the tree to bind. bind finds each id under the root in turn and
 * builds the instance only when none is missing. Because lookups stay inside this root, sharing id
 * names with the other OTP layout causes no clash.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityInputOtpChangephoneBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot. It is held privately so callers reach it only through that
   * method.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public fields are final and set once in the constructor. Because bind checks each one, none is
   * ever null.
   */
  @NonNull
  public final TextView btnResent;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText editOTP;

  @NonNull
  public final ImageView imgLogoHonda;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMessageWrong;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtErrorVerify;

  /**
   * Private, so bind is the only path to an instance and the checks there cannot be bypassed.
   */
  private ActivityInputOtpChangephoneBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnResent, @NonNull TextView btnVerify, @NonNull LinearLayout container,
      @NonNull EditText editOTP, @NonNull ImageView imgLogoHonda,
      @NonNull LinearLayout linearLayout2, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView tvMessageWrong, @NonNull TextView txtCount,
      @NonNull TextView txtErrorVerify) {
    this.rootView = rootView;
    this.btnResent = btnResent;
    this.btnVerify = btnVerify;
    this.container = container;
    this.editOTP = editOTP;
    this.imgLogoHonda = imgLogoHonda;
    this.linearLayout2 = linearLayout2;
    this.time = time;
    this.title = title;
    this.tvMessageWrong = tvMessageWrong;
    this.txtCount = txtCount;
    this.txtErrorVerify = txtErrorVerify;
  }

  /**
   * Returns the FrameLayout stored at construction, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false: the root is neither attached nor given parent
   * layout params.
   */
  @NonNull
  public static ActivityInputOtpChangephoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputOtpChangephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the layout root itself; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_input_otp_changephone, parent, false);
    // When true, parent must be non-null because addView is called on it directly. The view is
    // added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view. It succeeds only if rootView is a FrameLayout and all eleven ids resolve
   * beneath it.
   */
  @NonNull
  public static ActivityInputOtpChangephoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every null check exits this block early. The block ends with a return, so control reaches
    // the throw only through a break.
    missingId: {
      // Lookups run in a fixed order from btnResent to txtErrorVerify, and the first null stops
      // the search.
      id = R.id.btnResent;
      TextView btnResent = rootView.findViewById(id);
      if (btnResent == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      TextView btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.editOTP;
      EditText editOTP = rootView.findViewById(id);
      if (editOTP == null) {
        break missingId;
      }

      id = R.id.imgLogoHonda;
      ImageView imgLogoHonda = rootView.findViewById(id);
      if (imgLogoHonda == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvMessageWrong;
      TextView tvMessageWrong = rootView.findViewById(id);
      if (tvMessageWrong == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtErrorVerify;
      TextView txtErrorVerify = rootView.findViewById(id);
      if (txtErrorVerify == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all lookups, so a wrong root type surfaces only when every
      // id was found.
      return new ActivityInputOtpChangephoneBinding((FrameLayout) rootView, btnResent, btnVerify,
          container, editOTP, imgLogoHonda, linearLayout2, time, title, tvMessageWrong, txtCount,
          txtErrorVerify);
    }
    // getResourceName maps the failing numeric id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, e.g. "vn.co.ralvivia.hondacrm:id/container" when the
    // container is absent. Later ids are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
