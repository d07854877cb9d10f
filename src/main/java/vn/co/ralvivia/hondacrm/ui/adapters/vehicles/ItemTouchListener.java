/*
 * Callback that reports a move of an item from one position to another.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.vehicles;

public interface ItemTouchListener {
    void onMove(int from, int to);
}
