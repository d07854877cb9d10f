/*
 * Shows member search results in a RecyclerView. Each row shows the avatar, name and phone, and
 * has an add button that hands the row's MemberClubReport to the OnAddMember callback given at
 * construction. addAll swaps in a new list and redraws every row, and getItemCount counts a null
 * list as empty. SelectOtherMemberDialog feeds this adapter its filtered search results and
 * handles the add callback.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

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
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.MemberClubReport;

public class SearchOtherMemberAdapter extends RecyclerView.Adapter<SearchOtherMemberAdapter.ViewHolder> {
    private List<MemberClubReport> memberClubReports;

    /**
     * May be null, in which case add taps do nothing.
     */
    private OnAddMember onAddMember;

    public SearchOtherMemberAdapter(List<MemberClubReport> memberClubReports, OnAddMember onAddMember) {
        this.onAddMember = onAddMember;
        this.memberClubReports = memberClubReports;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_member, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position comes from getItemCount, so it is always within the current list.
        holder.bindData(memberClubReports.get(position));
    }

    @Override
    public int getItemCount() {
        return memberClubReports == null ? 0 : memberClubReports.size();
    }

    /**
     * Clears the list held until now, then keeps the given list object itself rather than copying
     * it. notifyDataSetChanged rebinds every row because no finer change is reported.
     */
    public void addAll(List<MemberClubReport> memberClubReports) {
        this.memberClubReports.clear();
        this.memberClubReports = memberClubReports;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private MaterialButton btnAdd;
        private TextView txtName, txtPhone;
        private ImageView imgAvatar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            btnAdd = itemView.findViewById(R.id.btnAdd);
            imgAvatar = itemView.findViewById(R.id.imgAvatar);
            txtName = itemView.findViewById(R.id.txtName);
            txtPhone = itemView.findViewById(R.id.txtPhone);
        }

        public void bindData(MemberClubReport memberClubReport) {
            // Glide loads the avatar as a bitmap, showing a 10% thumbnail first, with no transform
            // or animation. It caches both the original and resized versions on disk, and shows
            // avatar_default if loading fails. Calling into() on a recycled ImageView replaces
            // that view's earlier request, so a scrolled row does not show another member's
            // picture.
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
            // The listener is set again on every bind, so after recycling the button always refers
            // to the member now shown.
            btnAdd.setOnClickListener(v -> {
                if (onAddMember != null) {
                    onAddMember.onAdd(memberClubReport);
                }
            });
        }
    }

    /**
     * Lets the owner learn which member's add button was tapped.
     */
    public interface OnAddMember {
        void onAdd(MemberClubReport memberClubReport);
    }
}
