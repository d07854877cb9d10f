/*
 * Declares the data-binding class for the choose-colour child layout: public final handles for its
 * views plus a bindable ChildChooseColorViewModel slot whose setter a subclass supplies. Every
 * static inflate and bind overload funnels into the ViewDataBinding helpers with this layout's ID.
 * When no component is given they use DataBindingUtil's default component, so what they return is
 * the concrete subclass the data-binding library creates for that layout.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ChildChooseColorViewModel;

public abstract class FragmentChildChooseColorBinding extends ViewDataBinding {
    @Bindable
    protected ChildChooseColorViewModel mViewModel;

    @NonNull
    public final ScrollView bg;

    @NonNull
    public final ImageView imgMotor;

    @NonNull
    public final RecyclerView recVersion;

    @NonNull
    public final TextView tvNameProduct;

    @NonNull
    public final TextView tvPriceProduct;

    @NonNull
    public final TextView txtPrice;

    /**
     * _localFieldCount tells the ViewDataBinding base how many observable local fields to track.
     * The view arguments are stored without any checks.
     */
    protected FragmentChildChooseColorBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ScrollView bg, ImageView imgMotor, RecyclerView recVersion,
            TextView tvNameProduct, TextView tvPriceProduct, TextView txtPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.imgMotor = imgMotor;
        this.recVersion = recVersion;
        this.tvNameProduct = tvNameProduct;
        this.tvPriceProduct = tvPriceProduct;
        this.txtPrice = txtPrice;
    }

    /**
     * Left abstract so the concrete binding decides what assigning the model involves;
     * getViewModel only returns the stored field.
     */
    public abstract void setViewModel(@Nullable ChildChooseColorViewModel viewModel);

    @Nullable
    public ChildChooseColorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChildChooseColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take an explicit component are deprecated. The non-deprecated ones reach
     * them by passing DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static FragmentChildChooseColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChildChooseColorBinding>inflateInternal(inflater, R.layout.fragment_child_choose_color, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChildChooseColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChildChooseColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChildChooseColorBinding>inflateInternal(inflater, R.layout.fragment_child_choose_color, null, false, component);
    }

    @NonNull
    public static FragmentChildChooseColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChildChooseColorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind finds the binding registered for this layout ID and associates it with
        // view. The cast assumes that binding extends this class.
        return (FragmentChildChooseColorBinding)bind(component, view, R.layout.fragment_child_choose_color);
    }
}
