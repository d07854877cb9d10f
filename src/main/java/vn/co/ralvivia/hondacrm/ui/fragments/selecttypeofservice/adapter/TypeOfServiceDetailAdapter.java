/*
 * Lists ServiceType entries in the same item_type_of_sevivce row layout, showing each name in
 * English or Vietnamese according to App.localeManager. Tapping a row's close icon removes that
 * entry by index from the shared list and redraws every row. OnSizeChange is called only when the
 * list is null.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter;

import android.content.Context;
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
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ServiceType;

public class TypeOfServiceDetailAdapter extends RecyclerView.Adapter<TypeOfServiceDetailAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Package-private and shared with the caller, so removals here change the caller's list.
     */
    List<ServiceType> mListServiceType;

    /**
     * Called only from getItemCount when the list is null, so it must be set before that case can
     * arise.
     */
    private OnSizeChange mOnSizeChange;

    public void setmOnSizeChange(OnSizeChange mOnSizeChange) {
        this.mOnSizeChange = mOnSizeChange;
    }

    public TypeOfServiceDetailAdapter(Context mContext, List<ServiceType> mListServiceType) {
        this.mContext = mContext;
        this.mListServiceType = mListServiceType;
    }

    @NonNull
    @Override
    public TypeOfServiceDetailAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_type_of_sevivce, parent, false);
        return new TypeOfServiceDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ServiceType serviceType = mListServiceType.get(position);
        if (serviceType != null) {
            holder.mImageClose.setOnClickListener(v -> {
                if (position < mListServiceType.size()) {
                    // Removes by index with remove(int), unlike the other adapter, which removes
                    // by object. The index comes from the bound position, and the bound check
                    // above guards it.
                    mListServiceType.remove(position);
                }
                notifyDataSetChanged();
            });
        }
        String language = App.localeManager.getLanguage();
        boolean isEnglish = "en".equals(language);
        // The name starts as "" so that a missing name clears the text of a recycled row instead
        // of leaving the previous row's name.
        String name = "";
        if (isEnglish) {
            if (serviceType.getNameEn() != null) {
                name = "" + serviceType.getNameEn();
            }
        } else if (serviceType.getNameVi() != null) {
            name = "" + serviceType.getNameVi();
        }
        holder.mTextViewContent.setText(name);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and reports 0. A non-null list's size is returned without
        // notifying the listener.
        if(mListServiceType == null){
            mOnSizeChange.getSizeChange(0);
            return 0;
        }
        return mListServiceType.size();
    }

    /**
     * Caches the row's views once per inflated row; mTime is looked up but never set by this
     * adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImageClose;
        private TextView mTextViewContent,mTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageClose = itemView.findViewById(R.id.img_close);
            mTextViewContent = itemView.findViewById(R.id.tv_title);
            mTime = itemView.findViewById(R.id.tv_time);

        }
    }

    /**
     * Receives a size from getItemCount, which here is only ever 0.
     */
    public interface OnSizeChange{
        void getSizeChange(int size);
    }
}
