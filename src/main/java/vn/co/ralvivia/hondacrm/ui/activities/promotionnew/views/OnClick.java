/*
 * Listener with two callbacks taking Dealers2: a group click with its parent position, and a
 * booking click.
 */
package vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public interface OnClick {
    void onClickGroup(int parentPosition, Dealers2 dealers);

    void onClickBooking(Dealers2 dealers);
}
