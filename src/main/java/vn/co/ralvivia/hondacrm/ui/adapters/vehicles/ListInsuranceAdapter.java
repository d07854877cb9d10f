/*
 * Shows selectable insurance entries in a RecyclerView, each with a type icon, a name in the app
 * language and a checkbox. Checked state lives in checkedPositions, keyed by adapter position
 * rather than held in the views, so recycled rows show the right state. Ticking or unticking a row
 * updates that map, restyles the row's background and reports the change through ISelecInsurance.
 * Tapping the card toggles the checkbox the same way.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.vehicles;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.models.DataInsurance;

public class ListInsuranceAdapter extends RecyclerView.Adapter<ListInsuranceAdapter.ViewHolder> {

    private Context mContext;
    private List<DataInsurance> dataInsurances;
    private ISelecInsurance iSelecInsurance;
    /**
     * Missing keys read as false, so every row starts unchecked. Keys are positions, not items, so
     * a stored state belongs to whatever item sits at that position.
     */
    private final SparseBooleanArray checkedPositions = new SparseBooleanArray();


    /**
     * The callback must not be null, because the checkbox listener calls it without a null check.
     */
    public ListInsuranceAdapter(Context mContext, List<DataInsurance> dataInsurances,
                                ISelecInsurance iSelecInsurance) {
        this.mContext = mContext;
        this.dataInsurances = dataInsurances;
        this.iSelecInsurance = iSelecInsurance;
    }

    @Override
    public ListInsuranceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_insurance_selected, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ListInsuranceAdapter.ViewHolder holder, int position) {
        DataInsurance model = dataInsurances.get(position);
        holder.imgInsurance.setImageDrawable(ContextCompat.getDrawable(mContext,
                getIconInsurance(model.getType())));
        // Language "en" picks getNameEn and any other language picks getNameVi. A null name leaves
        // the previous text in place.
        if (TextUtils.equals(App.localeManager.getLanguage(), "en")) {
            if (model.getNameEn() != null) {
                holder.nameInsur.setText(model.getNameEn());
            }
        } else {
            if (model.getNameVi() != null) {
                holder.nameInsur.setText(model.getNameVi());
            }
        }
        // The old listener is removed first, because setChecked on a recycled row would otherwise
        // fire the listener from its previous bind and report a change for the wrong item.
        holder.cb_insurance.setOnCheckedChangeListener(null);
        boolean checked = checkedPositions.get(position);
        holder.cb_insurance.setChecked(checked);
        // The background is set here as well as in the listener, so a recycled row loses the red
        // border when its new position is unchecked.
        if (checked) {
            holder.relativeInsuranceInfor.setBackground(ContextCompat.getDrawable(mContext,
                    R.drawable.border_red_insurance));
        } else {
            holder.relativeInsuranceInfor.setBackgroundColor(ContextCompat.getColor(mContext,
                    R.color.white));
        }
        // The lambda captures this bind's position and model. Checking calls onItemClick and
        // unchecking calls onItemUnClick, each with that pair, after the new state is stored.
        holder.cb_insurance.setOnCheckedChangeListener((buttonView, isChecked) -> {
            checkedPositions.put(position, isChecked);
            if (isChecked) {
                iSelecInsurance.onItemClick(model, position);
                holder.relativeInsuranceInfor.setBackground(ContextCompat.getDrawable(mContext,
                        R.drawable.border_red_insurance));
            } else {
                iSelecInsurance.onItemUnClick(model, position);
                holder.relativeInsuranceInfor.setBackgroundColor(ContextCompat.getColor(mContext,
                        R.color.white));
            }
        });

        // performClick toggles the checkbox, which runs the listener above, so a tap on the card
        // and a tap on the box behave alike.
        holder.cardView.setOnClickListener(v -> holder.cb_insurance.performClick());
    }

    @Override
    public int getItemCount() {
        return dataInsurances.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameInsur;
        ImageView imgInsurance;
        CheckBox cb_insurance;
        CardView cardView;
        RelativeLayout relativeInsuranceInfor;

        public ViewHolder(View itemView) {
            super(itemView);
            nameInsur = itemView.findViewById(R.id.txt_name_insurance);
            imgInsurance = itemView.findViewById(R.id.img_insurance);
            cb_insurance = itemView.findViewById(R.id.cb_insurance);
            cardView = itemView.findViewById(R.id.viewInsurance);
            relativeInsuranceInfor = itemView.findViewById(R.id.lativeInsuranceInfor);
        }
    }

    /**
     * Implemented by the caller to track selection. It is called once per user toggle and never
     * during binding, since the listener is detached before setChecked.
     */
    public interface ISelecInsurance {
        void onItemClick(DataInsurance model, int position);

        void onItemUnClick(DataInsurance model, int position);
    }

    /**
     * Types 1, 2 and 3 map to the orange, red and purple icons; any other value falls back to
     * gray.
     */
    public int getIconInsurance(int type) {
        switch (type) {
            case 1:
                return R.drawable.ic_insurance_orange;
            case 2:
                return R.drawable.ic_insurance_red;
            case 3:
                return R.drawable.ic_insurance_purple;
            default:
                return R.drawable.ic_insurance_gray;
        }
    }
}
