/*
 * Callback for item clicks, with two separate methods that each receive the clicked Promotion.
 */
package vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views;

import vn.co.ralvivia.hondacrm.net.model.promotionnew.Promotion;

public interface IClickItemDealer {

    void onClickItem(Promotion dealers);

    void onClickItemFake(Promotion dealers);
}
