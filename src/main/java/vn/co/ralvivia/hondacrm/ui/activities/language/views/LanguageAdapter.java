/*
 * Renders each Language as a radio-style row and reports taps. mCurrentLanguage holds the selected
 * code, taken from the locale manager at construction and replaced by setCurrentLanguage, which
 * redraws every row; onBindViewHolder checks the row whose code matches it. Each holder keeps the
 * Language it last bound and passes it, with its adapter position, to the listener on a click.
 */
package vn.co.ralvivia.hondacrm.ui.activities.language.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.Language;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    private List<Language> mLanguageList;
    private Context mContext;
    private String mCurrentLanguage;
    private ItemClickListener<Language> mListener;

    public LanguageAdapter(List<Language> languages, Context context) {
        mLanguageList = languages;
        mContext = context;
        // Starts with the app's active language, so the current row is checked before any tap.
        mCurrentLanguage = App.localeManager.getLanguage();
    }

    /**
     * Holders capture the listener when they are created, so it must be set before rows are first
     * laid out for their clicks to reach it.
     */
    public void setListener(ItemClickListener<Language> listener) {
        this.mListener = listener;
    }

    public void setCurrentLanguage(Language language) {
        mCurrentLanguage = language.getCode();
        // Rebinding all rows moves the check mark and red border from the old language to the new
        // one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_language, parent, false);
        return new LanguageHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageHolder holder, int position) {
        Language language = mLanguageList.get(position);
        // Checked only when the row's code equals the selected code exactly; e.g. with "vi"
        // selected, the "vi" row is checked and every other row is unchecked.
        holder.mRadioItem.setChecked(mCurrentLanguage.equals(language.getCode()));
        holder.mTvLanguageName.setText(language.getName());

        if (holder.mRadioItem.isChecked()) {
            holder.frameItem.setBackgroundResource(R.drawable.border_textview_radius_8sdp_red_stroke);
        } else {
            holder.frameItem.setBackgroundResource(R.drawable.border_textview_radius_8sdp_no_stroke);
        }
        // Only "vi" and "en" get an icon here; other codes leave the image background as it was.
        if (language.getCode().equals("vi")) {
            holder.mImgLanguage.setBackgroundResource(R.drawable.ic_vietnamese_24);
        }
        if (language.getCode().equals("en")) {
            holder.mImgLanguage.setBackgroundResource(R.drawable.ic_english_24);
        }
        holder.bindLanguage(mLanguageList.get(position));
    }

    @Override
    public int getItemCount() {
        return mLanguageList.size();
    }

    public class LanguageHolder extends RecyclerView.ViewHolder {
        private RadioButton mRadioItem;
        private TextView mTvLanguageName;
        private ImageView mImgLanguage;
        private Language mLanguage;
        private ConstraintLayout frameItem;

        LanguageHolder(@NonNull View itemView, ItemClickListener<Language> listener) {
            super(itemView);
            mRadioItem = itemView.findViewById(R.id.radio_item_language);
            mTvLanguageName = itemView.findViewById(R.id.text_language_name);
            frameItem = itemView.findViewById(R.id.frame_item_language);
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or before a pending data change is laid out.
                    listener.onClickItem(getAdapterPosition(), mLanguage);
                }
            });
            mImgLanguage = itemView.findViewById(R.id.imgIcon);
        }

        void bindLanguage(Language language) {
            mLanguage = language;
        }
    }
}
