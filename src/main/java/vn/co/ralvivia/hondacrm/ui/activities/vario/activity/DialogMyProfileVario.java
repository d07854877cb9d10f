package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.databinding.DialogProfileVarioBinding;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.MyProfileVario;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * The member's club card: avatar, name, join date, and the saved user's id as text and QR code.
 */
public class DialogMyProfileVario extends Dialog {

    private static final int QR_CODE_SIZE = 600;

    private final MyProfileVario myProfile;

    public DialogMyProfileVario(@NonNull Context context, MyProfileVario myProfile) {
        super(context);
        this.myProfile = myProfile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogProfileVarioBinding binding = DialogProfileVarioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Glide.with(getContext())
                .load(myProfile.getAvatar())
                .placeholder(R.drawable.ic_default_profile)
                .error(R.drawable.ic_default_profile)
                .into(binding.ivMyAvatar);
        binding.tvMyName.setText(myProfile.getName());
        String joinDate = getContext().getString(R.string.lbl_join_date) + ": ";
        if (myProfile.getJoinClubAt() != null) {
            // "2021-03-05 10:20:00" is shown as "05/03/2021".
            String[] date = myProfile.getJoinClubAt().split(" ")[0].split("-");
            joinDate += date.length == 3 ? date[2] + "/" + date[1] + "/" + date[0] : myProfile.getJoinClubAt();
        }
        binding.tvJoinDate.setText(joinDate);

        UserProfile user = Utils.getSavedUserProfile();
        if (user != null && user.getId() != null) {
            String id = user.getId().toString();
            binding.tvMyId.setText(getContext().getString(R.string.id_card_user) + " " + id);
            Utils.generateQrCode(binding.ivQrCode, id, QR_CODE_SIZE, QR_CODE_SIZE);
        }
        binding.btnClose.setOnClickListener(v -> dismiss());
    }
}
