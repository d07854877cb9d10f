/*
 * Shows each answer of a multi-answer survey question as a row with a checkbox and its text, and
 * reports checks and unchecks to an OnItemSelected callback. The checked state of every row lives
 * in a sparse map keyed by adapter position, so a recycled row gets back its own state when it is
 * bound again. setOnItemSelected must be called before a box can be toggled, because the listener
 * calls the callback without a null check.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.list_news;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.survey.models.Answer;
import vn.co.ralvivia.hondacrm.ui.activities.survey.presenter.OnItemSelected;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class AnswersAdapter extends RecyclerView.Adapter<AnswersAdapter.ViewHolderCheckBox> {
    private final Context mContext;
    private OnItemSelected itemSelected;

    private final List<Answer> mListAnswers;
    /**
     * Keyed by adapter position, not by answer id; a position never put reads as false, so every
     * row starts unchecked.
     */
    private final SparseBooleanArray mCheckedAnswers = new SparseBooleanArray();


    public AnswersAdapter(Context context, List<Answer> listAnswersSmall) {
        this.mContext = context;
        this.mListAnswers = listAnswersSmall;
    }

    public void setOnItemSelected(OnItemSelected itemSelected) {
        this.itemSelected = itemSelected;
    }

    @NonNull
    @Override
    public ViewHolderCheckBox onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_answers_small_survey, parent, false);
        return new ViewHolderCheckBox(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderCheckBox holder, int position) {
        // The listener is detached first because a recycled holder still carries the previous
        // row's listener, and restoring the checked state would fire it for the wrong answer and
        // position.
        holder.checkBoxAnswers.setOnCheckedChangeListener(null);
        holder.checkBoxAnswers.setChecked(mCheckedAnswers.get(position));
        final Answer answerSmall = mListAnswers.get(position);
        // For a null entry the method returns after restoring the checkbox state, without setting
        // text or attaching a listener.
        if (answerSmall == null) {
            return;
        }
        holder.tvAnswers.setText(StringUtils.convertNullString(answerSmall.getAnswer()));
        // Only answers with question id, answer id and text all non-null get a listener; others
        // can still be toggled on screen, but nothing is stored or reported.
        if (answerSmall.getSurveyQuestionId() != null && answerSmall.getId() != null && answerSmall.getAnswer() != null) {
            holder.checkBoxAnswers.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The position is read when the box changes, not captured at bind time, so it
                // follows the holder if rows have moved since binding.
                mCheckedAnswers.put(holder.getAdapterPosition(), isChecked);
                if (isChecked) {
                    itemSelected.onSelectedAnswers(answerSmall.getSurveyQuestionId(), answerSmall.getId(), answerSmall.getAnswer());
                } else {
                    itemSelected.onUnSelectedAnswers(answerSmall.getSurveyQuestionId(), answerSmall.getId());
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mListAnswers == null ? 0 : mListAnswers.size();
    }


    public class ViewHolderCheckBox extends RecyclerView.ViewHolder {
        TextView tvAnswers;
        CheckBox checkBoxAnswers;
        LinearLayout layoutAnswers;

        public ViewHolderCheckBox(@NonNull View itemView) {
            super(itemView);
            checkBoxAnswers = itemView.findViewById(R.id.checkbox_answers);
            tvAnswers = itemView.findViewById(R.id.tv_answers);
            layoutAnswers = itemView.findViewById(R.id.linear_answers);
        }
    }
}
