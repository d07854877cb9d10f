/*
 * Binds the activity_smart_key layout to typed references for ten child views, including a nested
 * binding for an included toolbar. The inflate overloads inflate the root under an optional parent
 * and hand it to bind. bind checks each required ID in a fixed order and, once all are found,
 * casts the root to ConstraintLayout and builds the instance. If any ID is missing, bind throws
 * instead of returning a partly filled binding. The fields are final, so they always point at the
 * tree that bind received.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivitySmartKeyBinding implements ViewBinding
{

    /**
     * Typed ConstraintLayout because bind casts the root to it; exposed only via getRoot.
     */
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView addNewNoteTextDate;
    @NonNull
    public final ConstraintLayout layoutSetup;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final LinearLayout llWarning;
    @NonNull
    public final RecyclerView rcvIgHistory;
    @NonNull
    public final AppCompatSpinner spnTime;
    /**
     * A binding wrapped around the included toolbar view, not the view itself.
     */
    @NonNull
    public final ToolBarBackBinding toolbar;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvShow;
    @NonNull
    public final TextView tvStatus;


    private ActivitySmartKeyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addNewNoteTextDate,
        @NonNull ConstraintLayout layoutSetup, @NonNull LinearLayout llTime, @NonNull LinearLayout llWarning,
        @NonNull RecyclerView rcvIgHistory, @NonNull AppCompatSpinner spnTime, @NonNull ToolBarBackBinding toolbar,
        @NonNull TextView tvHistory, @NonNull TextView tvShow, @NonNull TextView tvStatus)
    {
        this.rootView = rootView;
        this.addNewNoteTextDate = addNewNoteTextDate;
        this.layoutSetup = layoutSetup;
        this.llTime = llTime;
        this.llWarning = llWarning;
        this.rcvIgHistory = rcvIgHistory;
        this.spnTime = spnTime;
        this.toolbar = toolbar;
        this.tvHistory = tvHistory;
        this.tvShow = tvShow;
        this.tvStatus = tvStatus;
    }


    @NonNull
    @Override
    public ConstraintLayout getRoot()
    {
        return rootView;
    }


    @NonNull
    public static ActivitySmartKeyBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Without a parent, nothing is attached and the caller places getRoot itself.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivitySmartKeyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot stays false so the inflater returns this layout's root, not the parent; the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_smart_key, parent, false);
        // Requires a non-null parent, since addView is called on it.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ActivitySmartKeyBinding bind(@NonNull View rootView)
    {
        // A missing view breaks out of the block with its ID left in id for the error below.
        int id;
        missingId:
        {
            // Lookups go top to bottom, and the first miss decides the message: with ll_time and
            // tv_status both absent, id holds R.id.ll_time at the break.
            id = R.id.add_new_note_text_date;
            TextView addNewNoteTextDate = rootView.findViewById(id);
            if (addNewNoteTextDate == null)
            {
                break missingId;
            }

            // findViewById searches the whole subtree under the root, so this nested
            // ConstraintLayout is found wherever it sits in the layout.
            id = R.id.layout_setup;
            ConstraintLayout layoutSetup = rootView.findViewById(id);
            if (layoutSetup == null)
            {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = rootView.findViewById(id);
            if (llTime == null)
            {
                break missingId;
            }

            id = R.id.ll_warning;
            LinearLayout llWarning = rootView.findViewById(id);
            if (llWarning == null)
            {
                break missingId;
            }

            id = R.id.rcv_ig_history;
            RecyclerView rcvIgHistory = rootView.findViewById(id);
            if (rcvIgHistory == null)
            {
                break missingId;
            }

            id = R.id.spn_time;
            AppCompatSpinner spnTime = rootView.findViewById(id);
            if (spnTime == null)
            {
                break missingId;
            }

            // Fetched as a plain View because only the binding built from it is stored.
            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null)
            {
                break missingId;
            }
            // Built before the later checks; if tv_history, tv_show or tv_status is then missing,
            // this binding is thrown away along with the rest.
            ToolBarBackBinding binding_toolbar = ToolBarBackBinding.bind(toolbar);

            id = R.id.tv_history;
            TextView tvHistory = rootView.findViewById(id);
            if (tvHistory == null)
            {
                break missingId;
            }

            id = R.id.tv_show;
            TextView tvShow = rootView.findViewById(id);
            if (tvShow == null)
            {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null)
            {
                break missingId;
            }

            // A root that is not a ConstraintLayout causes a ClassCastException here, even after
            // every lookup succeeded.
            return new ActivitySmartKeyBinding((ConstraintLayout) rootView, addNewNoteTextDate, layoutSetup, llTime,
                llWarning, rcvIgHistory, spnTime, binding_toolbar, tvHistory, tvShow, tvStatus);
        }
        // Turns the ID left in id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
