/*
 * Shows a list of strings as underlined, clickable rows in a RecyclerView. Every row click goes to
 * one shared listener set through setListener, and the callback carries no position or text. The
 * listener field is read at click time, so it may be set or replaced after the rows exist; while
 * it is null, clicks do nothing.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.vehicles;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class ExtendWarrantyDetailAdapter
        extends RecyclerView.Adapter<ExtendWarrantyDetailAdapter.ViewHolder> {

    private Context context;
    private List<String> warrantyDetails;
    private IItemExtendWarrantyDetailListener itemExtendWarrantyDetailListener;

    /**
     * Keeps the given list itself; getItemCount and binding read it directly, so it must not be
     * null.
     */
    public ExtendWarrantyDetailAdapter(Context context, List<String> warrantyDetails) {
        this.context = context;
        this.warrantyDetails = warrantyDetails;
    }

    @NonNull
    @Override
    public ExtendWarrantyDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_extend_warranty_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindView(warrantyDetails.get(position));
    }

    @Override
    public int getItemCount() {
        return warrantyDetails.size();
    }

    /**
     * May be called after binding, because each click handler reads this field when it fires
     * instead of capturing it.
     */
    public void setListener(IItemExtendWarrantyDetailListener listener) {
        this.itemExtendWarrantyDetailListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtExtendWarrantyDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtExtendWarrantyDetail = itemView.findViewById(R.id.txt_duration);
            // ORs the underline flag into the existing paint flags, so any flags already set are
            // kept.
            txtExtendWarrantyDetail.setPaintFlags(txtExtendWarrantyDetail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // Set once per holder rather than per bind, since the action does not depend on which
            // row is bound.
            txtExtendWarrantyDetail.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (itemExtendWarrantyDetailListener != null){
                        itemExtendWarrantyDetailListener.onItemExtendWarrantyClick();
                    }
                }
            });
        }

        /**
         * Only the text changes on rebinding; the underline and the click handler stay from
         * construction.
         */
        public void bindView(String detail) {
            txtExtendWarrantyDetail.setText(detail);
        }
    }
}
