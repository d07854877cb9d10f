/*
 * Holds typed references to the views of the fragment_lucky_draw layout and to a
 * LuckyDrawViewModel. Each static inflate or bind overload goes through ViewDataBinding with a
 * binding component, and the plain overloads supply DataBindingUtil's default one. A concrete
 * subclass resolves the views and passes them to the protected constructor, and it also implements
 * setViewModel. The view fields are final and set once in the constructor, while the model
 * reference can change later through setViewModel.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.LuckyDrawViewModel;
import vn.co.ralvivia.hondacrm.ui.customview.LuckyWheelView;

public abstract class FragmentLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appBarView;

  @NonNull
  public final ConstraintLayout btnAction;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton fragmentLuckyDrawImgHistory;

  @NonNull
  public final ImageButton fragmentLuckyDrawImgRemainGifts;

  @NonNull
  public final LinearLayout luckyDrawLayout;

  @NonNull
  public final LuckyWheelView luckyWheelView;

  @NonNull
  public final MaterialTextView tvAction;

  @NonNull
  public final TextView tvMessageNoGift;

  @NonNull
  public final TextView tvPolicyProgram;

  @NonNull
  public final TextView tvRunOutSpinsMessage;

  @NonNull
  public final TextView tvRunSpinsNextMonthMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView txtSlogan;

  /**
   * Returned by getViewModel; it stays null until the subclass's setViewModel stores a model, and
   * it can be set back to null.
   */
  @Bindable
  protected LuckyDrawViewModel mViewModel;

  /**
   * Receives views already resolved from the layout, one per field. It hands the component, root
   * and count of observed local fields to ViewDataBinding, then stores the views. The subclass
   * must pass the views in exactly this parameter order, or views land in the wrong fields.
   */
  protected FragmentLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appBarView, ConstraintLayout btnAction, ImageButton btnBack,
      ImageButton btnClose, ImageButton fragmentLuckyDrawImgHistory,
      ImageButton fragmentLuckyDrawImgRemainGifts, LinearLayout luckyDrawLayout,
      LuckyWheelView luckyWheelView, MaterialTextView tvAction, TextView tvMessageNoGift,
      TextView tvPolicyProgram, TextView tvRunOutSpinsMessage, TextView tvRunSpinsNextMonthMessage,
      TextView tvTitle, TextView tvWelcome, TextView txtSlogan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarView = appBarView;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.fragmentLuckyDrawImgHistory = fragmentLuckyDrawImgHistory;
    this.fragmentLuckyDrawImgRemainGifts = fragmentLuckyDrawImgRemainGifts;
    this.luckyDrawLayout = luckyDrawLayout;
    this.luckyWheelView = luckyWheelView;
    this.tvAction = tvAction;
    this.tvMessageNoGift = tvMessageNoGift;
    this.tvPolicyProgram = tvPolicyProgram;
    this.tvRunOutSpinsMessage = tvRunOutSpinsMessage;
    this.tvRunSpinsNextMonthMessage = tvRunSpinsNextMonthMessage;
    this.tvTitle = tvTitle;
    this.tvWelcome = tvWelcome;
    this.txtSlogan = txtSlogan;
  }

  /**
   * The concrete binding implements this, and the model it stores here is what getViewModel
   * returns afterwards.
   */
  public abstract void setViewModel(@Nullable LuckyDrawViewModel viewModel);

  @Nullable
  public LuckyDrawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_lucky_draw under root and attaches it only when
    // attachToRoot is true. It returns the binding for the inflated view.
    return ViewDataBinding.<FragmentLuckyDrawBinding>inflateInternal(inflater, R.layout.fragment_lucky_draw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attachment, through the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<FragmentLuckyDrawBinding>inflateInternal(inflater, R.layout.fragment_lucky_draw, null, false, component);
  }

  public static FragmentLuckyDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLuckyDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding bind is keyed by R.layout.fragment_lucky_draw, so the cast holds
    // only for a view inflated from that layout.
    return (FragmentLuckyDrawBinding)bind(component, view, R.layout.fragment_lucky_draw);
  }
}
