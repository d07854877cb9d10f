/*
 * Single callback for moving on to the review step.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

public interface NavigateDealerToReview {

    void navigateToReview();

}
