/*
 * Binds the activity_input_otp layout, whose root is a FrameLayout, to eleven typed view
 * references: text views, an EditText, an ImageView and two LinearLayouts. inflate builds the tree
 * from the resource and hands it to bind. bind resolves each id beneath the root in a fixed order
 * and constructs the object only when every id is present. The stored references never change
 * afterwards.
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

public final class ActivityInputOtpBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as FrameLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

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
   * The constructor is private, so instances come only from bind and every field has passed a null
   * check.
   */
  private ActivityInputOtpBinding(@NonNull FrameLayout rootView, @NonNull TextView btnResent,
      @NonNull TextView btnVerify, @NonNull LinearLayout container, @NonNull EditText editOTP,
      @NonNull ImageView imgLogoHonda, @NonNull LinearLayout linearLayout2, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView tvMessageWrong, @NonNull TextView txtCount,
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
   * Returns the same FrameLayout that was given to bind, typed more narrowly than the ViewBinding
   * interface requires.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent-derived layout params.
   */
  @NonNull
  public static ActivityInputOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_input_otp, parent, false);
    // A true flag with a null parent fails at addView, so callers who attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout holding all eleven ids. A missing id throws before the cast is
   * reached; a root of the wrong type throws ClassCastException at construction.
   */
  @NonNull
  public static ActivityInputOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // break jumps to the code after this block, so the throw below runs only when some lookup
    // returned null.
    missingId: {
      // Order matters for the message: if both btnResent and time are missing, only btnResent is
      // reported.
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

      // Ids such as time and title are resolved only under this root, so views with the same ids
      // elsewhere in the window are not picked up.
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

      // Runs only after every lookup has succeeded; the cast is the last check.
      return new ActivityInputOtpBinding((FrameLayout) rootView, btnResent, btnVerify, container,
          editOTP, imgLogoHonda, linearLayout2, time, title, tvMessageWrong, txtCount,
          txtErrorVerify);
    }
    // Converts the stored numeric id into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first id missing in lookup order, e.g.
    // "vn.co.ralvivia.hondacrm:id/btnResent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
