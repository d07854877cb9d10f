/*
 * Single-method callback that passes the id of a clicked item.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.presenter;

public interface OnClickItemOtherNew {
    void onClickOtherNew(Integer idItem);
}
