/*
 * Declares the data-binding class for the survey child layout, exposing its single RecyclerView
 * and a bindable ChildSurveyViewModel slot. Each inflate and bind overload resolves to the
 * ViewDataBinding helpers for that layout, using DataBindingUtil's default component unless one is
 * passed in. Each returns the concrete subclass the library creates, which is also where
 * setViewModel is implemented.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ChildSurveyViewModel;

public abstract class FragmentChildSurveyBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and returned by getViewModel, which gives null until a model
     * has been set.
     */
    @Bindable
    protected ChildSurveyViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerListFavorite;

    protected FragmentChildSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerListFavorite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerListFavorite = recyclerListFavorite;
    }

    public abstract void setViewModel(@Nullable ChildSurveyViewModel viewModel);

    @Nullable
    public ChildSurveyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot is handed on to the library inflater, which adds the new view to root only when
     * it is true.
     */
    @NonNull
    public static FragmentChildSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChildSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChildSurveyBinding>inflateInternal(inflater, R.layout.fragment_child_survey, root, attachToRoot, component);
    }

    /**
     * Uses no parent, so the result is detached and the root's layout parameters are not resolved
     * against any container.
     */
    @NonNull
    public static FragmentChildSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChildSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChildSurveyBinding>inflateInternal(inflater, R.layout.fragment_child_survey, null, false, component);
    }

    @NonNull
    public static FragmentChildSurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the library having created a subclass of this type for the survey layout.
     */
    @NonNull
    @Deprecated
    public static FragmentChildSurveyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChildSurveyBinding)bind(component, view, R.layout.fragment_child_survey);
    }
}
