/*
 * One survey answer: the question's id and the list of chosen answer ids, under "question_id" and
 * "answer_ids".
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class QuestionSurvey(
    @SerializedName("question_id")
    @Expose
    val questionId: Int?,
    @SerializedName("answer_ids")
    @Expose
    val answerIds: ArrayList<Int>
)
