package vn.co.ralvivia.hondacrm.ui.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import vn.co.ralvivia.hondacrm.databinding.OtpOptionDialogBinding;

/**
 * Asks how the OTP should come: by SMS (the default choice) or by a phone call. "Get OTP" runs the
 * listener of the chosen way with the button as its view; the caller dismisses the dialog.
 */
public class OtpOptionDialog extends Dialog {

    public OtpOptionDialog(Context context, String title, View.OnClickListener smsListener,
                           View.OnClickListener phoneCallListener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        OtpOptionDialogBinding binding = OtpOptionDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.otpDialogTitle.setText(title);
        binding.otpOptionSms.setChecked(true);
        binding.btnGetOTP.setOnClickListener(v -> {
            View.OnClickListener listener = binding.otpOptionPhoneCall.isChecked() ? phoneCallListener : smsListener;
            if (listener != null) {
                listener.onClick(v);
            }
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
