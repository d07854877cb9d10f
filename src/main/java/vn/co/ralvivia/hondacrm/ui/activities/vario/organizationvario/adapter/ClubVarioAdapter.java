/*
 * Shows a paged list of clubs as cards with a logo, a name, a member count and a register button,
 * and passes card and button taps to an OnItemClickListener. onCreateViewHolder stores the
 * parent's context, and bind later uses it for Glide and string lookups, so bind relies on a
 * holder having been created first. The club id given to the constructor marks the matching club
 * and hides the register button on every row. Without that id, each club's member value picks the
 * button's style. Both listeners are set through setters after construction. The name callback
 * must be set before any club whose member value is 2 is bound, because bind calls it without a
 * null check.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.model.VarioClub;

public class ClubVarioAdapter extends PagedListAdapter<VarioClub, ClubVarioAdapter.ClubViewHolder> {

    /**
     * Set in onCreateViewHolder and null until the first row is created.
     */
    private Context context;
    /**
     * When non-null, every row hides the register button, and only the row whose id equals this
     * value shows ivMyClub.
     */
    private Integer myClubId;
    /**
     * bind sets this to true whenever it binds a club whose member value is 2, and bind never sets
     * it back to false. Only setWaitingRegister can clear it.
     */
    private boolean isWaitingRegister = false;

    public boolean isWaitingRegister() {
        return isWaitingRegister;
    }

    public void setWaitingRegister(boolean waitingRegister) {
        isWaitingRegister = waitingRegister;
    }

    public interface OnItemClickListener {
        void onBtnRegisterClick(VarioClub club);
        void onCardClick(VarioClub club);
    }

    public interface OnCallBackRequestClubName {
        void onRequestClubName(String clubName);
    }

    private OnItemClickListener listener;
    private OnCallBackRequestClubName callBackRequestClubName;

    public ClubVarioAdapter(Integer myClubId) {
        // PagedListAdapter uses CALLBACK to match old and new items each time a new PagedList is
        // submitted.
        super(CALLBACK);
        this.myClubId = myClubId;
    }


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setCallBackRequestClubName(OnCallBackRequestClubName callBackRequestClubName) {
        this.callBackRequestClubName = callBackRequestClubName;
    }

    @Override
    public ClubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_club_vario, parent, false);
        return new ClubViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ClubViewHolder holder, int position) {
        // getItem returns null for placeholder positions that are not loaded yet. Such rows are
        // not bound and keep whatever the recycled holder last showed.
        VarioClub item = getItem(position);
        if (item != null) {
            holder.bind(item);
        }
    }

    class ClubViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo, ivMyClub;
        TextView tvName;
        TextView tvNumberOfMember, btnRegister;

        public ClubViewHolder(@NonNull View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNumberOfMember = itemView.findViewById(R.id.tv_number_of_member);
            btnRegister = itemView.findViewById(R.id.btn_register);
            ivMyClub = itemView.findViewById(R.id.iv_my_club);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, not captured at bind time, so the
                    // tap goes to the item now at that row. Taps during layout changes, when the
                    // position is NO_POSITION, are ignored.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        VarioClub item = getItem(pos);
                        if (item != null && listener != null) {
                            listener.onCardClick(item);
                        }
                    }
                }
            });

            btnRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        VarioClub item = getItem(pos);
                        if (item != null && listener != null) {
                            listener.onBtnRegisterClick(item);
                        }
                    }
                }
            });
        }

        public void bind(VarioClub club) {
            // When the logo is null, the pending Glide request is cleared first, so a load started
            // for a previous club cannot finish later into this recycled row. Then the launcher
            // icon is shown.
            if (club.getLogo() != null) {
                Glide.with(context).load(club.getLogo())
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .into(ivLogo);
            } else {
                Glide.with(context).clear(ivLogo);
                ivLogo.setImageResource(R.mipmap.ic_launcher);
            }
            if (club.getName() != null) {
                tvName.setText(club.getName());
            }
            if (club.getTotalMember() != null) {
                tvNumberOfMember.setText(club.getTotalMember() + " " + context.getString(R.string.lbl_member));
            }
            // A null member value leaves the button's visibility as the previous binding of this
            // holder left it.
            if (club.getMember() != null) {
                btnRegister.setVisibility(View.VISIBLE);
                Integer member = club.getMember();
                // A value of 0 gives the join style. A value of 2 sets the waiting flag, reports
                // the club name and gives the unregister style with red text. Any other value, for
                // example 1, hides the button.
                if (member.equals(0)) {
                    // Chua tham gia
                    setBtnRegisterView(R.drawable.background_btn_register, R.string.btn_join, R.color.white);
                } else if (member.equals(2)) {
                    // Da yeu cau gia nhap - isWaitingRegister = true
                    isWaitingRegister = true;
                    callBackRequestClubName.onRequestClubName(club.getName());
                    setBtnRegisterView(R.drawable.background_btn_unregister, R.string.btn_unregister, R.color.main_red_color);
                } else {
                    btnRegister.setVisibility(View.GONE);
                }
            }

            // This check runs last, so it overrides any button visibility chosen by the member
            // value above.
            if (myClubId != null) {
                // Neu myClubId != null --> Da la thanh vien
                if (myClubId.equals(club.getId())) {
                    ivMyClub.setVisibility(View.VISIBLE);
                } else {
                    ivMyClub.setVisibility(View.GONE);
                }
                btnRegister.setVisibility(View.GONE);
            }
        }

        /**
         * Takes resource ids, not resolved values, and resolves the text and color through the
         * stored context.
         */
        private void setBtnRegisterView(int background, int text, int textColor) {
            btnRegister.setVisibility(View.VISIBLE);
            btnRegister.setBackgroundResource(background);
            btnRegister.setText(context.getString(text));
            btnRegister.setTextColor(ContextCompat.getColor(context, textColor));
        }
    }

    private static final DiffUtil.ItemCallback<VarioClub> CALLBACK = new DiffUtil.ItemCallback<VarioClub>() {
        @Override
        public boolean areItemsTheSame(@NonNull VarioClub oldItem, @NonNull VarioClub newItem) {
            // Items count as the same when their ids are equal, so getId() on the old item must
            // not be null.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull VarioClub oldItem, @NonNull VarioClub newItem) {
            // Returning false marks every matched pair as changed. Each submitted list therefore
            // rebinds all matched rows and runs bind's side effects again, including the name
            // callback.
            return false;
        }
    };
}
