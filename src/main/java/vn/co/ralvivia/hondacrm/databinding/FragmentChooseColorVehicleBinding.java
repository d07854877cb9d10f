/*
 * Declares the data-binding class for the vehicle colour-choice layout: typed handles for its
 * buttons, title, guideline, background view and pager, plus a bindable
 * ChooseColorVehicleViewModel slot. The static inflate and bind overloads route into
 * ViewDataBinding with this layout's ID, using the default component when none is given.
 * setViewModel is abstract, so a concrete subclass supplies it.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.custom.ViewPagerNoSwipe;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ChooseColorVehicleViewModel;

public abstract class FragmentChooseColorVehicleBinding extends ViewDataBinding {
    @Bindable
    protected ChooseColorVehicleViewModel mViewModel;

    @NonNull
    public final FrameLayout appBarView;

    @NonNull
    public final AppCompatButton btnAction;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ImageButton btnClose;

    /**
     * A ConstraintLayout Guideline draws nothing. Holding it here lets code move its position at
     * runtime.
     */
    @NonNull
    public final Guideline gdBot;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as a plain View, so only generic View methods are available without a cast.
     */
    @NonNull
    public final View viewBg;

    @NonNull
    public final ViewPagerNoSwipe vpgs;

    protected FragmentChooseColorVehicleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout appBarView, AppCompatButton btnAction,
            ImageButton btnBack, ImageButton btnClose, Guideline gdBot, TextView tvTitle,
            View viewBg, ViewPagerNoSwipe vpgs) {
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

    public abstract void setViewModel(@Nullable ChooseColorVehicleViewModel viewModel);

    @Nullable
    public ChooseColorVehicleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChooseColorVehicleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated because it takes the component explicitly. The three-argument overload reaches it
     * with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static FragmentChooseColorVehicleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChooseColorVehicleBinding>inflateInternal(inflater, R.layout.fragment_choose_color_vehicle, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChooseColorVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChooseColorVehicleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChooseColorVehicleBinding>inflateInternal(inflater, R.layout.fragment_choose_color_vehicle, null, false, component);
    }

    @NonNull
    public static FragmentChooseColorVehicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChooseColorVehicleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind finds the binding registered for this layout ID. The cast assumes that
        // binding extends this class.
        return (FragmentChooseColorVehicleBinding)bind(component, view, R.layout.fragment_choose_color_vehicle);
    }
}
