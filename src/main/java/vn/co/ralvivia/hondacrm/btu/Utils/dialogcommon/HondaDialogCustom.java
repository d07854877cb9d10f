package vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A HondaDialog, without a title bar, whose content is the view the subclass builds in
 * createCustomView(). With LayoutType.ROUNDED_CORNER the window background is transparent, so the
 * rounded shape of the content layout is what shows.
 */
public abstract class HondaDialogCustom extends HondaDialog {

    public static class Params extends HondaDialog.Params {
    }

    @Nullable
    public abstract View createCustomView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createCustomView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getLayoutType() == LayoutType.ROUNDED_CORNER && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
