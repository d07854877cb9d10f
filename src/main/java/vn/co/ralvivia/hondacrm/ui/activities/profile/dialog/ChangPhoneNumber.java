/*
 * Single-method callback interface that hands a phone number string to whoever implements it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.profile.dialog;

public interface ChangPhoneNumber {
    void changePhoneNumber(String number);
}
