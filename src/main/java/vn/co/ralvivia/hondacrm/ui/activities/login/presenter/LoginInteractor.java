/*
 * Contract for sending a user's login request and reporting its outcome to the given listener.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.presenter;

import android.content.Context;

import vn.co.ralvivia.hondacrm.ui.activities.login.model.User;

public interface LoginInteractor {
    void login(User user, OnLoginFinishedListener onLoginFinishedListener, Context context, int type);
}
