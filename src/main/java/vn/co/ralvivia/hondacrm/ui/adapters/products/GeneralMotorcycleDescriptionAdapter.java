/*
 * Lists the points of a motorcycle section as rows of title and description text.
 * GeneralMorocycleAdapter uses it as the vertical list beneath each slider.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.Point;

public class GeneralMotorcycleDescriptionAdapter extends RecyclerView.Adapter<GeneralMotorcycleDescriptionAdapter.viewHolder> {
    private List<Point> points;
    private Context mContext;

    /**
     * The list is stored by reference and must be non-null, since getItemCount calls size() on it
     * without a check.
     */
    public GeneralMotorcycleDescriptionAdapter(List<Point> points, Context context) {
        this.points = points;
        this.mContext = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_general_description, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // Each row binds one point by position. Both text views of a recycled holder are always
        // overwritten.
        Point point = points.get(position);
        // A null title or description clears that text view.
        if (point.getTitle() != null) {
            holder.txtTitle.setText(point.getTitle());
        } else {
            holder.txtTitle.setText("");
        }
        if (point.getDescription() != null) {
            holder.txtContent.setText(point.getDescription());
        } else {
            holder.txtContent.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView txtContent;
        TextView txtTitle;

        viewHolder(@NonNull View itemView) {
            super(itemView);
            txtContent = itemView.findViewById(R.id.txtContentSlide);
            txtTitle = itemView.findViewById(R.id.txtTitleSlide);
        }
    }
}
