/*
 * Declares an empty class with no fields or methods.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.view;

public class PlayVideoYoutube {
}
