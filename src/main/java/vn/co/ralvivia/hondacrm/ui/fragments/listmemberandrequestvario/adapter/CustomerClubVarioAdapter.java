/*
 * Shows paged club customers as expandable rows with optional checkboxes, and reports checkbox
 * changes to one listener as a customer id and its new state. PagedListAdapter supplies the items;
 * onBindViewHolder hands each non-null one to the holder's bind, which first resets what a
 * recycled row may still carry and then fills it. Checkbox states are shared across rows through
 * checkedStates, keyed by customer id, with flagCheckAll as the default for customers with no
 * record, and setFlagCheckAll wipes those records. bind uses the context saved in
 * onCreateViewHolder, so a holder must be created before any bind.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.adapter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.model.CustomerClubVario;

public class CustomerClubVarioAdapter extends PagedListAdapter<CustomerClubVario,
    CustomerClubVarioAdapter.CustomerClubViewHolder> {
    /**
     * Items are the same customer when their ids match; since contents never compare equal, every
     * matched item counts as changed and is rebound after each diff.
     */
    private static final DiffUtil.ItemCallback<CustomerClubVario> CALLBACK
        = new DiffUtil.ItemCallback<CustomerClubVario>() {
        @Override
        public boolean areItemsTheSame(CustomerClubVario oldItem, CustomerClubVario newItem) {
            return oldItem.getCustomerId().equals(newItem.getCustomerId());
        }

        @Override
        public boolean areContentsTheSame(CustomerClubVario oldItem, CustomerClubVario newItem) {
            return false;
        }
    };

    private Context context;
    /**
     * Whether rows show their checkbox; read on each bind, so a change only reaches rows bound
     * afterwards.
     */
    private Boolean flagCheckBox;
    private Boolean flagCheckAll = false;
    private String type;
    /**
     * Only the value 1 shows the expand arrow; null or any other value hides it.
     */
    private Integer isLeader;
    /**
     * The customer whose row gets a visible but disabled, faded checkbox when isLeader is 1.
     */
    private int userId;
    /**
     * Last state seen for each customer id, filled only by the checkbox listener; put returns the
     * previous state so the listener can tell whether anything changed.
     */
    private final Map<Integer, Boolean> checkedStates = new HashMap<>();

    public interface OnItemCheckedListener {
        void onChecked(Integer customerId, Boolean isCheck);
    }

    private CustomerClubVarioAdapter.OnItemCheckedListener onItemCheckedListener = null;

    public void setOnItemCheckedListener(CustomerClubVarioAdapter.OnItemCheckedListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }

    public CustomerClubVarioAdapter(Boolean flagCheckBox, String type, Integer isLeader, int userId) {
        super(CALLBACK);
        this.flagCheckBox = flagCheckBox;
        this.type = type;
        this.isLeader = isLeader;
        this.userId = userId;
    }

    public void setFlagCheckBox(Boolean flagCheckBox) {
        this.flagCheckBox = flagCheckBox;
    }

    /**
     * Clearing the records makes every row fall back to the new flag on its next bind; rows
     * already on screen keep their boxes until they are rebound.
     */
    public void setFlagCheckAll(Boolean flagCheckAll) {
        this.flagCheckAll = flagCheckAll;
        checkedStates.clear();
    }

    @Override
    public CustomerClubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Saved for bind's string and Glide calls.
        context = parent.getContext();
        final View view = inflater.inflate(R.layout.item_customer_club_vario, parent, false);
        return new CustomerClubViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomerClubViewHolder holder, int position) {
        final CustomerClubVario customerClubVario = getItem(position);
        if (customerClubVario != null) {
            holder.bind(customerClubVario);
        }
    }

    class CustomerClubViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivAvatar;
        private TextView tvName;
        private TextView tvJoinDate;
        private CheckBox cbEdit;
        private ImageView ivExpand;
        private TextView tvAddress;
        private TextView tvPhone;
        private View layoutExpandable;

        public CustomerClubViewHolder(View view) {
            super(view);
            this.cbEdit = view.findViewById(R.id.cb_edit);
            this.ivAvatar = view.findViewById(R.id.iv_my_avatar);
            this.tvName = view.findViewById(R.id.tv_my_name);
            this.tvJoinDate = view.findViewById(R.id.tv_join_date);
            this.ivExpand = view.findViewById(R.id.iv_expand);
            this.layoutExpandable = view.findViewById(R.id.layout_expandable);
            this.tvAddress = view.findViewById(R.id.tv_address);
            this.tvPhone = view.findViewById(R.id.tv_phone);
            ivExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (layoutExpandable.getVisibility() == View.GONE) {
                        ViewPropertyAnimator animate = v.animate().rotation(180);
                        animate.setDuration(200);
                        animate.start();
                        expand();
                    } else {
                        ViewPropertyAnimator animate = v.animate().rotation(0);
                        animate.setDuration(200);
                        animate.start();
                        collapse();
                    }
                }
            });
            cbEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (onItemCheckedListener != null) {
                        // A holder that no longer has an adapter position, for example during
                        // removal, reports nothing.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            CustomerClubVario customerClubVario = CustomerClubVarioAdapter.this.getItem(position);
                            if (customerClubVario != null) {
                                // A rebind that restores the recorded state reports nothing.
                                if (customerClubVario.getCustomerId() != null
                                        && !Boolean.valueOf(isChecked).equals(checkedStates.put(customerClubVario.getCustomerId(), isChecked))) {
                                    onItemCheckedListener.onChecked(customerClubVario.getCustomerId(),
                                            isChecked);
                                }
                            }
                        }
                    }
                }
            });
        }

        public void bind(CustomerClubVario customerClubVario) {
            // A recycled row may be mid-rotation or left expanded, so the arrow and the detail
            // panel are reset to the collapsed state first.
            ivExpand.animate().cancel();
            ivExpand.setRotation(0);
            layoutExpandable.setVisibility(View.GONE);
            if (flagCheckBox) cbEdit.setVisibility(View.VISIBLE);
            else cbEdit.setVisibility(View.GONE);
            // Restores full opacity that an earlier bind may have lowered to 50 for the current
            // user's own row.
            if (cbEdit.getBackground() != null) cbEdit.getBackground().getCurrent().setAlpha(255);
            cbEdit.setEnabled(true);
            if (isLeader == null) ivExpand.setVisibility(View.GONE);
            else if (isLeader.equals(1)) {
                ivExpand.setVisibility(View.VISIBLE);
                // The Integer id is unboxed for this comparison; for a leader's list the user's
                // own row always shows its box, disabled, while checkboxes are on.
                if (customerClubVario.getCustomerId() == userId && flagCheckBox) {
                    cbEdit.setVisibility(View.VISIBLE);
                    cbEdit.setEnabled(false);
                    cbEdit.getBackground().getCurrent().setAlpha(50);
                }
            } else ivExpand.setVisibility(View.GONE);
            // Any other type leaves the join date's visibility as the recycled view had it.
            if (type.equals("requesting")) tvJoinDate.setVisibility(View.GONE);
            else if (type.equals("joined")) tvJoinDate.setVisibility(View.VISIBLE);
            // Rows follow the customer's recorded state, or the select-all flag if none was
            // recorded. This call fires the checked listener whenever it changes the box's state.
            Boolean checked = checkedStates.get(customerClubVario.getCustomerId());
            // When setChecked actually changes the box, the listener records the new state and
            // reports it; for example after setFlagCheckAll(true) clears the map, an unchecked row
            // flips, put returns null, and onChecked fires with true.
            cbEdit.setChecked(checked != null ? checked : flagCheckAll);
            if (customerClubVario.getAvatar() != null) {
                Glide.with(context)
                    .load(customerClubVario.getAvatar())
                    .placeholder(R.drawable.ic_default_profile)
                    .error(R.drawable.ic_default_profile)
                    .into(ivAvatar);
            } else {
                // Clearing cancels any load still pending for this recycled view, so an earlier
                // customer's avatar cannot arrive later.
                Glide.with(context).clear(ivAvatar);
                ivAvatar.setImageResource(R.drawable.ic_default_profile);
            }
            if (customerClubVario.getCustomerName() != null)
                tvName.setText(customerClubVario.getCustomerName());
            String lbJoinDate = context.getString(R.string.lbl_join_date) + ": ";
            if (customerClubVario.getJoinDate() != null)
                lbJoinDate += convertDateTime(customerClubVario.getJoinDate());
            tvJoinDate.setText(lbJoinDate);
            String lbAddress = context.getString(R.string.lb_address) + ": ";
            if (customerClubVario.getAddress() != null)
                lbAddress += customerClubVario.getAddress();
            tvAddress.setText(lbAddress);
            String lbPhone = context.getString(R.string.lb_phoneNumber) + ": ";
            if (customerClubVario.getPhone() != null) {
                String phone = customerClubVario.getPhone();
                // Numbers of ten or more characters are grouped 4, 3 and the rest, so "abcdefghij"
                // becomes "abcd efg hij"; shorter ones are shown unchanged.
                if (customerClubVario.getPhone().length() >= 10) {
                    phone = customerClubVario.getPhone().substring(0, 4) +
                        " " +
                        customerClubVario.getPhone().substring(4, 7) +
                        " " +
                        customerClubVario.getPhone().substring(7);
                }
                lbPhone += phone;
            }
            tvPhone.setText(lbPhone);
        }

        /**
         * The panel is made visible and measured with no size limits to learn its natural height,
         * then grown from 0 to that height.
         */
        private void expand() {
            layoutExpandable.setVisibility(View.VISIBLE);
            final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            layoutExpandable.measure(widthSpec, heightSpec);

            ValueAnimator mAnimator = slideAnimator(0, layoutExpandable.getMeasuredHeight());
            mAnimator.start();
        }

        /**
         * Shrinks from the panel's current height to 0, and only at the end of the animation is it
         * made GONE so it stops taking space.
         */
        private void collapse() {
            int finalHeight = layoutExpandable.getHeight();

            ValueAnimator mAnimator = slideAnimator(finalHeight, 0);

            mAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    //Height=0, but it set visibility to GONE
                    layoutExpandable.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            mAnimator.start();
        }

        /**
         * Each frame writes the animated value into the panel's layout height, so after an expand
         * the panel keeps that fixed pixel height rather than wrapping its content.
         */
        private ValueAnimator slideAnimator(int start, int end) {

            ValueAnimator animator = ValueAnimator.ofInt(start, end);

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    //Update Height
                    int value = (Integer) valueAnimator.getAnimatedValue();

                    ViewGroup.LayoutParams layoutParams = layoutExpandable.getLayoutParams();
                    layoutParams.height = value;
                    layoutExpandable.setLayoutParams(layoutParams);
                }
            });
            return animator;
        }

        /**
         * Expects a date part in year-month-day order before the first space, and reorders it to
         * day/month/year, so "Y-M-D hh:mm" gives "D/M/Y"; the time part is dropped.
         */
        private String convertDateTime(String dateTime) {
            final String[] dateTime1 = dateTime.split(" ");
            final String[] date = dateTime1[0].split("-");
            return date[2] + "/" + date[1] + "/" + date[0];
        }
    }
}
