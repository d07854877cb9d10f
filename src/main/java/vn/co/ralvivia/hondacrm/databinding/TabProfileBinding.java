/*
 * Binds the profile tab layout: a horizontal scroll view, a linear layout, eight text views and
 * seven container frames, all found under a parent that the layout is inflated into directly.
 * inflate attaches the layout's children to the given parent and passes that parent to bind, so
 * the binding's root is the caller's own view. bind checks the seventeen ids in a fixed order. It
 * either returns a binding with every reference non-null or throws naming the first id it could
 * not find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class TabProfileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Every field is final and set once by the constructor, so a binding keeps pointing at the views
   * found when bind ran; views added to the parent later are not picked up.
   */
  @NonNull
  public final FrameLayout containerTabCourse;

  @NonNull
  public final FrameLayout containerTabEVoucher;

  @NonNull
  public final FrameLayout containerTabEvent;

  @NonNull
  public final FrameLayout containerTabInfo;

  @NonNull
  public final FrameLayout containerTabMessage;

  @NonNull
  public final FrameLayout containerTabPromotion;

  @NonNull
  public final FrameLayout containerTabSurveys;

  @NonNull
  public final HorizontalScrollView tabLayoutScrollView;

  @NonNull
  public final LinearLayout tablayoutProfile;

  @NonNull
  public final TextView tvTabCourse;

  @NonNull
  public final TextView tvTabEVoucher;

  @NonNull
  public final TextView tvTabEvent;

  /**
   * tvTabFollow is the one text view without a container frame of matching name: eight text views
   * are bound against seven containers.
   */
  @NonNull
  public final TextView tvTabFollow;

  @NonNull
  public final TextView tvTabInfo;

  @NonNull
  public final TextView tvTabMessage;

  @NonNull
  public final TextView tvTabPromotion;

  @NonNull
  public final TextView tvTabSurveys;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only references it has
   * already checked for null.
   */
  private TabProfileBinding(@NonNull View rootView, @NonNull FrameLayout containerTabCourse,
      @NonNull FrameLayout containerTabEVoucher, @NonNull FrameLayout containerTabEvent,
      @NonNull FrameLayout containerTabInfo, @NonNull FrameLayout containerTabMessage,
      @NonNull FrameLayout containerTabPromotion, @NonNull FrameLayout containerTabSurveys,
      @NonNull HorizontalScrollView tabLayoutScrollView, @NonNull LinearLayout tablayoutProfile,
      @NonNull TextView tvTabCourse, @NonNull TextView tvTabEVoucher, @NonNull TextView tvTabEvent,
      @NonNull TextView tvTabFollow, @NonNull TextView tvTabInfo, @NonNull TextView tvTabMessage,
      @NonNull TextView tvTabPromotion, @NonNull TextView tvTabSurveys) {
    this.rootView = rootView;
    this.containerTabCourse = containerTabCourse;
    this.containerTabEVoucher = containerTabEVoucher;
    this.containerTabEvent = containerTabEvent;
    this.containerTabInfo = containerTabInfo;
    this.containerTabMessage = containerTabMessage;
    this.containerTabPromotion = containerTabPromotion;
    this.containerTabSurveys = containerTabSurveys;
    this.tabLayoutScrollView = tabLayoutScrollView;
    this.tablayoutProfile = tablayoutProfile;
    this.tvTabCourse = tvTabCourse;
    this.tvTabEVoucher = tvTabEVoucher;
    this.tvTabEvent = tvTabEvent;
    this.tvTabFollow = tvTabFollow;
    this.tvTabInfo = tvTabInfo;
    this.tvTabMessage = tvTabMessage;
    this.tvTabPromotion = tvTabPromotion;
    this.tvTabSurveys = tvTabSurveys;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's children are attached to the
   * parent and the parent becomes the root. A null parent throws before anything is inflated.
   */
  @NonNull
  public static TabProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the children to parent immediately. Calling inflate twice on one parent adds a
    // second set of children, and bind then gets whichever matching view the search reaches first.
    inflater.inflate(R.layout.tab_profile, parent);
    return bind(parent);
  }

  @NonNull
  public static TabProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it still holds the
    // id that was not found. The code after the block turns that id into a resource name for the
    // message.
    missingId: {
      id = R.id.containerTabCourse;
      // findViewById is generic, so the cast to FrameLayout happens at this assignment; a view
      // with this id but of another class throws ClassCastException here instead of returning
      // null.
      FrameLayout containerTabCourse = rootView.findViewById(id);
      if (containerTabCourse == null) {
        break missingId;
      }

      id = R.id.containerTabEVoucher;
      FrameLayout containerTabEVoucher = rootView.findViewById(id);
      if (containerTabEVoucher == null) {
        break missingId;
      }

      id = R.id.containerTabEvent;
      FrameLayout containerTabEvent = rootView.findViewById(id);
      if (containerTabEvent == null) {
        break missingId;
      }

      id = R.id.containerTabInfo;
      FrameLayout containerTabInfo = rootView.findViewById(id);
      if (containerTabInfo == null) {
        break missingId;
      }

      id = R.id.containerTabMessage;
      FrameLayout containerTabMessage = rootView.findViewById(id);
      if (containerTabMessage == null) {
        break missingId;
      }

      id = R.id.containerTabPromotion;
      FrameLayout containerTabPromotion = rootView.findViewById(id);
      if (containerTabPromotion == null) {
        break missingId;
      }

      id = R.id.containerTabSurveys;
      FrameLayout containerTabSurveys = rootView.findViewById(id);
      if (containerTabSurveys == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if tab_layout_scroll_view is absent, the nine ids after it
      // are never checked and only this one is reported.
      id = R.id.tab_layout_scroll_view;
      HorizontalScrollView tabLayoutScrollView = rootView.findViewById(id);
      if (tabLayoutScrollView == null) {
        break missingId;
      }

      id = R.id.tablayout_profile;
      LinearLayout tablayoutProfile = rootView.findViewById(id);
      if (tablayoutProfile == null) {
        break missingId;
      }

      // With several ids absent, only the earliest in this sequence is reported; for example,
      // missing tvTabInfo and tvTabSurveys gives a message naming tvTabInfo.
      id = R.id.tvTabCourse;
      TextView tvTabCourse = rootView.findViewById(id);
      if (tvTabCourse == null) {
        break missingId;
      }

      id = R.id.tvTabEVoucher;
      TextView tvTabEVoucher = rootView.findViewById(id);
      if (tvTabEVoucher == null) {
        break missingId;
      }

      id = R.id.tvTabEvent;
      TextView tvTabEvent = rootView.findViewById(id);
      if (tvTabEvent == null) {
        break missingId;
      }

      id = R.id.tvTabFollow;
      TextView tvTabFollow = rootView.findViewById(id);
      if (tvTabFollow == null) {
        break missingId;
      }

      id = R.id.tvTabInfo;
      TextView tvTabInfo = rootView.findViewById(id);
      if (tvTabInfo == null) {
        break missingId;
      }

      id = R.id.tvTabMessage;
      TextView tvTabMessage = rootView.findViewById(id);
      if (tvTabMessage == null) {
        break missingId;
      }

      id = R.id.tvTabPromotion;
      TextView tvTabPromotion = rootView.findViewById(id);
      if (tvTabPromotion == null) {
        break missingId;
      }

      id = R.id.tvTabSurveys;
      TextView tvTabSurveys = rootView.findViewById(id);
      if (tvTabSurveys == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view, so no field of the binding is
      // null.
      return new TabProfileBinding(rootView, containerTabCourse, containerTabEVoucher,
          containerTabEvent, containerTabInfo, containerTabMessage, containerTabPromotion,
          containerTabSurveys, tabLayoutScrollView, tablayoutProfile, tvTabCourse, tvTabEVoucher,
          tvTabEvent, tvTabFollow, tvTabInfo, tvTabMessage, tvTabPromotion, tvTabSurveys);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error names the
    // view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
