/*
 * Binds the activity_suggest_add_vehicle layout to typed references for its image and close text;
 * inflate creates the root under an optional parent and passes it to bind, which checks
 * imgAddVehicle then txtClose, throws on the first one missing, and otherwise builds the instance
 * with the root cast to ConstraintLayout.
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

public final class ActivitySuggestAddVehicleBinding implements ViewBinding
{

    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgAddVehicle;
    @NonNull
    public final TextView txtClose;


    private ActivitySuggestAddVehicleBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView imgAddVehicle, @NonNull TextView txtClose)
    {
        this.rootView = rootView;
        this.imgAddVehicle = imgAddVehicle;
        this.txtClose = txtClose;
    }


    @NonNull
    @Override
    public ConstraintLayout getRoot()
    {
        return rootView;
    }


    @NonNull
    public static ActivitySuggestAddVehicleBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Nothing is attached; the caller places getRoot itself.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivitySuggestAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is false so the layout's own root reaches bind; the parent only provides
        // layout params.
        View root = inflater.inflate(R.layout.activity_suggest_add_vehicle, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ActivitySuggestAddVehicleBinding bind(@NonNull View rootView)
    {
        // A missing view breaks out of the block with its ID left in id for the error below.
        int id;
        missingId:
        {
            // If both views were missing, the error would name imgAddVehicle, because id still
            // holds it when the block is left.
            id = R.id.imgAddVehicle;
            ImageView imgAddVehicle = rootView.findViewById(id);
            if (imgAddVehicle == null)
            {
                break missingId;
            }

            id = R.id.txtClose;
            TextView txtClose = rootView.findViewById(id);
            if (txtClose == null)
            {
                break missingId;
            }

            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivitySuggestAddVehicleBinding((ConstraintLayout) rootView, imgAddVehicle,
                txtClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
