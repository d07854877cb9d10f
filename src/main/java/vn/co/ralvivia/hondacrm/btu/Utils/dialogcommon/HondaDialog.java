package vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the dialogs that DialogFactory builds: callers fill it with put(params), which stores the
 * params in the arguments bundle, and then call shows(fragmentManager).
 */
public abstract class HondaDialog extends DialogFragment {
    static final String KEY_LAYOUT_TYPE = "KEY_LAYOUT_TYPE";
    private static final String KEY_IS_DIALOG_UPDATE = "KEY_IS_DIALOG_UPDATE";

    /** Told whether shows() could show the dialog (false once the FragmentManager has saved its state). */
    public Function1<Boolean, Unit> onDialogShowSuccess;

    public enum LayoutType {
        DEFAULT,
        ROUNDED_CORNER
    }

    public static class Params {
        public LayoutType layoutType = LayoutType.DEFAULT;
    }

    /** The arguments bundle, created on first use. */
    public Bundle getBundle() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        return getArguments();
    }

    public HondaDialog put(Params param) {
        getBundle().putString(KEY_LAYOUT_TYPE, param.layoutType.name());
        return this;
    }

    public void setDialogUpdate(boolean dialogUpdate) {
        getBundle().putBoolean(KEY_IS_DIALOG_UPDATE, dialogUpdate);
    }

    protected LayoutType getLayoutType() {
        String name = getArguments() == null ? null : getArguments().getString(KEY_LAYOUT_TYPE);
        return name == null ? LayoutType.DEFAULT : LayoutType.valueOf(name);
    }

    public abstract HondaDialog shows(FragmentManager fm);
}
