/*
 * Callback that hands the mechanic the user picked to its listener.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.presenter;

import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.Mechanics;

public interface OnSelectedMechanic {
    void onSelectedMechanic(Mechanics mechanics);
}
