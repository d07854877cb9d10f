/*
 * Bottom sheet that inflates green_head_standard with MyBottomSheetDialogTheme and closes when
 * icClose is tapped.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class GreenHeadDialog extends BottomSheetDialogFragment {
    /**
     * Used as the fragment tag when DealerMotoFragment shows this sheet.
     */
    public static final String TAG = GreenHeadDialog.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);

    }


    /**
     * attachToRoot is false because the dialog adds the view to its own window.
     */
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        /*Layout*/
        return inflater.inflate(R.layout.green_head_standard, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /*initEvent*/
        view.findViewById(R.id.icClose).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
                if (getDialog().isShowing()) {
                    getDialog().dismiss();
                }
            }
        });
    }
}
