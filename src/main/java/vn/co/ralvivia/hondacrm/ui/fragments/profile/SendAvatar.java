/*
 * Declares a one-method callback that passes a Boolean to setAvatar.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile;

public interface SendAvatar {
    void setAvatar(Boolean b);
}
