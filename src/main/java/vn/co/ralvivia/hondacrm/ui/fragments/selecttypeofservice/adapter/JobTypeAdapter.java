/*
 * Shows services as checkable rows, each with an optional radio group of detail options, and keeps
 * a shared selection list in step with what the user ticks. Binding first reads the shared list to
 * restore each row's tick and radio choice, then installs listeners that add or remove the service
 * and store the chosen detail as a one-element list. The checkbox and the radio group drive each
 * other: ticking a service with details pre-selects the first radio, and picking a radio on an
 * unticked row ticks it. Each change goes to the OnItemClickListener with true for a selection and
 * false for a removal, so the listener has to be set before any selected row binds.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.DetailService;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.Service;

public class JobTypeAdapter extends RecyclerView.Adapter<JobTypeAdapter.ViewHolder> {
    private JobDescriptionAdapter mJobDescriptionAdapter;


    /**
     * Returns the selection list field as given to the constructor, so callers see every add and
     * remove the row listeners make.
     */
    public List<Service> getServiceListTemp() {
        return listSelected;
    }

    /**
     * Gets true when a row ends up selected and false when it is unticked; one bind or one tap can
     * call it more than once for the same row.
     */
    public interface OnItemClickListener {
        void onItemClick(boolean onListener);
    }

    private Context mContext;
    private List<Service> list;
    /**
     * Rows are matched against this list by service id, not by object identity; when it is null,
     * binding shows every row unticked and restores no detail choice.
     */
    private List<Service> listSelected;
    private static final Integer PMType = 1;
    private static final Integer PaintType = 2;
    private OnItemClickListener mOnItemClickListener;

    public JobTypeAdapter() {
    }

    /**
     * Passes a null selection list, so rows bind with nothing ticked.
     */
    public JobTypeAdapter(Context context, List<Service> List) {
        this(context, List, null);
    }

    public JobTypeAdapter(Context context, List<Service> List, List<Service> listSelected) {
        mContext = context;
        list = List;
        this.listSelected = listSelected;
    }



    public void setListenerCallBack(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_job_type, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Service service = list.get(position);
        // Only the exact code "en" picks English names; any other language, including a null one,
        // shows the Vietnamese name.
        if ("en".equals(App.localeManager.getLanguage())) {
            holder.mTextView.setText(service.getServiceNameEn());
        } else {
            holder.mTextView.setText(service.getServiceNameVi());
        }


        // A recycled holder still carries the previous row's listener, so it is detached before
        // the reset, or setChecked would run it against the previous row's service and edit the
        // selection list.
        holder.mCheckBox.setOnCheckedChangeListener(null);
        holder.mCheckBox.setChecked(false);
        // The tick is restored by service id on every bind, so the callback fires again with true
        // whenever a selected row scrolls back into view.
        if (listSelected != null)
            for (Service serviceSelected : listSelected) {
                if (service.getServiceId().equals(serviceSelected.getServiceId())) {
                    holder.mCheckBox.setChecked(true);
                    mOnItemClickListener.onItemClick(true);
                    break;
                }
            }

        // Installed only after the tick is restored, so restoring state never adds a duplicate
        // entry to the selection list.
        holder.mCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            if (isChecked) {
                // The row's own service object is appended; removal further down matches by id, so
                // the caller's list may hold equal-id entries that are other instances.
                listSelected.add(service);

                // A service with no detail options needs nothing beyond being added.
                if (service.getDetailService() == null || service.getDetailService().isEmpty()) {
                    mOnItemClickListener.onItemClick(true);
                } else {
                    // For a non-recall service the first radio is checked only when none is; that
                    // fires the group listener, which sees the box already ticked and writes the
                    // detail onto the matching entry in the selection list.
                    if (!service.getRecallService()) {
                        if (holder.mRadioGroup.getCheckedRadioButtonId() == -1) {
                            RadioButton radioButton = (RadioButton) holder.mRadioGroup.getChildAt(0);
                            radioButton.setChecked(true);
                            mOnItemClickListener.onItemClick(true);

                        }
                    } else {
                        // Recall services use the checkbox container instead: when none of its
                        // boxes is ticked, every box is ticked and the selection is reported; with
                        // an empty container the loops do nothing and the callback still fires.
                        boolean isCheckedItemRC = false;
                        int totalChildRC = holder.contentRecall.getChildCount();
                        for (int i = 0; i < totalChildRC; i++) {
                            CheckBox checkBox = (CheckBox) holder.contentRecall.getChildAt(i);
                            if (checkBox.isChecked()) {
                                isCheckedItemRC = true;
                                break;
                            }
                        }
                        if (!isCheckedItemRC) {
                            for (int i = 0; i < totalChildRC; i++) {
                                CheckBox checkBox = (CheckBox) holder.contentRecall.getChildAt(i);
                                checkBox.setChecked(true);
                            }
                            mOnItemClickListener.onItemClick(true);
                        }
                    }
                }

            } else {
                // Only the first entry with the same service id is removed, so this works even
                // when the list holds a different instance than the row's service.
                int positionToRemove = -1;
                for (int k = 0; k < listSelected.size(); k++) {
                    if (listSelected.get(k).getServiceId().equals(service.getServiceId())) {
                        positionToRemove = k;
                        break;
                    }
                }
                if (positionToRemove != -1) listSelected.remove(positionToRemove);

                // Clears recall boxes and the radio choice so a later re-tick starts from nothing;
                // clearCheck makes the group listener fire with -1, which it ignores.
                int totalRadioChildCount = holder.contentRecall.getChildCount();
                for (int i = 0; i < totalRadioChildCount; i++) {
                    CheckBox checkBox = (CheckBox) holder.contentRecall.getChildAt(i);
                    checkBox.setChecked(false);

                }

                holder.mRadioGroup.clearCheck();

                // The stored detail is dropped on the row's service, so the next bind cannot
                // restore it from this object.
                service.setDetailServiceSelected(null);

                mOnItemClickListener.onItemClick(false);

            }
        });

        // Options are rebuilt on every bind because the holder may have shown another service's
        // options before.
        holder.mRadioGroup.removeAllViews();
        holder.contentRecall.removeAllViews();

        if (service.getDetailService() == null || service.getDetailService().isEmpty()) {
            holder.contentRecall.setVisibility(View.GONE);
            holder.mRadioGroup.setVisibility(View.GONE);
        } else {
            for (DetailService detailService : service.getDetailService()) {
                RadioButton radioButton = new RadioButton(mContext);
                // The detail id becomes the view id so the group listener can map a checked button
                // back to its DetailService by comparing ids.
                radioButton.setId(detailService.getId());
                holder.mRadioGroup.addView(radioButton);

                // If the selection list holds this service with a stored detail of the same id,
                // the button is checked and that detail is copied onto the row's service as a
                // one-element list; only the first entry with a matching service id is examined.
                if (listSelected != null)
                    for (Service serviceSelected : listSelected) {
                        if (service.getServiceId().equals(serviceSelected.getServiceId())) {
                            if (serviceSelected.getDetailServiceSelected() != null) {
                                for (DetailService detailServiceSelected : serviceSelected.getDetailServiceSelected()) {
                                    if (detailServiceSelected.getId().equals(detailService.getId())) {
                                        LinkedList<DetailService> detailServiceList = new LinkedList<>();
                                        detailServiceList.add(detailService);
                                        service.setDetailServiceSelected(detailServiceList);
                                        radioButton.setChecked(true);
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }

                if ("en".equals(App.localeManager.getLanguage())) {
                    radioButton.setText(detailService.getDetailNameEn());
                } else {
                    radioButton.setText(detailService.getDetailNameVi());
                }
            }

            // On an unticked row a pick stores the detail on the row's service, then ticks the
            // box, whose listener adds the service; for a non-recall service it skips
            // pre-selection, since a radio is already checked.
            holder.mRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
                if (i != -1) {
                    RadioButton radioButton = radioGroup.findViewById(i);
                    if (radioButton.isChecked()) {
                        if (!holder.mCheckBox.isChecked()) {
                            for (DetailService detailService : service.getDetailService()) {
                                if (detailService.getId().equals(radioButton.getId())) {
                                    LinkedList<DetailService> detailServiceList = new LinkedList<>();
                                    detailServiceList.add(detailService);
                                    service.setDetailServiceSelected(detailServiceList);
                                    break;
                                }
                            }
                            holder.mCheckBox.setChecked(true);
                            mOnItemClickListener.onItemClick(true);
                        } else {
                            // On a ticked row the choice is written onto the selection-list entry
                            // with the same id, which may be a different object from the row's
                            // service.
                            if (listSelected != null)
                                for (Service serviceSelected : listSelected) {
                                    if (serviceSelected.getServiceId().equals(service.getServiceId())) {
                                        for (DetailService detailService : service.getDetailService()) {
                                            if (detailService.getId() != null && detailService.getId().equals(radioButton.getId())) {
                                                LinkedList<DetailService> detailServiceList = new LinkedList<>();
                                                detailServiceList.add(detailService);
                                                serviceSelected.setDetailServiceSelected(detailServiceList);
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                }
                        }

                    }
                }
            });

            // Services with details show only the radio group; the recall container stays hidden.
            holder.mRadioGroup.setVisibility(View.VISIBLE);
            holder.contentRecall.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Holds one row's views; the radio group and recall container are emptied and refilled on each
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox mCheckBox;
        private TextView mTextView;
        private RadioGroup mRadioGroup;
        private LinearLayout contentRecall;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mCheckBox = itemView.findViewById(R.id.cb);
            mTextView = itemView.findViewById(R.id.tv);
            mRadioGroup = itemView.findViewById(R.id.radioGroup);
            contentRecall = itemView.findViewById(R.id.contentRecall);

        }
    }
}
