/*
 * Shows Library entries as tiles titled by the current app language and hands the tapped Library
 * to IDeparmentClick. Each tile's height is a quarter of the screen width, so mContext must be an
 * Activity. The list is only read, never changed.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.library;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.modle.Library;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class ListDeparmentAdapter extends RecyclerView.Adapter<ListDeparmentAdapter.DeparmentViewHolder> {
    private Context mContext;
    private List<Library> mSafetyList;
    private IDeparmentClick iDeparmentClick;

    public ListDeparmentAdapter(Context mContext, List<Library> mSafetyList, IDeparmentClick iDeparmentClick) {
        this.mContext = mContext;
        this.mSafetyList = mSafetyList;
        this.iDeparmentClick = iDeparmentClick;
    }

    @NonNull
    @Override
    public DeparmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_deparment_library, parent, false);
        return new DeparmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeparmentViewHolder holder, int position) {
        Library library = mSafetyList.get(position);
        // Integer division of the screen width by 4; for example, 1080 gives 270 and 1081 also
        // gives 270. The cast throws if mContext is not an Activity.
        holder.itemView.getLayoutParams().height = Utils.getSizeScreen((Activity) mContext).x / 4;

        if (library != null) {
            // Only the exact language code "en" uses getNameEn. Every other language uses
            // getNameVi. A null name clears the title text.
            if (TextUtils.equals(App.localeManager.getLanguage(), "en")) {
                if (library.getNameEn() != null) {
                    holder.tv_warranty_policy_title.setText(library.getNameEn());
                } else {
                    holder.tv_warranty_policy_title.setText("");
                }
            } else {
                if (library.getNameVi() != null) {
                    holder.tv_warranty_policy_title.setText(library.getNameVi());
                } else {
                    holder.tv_warranty_policy_title.setText("");
                }
            }

            // The whole tile is the tap target. Taps are dropped when there is no listener or the
            // entry has a null id. Because the handler is set on each bind, recycled tiles report
            // their current entry.
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (iDeparmentClick != null && library.getId() != null) {
                        iDeparmentClick.onClickItemDeparment(library);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero tiles, so onBindViewHolder is never called against it.
        return mSafetyList != null ? mSafetyList.size() : 0;
    }

    class DeparmentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_warranty_policy_title;
        View id_view_man;
        ImageView img_vehicle;

        DeparmentViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_warranty_policy_title = (TextView) itemView.findViewById(R.id.tv_warranty_policy_title);
            id_view_man = itemView.findViewById(R.id.id_view_man);
            img_vehicle = (ImageView) itemView.findViewById(R.id.img_vehicle);
        }
    }

    public interface IDeparmentClick {
        /**
         * Receives the complete Library object of the tapped tile, which always has a non-null id.
         */
        void onClickItemDeparment(Library library);
    }
}
