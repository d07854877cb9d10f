/*
 * Declares the eight view fields of the conduct-survey layout for a data-binding class whose
 * concrete subclass fills them through the protected constructor. The static inflate and bind
 * methods resolve R.layout.fragment_conduct_survey through ViewDataBinding. They use
 * DataBindingUtil's default component unless a component is passed to one of the deprecated
 * overloads, and every path ends in inflateInternal or the inherited bind.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.custom.ViewPagerNoSwipe;

public abstract class FragmentConductSurveyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appBarView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Guideline gdBot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPagerNoSwipe vpgs;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the subclass passes 0.
   */
  protected FragmentConductSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appBarView, AppCompatButton btnAction, ImageButton btnBack,
      ImageButton btnClose, Guideline gdBot, TextView tvTitle, View viewBg,
      ViewPagerNoSwipe vpgs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarView = appBarView;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.gdBot = gdBot;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.vpgs = vpgs;
  }

  public static FragmentConductSurveyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root supplies LayoutParams and receives the inflated view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConductSurveyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding that DataBindingUtil creates for
    // it; the type argument must match the binding class of that layout, or a ClassCastException
    // follows.
    return ViewDataBinding.<FragmentConductSurveyBinding>inflateInternal(inflater, R.layout.fragment_conduct_survey, root, attachToRoot, component);
  }

  public static FragmentConductSurveyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConductSurveyBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attach, so the root's layout_ attributes take effect only once a caller
    // adds the view to a container.
    return ViewDataBinding.<FragmentConductSurveyBinding>inflateInternal(inflater, R.layout.fragment_conduct_survey, null, false, component);
  }

  public static FragmentConductSurveyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConductSurveyBinding bind(View view, Object component) {
    // view must be the root of an inflated fragment_conduct_survey layout; the layout id is what
    // selects which binding class is returned.
    return (FragmentConductSurveyBinding)bind(component, view, R.layout.fragment_conduct_survey);
  }
}
