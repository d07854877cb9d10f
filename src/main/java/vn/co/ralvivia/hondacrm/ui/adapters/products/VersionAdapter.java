/*
 * Binds a plain list of version labels into rows, one row per entry, and sets only each row's
 * text.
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

public class VersionAdapter extends RecyclerView.Adapter<VersionAdapter.ViewHolder> {
    private List<String> versions;
    private Context context;
    private int[] listVerChecked;

    public VersionAdapter(List<String> versions, Context context, int[] listVerChecked) {
        this.versions = versions;
        this.context = context;
        this.listVerChecked = listVerChecked;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_radiobuton_version, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry leaves the text untouched, so a recycled row keeps the label of the
        // position it showed before.
        if (versions.get(position) != null) {
            holder.tvVersion.setText(versions.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which gives zero rows instead of a NullPointerException.
        return versions == null ? 0 : versions.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvVersion;
        View lineVersion;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvVersion = itemView.findViewById(R.id.tv_version);
            lineVersion = itemView.findViewById(R.id.viewVersion);
        }
    }
}
