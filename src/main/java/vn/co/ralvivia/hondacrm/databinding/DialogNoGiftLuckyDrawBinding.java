package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Binding class for layout <code>dialog_no_gift_lucky_draw.xml</code>
 */
public final class DialogNoGiftLuckyDrawBinding implements ViewBinding {
    /** Class member variable */
    @NonNull
    private final FrameLayout rootView;

    /** View Objects */
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final FrameLayout header;
    @NonNull
    public final TextView tvCongratulation;

    /**
     * Private so the three views reach it only from bind, each already checked for null.
     */
    private DialogNoGiftLuckyDrawBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnClose,
                                         @NonNull FrameLayout header, @NonNull TextView tvCongratulation) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.header = header;
        this.tvCongratulation = tvCongratulation;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate an instance of DialogNoGiftLuckyDrawBinding.
     *
     * @param inflater LayoutInflater
     * @return an instance of DialogNoGiftLuckyDrawBinding.
     */
    @NonNull
    public static DialogNoGiftLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_* attributes on the root in the XML are not applied.
        return DialogNoGiftLuckyDrawBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate an instance of DialogNoGiftLuckyDrawBinding.
     *
     * @param inflater LayoutInflater
     * @param parent the parent view of this one
     * @param attachToParent true to attach to it's parent, else false
     * @return an instance of DialogNoGiftLuckyDrawBinding.
     */
    @NonNull
    public static DialogNoGiftLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told false, and the parent only shapes layout params. Attaching
        // happens below and needs a non-null parent when the flag is true.
        View view = inflater.inflate(R.layout.dialog_no_gift_lucky_draw, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return DialogNoGiftLuckyDrawBinding.bind(view);
    }

    /**
     * Bind an instance of DialogNoGiftLuckyDrawBinding.
     *
     * @param view the root view
     * @return an instance of DialogNoGiftLuckyDrawBinding
     */
    @NonNull
    public static DialogNoGiftLuckyDrawBinding bind(@NonNull View view) {
        // Keeps the id of the current lookup so the error after a break can name it.
        int id;
        missingId:

        {
            // The first miss stops the search. If btnClose is absent, header and tv_congratulation
            // are not looked up and the message names btnClose.
            id = R.id.btnClose;
            ImageButton btnClose = view.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.header;
            FrameLayout header = view.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.tv_congratulation;
            TextView tvCongratulation = view.findViewById(id);
            if (tvCongratulation == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws.
            return new DialogNoGiftLuckyDrawBinding((FrameLayout) view, btnClose, header, tvCongratulation);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
