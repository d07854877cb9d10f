/*
 * Renders survey questions. A question whose getAnswerMulti() is 1 shows its answers as checkboxes
 * in a nested list run by AnswersAdapter. Every other question builds radio buttons into a
 * RadioGroup at bind time, with a gray divider before each one. A radio choice is reported through
 * OnSelectAnswer, and a checkbox change goes through the OnItemSelected callback handed to the
 * nested adapter. Both setters should be called before binding, because the nested adapter
 * receives itemSelected as it is at bind time.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.list_news;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.survey.models.Answer;
import vn.co.ralvivia.hondacrm.ui.activities.survey.models.Question;
import vn.co.ralvivia.hondacrm.ui.activities.survey.presenter.OnItemSelected;
import vn.co.ralvivia.hondacrm.ui.activities.survey.presenter.OnSelectAnswer;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {

    //context
    private final Context mContext;
    //List Question
    private final List<Question> mListQuestion;
    //InterFace Interact with presenter
    private OnSelectAnswer mOnSelectAnswer;
    /**
     * Passed unchanged to every nested AnswersAdapter created during binding. Replacing it later
     * does not reach rows that are already bound.
     */
    private OnItemSelected itemSelected;


    public QuestionAdapter(Context context, List<Question> listQuestion) {
        this.mContext = context;
        this.mListQuestion = listQuestion;
    }

    public void setOnItemSelected(OnItemSelected itemSelected) {
        this.itemSelected = itemSelected;
    }

    public void setOnClickRadio(OnSelectAnswer onSelectAnswer) {
        this.mOnSelectAnswer = onSelectAnswer;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_question_small_survey, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Question question = mListQuestion.get(position);
        // A null question returns before any view is touched.
        if (question == null) return;
        holder.tvQuestion.setText(StringUtils.convertNullString(question.getQuestion()));

        // Without answers only the title is updated; the radio group and the nested list keep
        // whatever they held from the last bind.
        if (question.getAnswers() == null) {
            return;
        }
        // Any value other than 1 is treated as single choice, for example 0 or 2.
        if (question.getAnswerMulti() != 1) {
            holder.recyclerQuestionMultiAnswer.setVisibility(View.GONE);
            // The listener is removed before clearCheck and removeAllViews. clearCheck fires the
            // change listener, so leaving it attached would report the previous question's state.
            holder.radioGroup.setOnCheckedChangeListener(null);
            holder.radioGroup.clearCheck();
            holder.radioGroup.removeAllViews();
            holder.radioGroup.setVisibility(View.VISIBLE);
            int index = 0;
            for (Answer answer : question.getAnswers()) {
                RelativeLayout layout = new RelativeLayout(mContext);
                // Each divider is a full-width gray bar 2 px high. The first has a top margin of
                // 10 and later ones 16, all with a bottom margin of 16, in pixels.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
                if (index == 0) {
                    layoutParams.setMargins(0, 10, 0, 16);
                } else {
                    layoutParams.setMargins(0, 16, 0, 16);
                }

                layout.setLayoutParams(layoutParams);
                layout.setBackgroundColor(mContext.getResources().getColor(R.color.gray));

                RadioButton radioButton = new RadioButton(mContext);
                radioButton.setText(answer.getAnswer());
                radioButton.setTextColor(mContext.getResources().getColor(R.color.black));
                radioButton.setTypeface(null, Typeface.BOLD);
                // The answer id becomes the button's view id. This lets the group's checked id be
                // matched back to an answer, so ids must be distinct within one question.
                radioButton.setId(answer.getId());
                radioButton.setButtonTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.red)));
                holder.radioGroup.addView(layout);
                holder.radioGroup.addView(radioButton);
                index++;
            }
        } else {
            // Each bind creates a fresh AnswersAdapter, so its checked-state map starts empty.
            holder.radioGroup.setVisibility(View.GONE);
            //Create Adapter
            AnswersAdapter answersSmallAdapter = new AnswersAdapter(mContext, question.getAnswers());
            //implements on ItemSeleted
            answersSmallAdapter.setOnItemSelected(itemSelected);
            //set Linearlayout
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            //visibility View and set layout and adapter for Adapter
            holder.recyclerQuestionMultiAnswer.setVisibility(View.VISIBLE);
            holder.recyclerQuestionMultiAnswer.setLayoutManager(linearLayoutManager);
            holder.recyclerQuestionMultiAnswer.setAdapter(answersSmallAdapter);
        }
        // Attached in both branches. The checked button's id is compared with each answer id, and
        // the match is reported only when an OnSelectAnswer is set.
        holder.radioGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            final RadioButton radioButton = radioGroup.findViewById(id);
            for (Answer answer : question.getAnswers()) {
                if (answer.getId() == radioButton.getId()) {
                    if (mOnSelectAnswer != null) {
                        mOnSelectAnswer.onClickAnswer(answer.getSurveyQuestionId(), answer.getId(), answer.getAnswer());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListQuestion == null ? 0 : mListQuestion.size();
    }

    /**
     * Caches the question's title, the nested answer list and the radio group; the bind shows one
     * of the last two at a time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuestion;
        RecyclerView recyclerQuestionMultiAnswer;
        RadioGroup radioGroup;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tv_question_survey_small);
            recyclerQuestionMultiAnswer = itemView.findViewById(R.id.recycle_answers);
            radioGroup = itemView.findViewById(R.id.radio_group);
        }
    }

}
