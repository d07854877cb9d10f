/*
 * Fills review rows for Mechanics: avatar, name, star rating with an average label, rating count,
 * localized level, competition info, and a strip of up to four medals. Each optional field is
 * checked for null, and its label is hidden when the value is absent, while the name and avatar
 * are only written when present. Glide loads the avatar under the application context with a
 * GlideUrlCustomCacheKey. setNumMedal runs last and sets the medal strip from getNumBestTech.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.booking_service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.Mechanics;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class SelectedMechanicSubmitAdapter extends RecyclerView.Adapter<SelectedMechanicSubmitAdapter.ViewHolder> {

    private Context mContext;
    private List<Mechanics> mMechanicServiceList;

    public SelectedMechanicSubmitAdapter(Context mContext, List<Mechanics> mMechanicServiceList) {
        this.mContext = mContext;
        this.mMechanicServiceList = mMechanicServiceList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selected_mechanic_submit, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        Mechanics mechanics = mMechanicServiceList.get(position);
        // A null item skips every setter, so the holder keeps the views from its previous bind.
        if (mechanics != null) {
            if (mechanics.getEmpAvatar() != null) {
                // The request uses the application context rather than the adapter's context.
                // thumbnail(0.1f) first shows a copy at a tenth of the size, DiskCacheStrategy.ALL
                // caches both the source and the resized image, and a failed load shows the
                // fallback drawable.
                Glide.with(App.getAppContext())
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(mechanics.getEmpAvatar()))
                        .error(R.drawable.ic_honda_16_9_800)
                        .into(viewHolder.img_profile_review);
            }
            if (!TextUtils.isEmpty(mechanics.getEmpName())) {
                viewHolder.tv_mechanic_name.setText(mechanics.getEmpName());
            }
            // The raw rating drives the stars, while the average text shows the value
            // Utils.convertRatingPoint returns for that rating.
            if (mechanics.getRating() != null) {
                viewHolder.rating_mechanic_selected_review_submit.setRating(mechanics.getRating());
                viewHolder.mRatingAverage.setText(String.format(mContext.getResources().getString(R.string.dealer_rating_average),
                        String.valueOf(Utils.convertRatingPoint(mechanics.getRating()))));
                viewHolder.mRatingAverage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mRatingAverage.setVisibility(View.GONE);
            }

            if (mechanics.getRatingCount() != null) {
                String numOfRatingLabel = mContext.getResources().getString(R.string.dealer_number_of_rating);
                // The plural label is used only above 1. For example, a count of 3 uses the _s
                // string, while 1 and 0 use the singular one.
                if (mechanics.getRatingCount() > 1) {
                    numOfRatingLabel = mContext.getResources().getString(R.string.dealer_number_of_rating_s);
                }
                viewHolder.tv_selected_mechanic_level.setText(String.format(numOfRatingLabel,
                        String.valueOf(mechanics.getRatingCount())));
                viewHolder.tv_selected_mechanic_level.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_selected_mechanic_level.setVisibility(View.GONE);
            }

            // Only a locale language of exactly vi picks the Vietnamese level, and any other
            // language gets the English one. Both levels must be non-null for the line to show at
            // all.
            String lang = mContext.getResources().getConfiguration().locale.getLanguage();
            if (mechanics.getLevelVi() != null && mechanics.getLevelEn() != null) {

                viewHolder.tvLevel.setText(String.format(mContext.getResources().getString(R.string.dealer_mechanic_level),
                        lang.equals("vi") ? String.valueOf(mechanics.getLevelVi()) : String.valueOf(mechanics.getLevelEn())));
                viewHolder.tvLevel.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvLevel.setVisibility(View.GONE);
            }

            if (mechanics.getCompetitionInfo() != null) {
                viewHolder.tvCompetitionInfo.setText(String.format(mContext.getResources().getString(R.string.dealer_mechanic_competition_info),
                        String.valueOf(mechanics.getCompetitionInfo())));
                viewHolder.tvCompetitionInfo.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvCompetitionInfo.setVisibility(View.GONE);
            }

            setNumMedal(viewHolder, mechanics.getNumBestTech());
        }
    }

    @Override
    public int getItemCount() {
        return mMechanicServiceList == null ? 0 : mMechanicServiceList.size();
    }

    /**
     * Looks up every row view once per holder, so binding never searches the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private RatingBar rating_mechanic_selected_review_submit;
        private TextView tv_mechanic_name, tv_selected_mechanic_level;
        private ImageView img_profile_review;
        private TextView mRatingAverage;
        private TextView tvLevel;
        private TextView tvCompetitionInfo;
        private View lnMedal;
        private ImageView imgMedal1;
        private ImageView imgMedal2;
        private ImageView imgMedal3;
        private ImageView imgMedal4;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_mechanic_name = itemView.findViewById(R.id.tv_selected_mechanic_name);
            tv_selected_mechanic_level = itemView.findViewById(R.id.tv_selected_mechanic_level);
            img_profile_review = itemView.findViewById(R.id.profile_review_image);
            mRatingAverage = itemView.findViewById(R.id.tv_rating_average_mechanic);
            tvLevel = itemView.findViewById(R.id.tv_level);
            tvCompetitionInfo = itemView.findViewById(R.id.tv_competition_info);
            rating_mechanic_selected_review_submit = itemView.findViewById(R.id.rating_mechanic_selected_review_submit);
            lnMedal = itemView.findViewById(R.id.ln_medal);
            imgMedal1 = itemView.findViewById(R.id.medal_1);
            imgMedal2 = itemView.findViewById(R.id.medal_2);
            imgMedal3 = itemView.findViewById(R.id.medal_3);
            imgMedal4 = itemView.findViewById(R.id.medal_4);
        }
    }

    /**
     * For values 1 to 4, shows the first numMedal medal icons and hides the rest with INVISIBLE,
     * so they keep their space and the visible icons stay in place; 0 hides the whole strip with
     * GONE. For example, 2 shows medal_1 and medal_2 and leaves medal_3 and medal_4 blank. Any
     * other value, such as 5 or a negative, makes the strip visible but leaves each icon as the
     * last bind set it.
     */
    private void setNumMedal(ViewHolder viewHolder, int numMedal) {
        if (numMedal == 0) {
            viewHolder.lnMedal.setVisibility(View.GONE);
        } else {
            viewHolder.lnMedal.setVisibility(View.VISIBLE);
            switch (numMedal) {
                case 1:
                    viewHolder.imgMedal1.setVisibility(View.VISIBLE);
                    viewHolder.imgMedal2.setVisibility(View.INVISIBLE);
                    viewHolder.imgMedal3.setVisibility(View.INVISIBLE);
                    viewHolder.imgMedal4.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    viewHolder.imgMedal1.setVisibility(View.VISIBLE);
                    viewHolder.imgMedal2.setVisibility(View.VISIBLE);
                    viewHolder.imgMedal3.setVisibility(View.INVISIBLE);
                    viewHolder.imgMedal4.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    viewHolder.imgMedal1.setVisibility(View.VISIBLE);
                    viewHolder.imgMedal2.setVisibility(View.VISIBLE);
                    viewHolder.imgMedal3.setVisibility(View.VISIBLE);
                    viewHolder.imgMedal4.setVisibility(View.INVISIBLE);
                    break;
                case 4:
                    viewHolder.imgMedal1.setVisibility(View.VISIBLE);
                    viewHolder.imgMedal2.setVisibility(View.VISIBLE);
                    viewHolder.imgMedal3.setVisibility(View.VISIBLE);
                    viewHolder.imgMedal4.setVisibility(View.VISIBLE);
                    break;
            }

        }

    }
}
