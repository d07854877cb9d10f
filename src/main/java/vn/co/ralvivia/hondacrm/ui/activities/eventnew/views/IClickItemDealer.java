/*
 * Callback pair that receives a tapped event together with the whole event list it came from.
 */
package vn.co.ralvivia.hondacrm.ui.activities.eventnew.views;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.user.EventNew;

public interface IClickItemDealer {

    void onClickItem(EventNew eventNew, List<EventNew> eventNewList);
    void onClickItemFake(EventNew eventNew, List<EventNew> eventNewList);
}
