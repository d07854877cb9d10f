/*
 * Binds the activity_review_submit_register_course layout: a LinearLayout root, a FrameLayout
 * container and an included toolbar wrapped as ToolBarBackBinding. bind finds the container by id,
 * reuses the root itself as signUpHeader, then binds the include before building the object. The
 * inflate overloads inflate the layout and defer to bind.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityReviewSubmitRegisterCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameReviewSubmitRegisterCourseDetail;

  /**
   * This is the same object as rootView, not a separate child. It is never looked up by id, so it
   * can never be the view named in the missing-view error.
   */
  @NonNull
  public final LinearLayout signUpHeader;

  @NonNull
  public final ToolBarBackBinding top;

  private ActivityReviewSubmitRegisterCourseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameReviewSubmitRegisterCourseDetail,
      @NonNull LinearLayout signUpHeader, @NonNull ToolBarBackBinding top) {
    this.rootView = rootView;
    this.frameReviewSubmitRegisterCourseDetail = frameReviewSubmitRegisterCourseDetail;
    this.signUpHeader = signUpHeader;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewSubmitRegisterCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewSubmitRegisterCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Attaching is done by addView so bind gets the new root,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_review_submit_register_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewSubmitRegisterCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.frame_review_submit_register_course_detail;
      FrameLayout frameReviewSubmitRegisterCourseDetail = rootView.findViewById(id);
      if (frameReviewSubmitRegisterCourseDetail == null) {
        break missingId;
      }

      // There is no lookup here: the root itself fills this field, so signUpHeader and getRoot()
      // return the same view.
      LinearLayout signUpHeader = (LinearLayout) rootView;

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The nested bind runs before construction, so if it throws, the outer binding is never
      // built.
      ToolBarBackBinding binding_top = ToolBarBackBinding.bind(top);

      return new ActivityReviewSubmitRegisterCourseBinding((LinearLayout) rootView,
          frameReviewSubmitRegisterCourseDetail, signUpHeader, binding_top);
    }
    // Only two ids can reach here: frame_review_submit_register_course_detail or top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
