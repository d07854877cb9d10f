/*
 * Holds typed references to the views of the booking-incurred layout, a RelativeLayout root with
 * thirteen child views: buttons, text fields, two RecyclerViews and containers. inflate builds the
 * layout from its resource and delegates to bind. bind looks up all thirteen views in a fixed
 * order and either returns a complete instance or throws for the first ID it cannot find. The
 * fields are public and final, set once by the private constructor, so callers read views straight
 * from the instance without repeating lookups.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityBookingIncurredBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot with its concrete RelativeLayout type; bind casts the
     * given view to RelativeLayout without a check, so binding a tree with another root class
     * fails with ClassCastException.
     */
    private final RelativeLayout rootView;

    public final ImageView btnBackScreen;

    public final TextView btnLeftGray;

    public final TextView btnRightRed;

    /**
     * Declared as plain View, so any view class carrying the line_view ID satisfies the lookup.
     */
    public final View lineView;

    public final LinearLayout lyBot;

    public final LinearLayout lyTop;

    /**
     * Only the RecyclerView itself is bound; adapters and layout managers must be set by the
     * caller.
     */
    public final RecyclerView rvImageIncurred;

    public final RecyclerView rvListIncerred;

    public final TextView txtContenIncurred;

    public final TextView txtTitleRecall;

    public final TextView txtTotalPrice;

    public final TextView txtTotalTime;

    public final LinearLayout viewButton;

    /**
     * Private, so the only way to get an instance is through bind, after every lookup has
     * succeeded; all arguments are therefore non-null.
     */
    private ActivityBookingIncurredBinding(
            final RelativeLayout rootView,
            final ImageView btnBackScreen,
            final TextView btnLeftGray,
            final TextView btnRightRed,
            final View lineView,
            final LinearLayout lyBot,
            final LinearLayout lyTop,
            final RecyclerView rvImageIncurred,
            final RecyclerView rvListIncerred,
            final TextView txtContenIncurred,
            final TextView txtTitleRecall,
            final TextView txtTotalPrice,
            final TextView txtTotalTime,
            final LinearLayout viewButton
    ) {
        this.rootView = rootView;
        this.btnBackScreen = btnBackScreen;
        this.btnLeftGray = btnLeftGray;
        this.btnRightRed = btnRightRed;
        this.lineView = lineView;
        this.lyBot = lyBot;
        this.lyTop = lyTop;
        this.rvImageIncurred = rvImageIncurred;
        this.rvListIncerred = rvListIncerred;
        this.txtContenIncurred = txtContenIncurred;
        this.txtTitleRecall = txtTitleRecall;
        this.txtTotalPrice = txtTotalPrice;
        this.txtTotalTime = txtTotalTime;
        this.viewButton = viewButton;
    }

    @Override
    public @NonNull
    RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull
    ActivityBookingIncurredBinding inflate(@NonNull final LayoutInflater inflater) {
        // Convenience form with no parent and no attachment; the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static @NonNull
    ActivityBookingIncurredBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // attachToRoot is always false here even when attachToParent is true; the parent only
        // supplies layout params, and attaching happens through addView below, which needs a
        // non-null parent.
        final View root = inflater.inflate(R.layout.activity_booking_incurred, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is the shared path for both inflate overloads, so any missing view in the resource
        // surfaces here as an exception.
        return bind(root);
    }

    public static @NonNull
    ActivityBookingIncurredBinding bind(@NonNull final View rootView) {
        // Look up each required view in turn; the first missing one is reported by its ID.
        int id;
        // A break from any check jumps to the throw after this block, and id then still holds the
        // ID that failed. Example: if the first five views resolve but lyTop does not, id is
        // R.id.lyTop and the message names it; views later in the order are never looked up.
        missingId:
        {
            id = R.id.btnBackScreen;
            // findViewById returns null when no view in this subtree has the ID; the generic
            // result is cast to the declared type on assignment, so a view of the wrong class
            // throws ClassCastException instead of breaking.
            final ImageView btnBackScreen = rootView.findViewById(id);
            if (btnBackScreen == null) {
                break missingId;
            }

            id = R.id.btn_left_gray;
            final TextView btnLeftGray = rootView.findViewById(id);
            if (btnLeftGray == null) {
                break missingId;
            }

            id = R.id.btn_right_red;
            final TextView btnRightRed = rootView.findViewById(id);
            if (btnRightRed == null) {
                break missingId;
            }

            id = R.id.line_view;
            final View lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.lyBot;
            final LinearLayout lyBot = rootView.findViewById(id);
            if (lyBot == null) {
                break missingId;
            }

            id = R.id.lyTop;
            final LinearLayout lyTop = rootView.findViewById(id);
            if (lyTop == null) {
                break missingId;
            }

            id = R.id.rvImageIncurred;
            final RecyclerView rvImageIncurred = rootView.findViewById(id);
            if (rvImageIncurred == null) {
                break missingId;
            }

            id = R.id.rv_list_incerred;
            final RecyclerView rvListIncerred = rootView.findViewById(id);
            if (rvListIncerred == null) {
                break missingId;
            }

            id = R.id.txt_conten_incurred;
            final TextView txtContenIncurred = rootView.findViewById(id);
            if (txtContenIncurred == null) {
                break missingId;
            }

            id = R.id.txt_title_recall;
            final TextView txtTitleRecall = rootView.findViewById(id);
            if (txtTitleRecall == null) {
                break missingId;
            }

            id = R.id.txt_total_price;
            final TextView txtTotalPrice = rootView.findViewById(id);
            if (txtTotalPrice == null) {
                break missingId;
            }

            id = R.id.txt_total_time;
            final TextView txtTotalTime = rootView.findViewById(id);
            if (txtTotalTime == null) {
                break missingId;
            }

            id = R.id.viewButton;
            final LinearLayout viewButton = rootView.findViewById(id);
            if (viewButton == null) {
                break missingId;
            }

            return new ActivityBookingIncurredBinding(
                    (RelativeLayout) rootView,
                    btnBackScreen,
                    btnLeftGray,
                    btnRightRed,
                    lineView,
                    lyBot,
                    lyTop,
                    rvImageIncurred,
                    rvListIncerred,
                    txtContenIncurred,
                    txtTitleRecall,
                    txtTotalPrice,
                    txtTotalTime,
                    viewButton
            );
        }
        // Reached only after a break; getResourceName expands the failed ID into its full resource
        // name for the NullPointerException message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
