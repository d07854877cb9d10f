/*
 * Declares an empty model type with no fields or behaviour.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.models;

public class EventHome {
}
