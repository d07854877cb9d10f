/*
 * Binds one answer row of a small survey: a CheckBox and an answer TextView inside a LinearLayout
 * root, which is also exposed as linearAnswers. inflate loads R.layout.item_answers_small_survey
 * and hands the root to bind. bind looks up the check box and then the text, and throws a
 * NullPointerException naming the first missing ID.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemAnswersSmallSurveyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkboxAnswers;

    /**
     * Same object as rootView; bind takes it from the cast root, so it is never looked up and
     * never reported missing.
     */
    @NonNull
    public final LinearLayout linearAnswers;

    @NonNull
    public final TextView tvAnswers;

    private ItemAnswersSmallSurveyBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxAnswers, @NonNull LinearLayout linearAnswers, @NonNull TextView tvAnswers) {
        this.rootView = rootView;
        this.checkboxAnswers = checkboxAnswers;
        this.linearAnswers = linearAnswers;
        this.tvAnswers = tvAnswers;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemAnswersSmallSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnswersSmallSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_answers_small_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnswersSmallSurveyBinding bind(@NonNull View rootView) {
        // Unlike the lookups in the other bindings, i is set to tv_answers only after that lookup
        // fails, just before falling through to the throw. The message still names the view that
        // was missing.
        int i = R.id.checkbox_answers;
        CheckBox checkboxAnswers = (CheckBox) rootView.findViewById(R.id.checkbox_answers);
        if (checkboxAnswers != null) {
            // The root is cast after the check box is found. A non-LinearLayout root therefore
            // throws ClassCastException here instead of the missing-view exception.
            LinearLayout linearAnswers = (LinearLayout) rootView;
            TextView tvAnswers = (TextView) rootView.findViewById(R.id.tv_answers);
            if (tvAnswers != null) {
                return new ItemAnswersSmallSurveyBinding((LinearLayout) rootView, checkboxAnswers, linearAnswers, tvAnswers);
            }
            i = R.id.tv_answers;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
