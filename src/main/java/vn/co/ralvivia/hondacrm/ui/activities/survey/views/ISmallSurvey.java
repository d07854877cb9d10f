/*
 * Methods the small-survey screen implements to receive loaded survey data and to show errors,
 * loading, empty or failed states, and a completed submission.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey.views;

import vn.co.ralvivia.hondacrm.ui.activities.survey.models.SurveySmall;

public interface ISmallSurvey {

    void setSmallSurvey(SurveySmall smallSurvey);

    void showPopupError(Throwable throwable);

    void submitSuccess();

    void showProgressBarLoading();

    void hideProgressBarLoading();

    void dataNotFound();

    void canNotLoadData();
}
