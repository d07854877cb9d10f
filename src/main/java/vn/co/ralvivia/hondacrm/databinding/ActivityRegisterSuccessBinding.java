/*
 * Binds the activity_register_success layout: a LinearLayout root, four TextViews and two
 * LinearLayout containers. bind resolves all six ids in the order the fields are declared and
 * builds the binding only when every one is present. The inflate overloads produce the root and
 * route it through bind. Instances hold only final references, so one binding maps one inflated
 * tree for its lifetime.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEnterNoInforProfile;

  @NonNull
  public final TextView btnEnterProfile;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSkipForNow;

  /**
   * findViewById also finds views that are invisible or gone, so this container is resolved
   * whatever its visibility.
   */
  @NonNull
  public final LinearLayout viewEnterInfor;

  /**
   * Like viewEnterInfor, this is required even when hidden, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final LinearLayout viewEnterNoInfor;

  /**
   * Four arguments are TextViews and two are LinearLayouts. Swapping a same-typed pair in the call
   * from bind would compile and silently bind the wrong views.
   */
  private ActivityRegisterSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEnterNoInforProfile, @NonNull TextView btnEnterProfile,
      @NonNull TextView btnNext, @NonNull TextView btnSkipForNow,
      @NonNull LinearLayout viewEnterInfor, @NonNull LinearLayout viewEnterNoInfor) {
    this.rootView = rootView;
    this.btnEnterNoInforProfile = btnEnterNoInforProfile;
    this.btnEnterProfile = btnEnterProfile;
    this.btnNext = btnNext;
    this.btnSkipForNow = btnSkipForNow;
    this.viewEnterInfor = viewEnterInfor;
    this.viewEnterNoInfor = viewEnterNoInfor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not parent, comes back for bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With six required ids, the exception names the first absent one in this order. For example, if
   * btnNext and viewEnterInfor were both missing, the message would name btnNext.
   */
  @NonNull
  public static ActivityRegisterSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.btnEnterNoInforProfile;
      TextView btnEnterNoInforProfile = rootView.findViewById(id);
      if (btnEnterNoInforProfile == null) {
        break missingId;
      }

      id = R.id.btnEnterProfile;
      TextView btnEnterProfile = rootView.findViewById(id);
      if (btnEnterProfile == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkipForNow;
      TextView btnSkipForNow = rootView.findViewById(id);
      if (btnSkipForNow == null) {
        break missingId;
      }

      id = R.id.viewEnterInfor;
      LinearLayout viewEnterInfor = rootView.findViewById(id);
      if (viewEnterInfor == null) {
        break missingId;
      }

      id = R.id.viewEnterNoInfor;
      LinearLayout viewEnterNoInfor = rootView.findViewById(id);
      if (viewEnterNoInfor == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type in the layout throws
      // ClassCastException here.
      return new ActivityRegisterSuccessBinding((LinearLayout) rootView, btnEnterNoInforProfile,
          btnEnterProfile, btnNext, btnSkipForNow, viewEnterInfor, viewEnterNoInfor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
