/*
 * Binds the map activity event item layout: two images, a content TextView and an inner
 * ConstraintLayout, all under a ConstraintLayout root. The inflate overloads load
 * R.layout.item_activity_event_in_map and pass the root to bind. bind checks the four children one
 * after another and constructs the binding only when all of them exist. Every field is final and
 * set once in the private constructor, so a binding holds exactly the views found at bind time. A
 * missing child raises a NullPointerException with the resource name of the first absent ID.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemActivityEventInMapBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemActivityEventBtn;

    @NonNull
    public final TextView itemActivityEventContent;

    @NonNull
    public final ImageView itemActivityEventSuccess;

    /**
     * Unlike the root, this layout is resolved by its own ID through findViewById, so it is a
     * separate lookup that can fail.
     */
    @NonNull
    public final ConstraintLayout itemActivityMap;

    private ItemActivityEventInMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemActivityEventBtn, @NonNull TextView itemActivityEventContent, @NonNull ImageView itemActivityEventSuccess, @NonNull ConstraintLayout itemActivityMap) {
        this.rootView = rootView;
        this.itemActivityEventBtn = itemActivityEventBtn;
        this.itemActivityEventContent = itemActivityEventContent;
        this.itemActivityEventSuccess = itemActivityEventSuccess;
        this.itemActivityMap = itemActivityMap;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemActivityEventInMapBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityEventInMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_activity_event_in_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivityEventInMapBinding bind(@NonNull View rootView) {
        // Lookups run btn, content, success, map, and i is reassigned before each one. For
        // example, if btn and content exist but success does not, the message reports
        // item_activity_event_success.
        int i = R.id.item_activity_event_btn;
        ImageView itemActivityEventBtn = (ImageView) rootView.findViewById(R.id.item_activity_event_btn);
        if (itemActivityEventBtn != null) {
            i = R.id.item_activity_event_content;
            TextView itemActivityEventContent = (TextView) rootView.findViewById(R.id.item_activity_event_content);
            if (itemActivityEventContent != null) {
                i = R.id.item_activity_event_success;
                ImageView itemActivityEventSuccess = (ImageView) rootView.findViewById(R.id.item_activity_event_success);
                if (itemActivityEventSuccess != null) {
                    i = R.id.item_activity_map;
                    ConstraintLayout itemActivityMap = (ConstraintLayout) rootView.findViewById(R.id.item_activity_map);
                    if (itemActivityMap != null) {
                        return new ItemActivityEventInMapBinding((ConstraintLayout) rootView, itemActivityEventBtn, itemActivityEventContent, itemActivityEventSuccess, itemActivityMap);
                    }
                }
            }
        }
        // Reached only by falling through the nested checks; getResourceName turns the int ID into
        // its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
