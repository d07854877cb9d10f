/*
 * View contract for a course list screen: show and hide loading, report a server error, set the
 * Item list, and receive more items on load-more.
 */
package vn.co.ralvivia.hondacrm.ui.activities.safetydriving.views;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.listcourse.Item;

public interface ISafetyView {
    void showLoading();

    void hideLoading();

    void popupErrLoadServer(Throwable error);

    void setListNewPromotionAdapter(List<Item> itemsList);

    void setListNewPromotionLoadMore(List<Item> itemsList);
}
