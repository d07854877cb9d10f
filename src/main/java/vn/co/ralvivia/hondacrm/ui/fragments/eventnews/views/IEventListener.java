/*
 * Lets list items send an action request or report a tap on an event to the hosting screen.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.eventnews.views;

import vn.co.ralvivia.hondacrm.net.model.user.EventNew;

public interface IEventListener {
    void requestSendAction(Integer eventId, Integer likeValue, Integer action_type);

    void onClickItem(EventNew moment);
}
