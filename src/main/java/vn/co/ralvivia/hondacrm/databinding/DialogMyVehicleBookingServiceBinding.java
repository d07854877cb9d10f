/*
 * Wraps the views of the dialog_my_vehicle_booking_service layout in one object with a typed field
 * for each, either by inflating the layout or by looking the views up under a root that already
 * exists. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so any instance holds a non-null reference for each of its seven child views. bind
 * looks the ids up in a fixed order and throws on the first one it cannot find, naming that id.
 * The fields are final, so a binding stays tied to the one view tree it was built from.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Binding class for layout <code>dialog_my_vehicle_booking_service.xml</code>
 */
public final class DialogMyVehicleBookingServiceBinding implements ViewBinding {
    /** Class member variable */
    @NonNull
    private final RelativeLayout rootView;

    /** View Objects */
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final LinearLayout layoutAdd;
    @NonNull
    public final LinearLayout layoutButtonNext;
    @NonNull
    public final LinearLayout layoutLoading;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvBookingVehicle;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Private, so the only way to get an instance is through bind, which passes views it has
     * already checked for null.
     */
    private DialogMyVehicleBookingServiceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
                                                 @NonNull LinearLayout layoutAdd, @NonNull LinearLayout layoutButtonNext,
                                                 @NonNull LinearLayout layoutLoading, @NonNull ProgressBar progressBar,
                                                 @NonNull RecyclerView rvBookingVehicle,
                                                 @NonNull SwipeRefreshLayout swipeContainer) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.layoutAdd = layoutAdd;
        this.layoutButtonNext = layoutButtonNext;
        this.layoutLoading = layoutLoading;
        this.progressBar = progressBar;
        this.rvBookingVehicle = rvBookingVehicle;
        this.swipeContainer = swipeContainer;
    }

    /**
     * Returns the outermost view of the layout, the same view given to bind; this is the view to
     * show or to add to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate an instance of DialogMyVehicleBookingServiceBinding.
     *
     * @param inflater LayoutInflater
     * @return an instance of DialogMyVehicleBookingServiceBinding.
     */
    @NonNull
    public static DialogMyVehicleBookingServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container type to build LayoutParams from, so the
        // root's layout_width and layout_height are not applied until the view is added somewhere.
        return DialogMyVehicleBookingServiceBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate an instance of DialogMyVehicleBookingServiceBinding.
     *
     * @param inflater LayoutInflater
     * @param parent the parent view of this one
     * @param attachToParent true to attach to it's parent, else false
     * @return an instance of DialogMyVehicleBookingServiceBinding.
     */
    @NonNull
    public static DialogMyVehicleBookingServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets LayoutParams of the parent's type, but
        // attachToRoot stays false. The view is attached by hand below, so the returned binding
        // always wraps the layout root and never the parent, which inflate returns when it
        // attaches.
        View view = inflater.inflate(R.layout.dialog_my_vehicle_booking_service, parent, false);
        // Attaching needs a parent: with attachToParent true and a null parent, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return DialogMyVehicleBookingServiceBinding.bind(view);
    }

    /**
     * Bind an instance of DialogMyVehicleBookingServiceBinding.
     *
     * @param view the root view
     * @return an instance of DialogMyVehicleBookingServiceBinding
     */
    @NonNull
    public static DialogMyVehicleBookingServiceBinding bind(@NonNull View view) {
        // id is set before each lookup. When a lookup fails and the block is left, id still holds
        // the id that was not found, and the error message below reports it.
        int id;
        // The only way out of this labeled block without returning is a break, so reaching the
        // code after it always means one required view was missing.
        missingId:

        {
            id = R.id.btn_cancel;
            // findViewById searches the given view and all its descendants, so each of these views
            // may sit at any depth under the root.
            Button btnCancel = view.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.layout_add;
            LinearLayout layoutAdd = view.findViewById(id);
            if (layoutAdd == null) {
                break missingId;
            }

            id = R.id.layout_button_next;
            LinearLayout layoutButtonNext = view.findViewById(id);
            if (layoutButtonNext == null) {
                break missingId;
            }

            id = R.id.layout_loading;
            LinearLayout layoutLoading = view.findViewById(id);
            if (layoutLoading == null) {
                break missingId;
            }

            // Lookups run in this order. If both progressBar and swipeContainer were missing, the
            // exception would name progressBar, the first one checked.
            id = R.id.progressBar;
            ProgressBar progressBar = view.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvBookingVehicle;
            RecyclerView rvBookingVehicle = view.findViewById(id);
            if (rvBookingVehicle == null) {
                break missingId;
            }

            id = R.id.swipeContainer;
            SwipeRefreshLayout swipeContainer = view.findViewById(id);
            if (swipeContainer == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout. A root of any other type throws
            // ClassCastException here, even after every child lookup has succeeded.
            return new DialogMyVehicleBookingServiceBinding((RelativeLayout) view, btnCancel, layoutAdd,
                    layoutButtonNext, layoutLoading, progressBar, rvBookingVehicle, swipeContainer);
        }
        // getResourceName gives the full package:type/entry name. If swipeContainer were the
        // missing view, the message would end in id/swipeContainer.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
