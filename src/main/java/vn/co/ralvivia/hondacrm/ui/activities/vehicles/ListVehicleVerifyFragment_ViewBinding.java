/*
 * Connects the done, edit and add views in the fragment's layout to onClickDoneVehicle,
 * onClickEditVehicle and onClickAddVehicle through ButterKnife DebouncingOnClickListeners. The
 * constructor keeps each view in a field so unbind can later remove its listener. unbind may run
 * only once; it clears target first, so a second call throws IllegalStateException.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class ListVehicleVerifyFragment_ViewBinding implements Unbinder {
    private ListVehicleVerifyFragment target;

    private View view7f0a0ec5;
    private View view7f0a065c;
    private View view7f0a111d;

    public ListVehicleVerifyFragment_ViewBinding(final ListVehicleVerifyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is not in the source view; the string names the bound
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.tvDoneVehicle, "method 'onClickDoneVehicle'");
        view7f0a0ec5 = view;
        // DebouncingOnClickListener passes clicks on to doClick, debouncing rapid repeats.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickDoneVehicle();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgEditVehicle, "method 'onClickEditVehicle'");
        view7f0a065c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickEditVehicle();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtAddVehicle, "method 'onClickAddVehicle'");
        view7f0a111d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickAddVehicle();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a0ec5.setOnClickListener(null);
        view7f0a0ec5 = null;
        view7f0a065c.setOnClickListener(null);
        view7f0a065c = null;
        view7f0a111d.setOnClickListener(null);
        view7f0a111d = null;
    }
}
