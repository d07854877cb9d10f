/*
 * Shows a guide layout whose options are kept in the arguments bundle, so a recreated dialog keeps
 * them. onCreateView reads the bundle to show or hide the invoice views and the two-sided card
 * note, and wires the close buttons. onStart sizes the window from the stored width ratio.
 */
package vn.co.ralvivia.hondacrm.ui.customview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import vn.co.ralvivia.hondacrm.R;

/**
 * Shows a photo-taking guide layout, closed by its btn_close / btn_close_tv. In the vehicle papers
 * guide the invoice part shows only for the warranty activation (which takes an invoice), and the
 * VIN verification guide is about the two-sided registration card alone.
 */
public class DialogGuide extends DialogFragment {
    private static final String KEY_LAYOUT = "layout";
    private static final String KEY_WIDTH_RATIO = "width_ratio";
    private static final String KEY_ACTIVE_WARRANTY = "active_warranty";
    private static final String KEY_VERIFY_VIN = "verify_vin";
    /**
     * These views are shown or hidden together as the invoice part of the guide.
     */
    private static final int[] INVOICE_VIEWS = {R.id.dialog_guide_invoice, R.id.ic_vehicle_invoice_not_blurry,
            R.id.ic_vehicle_invoice_not_corner, R.id.ic_vehicle_invoice_not_glare};

    /**
     * Used when the system recreates the dialog; the saved arguments are restored to the new
     * instance.
     */
    public DialogGuide() {
    }

    public DialogGuide(int layoutId) {
        this(layoutId, 0f, false, false);
    }

    /** widthRatio: the dialog's width as a part of the screen's. */
    public DialogGuide(int layoutId, float widthRatio) {
        this(layoutId, widthRatio, false, false);
    }

    public DialogGuide(int layoutId, boolean isActiveWarranty) {
        this(layoutId, 0f, isActiveWarranty, false);
    }

    public DialogGuide(int layoutId, boolean isActiveWarranty, boolean isVerifyVin) {
        this(layoutId, 0f, isActiveWarranty, isVerifyVin);
    }

    /**
     * Every public constructor passes through here, so all four keys are always present; 0 means
     * no width ratio was given.
     */
    private DialogGuide(int layoutId, float widthRatio, boolean isActiveWarranty, boolean isVerifyVin) {
        Bundle args = new Bundle();
        args.putInt(KEY_LAYOUT, layoutId);
        args.putFloat(KEY_WIDTH_RATIO, widthRatio);
        args.putBoolean(KEY_ACTIVE_WARRANTY, isActiveWarranty);
        args.putBoolean(KEY_VERIFY_VIN, isVerifyVin);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if the no-argument constructor was used without arguments being
        // set.
        Bundle args = requireArguments();
        View view = inflater.inflate(args.getInt(KEY_LAYOUT), container, false);
        boolean isVerifyVin = args.getBoolean(KEY_VERIFY_VIN);
        // The VIN guide wins over the warranty flag. For example, active=true with verifyVin=true
        // hides the invoice views.
        boolean showInvoice = args.getBoolean(KEY_ACTIVE_WARRANTY) && !isVerifyVin;
        for (int id : INVOICE_VIEWS) {
            setVisible(view, id, showInvoice);
        }
        setVisible(view, R.id.dialog_guide_take_photo_tv_take_two_sided_document, isVerifyVin);
        // Either close view closes the dialog if it exists in the layout.
        for (int id : new int[]{R.id.btn_close, R.id.btn_close_tv}) {
            View close = view.findViewById(id);
            if (close != null) {
                close.setOnClickListener(v -> dismiss());
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a dialog window there is nothing to size.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        float widthRatio = requireArguments().getFloat(KEY_WIDTH_RATIO);
        // A ratio of 0.9 on a 1080-pixel-wide screen gives 972 pixels; 0 or less falls back to
        // full width.
        int width = widthRatio > 0
                ? (int) (getResources().getDisplayMetrics().widthPixels * widthRatio)
                : ViewGroup.LayoutParams.MATCH_PARENT;
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Missing ids are skipped, so layouts without some of these views still work.
     */
    private static void setVisible(View root, int id, boolean visible) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
