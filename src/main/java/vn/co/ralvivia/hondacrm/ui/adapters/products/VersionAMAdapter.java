/*
 * Displays a list of version labels as checkable rows, and styles every row whose position appears
 * in listVerChecked as selected, with a highlighted background and white text. Each bind first
 * restores the look the view holder recorded when it was inflated, then applies the selected
 * style. This way a recycled row never keeps the style of the position it showed before. A tap
 * anywhere on the row is forwarded to the checkbox. Checking reports the row's position through
 * OnClickItemVersion, while an uncheck is reversed at once, so a row can only lose its selected
 * look through a later bind.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;

public class VersionAMAdapter extends RecyclerView.Adapter<VersionAMAdapter.ViewHolder> {
    private List<String> versions;
    private Context context;
    private OnClickItemVersion onClickItemVersion;
    /**
     * Adapter positions to draw as selected. Null means no row is selected, and a position listed
     * twice just gets the same style applied twice.
     */
    private int[] listVerChecked;

    public VersionAMAdapter(List<String> versions, Context context, OnClickItemVersion onClickItemVersion, int[] listVerChecked) {
        this.versions = versions;
        this.context = context;
        this.onClickItemVersion = onClickItemVersion;
        this.listVerChecked = listVerChecked;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_version_am, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvVersion.setText(versions.get(position));
        // The old listener is removed before the state is reset, so the setChecked calls below do
        // not fire the callback of this holder's previous binding.
        holder.cbVerSion.setOnCheckedChangeListener(null);
        // Restoring the recorded defaults first undoes any selected style left over from the
        // position this recycled holder showed before.
        holder.cbVerSion.setChecked(holder.defaultChecked);
        holder.lineVersion.setBackground(holder.defaultBackground);
        holder.tvVersion.setTextColor(holder.defaultVersionColor);
        holder.tvVersionStatic.setTextColor(holder.defaultStaticColor);

        if (listVerChecked != null) {
            // Linear scan for the bound position. For example, {0, 2} styles rows 0 and 2 as
            // selected and leaves row 1 at its defaults.
            for (int i = 0; i < listVerChecked.length; i++) {
                if (listVerChecked[i] == position) {
                    holder.cbVerSion.setChecked(true);
                    holder.lineVersion.setBackgroundResource(R.drawable.bg_btn_version_am_selected);
                    holder.tvVersion.setTextColor(Color.WHITE);
                    holder.tvVersionStatic.setTextColor(Color.WHITE);
                }
            }
        }

        holder.lineVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing the row tap through the checkbox means row taps and box taps go through
                // the same checked-change listener.
                holder.cbVerSion.performClick();
            }
        });

        // This is attached only after the state is set, so it reacts to user toggles only. Tapping
        // an already-checked row unchecks it, the else branch re-checks it, and that second change
        // arrives here with true and reports the position again.
        holder.cbVerSion.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // The position is the one captured when this row was bound.
                onClickItemVersion.onCheckedItemVersion(position);
            } else {
                // A version cannot be unchecked; restore the selected state
                holder.cbVerSion.setChecked(true);
                holder.lineVersion.setBackgroundResource(R.drawable.bg_btn_version_am_selected);
                holder.tvVersion.setTextColor(Color.WHITE);
                holder.tvVersionStatic.setTextColor(Color.WHITE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return versions == null ? 0 : versions.size();
    }

    /**
     * Holds the row's views and the appearance they had at inflation. onBindViewHolder restores
     * these defaults before it decides whether to apply the selected style.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvVersion;
        CheckBox cbVerSion;
        View lineVersion;
        TextView tvVersionStatic;
        boolean defaultChecked;
        Drawable defaultBackground;
        ColorStateList defaultVersionColor;
        ColorStateList defaultStaticColor;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvVersion = itemView.findViewById(R.id.tv_version);
            cbVerSion = itemView.findViewById(R.id.cbVerSion);
            lineVersion = itemView.findViewById(R.id.viewVersion);
            tvVersionStatic = itemView.findViewById(R.id.tv_version_static);
            defaultChecked = cbVerSion.isChecked();
            defaultBackground = lineVersion.getBackground();
            defaultVersionColor = tvVersion.getTextColors();
            defaultStaticColor = tvVersionStatic.getTextColors();
        }
    }

    /**
     * Receives the adapter position of a version row the user checks.
     */
    public interface OnClickItemVersion {
        void onCheckedItemVersion(int position);
        void onUnCheckedItemVersion(int position);
    }
}
