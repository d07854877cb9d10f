/*
 * Shows the text of each JobDescription next to a radio button, one row per entry, using the
 * item_job_description layout. The adapter holds only the context and the caller's list, so it
 * keeps no record of which radio button is checked.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.JobDescription;

public class JobDescriptionAdapter extends RecyclerView.Adapter<JobDescriptionAdapter.ViewHolder> {

    private List<JobDescription> mListJobDescriptions;
    private Context mContext;


    /**
     * With this constructor the list and the context stay null, and getItemCount then reports zero
     * rows.
     */
    public JobDescriptionAdapter() {

    }

    /**
     * Keeps the caller's list reference, so later changes to that list appear only after the
     * caller calls a notify method.
     */
    public JobDescriptionAdapter(Context context, List<JobDescription> mListJobDescriptions) {
        this.mContext = context;
        this.mListJobDescriptions = mListJobDescriptions;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RadioButton mRadioButton;
        private TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            mRadioButton = itemView.findViewById(R.id.rb_job_description);
            mTextView = itemView.findViewById(R.id.tv_job_description);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_job_description, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JobDescription jobDescription = mListJobDescriptions.get(position);

        // A null entry is left unbound, so its row keeps whatever text its view already had.
        if(jobDescription != null) {
            holder.mTextView.setText(jobDescription.getmJobDescription());
            holder.mRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mListJobDescriptions == null ? 0 : mListJobDescriptions.size();
    }
}
