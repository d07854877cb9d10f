package vn.co.ralvivia.hondacrm.ui.fragments.products.banner;

/**
 * Single-method callback; implementers receive the id string the caller passes.
 */
public interface OnTaskCompleted {
    void onTaskCompleted(String id);
}
