/*
 * Single-method callback that passes a clicked Dealers2 item to its listener.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.views;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public interface IDealerListener {
    void onClickItem(Dealers2 dealers2);
}
