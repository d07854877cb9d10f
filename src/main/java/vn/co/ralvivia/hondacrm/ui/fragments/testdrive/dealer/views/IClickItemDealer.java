/*
 * Callback contract with two click handlers, each receiving a clicked Dealers2 item.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.views;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public interface IClickItemDealer {
    void onClickItem(Dealers2 dealers2);
    void onClickItemFake(Dealers2 dealers2);
}
