/*
 * Click callbacks for booking a dealer and for a group item with an index.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.views;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public interface OnClick {

    void onClickBooking(Dealers2 dealers2);

    void onClickGroup(int p, Dealers2 dealers2);
}
