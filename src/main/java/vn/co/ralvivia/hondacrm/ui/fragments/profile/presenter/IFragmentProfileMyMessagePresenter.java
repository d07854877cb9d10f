/*
 * Message actions for the profile screen: load a first page, load following pages, and delete by
 * id.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile.presenter;

import java.util.List;

public interface IFragmentProfileMyMessagePresenter {
    public void loadMessages(int pageId);
    public void loadMoreMessages(int pageId);
    public void removeMessages(List<Integer> ids);
}
