/*
 * Callback that hands over a dealer list together with an int position.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.views;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public interface ISetListMarker {
    void onSetListMarker(List<Dealers2> dealers2s, int position);
}
