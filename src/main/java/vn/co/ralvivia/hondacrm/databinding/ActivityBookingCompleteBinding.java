/*
 * Wraps the inflated booking-complete layout and holds typed references to its root and five child
 * views. An instance comes either from inflate, which builds the layout and hands it on, or from
 * bind, given a view tree that already exists. bind resolves every view once and throws before
 * construction if any is absent, so each public field is non-null on a returned instance.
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

public final class ActivityBookingCompleteBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the passed view to ConstraintLayout, so
     * the layout's root must be one or a ClassCastException is thrown.
     */
    private final ConstraintLayout rootView;

    public final ImageView background;

    public final ImageView imgTickComplete;

    public final TextView messageCompletedSmallSurvey;

    public final TextView txtComplete;

    public final TextView txtThankYou;

    /**
     * Private, so instances are only made by bind, after all five lookups have succeeded.
     */
    private ActivityBookingCompleteBinding(
            final ConstraintLayout rootView,
            final ImageView background,
            final ImageView imgTickComplete,
            final TextView messageCompletedSmallSurvey,
            final TextView txtComplete,
            final TextView txtThankYou
    ) {
        this.rootView = rootView;
        this.background = background;
        this.imgTickComplete = imgTickComplete;
        this.messageCompletedSmallSurvey = messageCompletedSmallSurvey;
        this.txtComplete = txtComplete;
        this.txtThankYou = txtThankYou;
    }

    @Override
    public @NonNull
    ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull
    ActivityBookingCompleteBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent the inflater has no container to take layout params from, so the
        // root's layout attributes get no params from a parent.
        return inflate(inflater, null, false);
    }

    public static @NonNull
    ActivityBookingCompleteBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent is passed so the root gets layout params from it, but attachment is always
        // false here and done by addView instead; a true attachToParent therefore needs a non-null
        // parent.
        final View root = inflater.inflate(R.layout.activity_booking_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull
    ActivityBookingCompleteBinding bind(@NonNull final View rootView) {
        // Look up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Any break leaves this block, skipping the return and reaching the throw, with id still
        // holding the last ID tried. Example: if background and imgTickComplete are found but
        // message_completed_small_survey is not, the error names message_completed_small_survey.
        missingId:
        {
            id = R.id.background;
            // findViewById searches this view and its descendants and returns null on no match;
            // its generic result is cast on assignment, so a view of another class under this ID
            // throws ClassCastException rather than breaking.
            final ImageView background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.imgTickComplete;
            final ImageView imgTickComplete = rootView.findViewById(id);
            if (imgTickComplete == null) {
                break missingId;
            }

            id = R.id.message_completed_small_survey;
            final TextView messageCompletedSmallSurvey = rootView.findViewById(id);
            if (messageCompletedSmallSurvey == null) {
                break missingId;
            }

            id = R.id.txtComplete;
            final TextView txtComplete = rootView.findViewById(id);
            if (txtComplete == null) {
                break missingId;
            }

            id = R.id.txt_thank_you;
            final TextView txtThankYou = rootView.findViewById(id);
            if (txtThankYou == null) {
                break missingId;
            }

            return new ActivityBookingCompleteBinding(
                    (ConstraintLayout) rootView,
                    background,
                    imgTickComplete,
                    messageCompletedSmallSurvey,
                    txtComplete,
                    txtThankYou
            );
        }
        // Reached only through a break; getResourceName turns the failed ID into its full resource
        // name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
