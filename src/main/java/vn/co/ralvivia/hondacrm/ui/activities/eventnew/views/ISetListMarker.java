/*
 * Callback that hands over an event list and a position within it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.eventnew.views;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.user.EventNew;

public interface ISetListMarker {

    void onSetListMarker(List<EventNew> eventNewList, int position);

}
