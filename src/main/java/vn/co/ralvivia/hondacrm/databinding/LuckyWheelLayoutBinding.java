/*
 * Binds a lucky-wheel layout that is inflated straight into a caller's ViewGroup, which then
 * serves as the binding's root. inflate adds the layout's views to the parent and passes the
 * parent to bind. bind finds the cursor image, the main ConstraintLayout, the WheelView and its
 * FrameLayout holder, or throws and names the first id that is missing. Because the root is the
 * caller's parent, getRoot returns that parent rather than a view from this layout.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.WheelView;

public final class LuckyWheelLayoutBinding implements ViewBinding {
  /**
   * Typed only as View because it is the caller's container, which can be any ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cursorView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final FrameLayout wheelViewMain;

  private LuckyWheelLayoutBinding(@NonNull View rootView, @NonNull ImageView cursorView,
      @NonNull ConstraintLayout main, @NonNull WheelView wheelView,
      @NonNull FrameLayout wheelViewMain) {
    this.rootView = rootView;
    this.cursorView = cursorView;
    this.main = main;
    this.wheelView = wheelView;
    this.wheelViewMain = wheelViewMain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here: the layout's views have nowhere else to live, and the null check
    // fails fast with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to a non-null parent, so they become
    // children of parent.
    inflater.inflate(R.layout.lucky_wheel_layout, parent);
    // Binding from parent lets the lookups search both the views just added and any other children
    // parent already had.
    return bind(parent);
  }

  @NonNull
  public static LuckyWheelLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cursor_view;
      ImageView cursorView = rootView.findViewById(id);
      if (cursorView == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      id = R.id.wheel_view_main;
      FrameLayout wheelViewMain = rootView.findViewById(id);
      if (wheelViewMain == null) {
        break missingId;
      }

      // No cast is made, so rootView of any type is accepted and kept as the root.
      return new LuckyWheelLayoutBinding(rootView, cursorView, main, wheelView, wheelViewMain);
    }
    // Reached from any failed lookup; id still names that view, so getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
