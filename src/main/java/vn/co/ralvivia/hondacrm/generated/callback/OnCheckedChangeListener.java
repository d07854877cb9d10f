/*
 * Adapts the platform checked-change callback to a shared Listener, tagging each event with the
 * sourceId given at construction so one listener can serve many buttons and tell them apart.
 */
package vn.co.ralvivia.hondacrm.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }


    public interface Listener {

        void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton arg0, boolean arg1);
    }
    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId , callbackArg_0, callbackArg_1);
    }
}
