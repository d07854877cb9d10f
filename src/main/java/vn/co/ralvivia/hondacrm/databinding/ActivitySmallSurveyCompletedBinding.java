/*
 * Binds the activity_small_survey_completed layout to typed references for its five child views,
 * so callers never look them up by ID themselves. Either inflate overload creates the root view
 * and passes it to bind, which finds each required child and builds the instance through the
 * private constructor. bind can also wrap a root that was inflated elsewhere. Every field is
 * final, so one binding stays tied to one view tree.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivitySmallSurveyCompletedBinding implements ViewBinding
{

    /**
     * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
     * root to that type.
     */
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView background;
    @NonNull
    public final TextView btnCompletedSurvey;
    @NonNull
    public final ImageView imgTickComplete;
    @NonNull
    public final TextView messageCompletedSmallSurvey;
    @NonNull
    public final TextView txtThankYou;


    private ActivitySmallSurveyCompletedBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView background, @NonNull TextView btnCompletedSurvey, @NonNull ImageView imgTickComplete,
        @NonNull TextView messageCompletedSmallSurvey, @NonNull TextView txtThankYou)
    {
        this.rootView = rootView;
        this.background = background;
        this.btnCompletedSurvey = btnCompletedSurvey;
        this.imgTickComplete = imgTickComplete;
        this.messageCompletedSmallSurvey = messageCompletedSmallSurvey;
        this.txtThankYou = txtThankYou;
    }


    @NonNull
    @Override
    public ConstraintLayout getRoot()
    {
        return rootView;
    }


    @NonNull
    public static ActivitySmallSurveyCompletedBinding inflate(@NonNull LayoutInflater inflater)
    {
        // A null parent means the root's layout_ attributes get no container to build params from,
        // and nothing is attached; the caller places getRoot itself.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivitySmallSurveyCompletedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is always false here so the inflater returns the layout's own root rather
        // than the parent, which is what bind expects; the parent, if any, only supplies layout
        // params.
        View root = inflater.inflate(R.layout.activity_small_survey_completed, parent, false);
        // When this is true, parent must be non-null because addView is called on it directly.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ActivitySmallSurveyCompletedBinding bind(@NonNull View rootView)
    {
        // A missing view breaks out of the block with its ID left in id for the error below.
        int id;
        missingId:
        {
            // Lookups run in this fixed order, so the error names the first missing view tried:
            // with btnCompletedSurvey and txtThankYou both absent, id still holds
            // R.id.btnCompletedSurvey at the break.
            id = R.id.background;
            ImageView background = rootView.findViewById(id);
            if (background == null)
            {
                break missingId;
            }

            id = R.id.btnCompletedSurvey;
            TextView btnCompletedSurvey = rootView.findViewById(id);
            if (btnCompletedSurvey == null)
            {
                break missingId;
            }

            id = R.id.imgTickComplete;
            ImageView imgTickComplete = rootView.findViewById(id);
            if (imgTickComplete == null)
            {
                break missingId;
            }

            id = R.id.message_completed_small_survey;
            TextView messageCompletedSmallSurvey = rootView.findViewById(id);
            if (messageCompletedSmallSurvey == null)
            {
                break missingId;
            }

            id = R.id.txt_thank_you;
            TextView txtThankYou = rootView.findViewById(id);
            if (txtThankYou == null)
            {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even when every
            // child was found.
            return new ActivitySmallSurveyCompletedBinding((ConstraintLayout) rootView, background,
                btnCompletedSurvey, imgTickComplete, messageCompletedSmallSurvey, txtThankYou);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
