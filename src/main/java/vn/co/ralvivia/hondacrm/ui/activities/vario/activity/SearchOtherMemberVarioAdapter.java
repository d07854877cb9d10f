/*
 * Shows search results for members of other clubs, each row with avatar, name, phone and an add
 * button. The result list is held by reference and replaced through addAll, which redraws all
 * rows. Pressing add passes that row's report to the OnAddMember callback. The adapter does not
 * change its list itself, so the owner decides whether the member is taken.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.MemberClubVarioReport;

public class SearchOtherMemberVarioAdapter extends RecyclerView.Adapter<SearchOtherMemberVarioAdapter.ViewHolder> {

    private List<MemberClubVarioReport> memberClubReports;
    private OnAddMember onAddMember;

    public SearchOtherMemberVarioAdapter(List<MemberClubVarioReport> memberClubReports, OnAddMember onAddMember) {
        this.onAddMember = onAddMember;
        // Held as given, without copying; a null list shows as empty in getItemCount.
        this.memberClubReports = memberClubReports;
    }

    @NonNull
    @Override
    public SearchOtherMemberVarioAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchOtherMemberVarioAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_member_vario, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchOtherMemberVarioAdapter.ViewHolder holder, int position) {
        holder.bindData(memberClubReports.get(position));
    }

    @Override
    public int getItemCount() {
        return memberClubReports == null ? 0 : memberClubReports.size();
    }

    /**
     * Takes the new list object as the data and redraws every row, since the whole result set
     * changes at once.
     */
    public void addAll(List<MemberClubVarioReport> memberClubReports) {
        this.memberClubReports.clear();
        this.memberClubReports = memberClubReports;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private MaterialButton btnAdd;
        private ImageView imgAvatar;
        private TextView txtName;
        private TextView txtPhone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            btnAdd = (MaterialButton) itemView.findViewById(R.id.btnAdd);
            imgAvatar = (ImageView) itemView.findViewById(R.id.imgAvatar);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtPhone = (TextView) itemView.findViewById(R.id.txtPhone);
        }

        /**
         * Runs on every bind, so the image request, the texts and the add listener always belong
         * to the report now at this position.
         */
        public void bindData(MemberClubVarioReport memberClubReport) {
            Glide.with(itemView.getContext())
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.avatar_default)
                    .load(memberClubReport.getAvatar())
                    .into(imgAvatar);
            txtName.setText(memberClubReport.getCustomerName());
            txtPhone.setText(memberClubReport.getPhone());
            // Each bind sets a new listener that captures this report, so a press on a recycled
            // row never adds the item it showed before; with no callback set, the press is
            // ignored.
            btnAdd.setOnClickListener(v -> {
                if (onAddMember != null) {
                    onAddMember.onAdd(memberClubReport);
                }
            });
        }
    }

    /**
     * Receives the report of the row whose add button was pressed.
     */
    public interface OnAddMember {
        void onAdd(MemberClubVarioReport memberClubReport);
    }
}
