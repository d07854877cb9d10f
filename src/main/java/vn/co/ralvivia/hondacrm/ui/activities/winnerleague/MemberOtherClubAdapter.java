/*
 * Shows other-club members as rows of avatar, name and phone, read by position from a list shared
 * with the caller. Remove taps go to a listener. The adapter never edits the list itself, so after
 * a removal the caller must change the list and notify the adapter before the row disappears.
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

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.MemberClubReport;

/**
 * Lists members chosen from other clubs, each with a remove button that hands the report to the
 * listener.
 */
public class MemberOtherClubAdapter extends RecyclerView.Adapter<MemberOtherClubAdapter.ViewHolder> {

    private List<MemberClubReport> memberClubReports;
    private OnRemoveMember onRemoveMember;

    public MemberOtherClubAdapter(List<MemberClubReport> memberClubReports, OnRemoveMember onRemoveMember) {
        this.onRemoveMember = onRemoveMember;
        // Keeps the caller's list by reference. Changes the caller makes to it show here after
        // notifyDataSetChanged.
        this.memberClubReports = memberClubReports;
    }

    @NonNull
    @Override
    public MemberOtherClubAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the row root's layout_width and layout_height, so the
        // layout manager supplies default layout params instead.
        return new MemberOtherClubAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_other_club, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MemberOtherClubAdapter.ViewHolder holder, int position) {
        holder.bindData(memberClubReports.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return memberClubReports == null ? 0 : memberClubReports.size();
    }


    /**
     * Kept as an inner, non-static class so the click lambda can read the adapter's
     * onRemoveMember.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView btnRemove;
        private ImageView imgAvatar;
        private TextView txtName;
        private TextView txtPhone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            btnRemove = (ImageView) itemView.findViewById(R.id.btnRemove);
            imgAvatar = (ImageView) itemView.findViewById(R.id.imgAvatar);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtPhone = (TextView) itemView.findViewById(R.id.txtPhone);
        }

        public void bindData(MemberClubReport memberClubReport) {
            // Loads a tenth-size thumbnail first and then the full bitmap, with no transformation
            // or fade. Both the original and the decoded data are cached on disk, and a failed
            // load shows avatar_default.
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
            // Reassigned on every bind so the lambda captures the report now shown. A recycled
            // holder therefore never removes the row it showed before.
            btnRemove.setOnClickListener(v -> {
                // The listener is fixed at construction; a null one makes the remove button do
                // nothing.
                if (onRemoveMember != null) {
                    // Passes the very instance the list holds at this position, so the caller can
                    // find it in the shared list.
                    onRemoveMember.onRemove(memberClubReport);
                }
            });
        }
    }

    public interface OnRemoveMember {
        void onRemove(MemberClubReport memberClubReport);
    }
}
