/*
 * View contract for the post detail screen; the presenter calls back only its error method.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.view;

public interface IDetailListPostActivity {
    void onLike(int id);

    void onShare(int id);

    void showLaodDataError(Throwable e);
}
