/*
 * Contract the post detail activity uses to ask its presenter to like, unlike or share a post.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.presenter;

import android.widget.TextView;

public interface IDetalListPostPresenter {

    void onLikes(int idPost, TextView txtLikes);

    void onUnLikes(int idPost, TextView txtLikes);

    void onShare(String type, String link);
}
