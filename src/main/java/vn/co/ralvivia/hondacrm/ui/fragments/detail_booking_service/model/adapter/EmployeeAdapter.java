/*
 * Fills one row per employee with name, avatar, rating count, star rating and two badge views. The
 * data comes from a list the adapter holds by reference. Null name, avatar, count or rate each
 * fall back to an empty or default value, so a row never keeps a value from another employee.
 * Which badges show depends on whether the employee is selected or suggested and on how big the
 * whole list is.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Employee;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;

public class EmployeeAdapter extends RecyclerView.Adapter<EmployeeAdapter.ViewHolder> {

    private List<Employee> mListMachenic;
    private Context mContext;

    public EmployeeAdapter(Context context, List<Employee> listMachenic) {
        this.mListMachenic = listMachenic;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_profile_detail_booking_service_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EmployeeAdapter.ViewHolder holder, int position) {
        // Recycled holders are not reset. A null employee leaves the row
        // with whatever the view showed before.
        Employee employee = mListMachenic.get(position);
        if (employee != null) {
            if (employee.getName() != null) {
                holder.mTextViewName.setText(employee.getName());
            } else {
                holder.mTextViewName.setText("");
            }
            // A null or empty avatar skips Glide and sets the default picture directly. A failed
            // load also ends on the default picture.
            if (employee.getAvatar() != null && !employee.getAvatar().isEmpty()) {
                Glide.with(mContext)
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(employee.getAvatar()))
                        .error(R.drawable.image_user_profile_default)
                        .into(holder.mImageView);
            } else {
                holder.mImageView.setImageResource(R.drawable.image_user_profile_default);
            }
            // The count is shown only when it is above 0.
            if (employee.getRatingCount() != null && employee.getRatingCount() > 0) {
                holder.mTextViewVote.setText(String.valueOf(employee.getRatingCount()));
            } else {
                holder.mTextViewVote.setText("");
            }

            //suggest
            if (employee.isSelected()) {
                holder.itemImageOld.setVisibility(View.VISIBLE);
                holder.imageNew.setVisibility(View.VISIBLE);
            } else {
                if (!employee.isSuggest()) {
                    // This checks the size of the whole list, not anything about this row, so the
                    // same unsuggested employee loses its badge once the list has one entry.
                    if (mListMachenic.size() == 1) {
                        holder.itemImageOld.setVisibility(View.GONE);
                        holder.imageNew.setVisibility(View.GONE);
                    } else {
                        holder.itemImageOld.setVisibility(View.VISIBLE);
                        holder.imageNew.setVisibility(View.GONE);
                    }
                } else {
                    holder.itemImageOld.setVisibility(View.GONE);
                    holder.imageNew.setVisibility(View.VISIBLE);
                }
            }

            // A missing rate shows zero stars, so a recycled row does not keep the stars of an
            // earlier employee.
            if (employee.getRate() != null) {
                holder.rb_dealer.setRating(employee.getRate());
            } else {
                holder.rb_dealer.setRating(0f);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any employees arrive.
        return mListMachenic == null ? 0 : mListMachenic.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTextViewName;
        private TextView mTextViewVote;
        private ImageView mImageView;
        View itemImageOld;
        View imageNew;
        RatingBar rb_dealer;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.img_profile);
            mTextViewName = itemView.findViewById(R.id.tv_name);
            mTextViewVote = itemView.findViewById(R.id.vote);
            itemImageOld = itemView.findViewById(R.id.itemImageOld);
            imageNew = itemView.findViewById(R.id.imageNew);
            rb_dealer = itemView.findViewById(R.id.rb_dealer);
        }
    }
}
