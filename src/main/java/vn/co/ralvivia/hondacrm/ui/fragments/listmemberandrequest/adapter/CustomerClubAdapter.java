/*
 * Shows a paged list of club customers as RecyclerView rows, each with an avatar, name, join date,
 * a selection checkbox and an expandable panel holding address and phone. The paging library
 * supplies items through getItem, and onBindViewHolder hands each one to the holder's bind. bind
 * resets the recycled views, applies the adapter-wide flags and fills in the texts. bind and the
 * checkbox listener share the checkedStates map: bind restores a customer's recorded state or
 * falls back to flagCheckAll, and the listener tells OnItemCheckedListener only when a customer's
 * state differs from what was recorded. The expand icon opens and closes the panel by animating
 * its height.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.adapter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.model.CustomerClub;

public class CustomerClubAdapter extends PagedListAdapter<CustomerClub, CustomerClubAdapter.CustomerClubViewHolder> {

    /**
     * Items are matched by customer id, and areContentsTheSame returning false makes DiffUtil
     * treat every matched item as changed, so each one is rebound whenever a new list is
     * submitted.
     */
    private static final DiffUtil.ItemCallback<CustomerClub> CALLBACK = new DiffUtil.ItemCallback<CustomerClub>() {
        @Override
        public boolean areItemsTheSame(@NonNull CustomerClub oldItem, @NonNull CustomerClub newItem) {
            return oldItem.getCustomerId().equals(newItem.getCustomerId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CustomerClub oldItem, @NonNull CustomerClub newItem) {
            return false;
        }
    };

    /**
     * Taken from the parent in onCreateViewHolder and used by bind for strings and Glide; holders
     * are created before they are bound, so it is set before the first bind.
     */
    private Context context;
    /**
     * Whether rows show the checkbox; it is read on each bind, so a change reaches only rows bound
     * after it.
     */
    private Boolean flagCheckBox;
    /**
     * Default checked state for any customer with no entry in checkedStates.
     */
    private Boolean flagCheckAll = false;
    /**
     * Only the value 1 shows the expand icon and applies the disabled checkbox to the row whose
     * customer id equals userId.
     */
    private Integer isLeader;
    private String type;
    private int userId;
    private OnItemCheckedListener onItemCheckedListener = null;
    /**
     * Maps customer id to the last checkbox state reported to the listener; entries outlive row
     * recycling, so a row scrolled back into view gets its earlier state.
     */
    private final Map<Integer, Boolean> checkedStates = new HashMap<>();

    public CustomerClubAdapter(Boolean flagCheckBox, String type, Integer isLeader, int userId) {
        super(CALLBACK);
        this.flagCheckBox = flagCheckBox;
        this.type = type;
        this.isLeader = isLeader;
        this.userId = userId;
    }


    public void setOnItemCheckedListener(OnItemCheckedListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }

    public void setFlagCheckBox(Boolean flagCheckBox) {
        this.flagCheckBox = flagCheckBox;
    }

    /**
     * Clearing the map makes every customer fall back to the new default on its next bind; no
     * notify is issued here, so rows already on screen change only when rebound.
     */
    public void setFlagCheckAll(Boolean flagCheckAll) {
        this.flagCheckAll = flagCheckAll;
        checkedStates.clear();
    }

    @NonNull
    @Override
    public CustomerClubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        context = parent.getContext();

        View view = inflater.inflate(R.layout.item_customer_club, parent, false);
        return new CustomerClubViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerClubViewHolder holder, int position) {
        CustomerClub item = getItem(position);
        // For a placeholder not yet loaded getItem returns null, and the row is then left as it
        // was.
        if (item != null) {
            holder.bind(item);
        }
    }

    class CustomerClubViewHolder extends RecyclerView.ViewHolder  {

        private ImageView ivAvatar;
        private TextView tvName;
        private TextView tvJoinDate;
        private ImageView ivExpand;
        private View layoutExpandable;
        private TextView tvAddress;
        private TextView tvPhone;

        private CheckBox cbEdit;


        public CustomerClubViewHolder(@NonNull View itemView) {
            super(itemView);


            cbEdit = itemView.findViewById(R.id.cb_edit);
            ivAvatar = itemView.findViewById(R.id.iv_my_avatar);
            tvName = itemView.findViewById(R.id.tv_my_name);
            tvJoinDate = itemView.findViewById(R.id.tv_join_date);

            ivExpand = itemView.findViewById(R.id.iv_expand);
            layoutExpandable = itemView.findViewById(R.id.layout_expandable);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvPhone = itemView.findViewById(R.id.tv_phone);


            // The panel's visibility picks the direction: GONE expands it and turns the icon to
            // 180 degrees, anything else collapses it and turns the icon back to 0, each over 200
            // ms alongside the height animation.
            ivExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (layoutExpandable.getVisibility() == View.GONE) {
                        ViewPropertyAnimator animator = v.animate().rotation(180);
                        animator.setDuration(200);
                        animator.start();
                        expand();
                    } else {
                        ViewPropertyAnimator animator = v.animate().rotation(0);
                        animator.setDuration(200);
                        animator.start();
                        collapse();
                    }
                }
            });


            cbEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (onItemCheckedListener != null) {
                        // getAdapterPosition is NO_POSITION while the row is being removed or
                        // updates are pending, so nothing is recorded or reported then; with no
                        // listener set, the map is not updated either.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            CustomerClub item = getItem(position);
                            // A rebind that restores the recorded state reports nothing, so the
                            // customer is not added twice.
                            if (item != null && item.getCustomerId() != null
                                    && !Boolean.valueOf(isChecked).equals(checkedStates.put(item.getCustomerId(), isChecked))) {
                                // Map.put returns the previous entry: a customer's first change
                                // returns null, which never equals isChecked, so it is reported,
                                // while a put that returns the same value is skipped.
                                onItemCheckedListener.onChecked(item.getCustomerId(), isChecked);
                            }
                        }
                    }
                }
            });
        }

        @SuppressLint("SetTextI18n")
        public void bind(CustomerClub item) {
            // A recycled holder may still carry a running rotation, a turned icon or an open panel
            // from another customer, so every row starts collapsed with the icon at 0.
            ivExpand.animate().cancel();
            ivExpand.setRotation(0);
            layoutExpandable.setVisibility(View.GONE);

            if (flagCheckBox) {
                cbEdit.setVisibility(View.VISIBLE);
            } else {
                cbEdit.setVisibility(View.GONE);
            }

            // Undoes the disabled, faded look that the current user's row can leave on a recycled
            // checkbox by restoring full alpha 255.
            if (!cbEdit.isEnabled()) {
                cbEdit.getBackground().getCurrent().setAlpha(255);
                cbEdit.setEnabled(true);
            }

            if (isLeader != null && isLeader.equals(1)) {
                ivExpand.setVisibility(View.VISIBLE);
                // For the current user's own row the checkbox is shown disabled and faded to alpha
                // 50 of 255, so it cannot be toggled from the row.
                if (item.getCustomerId() == userId) {
                    if (flagCheckBox)  {
                        cbEdit.setVisibility(View.VISIBLE);
                        cbEdit.setEnabled(false);
                        cbEdit.getBackground().getCurrent().setAlpha(50);
                    }
                }
            } else {
                ivExpand.setVisibility(View.GONE);
            }

            // A type other than these two leaves the join date visibility as the recycled view had
            // it.
            if (type.equals("requesting")) {
                tvJoinDate.setVisibility(View.GONE);
            } else if (type.equals("joined")) {
                tvJoinDate.setVisibility(View.VISIBLE);
            }

            // setChecked fires the listener above whenever it changes the box, so binding also
            // reports this customer's recorded state, or flagCheckAll if none was recorded.
            Boolean checked = checkedStates.get(item.getCustomerId());
            // If the box already shows that value, setChecked fires no callback, and nothing is
            // recorded for this customer.
            cbEdit.setChecked(checked != null ? checked : flagCheckAll);

            if (item.getAvatar() != null) {
                Glide.with(context).load(item.getAvatar()).placeholder(R.drawable.ic_default_profile)
                        .error(R.drawable.ic_default_profile)
                        .into(ivAvatar);
            } else {
                // Clearing cancels any load still pending for this view, so an image requested for
                // an earlier customer cannot replace the default picture.
                Glide.with(context).clear(ivAvatar);
                ivAvatar.setImageResource(R.drawable.ic_default_profile);
            }
            if (item.getCustomerName() != null) {
                tvName.setText(item.getCustomerName());
            }

            // The label and colon are always set, and a null join date leaves only the label;
            // address and phone below follow the same pattern.
            String joinDateStr = context.getString(R.string.lbl_join_date) + ": ";
            if (item.getJoinDate() != null) {
                joinDateStr += convertDateTime(item.getJoinDate());
            }
            tvJoinDate.setText(joinDateStr);

            String addressStr = context.getString(R.string.lb_address) + ": ";
            if (item.getAddress() != null) {
                addressStr += item.getAddress();
            }
            tvAddress.setText(addressStr);

            String phoneStr = context.getString(R.string.lb_phoneNumber) + ": ";
            if (item.getPhone() != null) {
                String phone = item.getPhone();
                // Group long numbers as "xxxx xxx rest"
                if (item.getPhone().length() >= 10) {
                    // For example "1234567890" has length 10 and becomes "1234 567 890"; numbers
                    // shorter than 10 characters are shown unchanged.
                    phone = item.getPhone().substring(0, 4) + " ";
                    phone += item.getPhone().substring(4, 7) + " ";
                    phone += item.getPhone().substring(7);
                }
                phoneStr += phone;
            }
            tvPhone.setText(phoneStr);

        }

        private void expand() {
            layoutExpandable.setVisibility(View.VISIBLE);
            // UNSPECIFIED lets the panel report its natural height before it is laid out, and that
            // height becomes the end value of the slide from 0.
            final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            layoutExpandable.measure(widthSpec, heightSpec);

            ValueAnimator mAnimator = slideAnimator(0, layoutExpandable.getMeasuredHeight());
            mAnimator.start();
        }

        private void collapse() {
            // Starts from the current laid-out height and ends with the panel GONE, which the
            // click handler reads to know the panel is closed.
            int finalHeight = layoutExpandable.getHeight();

            ValueAnimator mAnimator = slideAnimator(finalHeight, 0);
            mAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    layoutExpandable.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            mAnimator.start();
        }

        private ValueAnimator slideAnimator(int start, int end) {

            // On each frame the animated value is written into the panel's height and the params
            // are set again so layout is requested; no duration is set, so the animator's default
            // applies.
            ValueAnimator animator = ValueAnimator.ofInt(start, end);

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int value = (int) valueAnimator.getAnimatedValue();

                    ViewGroup.LayoutParams layoutParams = layoutExpandable.getLayoutParams();
                    layoutParams.height = value;
                    layoutExpandable.setLayoutParams(layoutParams);
                }
            });
            return animator;
        }

        // "yyyy-MM-dd ..." -> "dd/MM/yyyy"
        private String convertDateTime(String datetime) {
            // Keeps the text before the first space, splits it on '-' and reverses the three
            // pieces, so input shaped "a-b-c time" becomes "c/b/a".
            String[] date = datetime.split(" ");
            date = date[0].split("-");
            datetime = date[2] + "/" + date[1] + "/" + date[0];
            return datetime;
        }
    }


    /**
     * Receives the customer id and its new state only when that state differs from the last one
     * recorded for that customer.
     */
    public interface OnItemCheckedListener {
        void onChecked(Integer customerId, Boolean isChecked);
    }
}
