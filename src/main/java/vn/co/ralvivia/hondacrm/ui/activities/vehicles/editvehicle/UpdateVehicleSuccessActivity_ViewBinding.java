/*
 * Connects the button with id btn_my_vehicle in an UpdateVehicleSuccessActivity to its
 * onClickMyVehicle method through a debouncing click listener, and removes that link on unbind. A
 * constructor must run before any click reaches the activity, and unbind may be called only once,
 * because a second call throws.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.editvehicle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public final class UpdateVehicleSuccessActivity_ViewBinding implements Unbinder {
    private UpdateVehicleSuccessActivity target;

    private View view7f0a01e3;

    public UpdateVehicleSuccessActivity_ViewBinding(UpdateVehicleSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpdateVehicleSuccessActivity_ViewBinding(final UpdateVehicleSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and the string names the bound
        // method in that error message.
        view = Utils.findRequiredView(source, R.id.btn_my_vehicle, "method 'onClickMyVehicle'");
        view7f0a01e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMyVehicle();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a01e3.setOnClickListener(null);
        view7f0a01e3 = null;
    }
}
