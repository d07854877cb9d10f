/*
 * Loads an event's survey questions, shows them in a list, records the user's answers and submits
 * them. getEventSurvey fetches the questions and any earlier answers. initAdapter then marks those
 * earlier answers, hides the submit area when there are any, and snapshots the original answer
 * order of each ordering question. The adapter calls updateRadioButton, updateCheckbox and
 * onMoveChange, which keep at most one QuestionAnswer per question in separate lists and re-run
 * validateSubmit after each change. submitSurvey merges the lists, using changed orders where
 * present and original orders otherwise, posts them, and opens the completion screen when the
 * reply message is a success.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.survey

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.event_survey_activity.*

import rx.SingleSubscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.Answer
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.Question
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.QuestionAnswer
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.QuestionAnswerResponse
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.SurveyResponse

class EventSurveyActivity : BaseActivity(), CheckUpdateResult {

    companion object {
        const val EVENT_SURVEY_EVENT_ID = "event_survey_event_id"
    }

    /**
     * Created only once the survey request returns a question list; null until then.
     */
    private var adapter: EventSurveyAdapter? = null
    /**
     * Set only from a successful load with questions; validateSubmit treats null as zero
     * questions, which keeps the button disabled.
     */
    private var listQuestion: ArrayList<Question>? = null
    /**
     * Stays -1 when the launching intent has no event id extra, and that value is used as is for
     * both requests.
     */
    private var eventId = -1

    /**
     * Original answer order of every ordering question, built in initAdapter. Each entry counts as
     * answered in validateSubmit and is the fallback for unchanged questions in submitSurvey.
     */
    private var listQuestionAnswerMove: ArrayList<QuestionAnswer> = ArrayList()
    /**
     * Chosen answer per single-choice question; updateRadioButton reuses an existing entry, so
     * there is at most one per question.
     */
    private var listQARadioButton: ArrayList<QuestionAnswer> = ArrayList()
    /**
     * Checked answers per multi-choice question; an entry is dropped once its last answer is
     * unchecked.
     */
    private var listQACheckbox: ArrayList<QuestionAnswer> = ArrayList()
    /**
     * Changed orders only. onMoveChange replaces the entry for its question, so it holds at most
     * one entry per ordering question.
     */
    private var listQAMoveChange: ArrayList<QuestionAnswer> = ArrayList()
    /**
     * Kept so onDestroy can cancel the survey load.
     */
    private var surveySubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.event_survey_activity)
        setTitleHeader(getString(R.string.lb_survey))
        setActionFloatingButton(false, null)
        // initData only starts the request. Its result arrives later on the main thread, so
        // initView's validateSubmit still sees no questions.
        initData()
        initView()
        initAction()
    }

    override fun onDestroy() {
        // Cancels a pending survey load so its callbacks do not touch views after the activity is
        // gone.
        surveySubscription?.unsubscribe()
        super.onDestroy()
    }

    private fun initData() {
        eventId = intent.getIntExtra(EVENT_SURVEY_EVENT_ID, -1)
        getEventSurvey(eventId)
    }

    private fun initView() {
        // The first check runs with listQuestion still null, so the submit button starts disabled.
        validateSubmit()
    }

    private fun initAction() {
        event_survey_btn_submit.setOnClickListener {
            submitSurvey()
        }
    }

    /**
     * The payload holds the single-choice answers, then the multi-choice answers, then one order
     * per ordering question. It is posted for eventId.
     */
    private fun submitSurvey() {
        val list = ArrayList<QuestionAnswer>()
        list.addAll(listQARadioButton)
        list.addAll(listQACheckbox)
        list.addAll(getListQuestionAnswerMove())

        val data = QuestionAnswerResponse(list)
        showProgressBar()
        apiService.eventSubmitSurvey(mTypeFullAccessToken, eventId, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : SingleSubscriber<ResponseData<QuestionAnswerResponse>>() {
                        override fun onSuccess(t: ResponseData<QuestionAnswerResponse>) {
                            // Only a message equal to "success", ignoring case, opens the
                            // completion screen. Any other message just ends the spinner and
                            // leaves the form as filled.
                            when(t.message.lowercase()) {
                                "success" -> {
                                    //Start survey complete page
                                    val intent = Intent(this@EventSurveyActivity, SurveyEventCompleteActivity::class.java)
                                            .apply {
                                                putExtra("survey_event_complete_event_id", eventId)
                                            }
                                    startActivity(intent)
                                }
                            }
                            hideProgressBar()
                        }

                        // A failed request ends the spinner and shows the error popup. The
                        // recorded answers are kept, so the user can press submit again.
                        override fun onError(error: Throwable) {
                            hideProgressBar()
                            showPopupRequestError(error)
                        }

                    })
    }

    /**
     * Returns one order per ordering question. With no changes it returns the originals. With
     * fewer changes than questions it walks the originals and swaps in the changed entry with the
     * same question id. For example, originals for questions 7 and 9 plus a change for 9 give [7
     * original, 9 changed]. Otherwise every question has a change, and those are returned in the
     * order they were last changed.
     */
    private fun getListQuestionAnswerMove(): ArrayList<QuestionAnswer> {
        val list = ArrayList<QuestionAnswer>()
        if (listQAMoveChange.isEmpty()) {
            list.addAll(listQuestionAnswerMove)
        } else if (listQAMoveChange.size < listQuestionAnswerMove.size) {
            for (question in listQuestionAnswerMove) {
                val questionChange = listQAMoveChange.firstOrNull {
                    it.question_id == question.question_id
                }

                if (questionChange != null) {
                    list.add(questionChange)
                } else {
                    list.add(question)
                }
            }
        } else {
            list.addAll(listQAMoveChange)
        }

        return list
    }

    private fun getEventSurvey(eventId: Int) {
        showProgressBar()
        // The subscription is stored so onDestroy can cancel it; the reply is handled on the main
        // thread.
        surveySubscription = apiService.getEventSurvey(mTypeFullAccessToken, eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        object : SingleSubscriber<ResponseData<SurveyResponse>>() {
                            override fun onSuccess(t: ResponseData<SurveyResponse>) {
                                when (t.message.lowercase()) {
                                    "success" -> {
                                        val list = t.data?.questions
                                        // Missing earlier answers become an empty list, which
                                        // initAdapter treats as a survey not yet answered.
                                        val listQuestionAnswer = t.data?.question_answer ?: ArrayList()

                                        // With no question list, the adapter is never created and
                                        // the button stays disabled.
                                        if (list != null) {
                                            listQuestion = list
                                            initAdapter(list, listQuestionAnswer)
                                        }
                                    }
                                }
                                hideProgressBar()
                            }

                            override fun onError(e: Throwable) {
                                hideProgressBar()
                                showPopupRequestError(e)
                            }
                        }
                )
    }

    /**
     * Builds the screen state in order: apply earlier answers, create the adapter, snapshot
     * ordering questions, decide whether submit is offered, re-validate, then attach the list.
     */
    private fun initAdapter(surveyResponse: ArrayList<Question>, listQuestionAnswer: ArrayList<QuestionAnswer>) {
        // updateDataResponse changes the same Question objects in place and returns the same list.
        // So the ordering snapshot below sees the answer order restored from earlier answers.
        val list = if (listQuestionAnswer.isNotEmpty()) {
            updateDataResponse(surveyResponse, listQuestionAnswer)
        } else {
            surveyResponse
        }

        adapter = EventSurveyAdapter(list, this)

        val listQuestionsMove = ArrayList<Question>()

        // Questions of the ordering type (answer_multi == 3)
        for (question in surveyResponse) {
            if (question.answer_multi == 3) {
                listQuestionsMove.add(question)
            }
        }

        // When the server returns earlier answers, the submit area is hidden; only a survey with
        // none can be submitted from here.
        if (listQuestionAnswer.isEmpty()) {
            event_survey_layout_submit.visibility = View.VISIBLE
        } else {
            event_survey_layout_submit.visibility = View.GONE
        }

        // Taken after updateDataResponse, so for an answered survey it reflects the saved order,
        // not the server's default order.
        listQuestionAnswerMove = getListQuestionsMoveOrigin(listQuestionsMove)
        // Re-run now that listQuestion is set. For example, 4 questions with 1 ordering question
        // enable submit once 3 choice questions are answered.
        validateSubmit()

        rv_event_survey_content?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_event_survey_content?.adapter = adapter
    }

    /**
     * Applies earlier answers to the questions with matching ids, in place. Types 1 and 2 flag
     * each answer whose id was chosen. Any other type rebuilds the answer list in saved id order:
     * answers [a1, a2, a3] with saved ids [3, 1] become [a3, a1], both flagged. Answers not among
     * the saved ids are dropped, and saved ids with no answer are skipped.
     */
    private fun updateDataResponse(surveyResponse: ArrayList<Question>, listQuestionAnswer: ArrayList<QuestionAnswer>): ArrayList<Question> {
        for (questionResponse in surveyResponse) {
            val questionAnswer = listQuestionAnswer.firstOrNull {
                it.question_id == questionResponse.id
            }

            if (questionAnswer != null) {

                val answers = questionResponse.answers ?: ArrayList()
                val answerIds = questionAnswer.answer_id ?: ArrayList()

                when (questionResponse.answer_multi) {
                    1 -> {
                        for (answer in answers) {
                            answer.isSelected = answerIds.any {
                                it == answer.id
                            }
                        }
                    }
                    2 -> {
                        for (answer in answers) {
                            answer.isSelected = answerIds.any {
                                it == answer.id
                            }
                        }
                    }
                    else -> {
                        val listAnswer = ArrayList<Answer>()

                        for (answerId in answerIds) {
                            val answer = answers.firstOrNull {
                                it.id == answerId
                            }

                            if (answer != null) {
                                answer.isSelected = true;
                                listAnswer.add(answer)
                            }
                        }
                        // Clearing and refilling keeps the same list object that is assigned back
                        // below.
                        answers.clear()
                        answers.addAll(listAnswer)
                    }
                }

                questionResponse.answers = answers
                questionResponse.isAnswered = true
            }
        }

        return surveyResponse
    }

    /**
     * Records the chosen answer for a single-choice question. A first choice adds a new entry. A
     * later choice reuses the entry, replaces its ids with the new one, and moves it to the end of
     * the list.
     */
    override fun updateRadioButton(questionId: Int, answerId: Int) {
        val questionAnswerItem = listQARadioButton.firstOrNull {
            it.question_id == questionId
        }

        if (questionAnswerItem == null) {
            val questionAnswer = QuestionAnswer(arrayListOf(answerId), questionId)
            listQARadioButton.add(questionAnswer)

        } else {
            // Removing and re-adding moves the entry to the end, which sets its place in the
            // submitted payload.
            listQARadioButton.remove(questionAnswerItem)
            val listAnswer = questionAnswerItem.answer_id ?: ArrayList()

            if (listAnswer.isNotEmpty()) {
                listAnswer.clear()
                listAnswer.add(answerId)
            }

            questionAnswerItem.answer_id = listAnswer
            listQARadioButton.add(questionAnswerItem)
        }

        validateSubmit()
    }

    /**
     * Tracks checked answers per multi-choice question. The first event for a question creates an
     * entry holding that answer id; later events add or remove the id. For example, entry [4] plus
     * a check of 6 gives [4, 6], and unchecking 4 then 6 empties it, so the entry is dropped.
     * Position is not used.
     */
    override fun updateCheckbox(questionId: Int, answerId: Int, position: Int, selected: Boolean) {
        val questionAnswerItem = listQACheckbox.firstOrNull {
            it.question_id == questionId
        }

        if (questionAnswerItem == null) {
            val questionAnswer = QuestionAnswer(arrayListOf(answerId), questionId)
            listQACheckbox.add(questionAnswer)

        } else {
            listQACheckbox.remove(questionAnswerItem)
            val listAnswer = questionAnswerItem.answer_id ?: ArrayList()

            if (listAnswer.isNotEmpty()) {
                if (selected) {
                    listAnswer.add(answerId)
                } else {
                    // Kotlin resolves this to removal by value, not by index.
                    listAnswer.remove(answerId)
                }
            }

            // An emptied entry is not re-added, so unchecking every answer makes the question
            // count as unanswered again.
            if (listAnswer.isNotEmpty()) {
                questionAnswerItem.answer_id = listAnswer
                listQACheckbox.add(questionAnswerItem)
            }
        }

        validateSubmit()
    }

    /**
     * Compares the new order with the original snapshot, position by position. Any difference
     * stores the new order as the question's only change. Matching the original removes any stored
     * change. For example, original [5, 6, 7] and new [6, 5, 7] is stored; moving back to [5, 6,
     * 7] clears it. Question ids with no original snapshot are ignored.
     */
    override fun onMoveChange(questionId: Int, listIdChange: ArrayList<Int>) {
        val question = listQuestionAnswerMove.firstOrNull {
            it.question_id == questionId
        }

        if (question != null) {
            var isDiff = false
            question.answer_id?.forEachIndexed { index, value ->

                if (value != listIdChange[index]) {
                    isDiff = true
                }
            }

            if (isDiff) {
                listQAMoveChange.removeAll { it.question_id == questionId }
                listQAMoveChange.add(QuestionAnswer(listIdChange, questionId))
            } else {
                listQAMoveChange.removeAll { it.question_id == questionId }
            }
        }

        validateSubmit()
    }

    /**
     * Enables submit only when there are loaded questions and their count equals the radio entries
     * plus checkbox entries plus the ordering questions. Ordering questions always count, because
     * their original order is submitted when unchanged. For example, 5 questions with 2 ordering
     * need 3 answered choice questions.
     */
    private fun validateSubmit() {
        val listAnswer = ArrayList<QuestionAnswer>()
        listAnswer.addAll(listQARadioButton)
        listAnswer.addAll(listQACheckbox)

        val totalQuestion = listQuestion?.size ?: 0
        val totalAnswer = listAnswer.size
        val totalQuestionMove = listQuestionAnswerMove.size

        if(totalQuestion > 0 && (totalAnswer + totalQuestionMove == totalQuestion)) {
            event_survey_btn_submit.setBackgroundResource(R.drawable.selector_red_button)
            event_survey_btn_submit.isEnabled = true
        } else {
            event_survey_btn_submit.setBackgroundResource(R.drawable.btn_signup_disable)
            event_survey_btn_submit.isEnabled = false
        }
    }


    /**
     * Builds each ordering question's original order from its answers' ids, skipping answers with
     * a null id. A question with null answers gets an empty order.
     */
    private fun getListQuestionsMoveOrigin(listQuestionsMove: ArrayList<Question>): ArrayList<QuestionAnswer> {
        val list = ArrayList<QuestionAnswer>()
        for(question in listQuestionsMove) {
            val listAnswer = ArrayList<Int>()

            question.answers?.forEach {
                // return@forEach skips only this answer, acting as a continue.
                listAnswer.add(it.id ?: return@forEach)
            }

            list.add(QuestionAnswer(listAnswer, question.id))
        }

        return list
    }
}
