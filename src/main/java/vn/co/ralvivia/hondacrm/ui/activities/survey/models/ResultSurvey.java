/*
 * Holds one answer to a survey question: the question id, the chosen answer ids as a single
 * string, and an optional note, all changeable after construction.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey.models;

public class ResultSurvey {

  private Integer questionId;
  private String answersId;
  private String note;

  /**
   * No argument is checked, so any of the three may be null.
   */
  public ResultSurvey(Integer questionId, String answersId, String note) {
    this.questionId = questionId;
    this.answersId = answersId;
    this.note = note;
  }

  public Integer getQuestionId() {
    return questionId;
  }

  public void setQuestionId(Integer questionId) {
    this.questionId = questionId;
  }

  public String getAnswersId() {
    return answersId;
  }

  public void setAnswersId(String answersId) {
    this.answersId = answersId;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }
}
