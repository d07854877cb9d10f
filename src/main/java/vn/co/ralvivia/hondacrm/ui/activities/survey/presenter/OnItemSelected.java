/*
 * Callback for an answer being selected, with a note, or unselected.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey.presenter;

public interface OnItemSelected {

  void onSelectedAnswers(Integer Question_id, Integer answersId, String note);

  void onUnSelectedAnswers(Integer Question_id, Integer answersId);
}
