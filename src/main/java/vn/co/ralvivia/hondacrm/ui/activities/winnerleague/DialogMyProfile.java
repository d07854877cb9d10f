/*
 * Shows a member card whose views are all filled once in onCreate. Name, avatar and join date come
 * from the MyProfile given to the constructor, which must already hold its data. The id text and
 * QR code come from the user profile that Utils has saved, not from MyProfile.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.databinding.DialogProfileBinding;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.MyProfile;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * The member card of the signed-in user in their Winner League club: avatar, name, the date they
 * joined the club, and their user id as text and as a QR code.
 */
public class DialogMyProfile extends Dialog {

    private final MyProfile myProfile;

    public DialogMyProfile(@NonNull Context context, MyProfile myProfile) {
        super(context);
        this.myProfile = myProfile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogProfileBinding binding = DialogProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.btnClose.setOnClickListener(v -> dismiss());
        // The same default drawable serves as the placeholder and the error image, so a slow,
        // failed or null avatar all show the default profile picture.
        Glide.with(getContext())
                .load(myProfile.getAvatar())
                .placeholder(R.drawable.ic_default_profile)
                .error(R.drawable.ic_default_profile)
                .into(binding.ivMyAvatar);
        binding.tvMyName.setText(myProfile.getName());
        String joinDate = getContext().getString(R.string.lbl_join_date) + ": ";
        // With a null join time, only the label and ": " are shown.
        if (myProfile.getJoinClubAt() != null) {
            // "yyyy-MM-dd HH:mm:ss" is shown as dd/MM/yyyy.
            String[] date = myProfile.getJoinClubAt().split(" ")[0].split("-");
            // Any other part count, such as a value with no dashes, leaves only the label and
            // colon.
            if (date.length == 3) {
                joinDate += date[2] + "/" + date[1] + "/" + date[0];
            }
        }
        binding.tvJoinDate.setText(joinDate);

        UserProfile userProfile = Utils.getSavedUserProfile();
        // Without a saved profile or id, the id text and QR image keep whatever the layout sets.
        if (userProfile != null && userProfile.getId() != null) {
            String userId = String.valueOf(userProfile.getId());
            binding.tvMyId.setText(userId);
            try {
                // Encodes the id's decimal string as a 600 by 600 pixel QR bitmap. If encoding
                // fails, the message is logged and the image view is left unchanged.
                binding.ivQrCode.setImageBitmap(new BarcodeEncoder().encodeBitmap(userId, BarcodeFormat.QR_CODE, 600, 600));
            } catch (WriterException e) {
                LogUtils.e(e.getMessage());
            }
        }
    }
}
