/*
 * Generic callback given the clicked row's position and the item bound to it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.language.views;

public interface ItemClickListener<T> {
    void onClickItem(int position, T obj);
}
