/*
 * View contract for a course detail screen: receive the Item to show, or show a load-error popup.
 */
package vn.co.ralvivia.hondacrm.ui.activities.safetydriving.views;

import vn.co.ralvivia.hondacrm.net.model.listcourse.Item;

public interface ISafetyDetailActivity {
    void setObject(Item item);

    void showPopupLoadError(Throwable e);
}
