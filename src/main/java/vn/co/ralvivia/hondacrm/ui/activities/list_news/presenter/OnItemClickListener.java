/*
 * Click callback that receives the clicked item's id as an Integer.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.presenter;

public interface OnItemClickListener {
    void setOnClickItem(Integer idItem);
}
