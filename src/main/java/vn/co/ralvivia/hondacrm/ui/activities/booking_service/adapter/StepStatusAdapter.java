/*
 * Draws a vertical timeline of booking statuses; each row has a dot, connectors above and below, a
 * time and a status text. Row position decides which connectors show, the step number picks the
 * dot and text color, and rows flagged as arising show a detail button. That button passes the
 * single idArising given to the constructor to the ClickItemStatus callback, whichever row was
 * tapped.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ModelStatus;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class StepStatusAdapter extends RecyclerView.Adapter<StepStatusAdapter.ViewHolder> {
    private List<ModelStatus> list;
    private Context mContext;
    /**
     * One id for the whole list, passed back unchanged from any arising row's button.
     */
    private int idArising;

    private ClickItemStatus clickItemStatus;

    public interface ClickItemStatus {
        void onclickItemStatus(int idArising);
    }

    public StepStatusAdapter(List<ModelStatus> list, Context mContext, ClickItemStatus clickItemStatus, int idArising) {
        this.list = list;
        this.mContext = mContext;
        this.clickItemStatus = clickItemStatus;
        this.idArising = idArising;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_status_detail_service, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelStatus model = list.get(position);
        // The first row hides its upper connector and the last row its lower one, so a single-item
        // list hides both. INVISIBLE rather than GONE keeps the space, so the dots stay aligned.
        if (position == 0) {
            holder.vStepProgress.setVisibility(View.INVISIBLE);
        } else {
            holder.vStepProgress.setVisibility(View.VISIBLE);
        }

        // A null time or status becomes empty text, so a reused holder does not keep old values.
        if (model.getTime() != null) {
            holder.tvDateTimeStart.setText(model.getTime());
        } else {
            holder.tvDateTimeStart.setText("");
        }

        if (position == getItemCount() - 1) {
            holder.vStepProgressBottom.setVisibility(View.INVISIBLE);
        } else {
            holder.vStepProgressBottom.setVisibility(View.VISIBLE);
        }

        if (model.getStatus() != null) {
            holder.tvStatus.setText(model.getStatus());
        } else {
            holder.tvStatus.setText("");
        }

        if (model.isArising()) {
            holder.viewArising.setVisibility(View.VISIBLE);
            // The listener is set only on arising rows. Other rows hide the whole section rather
            // than clearing a listener left by an earlier bind.
            holder.btnDetail.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // A null callback makes taps do nothing.
                    if (clickItemStatus != null) {
                        clickItemStatus.onclickItemStatus(idArising);
                    }
                }
            });
        } else {
            holder.viewArising.setVisibility(View.GONE);
        }
        // Step 1 gives a green dot with the done color, step 2 a yellow dot with the current
        // color, and any other value a gray dot with the tab-rating text color. A null step leaves
        // the dot and color untouched, so a reused holder keeps the previous row's.
        if (model.getStep() != null) {
            if (model.getStep() == 1) {
                holder.imgStepStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.dot_green_step_booking));
                holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorDoneStep));
            } else if (model.getStep() == 2) {
                holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorCurrentStep));
                holder.imgStepStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.dot_yellow_step_booking));
            } else {
                holder.imgStepStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.dot_gray_step_booking));
                holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_tab_rating));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgStepStatus;
        private View vStepProgress;
        private TextView tvDateTimeStart;
        private TextView tvStatus;
        private View vStepProgressBottom;
        private View viewArising;
        private TextView btnDetail;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgStepStatus = itemView.findViewById(R.id.img_step_status);
            vStepProgress = itemView.findViewById(R.id.step_progress);
            tvDateTimeStart = itemView.findViewById(R.id.tv_date_time_start);
            tvStatus = itemView.findViewById(R.id.status);
            vStepProgressBottom = itemView.findViewById(R.id.step_progress_bottom);
            viewArising = itemView.findViewById(R.id.view_arising);
            btnDetail = itemView.findViewById(R.id.btn_detail);
        }
    }
}
