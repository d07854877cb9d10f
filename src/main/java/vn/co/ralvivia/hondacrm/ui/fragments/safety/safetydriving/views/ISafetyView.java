/*
 * View callbacks for the first presenter: error popup, list replace and append, loading indicator,
 * and empty-state visibility (true shows it).
 */
package vn.co.ralvivia.hondacrm.ui.fragments.safety.safetydriving.views;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.listcourse.Item;

public interface ISafetyView {


    void popupErrLoadServer(Throwable error);

    void setListNewPromotionAdapter(List<Item> mNewsAndPromotionList);

    void setListNewPromotionLoadMore(List<Item> mNewsAndPromotionList);

    void showLoading();

    void hideLoading();

    void replaceNothing(Boolean check);

}
