/*
 * Shows a list of strings as rows inflated from the item_job_type layout, putting each string in
 * the row's text view. The two-argument constructor supplies both the context used for inflation
 * and the list that drives the row count and text. Each ViewHolder looks up its checkbox, text
 * view, radio group and container once, when the holder is created. A click listener can be stored
 * with setListenerCallBack.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter.JobDescriptionAdapter;

public class SelectKilometerAdapter extends RecyclerView.Adapter<SelectKilometerAdapter.ViewHolder> {
    private static final Integer PMType = 1;
    private static final Integer PaintType = 2;

    public SelectKilometerAdapter() {
    }

    public List<String> getServiceListTemp() {
        return listSelected;
    }

    /**
     * Keeps the given context and list by reference, so later changes to that list show up only
     * after RecyclerView is told to rebind.
     */
    public SelectKilometerAdapter(Context context, List<String> list) {
        mContext = context;
        this.list = list;
    }

    private Context mContext;
    private List<String> list;
    private JobDescriptionAdapter mJobDescriptionAdapter;
    private List<String> listSelected;

    private OnItemClickListener mOnItemClickListener;
    /**
     * Replaces any listener set earlier; only one is held at a time.
     */
    public void setListenerCallBack(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    /**
     * Callback for item clicks.
     */
    public interface OnItemClickListener {
        void onItemClick(boolean isSelected);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the XML layout params apply while
        // leaving RecyclerView to attach the view itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_job_type, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // Position i indexes the list directly, and getItemCount keeps i within 0 to size - 1.
        String service = list.get(i);
        if ("en".equals(App.localeManager.getLanguage())) {
            viewHolder.mTextView.setText(service);
        } else {
            viewHolder.mTextView.setText(service);
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never calls onBindViewHolder, which would
        // otherwise dereference the list.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox mCheckBox;
        private TextView mTextView;
        private RadioGroup mRadioGroup;
        private LinearLayout contentRecall;

        /**
         * Finds the child views once per holder so that binding does not repeat findViewById; any
         * id missing from the inflated layout leaves its field null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mCheckBox = itemView.findViewById(R.id.cb);
            mTextView = itemView.findViewById(R.id.tv);
            mRadioGroup = itemView.findViewById(R.id.radioGroup);
            contentRecall = itemView.findViewById(R.id.contentRecall);
        }
    }

}
