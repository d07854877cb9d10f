package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.MemberClubReport;
import vn.co.ralvivia.hondacrm.utils.SerialUtils;

/**
 * Lists club members with a checkbox each. A checkbox change is written into the bound report and
 * passed to the listener by customer id.
 */
public class MemberClubAdapter extends RecyclerView.Adapter<MemberClubAdapter.ViewHolder> {
    private List<MemberClubReport> memberClubReports;
    private OnSelectMemberChange onSelectMemberChange;

    public MemberClubAdapter(List<MemberClubReport> memberClubReports, OnSelectMemberChange onSelectMemberChange) {
        // Copies the list container but not the elements, so checkbox changes still reach the
        // caller's report objects. Later adds or removes on the caller's list do not change the
        // rows.
        this.memberClubReports = new ArrayList<>(memberClubReports);
        this.onSelectMemberChange = onSelectMemberChange;
    }

    @NonNull
    @Override
    public MemberClubAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MemberClubAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_club, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MemberClubAdapter.ViewHolder holder, int position) {
        holder.bindData(memberClubReports.get(position));
    }

    @Override
    public int getItemCount() {
        return memberClubReports == null ? 0 : memberClubReports.size();
    }

    /**
     * Each row holds whatever SerialUtils.cloneObject returns for that element, cast back to
     * MemberClubReport. Elements must be accepted by cloneObject.
     */
    private List<MemberClubReport> deepCopy(@NonNull List<MemberClubReport> vals) {
        List<MemberClubReport> rs = new ArrayList<>();
        for (MemberClubReport v : vals) {
            rs.add((MemberClubReport) SerialUtils.cloneObject(v));
        }
        return rs;
    }

    /**
     * Replaces every row with copies made by deepCopy. Selections made afterwards are stored on
     * those copies, which getData exposes.
     */
    public void addAll(List<MemberClubReport> memberClubReports) {
        this.memberClubReports = deepCopy(memberClubReports);
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox cbSelect;
        private ImageView imgAvatar;
        private TextView txtName;
        private TextView txtPhone;
        private MemberClubReport memberClubReport;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cbSelect = (CheckBox) itemView.findViewById(R.id.cbSelect);
            imgAvatar = (ImageView) itemView.findViewById(R.id.imgAvatar);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtPhone = (TextView) itemView.findViewById(R.id.txtPhone);
            // Registered once per holder. It reads the memberClubReport field, so it always acts
            // on the row most recently bound.
            cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                memberClubReport.setSelected(isChecked);
                if (onSelectMemberChange != null) {
                    onSelectMemberChange.onSelectMemberChange(memberClubReport.getCustomerId(), isChecked);
                }
            });
        }

        public void bindData(MemberClubReport memberClubReport) {
            this.memberClubReport = memberClubReport;
            // setChecked fires the listener when the state differs from the recycled view's state.
            // The field is assigned first, so the listener writes the same value back to this row
            // and reports it to onSelectMemberChange during binding.
            cbSelect.setChecked(memberClubReport.isSelected());
            // A 10% size thumbnail is shown first. A failed load shows avatar_default.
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
        }
    }

    public interface OnSelectMemberChange {
        void onSelectMemberChange(int customerId, boolean isSelected);
    }
}
