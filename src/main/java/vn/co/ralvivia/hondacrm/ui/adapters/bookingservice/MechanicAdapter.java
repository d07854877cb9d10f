/*
 * Binds a list of Mechanics into selectable RecyclerView rows showing name, avatar, rating, rating
 * count, level, competition info and a medal strip. Selection is tracked in two places: each
 * Mechanics object's status flag, which resetStatus clears on every item whose id differs from the
 * chosen one, and mListRow, which holds the single highlighted row view so a later tap can turn it
 * white again. A mechanic passed to the first constructor is highlighted as preselected when its
 * row binds. A tap replaces that selection, drops the preselection and reports the choice through
 * the listener from setSelectedMechanic, which has to be set before any row is tapped.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.bookingservice;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.Mechanics;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.presenter.OnSelectedMechanic;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class MechanicAdapter extends RecyclerView.Adapter<MechanicAdapter.ViewHolder> {

    /**
     * Held by reference, so binding and taps set and clear the status flag on these same Mechanics
     * objects.
     */
    private List<Mechanics> listMechanic;
    private Context mContext;
    /**
     * Holds the one row view currently highlighted, or is null before any selection; each
     * selection replaces it with a new one-element list.
     */
    private List<View> mListRow;
    /**
     * When false, a mechanic whose status is true is still bound with a white background; only the
     * second constructor can change it from true.
     */
    private boolean isClosePopup = true;
    /**
     * Preselected mechanic from the first constructor; set to null on the first tap so it no
     * longer forces a selection when rows rebind.
     */
    private Mechanics mMechanics;
    /**
     * Compared with Constants.VEHICLE_AM in setNumMedal to choose the medal strip label.
     */
    private int vehicleType;

    private OnSelectedMechanic mSelectedMechanic;


    /**
     * Keeps isClosePopup true, so a row whose mechanic matches the preselection, or is already
     * marked, is highlighted.
     */
    public MechanicAdapter(int vehicleType, List<Mechanics> listMechanic, Context context, Mechanics mechanics) {
        this.vehicleType = vehicleType;
        this.listMechanic = listMechanic;
        this.mContext = context;
        this.mMechanics = mechanics;
    }

    /**
     * Takes no preselection, so mMechanics stays null and only existing status flags decide the
     * highlight, and only while isClosePopup is true.
     */
    public MechanicAdapter(int vehicleType, List<Mechanics> listMechanic, Context context, boolean isClosePopup) {
        this.vehicleType = vehicleType;
        this.listMechanic = listMechanic;
        this.mContext = context;
        this.isClosePopup = isClosePopup;
    }

    /**
     * Must be called before the first tap, because the row click handler calls this listener
     * directly.
     */
    public void setSelectedMechanic(OnSelectedMechanic selectedMechanic) {
        mSelectedMechanic = selectedMechanic;
    }

    /**
     * Sets status to false on every mechanic whose id differs from mechanicId and leaves matching
     * ids untouched. For ids 3, 5 and 7 with 3 and 7 marked, resetStatus(5) sets 3 and 7 to false
     * and leaves 5 as it was.
     */
    private void resetStatus(int mechanicId){
        for (Mechanics  mechanics : listMechanic){
            if(mechanics.getId() != mechanicId){
                if(mechanics.isStatus()) mechanics.setStatus(false);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.item_select_mechanic, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Mechanics mechanics = listMechanic.get(position);
        // Makes the bar display-only, so touching it cannot change the shown rating.
        holder.rbRatingMechanic.setIsIndicator(true);

        // A null entry is skipped, so none of the holder's views or its click listener are rebound
        // for it.
        if (mechanics != null) {

            // The preselected mechanic is matched on both empCode (null-safe) and id. The match
            // becomes the only marked item, and its row becomes the remembered highlighted row.
            if(mMechanics != null && TextUtils.equals(mMechanics.getEmpCode(), mechanics.getEmpCode()) && mechanics.getId().equals(mMechanics.getId())){
                holder.layoutMechanic.setBackgroundColor(mContext.getResources().getColor(R.color.colorSelectVehicle));
                mListRow = new ArrayList<>();
                mListRow.add(holder.layoutMechanic);
                mechanics.setStatus(true);
                resetStatus(mechanics.getId());
            }

            if (mechanics.getEmpName() != null) {
                holder.tvNameMechanic.setText(mechanics.getEmpName());
            }

            if (mechanics.getEmpAvatar() != null) {
                // With no avatar, any earlier load is cleared. Otherwise the image loads with full disk caching
                // under a custom cache key, and the drawable given to error() shows if loading
                // fails.
                Glide.with(App.getAppContext()).asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform().dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(mechanics.getEmpAvatar()))
                        .error(R.drawable.ic_honda_16_9_800)
                        .into(holder.profileImg);
            } else {
                // Clearing also stops a load still pending into this recycled image view, so an
                // avatar meant for another mechanic does not land here.
                Glide.with(App.getAppContext()).clear(holder.profileImg);
            }

            if (mechanics.getRatingCount() != null) {
                String quantity = mContext.getResources().getString(R.string.dealer_number_of_rating_mechanic);
                // Only a count above 1 uses the plural string, so a count of 0 or 1 gives the
                // singular text and a count of 3 gives the plural.
                if (mechanics.getRatingCount() > 1) {
                    quantity = mContext.getResources().getString(R.string.dealer_number_of_rating_mechanic_s);
                }
                holder.tvNumberSelected.setText(String.format(quantity, String.valueOf(mechanics.getRatingCount())));
                holder.tvNumberSelected.setVisibility(View.VISIBLE);
            } else {
                holder.tvNumberSelected.setVisibility(View.GONE);
            }

            if (mechanics.getRating() != null) {
                // Rounds the average to whole stars, so 4.6 shows 5 and 4.4 shows 4, while the
                // text line shows the value returned by Utils.convertRatingPoint.
                holder.rbRatingMechanic.setRating(Math.round(mechanics.getRating()));
                holder.tvRatingAverage.setText(
                        String.format(mContext.getResources().getString(R.string.dealer_rating_average),
                                String.valueOf(Utils.convertRatingPoint(mechanics.getRating()))
                        ));
                holder.tvRatingAverage.setVisibility(View.VISIBLE);
            } else {
                // Resetting to 0 keeps a recycled row from showing the previous mechanic's stars.
                holder.rbRatingMechanic.setRating(0);
                holder.tvRatingAverage.setVisibility(View.GONE);
            }

            if (mechanics.getLevelEn() != null || mechanics.getLevelVi() != null) {
                String levelStr;
                // A Vietnamese locale picks the Vi level and any other language picks the En
                // level, falling back to the other one when it is null. The row shows when either
                // level is non-null.
                if (mContext.getResources().getConfiguration().locale.getLanguage().equals("vi")) {
                    levelStr = mechanics.getLevelVi() != null ? mechanics.getLevelVi() : mechanics.getLevelEn();
                } else {
                    levelStr = mechanics.getLevelEn() != null ? mechanics.getLevelEn() : mechanics.getLevelVi();
                }
                holder.tvLevel.setText(String.format(mContext.getResources().getString(R.string.dealer_mechanic_level), levelStr));
                holder.tvLevel.setVisibility(View.VISIBLE);
            } else {
                holder.tvLevel.setVisibility(View.GONE);
            }

            // The competition line appears only when the info is non-null and is filled into its
            // format string.
            if (mechanics.getCompetitionInfo() != null) {
                holder.tvCompetitionInfo.setText(String.format(mContext.getResources().getString(R.string.dealer_mechanic_competition_info),
                        mechanics.getCompetitionInfo()));
                holder.tvCompetitionInfo.setVisibility(View.VISIBLE);
            } else {
                holder.tvCompetitionInfo.setVisibility(View.GONE);
            }


            // The background is set on every bind, white when not selected, because the holder may
            // come from a row that was highlighted. A highlighted row also becomes the remembered
            // row.
            if(mechanics.isStatus() && isClosePopup){
                holder.layoutMechanic.setBackgroundColor(mContext.getResources().getColor(R.color.colorSelectVehicle));
                mListRow = new ArrayList<>();
                mListRow.add(holder.layoutMechanic);
            }else{
                holder.layoutMechanic.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

            // The tap whitens the previously remembered row and remembers this one. It then marks
            // this mechanic, clears every other id, highlights the row and reports the mechanic.
            holder.layoutMechanic.setOnClickListener(view -> {
                if(mListRow != null && mListRow.size() > 0){
                    mListRow.get(0).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    mListRow.clear();
                }

                mListRow = new ArrayList<>();
                mListRow.add(holder.layoutMechanic);
                mechanics.setStatus(true);
                resetStatus(mechanics.getId());
                // Without this, a later rebind of the preselected row would match at the check
                // above, set its status true and reset the tapped mechanic's flag to false.
                mMechanics = null;

                holder.layoutMechanic.setBackgroundColor(mContext.getResources().getColor(R.color.colorSelectVehicle));
                // Reports the same Mechanics object from the list, whose status is now true.
                mSelectedMechanic.onSelectedMechanic(mechanics);
            });

            // Runs for every non-null item, so the medal strip is hidden or shown again on each
            // rebind.
            setNumMedal(holder, mechanics.getNumBestTech());

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return listMechanic == null ? 0 : listMechanic.size();
    }

    /**
     * Looks up each row view once per holder, so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNameMechanic;
        TextView tvNumberSelected;
        TextView tvRatingAverage;
        TextView tvLevel;
        TextView tvCompetitionInfo;
        RatingBar rbRatingMechanic;
        LinearLayout layoutMechanic;

        LinearLayout lnMedal;
        TextView tvBestTechnician;
        ImageView imgMedal1;
        ImageView imgMedal2;
        ImageView imgMedal3;
        ImageView imgMedal4;
        CircleImageView profileImg;

        public ViewHolder(View itemView) {
            super(itemView);

            tvNameMechanic = itemView.findViewById(R.id.tv_name_mechanic);
            tvNumberSelected = itemView.findViewById(R.id.tv_number_selected);
            tvRatingAverage = itemView.findViewById(R.id.tv_rating_average);
            tvLevel = itemView.findViewById(R.id.tv_level);
            tvCompetitionInfo = itemView.findViewById(R.id.tv_competition_info);
            rbRatingMechanic = itemView.findViewById(R.id.rating_mechanic);
            layoutMechanic = itemView.findViewById(R.id.layout_mechanic_selected);

            lnMedal = itemView.findViewById(R.id.ln_medal);
            tvBestTechnician = itemView.findViewById(R.id.tv_best_technician);
            imgMedal1 = itemView.findViewById(R.id.medal_1);
            imgMedal2 = itemView.findViewById(R.id.medal_2);
            imgMedal3 = itemView.findViewById(R.id.medal_3);
            imgMedal4 = itemView.findViewById(R.id.medal_4);
            profileImg = itemView.findViewById(R.id.profile_review_image);

        }
    }

    /**
     * A count of 0 hides the strip. A count of 1 to 4 shows the label and medal_1 up to that
     * medal, and makes the rest INVISIBLE so their space is kept. Any other count shows the strip
     * and label but leaves the four medal views as the holder last had them.
     */
    private void setNumMedal(ViewHolder holder, int numMedal){
        if(numMedal == 0) {
            holder.lnMedal.setVisibility(View.GONE);
            return;
        }
        holder.lnMedal.setVisibility(View.VISIBLE);
        // The label view may be missing from the layout, so it is set only when findViewById found
        // it.
        if(holder.tvBestTechnician != null) {
            if(vehicleType == Constants.VEHICLE_AM) {
                holder.tvBestTechnician.setText(R.string.excellent_service_advisor);
            }else {
                holder.tvBestTechnician.setText(R.string.excellent_technician);
            }
        }
        switch (numMedal){
            case 1:
                holder.imgMedal1.setVisibility(View.VISIBLE);

                holder.imgMedal2.setVisibility(View.INVISIBLE);
                holder.imgMedal3.setVisibility(View.INVISIBLE);
                holder.imgMedal4.setVisibility(View.INVISIBLE);
                break;
            case 2:
                holder.imgMedal1.setVisibility(View.VISIBLE);
                holder.imgMedal2.setVisibility(View.VISIBLE);

                holder.imgMedal3.setVisibility(View.INVISIBLE);
                holder.imgMedal4.setVisibility(View.INVISIBLE);
                break;
            case 3:
                holder.imgMedal1.setVisibility(View.VISIBLE);
                holder.imgMedal2.setVisibility(View.VISIBLE);
                holder.imgMedal3.setVisibility(View.VISIBLE);

                holder.imgMedal4.setVisibility(View.INVISIBLE);
                break;
            case 4:
                holder.imgMedal1.setVisibility(View.VISIBLE);
                holder.imgMedal2.setVisibility(View.VISIBLE);
                holder.imgMedal3.setVisibility(View.VISIBLE);
                holder.imgMedal4.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

}
