/*
 * Wraps the event_eligible_for_gifts_dialog layout, exposing its title, content, description,
 * image, divider, button row and two button views as typed final fields. inflate builds the tree
 * and forwards its root to bind. bind resolves nine required ids beneath a given root and passes
 * them to the private constructor. getRoot then returns that same root.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class EventEligibleForGiftsDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * dialogIos and eligibleForGiftDivider are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View dialogIos;

    @NonNull
    public final LinearLayout eligibleForGiftButtons;

    @NonNull
    public final View eligibleForGiftDivider;

    @NonNull
    public final ImageView eligibleForGiftImg;

    @NonNull
    public final TextView eligibleForGiftLeftButton;

    @NonNull
    public final TextView eligibleForGiftRightButton;

    @NonNull
    public final TextView eligibleForGiftTvContent;

    @NonNull
    public final TextView eligibleForGiftTvDescription;

    @NonNull
    public final TextView eligibleForGiftTvTitle;

    /**
     * Reachable only through bind. Several parameters share the TextView type, so the argument
     * order in bind's call must match this list exactly, or fields would silently receive the
     * wrong views.
     */
    private EventEligibleForGiftsDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull View dialogIos, @NonNull LinearLayout eligibleForGiftButtons,
            @NonNull View eligibleForGiftDivider, @NonNull ImageView eligibleForGiftImg,
            @NonNull TextView eligibleForGiftLeftButton,
            @NonNull TextView eligibleForGiftRightButton,
            @NonNull TextView eligibleForGiftTvContent,
            @NonNull TextView eligibleForGiftTvDescription,
            @NonNull TextView eligibleForGiftTvTitle) {
        this.rootView = rootView;
        this.dialogIos = dialogIos;
        this.eligibleForGiftButtons = eligibleForGiftButtons;
        this.eligibleForGiftDivider = eligibleForGiftDivider;
        this.eligibleForGiftImg = eligibleForGiftImg;
        this.eligibleForGiftLeftButton = eligibleForGiftLeftButton;
        this.eligibleForGiftRightButton = eligibleForGiftRightButton;
        this.eligibleForGiftTvContent = eligibleForGiftTvContent;
        this.eligibleForGiftTvDescription = eligibleForGiftTvDescription;
        this.eligibleForGiftTvTitle = eligibleForGiftTvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root comes back detached and without layout params from a parent; the
     * caller must place getRoot() itself.
     */
    @NonNull
    public static EventEligibleForGiftsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater regardless, so the returned view is the layout's root rather
     * than parent, then attaches it manually. parent must be non-null whenever attachToParent is
     * true, because addView is called on it.
     */
    @NonNull
    public static EventEligibleForGiftsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_eligible_for_gifts_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventEligibleForGiftsDialogBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; a missing one breaks out with its id.
        int id;
        // On the first failed lookup the block is left with id naming that view. Only a full run
        // reaches the return, so leaving the block always means failure.
        missingId: {
            id = R.id.dialog_ios;
            View dialogIos = rootView.findViewById(id);
            if (dialogIos == null) {
                break missingId;
            }

            id = R.id.eligible_for_gift_buttons;
            LinearLayout eligibleForGiftButtons = rootView.findViewById(id);
            if (eligibleForGiftButtons == null) {
                break missingId;
            }

            id = R.id.eligible_for_gift_divider;
            View eligibleForGiftDivider = rootView.findViewById(id);
            if (eligibleForGiftDivider == null) {
                break missingId;
            }

            id = R.id.eligible_for_gift_img;
            ImageView eligibleForGiftImg = rootView.findViewById(id);
            if (eligibleForGiftImg == null) {
                break missingId;
            }

            id = R.id.eligible_for_gift_left_button;
            TextView eligibleForGiftLeftButton = rootView.findViewById(id);
            if (eligibleForGiftLeftButton == null) {
                break missingId;
            }

            id = R.id.eligible_for_gift_right_button;
            TextView eligibleForGiftRightButton = rootView.findViewById(id);
            if (eligibleForGiftRightButton == null) {
                break missingId;
            }

            id = R.id.eligible_for_gift_tv_content;
            TextView eligibleForGiftTvContent = rootView.findViewById(id);
            if (eligibleForGiftTvContent == null) {
                break missingId;
            }

            id = R.id.eligible_for_gift_tv_description;
            TextView eligibleForGiftTvDescription = rootView.findViewById(id);
            if (eligibleForGiftTvDescription == null) {
                break missingId;
            }

            id = R.id.eligible_for_gift_tv_title;
            TextView eligibleForGiftTvTitle = rootView.findViewById(id);
            if (eligibleForGiftTvTitle == null) {
                break missingId;
            }

            // The root is cast only after all nine lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view
            // exception.
            return new EventEligibleForGiftsDialogBinding((ConstraintLayout) rootView, dialogIos, eligibleForGiftButtons, eligibleForGiftDivider, eligibleForGiftImg, eligibleForGiftLeftButton, eligibleForGiftRightButton, eligibleForGiftTvContent, eligibleForGiftTvDescription, eligibleForGiftTvTitle);
        }
        // For example, if eligible_for_gift_img is absent, the three lookups before it pass, id
        // holds its id at the break, and the exception text ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
