/*
 * Lists jobs, each with a checkbox and a nested set of part or labour rows added by hand to a
 * LinearLayout. Ticking or unticking a job updates the model's check flag, the adapter's running
 * selection and the listener. The listener is told about the add or remove first and then about a
 * general change. getIncurredList hands out that running selection itself. Each nested row shows a
 * quantity or a repair time depending on the item's category, plus a formatted price.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.JobArsingShow;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.JobServiceTypeArising;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class ListIncurredAdapter extends RecyclerView.Adapter<ListIncurredAdapter.IncurredHolder> {

    /**
     * The rows are kept in display order and held by reference. A null entry binds to a row with
     * no fields updated.
     */
    private List<JobArsingShow> incurreds;
    private Context mContext;
    private IClickIncurrecItemSafety iClickIncurrecItemSafety;
    /**
     * Seeded with the items passed in that are already checked. A tick appends the item, and an
     * untick removes its first occurrence.
     */
    private List<JobArsingShow> arsingShows = new ArrayList<>();

    public ListIncurredAdapter(Context context, List<JobArsingShow> incurreds, IClickIncurrecItemSafety iClickIncurrecItemSafety) {
        this.mContext = context;
        this.incurreds = incurreds;
        // incurreds must not be null here, because the loop throws on null, even though getItemCount
        // tolerates it.
        for (JobArsingShow item : incurreds) {
            if (item != null && item.getCheck()) {
                this.arsingShows.add(item);
            }
        }
        this.iClickIncurrecItemSafety = iClickIncurrecItemSafety;
    }

    @NonNull
    @Override
    public IncurredHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_incurred, parent, false);
        return new IncurredHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IncurredHolder holder, int position) {
        JobArsingShow jobArsingShow = incurreds.get(position);
        if (jobArsingShow != null) {
            holder.tvJob.setText(jobArsingShow.getJobName());
            // a recycled holder still carries the rows of its previous item
            holder.lyArising.removeAllViews();
            // getListItem must not return null. Each entry becomes one inflated row under the job.
            for (JobServiceTypeArising item : jobArsingShow.getListItem()) {
                addView(holder.lyArising, item);
            }
            // The divider is hidden only under the last row, and is shown again when a recycled
            // holder moves elsewhere.
            if (position == incurreds.size() - 1) {
                holder.line_divided.setVisibility(View.GONE);
            } else {
                holder.line_divided.setVisibility(View.VISIBLE);
            }
            // drop the previous item's listener so setChecked does not report to it
            holder.cbInCurred.setOnCheckedChangeListener(null);
            holder.cbInCurred.setChecked(jobArsingShow.getCheck());
            // The model's flag is set before the listener is called, so callbacks that read
            // getCheck see the new state. On a tick, the item joins arsingShows before
            // onAddArising runs. On an untick, onRemoveArising runs while the item is still in the
            // list.
            holder.cbInCurred.setOnCheckedChangeListener((buttonView, isChecked) -> {
                jobArsingShow.setCheck(isChecked);
                if (isChecked) {
                    arsingShows.add(jobArsingShow);
                    iClickIncurrecItemSafety.onAddArising(jobArsingShow);
                } else {
                    iClickIncurrecItemSafety.onRemoveArising(jobArsingShow);
                    arsingShows.remove(jobArsingShow);
                }
                iClickIncurrecItemSafety.onClickIncurredPost();
            });
            // A tap anywhere on the row toggles the checkbox through performClick, which fires the
            // listener above.
            holder.itemIncurred.setOnClickListener(v -> holder.cbInCurred.performClick());
        }

    }

    /**
     * Returns the live selection list, not a copy, so it reflects ticks made after this call.
     */
    public List<JobArsingShow> getIncurredList() {
        return arsingShows;
    }

    @Override
    public int getItemCount() {
        return incurreds != null ? incurreds.size() : 0;
    }

    class IncurredHolder extends RecyclerView.ViewHolder {
        TextView tvJob;
        CheckBox cbInCurred;
        View itemIncurred;
        LinearLayout lyArising;
        View line_divided;

        IncurredHolder(@NonNull View itemView) {
            super(itemView);
            tvJob = itemView.findViewById(R.id.tvJob);
            cbInCurred = itemView.findViewById(R.id.cbIncurred);
            itemIncurred = itemView.findViewById(R.id.view_item_incurred);
            lyArising = itemView.findViewById(R.id.lyArsing);
            line_divided = itemView.findViewById(R.id.line_divided);
        }
    }

    private void addView(LinearLayout parent, JobServiceTypeArising incurred) {
        // The row is inflated without a parent, so its root XML layout params are dropped and the
        // LinearLayout's default params apply when it is added.
        View itemPartItem = LayoutInflater.from(mContext).inflate(R.layout.item_partitem, null);
        TextView tvNamePartItem = itemPartItem.findViewById(R.id.tvNamePartItem);
        TextView tvTimePartItem = itemPartItem.findViewById(R.id.tvTimePartItem);
        TextView tvPricePartItem = itemPartItem.findViewById(R.id.tvPricePartItem);
        TextView tvQuantity = itemPartItem.findViewById(R.id.tvQuantity);
        // Categories Z001 and Z008 show the repair time in place of a quantity, so a repair time
        // of 2 shows as "x 2". Every other category shows the item quantity. getItemCategoryId
        // must not be null.
        if (!incurred.getItemCategoryId().equals("Z001") && !incurred.getItemCategoryId().equals("Z008")) {
            tvQuantity.setText(StringUtils.appendString("x ", String.valueOf(incurred.getItemQuantity())));
        } else {
            tvQuantity.setText(StringUtils.appendString("x ", String.valueOf(incurred.getRepairTime())));
        }
        tvNamePartItem.setText(incurred.getItemName());
        // The price goes through formatCurrency and then gets the đ suffix.
        tvPricePartItem.setText(StringUtils.appendString(StringUtils.formatCurrency(String.valueOf(incurred.getPrice())), "đ"));
        // A repair time of 2 shows as "2h". A null repair time would show as "nullh", but the
        // block below hides it.
        tvTimePartItem.setText(StringUtils.appendString(String.valueOf(incurred.getRepairTime()), "h"));

        LinearLayout lyTIme = itemPartItem.findViewById(R.id.lyTIme);
        // The time block is hidden when the repair time is missing or zero.
        if (incurred.getRepairTime() == null || incurred.getRepairTime() == 0) {
            lyTIme.setVisibility(View.GONE);
        }
        parent.addView(itemPartItem);
    }

    /**
     * onAddArising or onRemoveArising names the job that changed, and onClickIncurredPost follows
     * once for each checkbox change.
     */
    public interface IClickIncurrecItemSafety {
        void onClickIncurredPost();
        void onAddArising(JobArsingShow arsingShow);
        void onRemoveArising(JobArsingShow arsingShow);

    }

}
