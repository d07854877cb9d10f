/*
 * Loads and submits a small survey; type 1 selects news endpoints here.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey.presenter;

import okhttp3.RequestBody;

public interface ISmallSurveyPresenter {
  void setSmallSurvey(Integer id, Integer type, boolean isLoadComment);

  void sendSurvey(Integer sourceId, Integer sourceType, RequestBody body, boolean isComment);
}
