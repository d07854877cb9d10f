/*
 * View contract the message presenter calls back: replace the list with the first page, append a
 * later page, or report the total count.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.message.Message;

public interface IFragmentProfileMyMessage {
    void loadMessages(List<Message> messageList);

    void loadMoreMessages(List<Message> messageList);

    void updateTotalMessages(int totalMessages);
}
