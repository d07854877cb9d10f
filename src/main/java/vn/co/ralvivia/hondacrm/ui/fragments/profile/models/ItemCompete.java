/*
 * Immutable flag object: the active state is fixed at construction and is only read afterwards.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile.models;

public class ItemCompete {

    private boolean active;

    public ItemCompete(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
