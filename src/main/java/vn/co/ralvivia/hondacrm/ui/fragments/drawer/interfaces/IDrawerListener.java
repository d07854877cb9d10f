package vn.co.ralvivia.hondacrm.ui.fragments.drawer.interfaces;

import vn.co.ralvivia.hondacrm.ui.adapters.drawer.Menu;

/**
 * The interface IDrawerListener.
 */
public interface IDrawerListener {

    /**
     * On social network.
     *
     * @param socialNetworkType the social network type
     */
    void onSocialNetWorkClick(int socialNetworkType);

    /**
     * On item menu click.
     *
     * @param menu the menu
     */
    void onItemMenuClick(Menu menu);

    /**
     * Called when the drawer header is clicked, separately from menu item clicks.
     */
    void onHeaderClick();
}
