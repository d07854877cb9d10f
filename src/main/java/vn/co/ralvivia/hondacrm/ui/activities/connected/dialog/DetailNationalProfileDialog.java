/*
 * Shows read-only details of one ranked vehicle: its name and circular image, when it was last
 * updated, its owner, and its average fuel, trip A and odometer values. The constructor stores the
 * vehicle. onCreate binds the views and fills them once from that vehicle, so a later change to
 * the object is not reflected. show() then widens the window to full screen width.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.connected.RankingVehicle;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class DetailNationalProfileDialog extends Dialog {

    private CircleImageView imgAvatar;
    private TextView txtVehicleName;
    private TextView txtLastUpdate;
    private TextView txOwner;
    private TextView txtAvgFuelValue;
    private TextView txtTripAValue;
    private TextView txtODOValue;

    private ImageView imgClose;

    /**
     * The Context is kept for Glide image loading and for reading string resources while filling
     * the views.
     */
    private Context context;
    /**
     * This must be non-null, because updateDataViews reads it without a check.
     */
    private RankingVehicle rankingVehicle;

    public DetailNationalProfileDialog(@NonNull Context context, RankingVehicle rankingVehicle) {
        super(context);
        this.context = context;
        this.rankingVehicle = rankingVehicle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Unlike the confirmation dialogs, a tap outside closes this one, since it only displays
        // data.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_detail_national_profile);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        initViews();
        updateDataViews();
    }

    private void initViews() {
        this.txtVehicleName = findViewById(R.id.txtVehicleName);
        this.txtLastUpdate = findViewById(R.id.txtLastUpdate);
        this.txOwner = findViewById(R.id.txOwner);
        this.txtAvgFuelValue = findViewById(R.id.txtAvgFuelValue);
        this.txtTripAValue = findViewById(R.id.txtOdoValue);
        this.txtODOValue = findViewById(R.id.valueTravellingDistance);
        this.imgAvatar = findViewById(R.id.imgAvatar);

        this.imgClose = findViewById(R.id.imgClose);

        this.imgClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    private void updateDataViews() {
        // Without a vehicle, both the name and the avatar keep whatever the layout shows by
        // default.
        if (rankingVehicle.getVehicle() != null) {
            txtVehicleName.setText(rankingVehicle.getVehicle().getVehicleName());
            // Glide crops the loaded image into a circle, and if loading fails it shows the circle
            // placeholder drawable instead.
            Glide.with(context)
                    .load(rankingVehicle.getVehicle().getVehicleImage())
                    .error(R.drawable.circle_holder_mc)
                    .circleCrop()
                    .into(imgAvatar);
        }

        // The raw timestamp is parsed as "yyyy-MM-dd HH:mm:ss" and re-rendered as "HH:mm
        // dd/MM/yyyy", then appended to the last-update label. For example, a time of 14:05:00 is
        // shown as 14:05 followed by the day.
        String lastUpdateDate = context.getResources().getString(R.string.text_last_update) +
                DateTimeUtils.convertToFormat(rankingVehicle.getLastUpdateTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy");
        txtLastUpdate.setText(lastUpdateDate);

        // The owner line is only written when a user exists and has a non-empty name. Otherwise
        // the layout's default text stays.
        if (rankingVehicle.getUser() != null && !TextUtils.isEmpty(rankingVehicle.getUser().getName())) {
            String txOwnerValue = context.getResources().getString(R.string.text_owner) + rankingVehicle.getUser().getName();
            txOwner.setText(txOwnerValue);
        }

        // The three numbers are shown as String.valueOf produces them, with no rounding or unit
        // added.
        this.txtAvgFuelValue.setText(String.valueOf(rankingVehicle.getLastAvgFuel()));
        this.txtTripAValue.setText(String.valueOf(rankingVehicle.getLastTripA()));
        this.txtODOValue.setText(String.valueOf(rankingVehicle.getLastOdo()));
    }

    @Override
    public void show() {
        super.show();
        // The width is set after super.show(), so it applies to the window as displayed: full
        // width, with height following the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
