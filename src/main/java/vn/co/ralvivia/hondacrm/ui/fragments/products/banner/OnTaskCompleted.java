package vn.co.ralvivia.hondacrm.ui.fragments.products.banner;

/**
 * Download callback; implementers receive the id string the caller passes. A failed download is
 * reported through onTaskFailed instead, which does nothing unless overridden.
 */
public interface OnTaskCompleted {
    void onTaskCompleted(String id);

    default void onTaskFailed(String error) {}
}
