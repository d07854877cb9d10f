/*
 * Shows a paged list of clubs, each row with a logo, name, member count, a register button and a
 * my-club marker. Items arrive from the paging library through PagedListAdapter and are diffed by
 * id. Each ClubViewHolder binds one Club, turns its member status into the button's look, and
 * forwards taps to an OnItemClickListener. The context is captured in onCreateViewHolder and read
 * during bind, so it is set before any row is drawn. When a bound club has member status 2, bind
 * sets isWaitingRegister to true and reports the club's name through OnCallBackRequestClubName,
 * which must be set before such a row is bound.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.adapter;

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
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.model.Club;

public class ClubAdapter extends PagedListAdapter<Club, ClubAdapter.ClubViewHolder> {
    private OnItemClickListener listener;
    private Context context;
    /**
     * Id of the user's own club, or null; when non-null, bind hides every register button and
     * marks only the row whose id matches.
     */
    private Integer myClubId;
    private OnCallBackRequestClubName callBackRequestClubName;

    /**
     * Becomes true once any bound club has member status 2; bind only ever sets it to true, so
     * clearing it is left to setWaitingRegister.
     */
    private boolean isWaitingRegister = false;

    public boolean isWaitingRegister() {
        return isWaitingRegister;
    }

    public void setWaitingRegister(boolean waitingRegister) {
        isWaitingRegister = waitingRegister;
    }

    public ClubAdapter(Integer myClubId) {
        super(CALLBACK);
        this.myClubId = myClubId;
    }

    /**
     * Items match when their ids are equal, and contents never count as equal, so any item present
     * in both the old and new lists is still rebound and its button and marker redrawn.
     */
    private static final DiffUtil.ItemCallback<Club> CALLBACK = new DiffUtil.ItemCallback<Club>() {
        @Override
        public boolean areItemsTheSame(@NonNull Club oldItem, @NonNull Club newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Club oldItem, @NonNull Club newItem) {
            return false;
        }
    };

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setCallBackRequestClubName(OnCallBackRequestClubName callBackRequestClubName) {
        this.callBackRequestClubName = callBackRequestClubName;
    }

    @NonNull
    @Override
    public ClubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for bind, which loads images and reads strings and colors through this context.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_club, parent,
                false);
        return new ClubViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClubViewHolder holder, int position) {
        Club club = getItem(position);
        if (club != null) {
            holder.bind(club);
        }
    }

    class ClubViewHolder extends RecyclerView.ViewHolder {

        ImageView ivLogo, ivMyClub;
        TextView tvName, tvNumberOfMember, btnRegister;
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
                    // getAdapterPosition gives NO_POSITION while the holder is being removed or
                    // the data is changing; the tap is dropped then rather than reading an item at
                    // a stale position.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        Club club = getItem(position);
                        // Placeholder items of a paged list can be null, and the listener may not
                        // be set yet; either case ignores the tap.
                        if (club != null && listener != null) {
                            listener.onCardClick(club);
                        }
                    }
                }
            });

            btnRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        Club club = getItem(position);
                        if (club != null && listener != null) {
                            listener.onBtnRegisterClick(club);
                        }
                    }
                }
            });
        }

        public void bind(Club club) {
            // A null logo clears any pending Glide load on the recycled view before showing the
            // launcher icon, so an earlier row's image cannot arrive here later.
            if (club.getLogo() != null) {
                Glide.with(context).load(club.getLogo())
                    .placeholder(vn.co.ralvivia.hondacrm.R.mipmap.ic_launcher)
                    .error(vn.co.ralvivia.hondacrm.R.mipmap.ic_launcher)
                    .into(ivLogo);
            } else {
                Glide.with(context).clear(ivLogo);
                ivLogo.setImageResource(vn.co.ralvivia.hondacrm.R.mipmap.ic_launcher);
            }
            if (club.getName() != null) {
                tvName.setText(club.getName());
            } else {
                tvName.setText("");
            }

            // When the total is null the text is left as it was.
            if (club.getTotalMember() != null) {
                tvNumberOfMember.setText(club.getTotalMember() + " " + context.getString(R.string.lbl_member));
            }

            // Member status picks the button: 0 shows a join button, 2 shows a red unregister
            // button and triggers the club name callback, and any other value or null hides it;
            // for example status 1 hides the button.
            if (club.getMember() != null) {
                btnRegister.setVisibility(View.VISIBLE);
                Integer member = club.getMember();
                if (member.equals(0)) {
                    setBtnRegisterView(R.drawable.background_btn_register, R.string.btn_join, R.color.white);
                } else if (member.equals(2)) {
                    isWaitingRegister = true;
                    callBackRequestClubName.onRequestClubName(club.getName());
                    setBtnRegisterView(R.drawable.background_btn_unregister, R.string.btn_unregister, R.color.main_red_color);
                } else {
                    btnRegister.setVisibility(View.GONE);
                }
            } else {
                btnRegister.setVisibility(View.GONE);
            }

            // Runs after the status handling, so with a known own club the button is hidden on
            // every row whatever its status, while the marker appears only on the row with the
            // same id.
            if (myClubId != null) {
                if (myClubId.equals(club.getId())) {
                    ivMyClub.setVisibility(View.VISIBLE);
                } else {
                    ivMyClub.setVisibility(View.GONE);
                }
                btnRegister.setVisibility(View.GONE);
            }
        }

        /**
         * Makes the button visible and applies background, label and text color resources through
         * the captured context.
         */
        private void setBtnRegisterView(int backgroundId, int stringId, int colorID) {
            btnRegister.setVisibility(View.VISIBLE);
            btnRegister.setBackgroundResource(backgroundId);
            btnRegister.setText(context.getString(stringId));
            btnRegister.setTextColor(ContextCompat.getColor(context, colorID));
        }
    }

    /**
     * Receives taps on the register button and on the whole row, each with the club at the tapped
     * position.
     */
    public interface OnItemClickListener {
        void onBtnRegisterClick(Club club);
        void onCardClick(Club club);
    }

    public interface OnCallBackRequestClubName {
        void onRequestClubName(String clubName);
    }
}
