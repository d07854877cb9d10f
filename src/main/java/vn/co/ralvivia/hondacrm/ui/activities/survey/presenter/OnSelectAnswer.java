/*
 * Callback reporting a clicked answer with its correctness flag and ids.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey.presenter;

public interface OnSelectAnswer {

  void onClickAnswer(Integer isCorrect, Integer correctId, String correctId_type);
}
