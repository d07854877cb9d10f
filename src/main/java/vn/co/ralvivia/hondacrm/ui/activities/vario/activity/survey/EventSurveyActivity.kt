/*
 * Loads one event's survey, shows it in a list, collects the user's answers and submits them. The
 * event id arrives as an intent extra. The fetched questions are pre-filled with any stored
 * answers and handed to EventSurveyAdapter, which reports each change back through the
 * CheckUpdateResult callbacks. Those callbacks keep a separate list of answers per question type,
 * keyed by question id, and each one ends by calling validateSubmit, which enables the submit
 * button only when the answered entries add up to the question count. Submitting merges the lists,
 * adding each reorder question's changed or original order, into one request and opens the
 * completion screen on success.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import kotlinx.android.synthetic.main.event_survey_activity.*

import rx.SingleSubscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.AnswerVario
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.QuestionAnswerResponseVario
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.QuestionAnswerVario
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.QuestionVario
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.SurveyResponseVario

/**
 * Implements CheckUpdateResult so the adapter can pass answer changes back to this screen.
 */
class EventSurveyActivity : BaseActivity(), CheckUpdateResult {
    private lateinit var adapter: EventSurveyAdapter
    /**
     * Stays -1 when the intent carries no EVENT_SURVEY_EVENT_ID extra; that value is still sent to
     * the fetch.
     */
    private var eventId: Int = -1
    /**
     * Null until a successful fetch returns questions; while it is null, validateSubmit counts
     * zero questions and keeps submit disabled.
     */
    private var listQuestion: ArrayList<QuestionVario>? = null
    /**
     * One entry per reorder question (answer_multi 3) holding its answer ids in the order they
     * were shown, rebuilt by initAdapter; it is the baseline for onMoveChange and the fallback at
     * submit.
     */
    private var listQuestionAnswerMove: ArrayList<QuestionAnswerVario> = ArrayList()
    /**
     * One entry per radio question picked in this session, replaced on each pick.
     */
    private var listQARadioButton: ArrayList<QuestionAnswerVario> = ArrayList()
    /**
     * One entry per checkbox question that has at least one id; an entry whose list empties is
     * dropped.
     */
    private var listQACheckbox: ArrayList<QuestionAnswerVario> = ArrayList()
    /**
     * Holds at most one entry per move question, because onMoveChange replaces that question's entry.
     */
    private var listQAMoveChange: ArrayList<QuestionAnswerVario> = ArrayList()
    /**
     * One entry per input question, holding the typed text as its single element.
     */
    private var listQAInput: ArrayList<QuestionAnswerVario> = ArrayList()
    /**
     * Only the fetch is kept here, so onDestroy can cancel it.
     */
    private var surveySubscription: Subscription? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.event_survey_activity)
        setTitleHeader(getString(R.string.lb_survey))
        setActionFloatingButton(false, null)
        // Starts the fetch; its result is observed on the main thread, so the callback runs only
        // after onCreate has finished setting up the views.
        initData()
        // Runs validateSubmit before any data arrives, so the button starts disabled.
        initView()
        initAction()
    }

    override fun onDestroy() {
        // Cancels the fetch so its callback does not update the views of a destroyed screen.
        surveySubscription?.unsubscribe()
        super.onDestroy()
    }

    private fun initData() {
        eventId = intent.getIntExtra(EVENT_SURVEY_EVENT_ID, -1)
        getEventSurvey(eventId)
    }

    private fun initView() {
        validateSubmit()
    }

    private fun initAction() {
        event_survey_btn_submit.setOnClickListener {
           submitSurvey()
        }
    }

    private fun submitSurvey() {
        // Entries are sent in this order: radio, checkbox, input, then every reorder question.
        val listAnswerSubmit = ArrayList<QuestionAnswerVario>()
        listAnswerSubmit.addAll(listQARadioButton)
        listAnswerSubmit.addAll(listQACheckbox)
        listAnswerSubmit.addAll(listQAInput)
        listAnswerSubmit.addAll(getListQuestionAnswerMove())

        showProgressBar()
        apiService.eventSubmitSurveyVario(mTypeFullAccessToken,eventId,QuestionAnswerResponseVario(listAnswerSubmit))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                SingleSubscriber<ResponseData<QuestionAnswerResponseVario>>() {
                override fun onSuccess(response: ResponseData<QuestionAnswerResponseVario>) {
                    // The reply counts as success only when its message equals "success", ignoring
                    // case; any other message just hides the progress bar.
                    when (response.message.lowercase() == "success") {
                        true -> {
                            val intent = Intent(this@EventSurveyActivity, SurveyEventCompleteActivity::class.java)
                            // Passes the event id under a literal key, not under
                            // EVENT_SURVEY_EVENT_ID.
                            intent.putExtra("survey_event_complete_event_id", eventId)
                            startActivity(intent)
                        }
                        false -> {}
                    }
                    hideProgressBar()
                }

                override fun onError(error: Throwable) {
                    hideProgressBar()
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * Builds the reorder answers to submit. With no changes it returns the original orders. With
     * fewer changes than reorder questions, it walks the originals and swaps in each changed entry
     * while keeping question order; for example, questions 7, 8 and 9 with only 8 changed give
     * [original 7, changed 8, original 9]. Otherwise every reorder question has a change, and the
     * change list is returned in the order the changes were last made.
     */
    private fun getListQuestionAnswerMove(): ArrayList<QuestionAnswerVario> {
        val listResult = ArrayList<QuestionAnswerVario>()

        when {
            listQAMoveChange.isEmpty() -> {
                listResult.addAll(listQuestionAnswerMove)
            }
            listQAMoveChange.size < listQuestionAnswerMove.size -> {
                listQuestionAnswerMove.forEach { item ->
                    val questionAnswer = listQAMoveChange.firstOrNull { it.question_id == item.question_id }
                    when (questionAnswer != null) {
                        true -> {
                            listResult.add(questionAnswer)
                        }
                        false -> {
                            listResult.add(item)
                        }
                    }
                }
            }
            else -> {
                listResult.addAll(listQAMoveChange)
            }

        }
        return listResult
    }

    /**
     * Call Api get event survey answer
     *
     * @param eventId Int
     */
    private fun getEventSurvey(eventId: Int) {
        showProgressBar()
        // Stored in surveySubscription so onDestroy can cancel it.
        surveySubscription = apiService.getEventSurveyVario(mTypeFullAccessToken,eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                SingleSubscriber<ResponseData<SurveyResponseVario>>() {
                override fun onSuccess(response: ResponseData<SurveyResponseVario>) {
                    when (response.message.lowercase() == "success") {
                        true -> {
                            val questions = response.data?.questions
                            // Missing stored answers become an empty list, which initAdapter
                            // treats as a survey not yet answered.
                            val answers = response.data?.question_answer ?: ArrayList()
                            when {
                                // With no questions, the adapter is never built and listQuestion
                                // stays null.
                                questions != null -> {
                                    listQuestion = questions
                                    initAdapter(questions, answers)
                                }
                                else -> {
                                }
                            }
                        }
                        false -> {}
                    }
                    hideProgressBar()
                }

                override fun onError(error: Throwable) {
                    hideProgressBar()
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * Pre-fills the questions with stored answers when there are any, builds the adapter with this
     * activity as its callback, and sets the baseline order for reorder questions.
     */
    private fun initAdapter(surveyResponse: ArrayList<QuestionVario>, listQuestionAnswer: ArrayList<QuestionAnswerVario>) {
        val listQuestion = when {
            !listQuestionAnswer.isEmpty() -> {
                updateDataResponse(surveyResponse, listQuestionAnswer)
            }
            else -> {
                surveyResponse
            }
        }
        adapter = EventSurveyAdapter(listQuestion, this)
        //Case move
        val listQuestionsMove: ArrayList<QuestionVario> = arrayListOf()
        // Reorder questions are those with answer_multi 3. Because updateDataResponse changes
        // these same objects, an already answered question's baseline is its stored order.
        surveyResponse.forEach { item ->
            if (item.answer_multi == 3) {
                listQuestionsMove.add(item)
            }
        }
        when {
            // The submit area is shown only when the server returned no stored answers.
            listQuestionAnswer.isEmpty() -> {
                event_survey_layout_submit.visibility = View.VISIBLE
            }
            else -> {
                event_survey_layout_submit.visibility = View.GONE
            }
        }

        listQuestionAnswerMove = getListQuestionsMoveOrigin(listQuestionsMove)
        validateSubmit()
        rv_event_survey_content?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_event_survey_content?.adapter = adapter
    }

    /**
     * Writes stored answers into the matching question objects in place and returns the same list.
     * Types 1 and 2 mark each answer whose id is among the stored ids, so stored ["3","5"] selects
     * answers 3 and 5. Type 4 appends one selected answer per stored string. Any other type,
     * reorder included, rebuilds the answers in stored order, keeping only ids that match and
     * marking them selected. Each matched question gets isAnswered set.
     */
    private fun updateDataResponse(surveyResponse: ArrayList<QuestionVario>,
                                   listQuestionAnswer: ArrayList<QuestionAnswerVario>): ArrayList<QuestionVario> {
        surveyResponse.forEach { item ->
            val questionAnswer = listQuestionAnswer.firstOrNull { it.question_id == item.id }
            when (questionAnswer != null) {
                true -> {
                    // A question with null answers gets a new list, which is assigned back to it
                    // below.
                    val listAnswers: ArrayList<AnswerVario> = item.answers ?: ArrayList()
                    val listQAnswerId: ArrayList<String> = questionAnswer.answer_id ?: ArrayList()
                    when (item.answer_multi) {
                        // Radio button and checkbox questions
                        1, 2 -> {
                            listAnswers.forEach { answer ->
                                answer.isSelected = listQAnswerId.firstOrNull { it.toInt() == answer.id } != null
                            }
                        }
                        // Input questions
                        4 -> {
                            listQAnswerId.forEach {
                                listAnswers.add(AnswerVario(it, 0, "", item.id, item.id, "", true, 0))
                            }
                        }
                        else -> {
                            val listChange = ArrayList<AnswerVario>()
                            listQAnswerId.forEach {
                                val answer = listAnswers.firstOrNull { answer -> answer.id == it.toInt() }
                                if (answer != null) {
                                    answer.isSelected = true
                                    listChange.add(answer)
                                }
                            }
                            listAnswers.clear()
                            listAnswers.addAll(listChange)
                        }
                    }
                    item.answers = listAnswers
                    item.isAnswered = true
                }
                false -> {}
            }
        }

        return surveyResponse
    }

    override fun updateRadioButton(questionId: Int, answerId: Int) {
        // Removes and re-adds the question's entry, so it moves to the end of the list; its ids
        // become just answerId when the list had any ids. A question seen for the first time gets
        // a new entry holding answerId.
        val questionAnswer = listQARadioButton.firstOrNull { it.question_id == questionId }
        when (questionAnswer != null) {
            true -> {
                listQARadioButton.remove(questionAnswer)
                val listAnswerId: ArrayList<String> = questionAnswer.answer_id ?: ArrayList()
                when {
                    listAnswerId.isNotEmpty() -> {
                        listAnswerId.clear()
                        listAnswerId.add(answerId.toString())
                    }
                }
                questionAnswer.answer_id = listAnswerId
                listQARadioButton.add(questionAnswer)
            }
            false -> {
                val listAnswerId = ArrayList<String>()
                listAnswerId.add(answerId.toString())
                listQARadioButton.add(QuestionAnswerVario(listAnswerId, questionId))
            }
        }
        validateSubmit()
    }

    override fun updateCheckbox(questionId: Int, answerId: Int, position: Int, selected: Boolean) {
        // An existing entry gains answerId when selected and loses it otherwise. If no ids remain,
        // the entry is not re-added, so that question no longer counts toward validateSubmit. A
        // question with no entry gets a new one holding answerId.
        val questionAnswer = listQACheckbox.firstOrNull { it.question_id == questionId }
        when (questionAnswer != null) {
            true -> {
                listQACheckbox.remove(questionAnswer)
                val listAnswerId: ArrayList<String> = questionAnswer.answer_id ?: ArrayList()
                when {
                    listAnswerId.isNotEmpty() -> {
                        when (selected) {
                            true -> {
                                listAnswerId.add(answerId.toString())
                            }
                            false -> {
                                listAnswerId.remove(answerId.toString())
                            }
                        }
                    }
                }
                when {
                    listAnswerId.isNotEmpty() -> {
                        questionAnswer.answer_id = listAnswerId
                        listQACheckbox.add(questionAnswer)
                    }
                }
            }
            false -> {
                val listAnswerId = ArrayList<String>()
                listAnswerId.add(answerId.toString())
                listQACheckbox.add(QuestionAnswerVario(listAnswerId, questionId))
            }
        }
        validateSubmit()
    }

    override fun onMoveChange(questionId: Int, listIdChange: ArrayList<Int>) {
        // Question ids that have no baseline entry are ignored.
        val currentAnswer = listQuestionAnswerMove.firstOrNull { it.question_id == questionId }
        when (currentAnswer != null) {
            true -> {
                var isChange = false
                val listAnswerId = currentAnswer.answer_id
                when (listAnswerId != null) {
                    true -> {
                        // Compares the new order with the baseline position by position; for
                        // example, baseline ["1","2","3"] and new [2,1,3] differ at index 0.
                        for ((index, answerId) in listAnswerId.withIndex()) {
                            if (answerId != listIdChange[index].toString()) {
                                isChange = true
                            }
                        }
                    }
                    false -> {}
                }
                when (isChange) {
                    true -> {
                        // Each reordered question keeps its latest order; reverting to the original
                        // order clears that question's stored change.
                        listQAMoveChange.removeAll { it.question_id == questionId }
                        listQAMoveChange.add(QuestionAnswerVario(ArrayList(listIdChange.map { it.toString() }), questionId))
                    }
                    false -> {
                        listQAMoveChange.removeAll { it.question_id == questionId }
                    }
                }
            }
            false -> {}
        }
        validateSubmit()
    }

    override fun onInputChange(questionId: Int, answer: String) {
        // The typed text replaces the entry's first element; the entry is removed and re-added, so
        // it moves to the end of the list.
        val questionAnswer = listQAInput.firstOrNull { it.question_id == questionId }
        when (questionAnswer != null) {
            true -> {
                listQAInput.remove(questionAnswer)
                val listAnswerId: ArrayList<String> = questionAnswer.answer_id ?: ArrayList()
                when {
                    listAnswerId.isNotEmpty() -> {
                        listAnswerId[0] = answer
                        questionAnswer.answer_id = listAnswerId
                        listQAInput.add(questionAnswer)
                    }
                }
            }
            false -> {
                val listAnswerId = ArrayList<String>()
                listAnswerId.add(answer)
                listQAInput.add(QuestionAnswerVario(listAnswerId, questionId))
            }
        }
        validateSubmit()
    }

    /**
     * Enables submit when the entries in the radio, checkbox and input lists plus the number of
     * reorder questions equal the question count, and that count is above zero. Reorder questions
     * always count, since unchanged ones are submitted in their baseline order. For example, 5
     * questions with 2 reorder questions, 2 radio entries and 1 input entry give 3 + 2 = 5 and
     * enable the button.
     */
    private fun validateSubmit() {
        val listQuestionAnswer = ArrayList<QuestionAnswerVario>()
        listQuestionAnswer.addAll(listQARadioButton)
        listQuestionAnswer.addAll(listQACheckbox)
        listQuestionAnswer.addAll(listQAInput)
        val countQuestion = listQuestion?.size ?: 0
        val countAnswerRadioAndCheckBox = listQuestionAnswer.size
        val countAnswerMove = listQuestionAnswerMove.size

        when {
            countQuestion > 0 && countAnswerRadioAndCheckBox + countAnswerMove == countQuestion -> {
                event_survey_btn_submit.setBackgroundResource(R.drawable.selector_red_button)
                event_survey_btn_submit.isEnabled = true
            }
            else -> {
                event_survey_btn_submit.setBackgroundResource(R.drawable.btn_signup_disable)
                event_survey_btn_submit.isEnabled = false
            }
        }
    }

    /**
     * Records each reorder question's answer ids as strings in their current order, skipping null
     * ids; a question with null answers gets an empty list.
     */
    private fun getListQuestionsMoveOrigin(listQuestionsMove: ArrayList<QuestionVario>): ArrayList<QuestionAnswerVario> {
        val listOriginQuestionsAnswer = ArrayList<QuestionAnswerVario>()
        listQuestionsMove.forEach { question ->
            val listChangeAnswer: ArrayList<String> = arrayListOf()
            question.answers?.forEach { answer ->
                answer.id?.let { listChangeAnswer.add(it.toString()) }
            }
            listOriginQuestionsAnswer.add(QuestionAnswerVario(listChangeAnswer, question.id))
        }
        return listOriginQuestionsAnswer
    }

    companion object {
        /**
         * Intent extra key under which the caller passes the event id.
         */
        const val EVENT_SURVEY_EVENT_ID = "event_survey_event_id"
    }
}
