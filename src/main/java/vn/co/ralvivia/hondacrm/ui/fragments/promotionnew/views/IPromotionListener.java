/*
 * A single callback for when the user taps a promotion item.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.promotionnew.views;

import vn.co.ralvivia.hondacrm.net.model.promotionnew.Promotion;

public interface IPromotionListener {
    void onClickItem(Promotion promotion);
}
