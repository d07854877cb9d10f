/*
 * Binds the dialog_warrannty_registered_successfully layout, a tree rooted in a CardView, to eight
 * typed fields. These are a close text view, two images, four text views and a
 * WrapContentHeightViewPager. inflate builds the tree and passes its root to bind. bind checks all
 * eight ids in a fixed order and builds the binding only when every one resolves. Callers then
 * reach the views through the public final fields and the root through getRoot.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.WrapContentHeightViewPager;

public final class DialogWarranntyRegisteredSuccessfullyBinding implements ViewBinding {
    /**
     * The root is stored as a CardView, and getRoot returns that type so no cast is needed when
     * the card is shown.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final ImageView imgActiveWarrantySuccessfully;

    @NonNull
    public final ImageView imgTwoDot;

    @NonNull
    public final TextView txtActiveWarranty;

    @NonNull
    public final TextView txtActiveWarrantySuccessfully;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtWarrantyPeriod;

    /**
     * This field uses the project's own pager class rather than a platform widget. bind assigns it
     * straight from findViewById, so the layout must declare that class for this id.
     */
    @NonNull
    public final WrapContentHeightViewPager viewPagerActiveWarranty;

    /**
     * The eight parameters follow the order in which bind looks them up. Only bind calls this
     * private constructor, after all lookups have succeeded.
     */
    private DialogWarranntyRegisteredSuccessfullyBinding(@NonNull CardView rootView,
            @NonNull TextView btnClose, @NonNull ImageView imgActiveWarrantySuccessfully,
            @NonNull ImageView imgTwoDot, @NonNull TextView txtActiveWarranty,
            @NonNull TextView txtActiveWarrantySuccessfully, @NonNull TextView txtDate,
            @NonNull TextView txtWarrantyPeriod,
            @NonNull WrapContentHeightViewPager viewPagerActiveWarranty) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.imgActiveWarrantySuccessfully = imgActiveWarrantySuccessfully;
        this.imgTwoDot = imgTwoDot;
        this.txtActiveWarranty = txtActiveWarranty;
        this.txtActiveWarrantySuccessfully = txtActiveWarrantySuccessfully;
        this.txtDate = txtDate;
        this.txtWarrantyPeriod = txtWarrantyPeriod;
        this.viewPagerActiveWarranty = viewPagerActiveWarranty;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWarranntyRegisteredSuccessfullyBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the caller to place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWarranntyRegisteredSuccessfullyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent present, the inflater uses it only to build the root's layout params. It
        // returns the inflated root because attachToRoot is false, and bind depends on receiving
        // that root. The optional attach follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_warrannty_registered_successfully, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWarranntyRegisteredSuccessfullyBinding bind(@NonNull View rootView) {
        // Look up each required view; break out with its id on the first one missing.
        int id;
        missingId: {
            id = R.id.btn_close;
            // btn_close is bound as a TextView in this layout. A view of another type with this id
            // makes the implicit cast from the generic findViewById throw ClassCastException.
            TextView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.img_active_warranty_successfully;
            ImageView imgActiveWarrantySuccessfully = rootView.findViewById(id);
            if (imgActiveWarrantySuccessfully == null) {
                break missingId;
            }

            id = R.id.img_two_dot;
            ImageView imgTwoDot = rootView.findViewById(id);
            if (imgTwoDot == null) {
                break missingId;
            }

            id = R.id.txt_active_warranty;
            TextView txtActiveWarranty = rootView.findViewById(id);
            if (txtActiveWarranty == null) {
                break missingId;
            }

            id = R.id.txt_active_warranty_successfully;
            TextView txtActiveWarrantySuccessfully = rootView.findViewById(id);
            if (txtActiveWarrantySuccessfully == null) {
                break missingId;
            }

            id = R.id.txt_date;
            TextView txtDate = rootView.findViewById(id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txt_warranty_period;
            TextView txtWarrantyPeriod = rootView.findViewById(id);
            if (txtWarrantyPeriod == null) {
                break missingId;
            }

            // This id name mixes camel case with underscores, and its generated field is read
            // exactly as written. A renamed id in the layout would leave
            // R.id.viewPager_active_warranty undefined.
            id = R.id.viewPager_active_warranty;
            // The assignment casts the found view to WrapContentHeightViewPager. A layout that
            // declares a plain ViewPager here throws ClassCastException instead of breaking to the
            // missing-id path.
            WrapContentHeightViewPager viewPagerActiveWarranty = rootView.findViewById(id);
            if (viewPagerActiveWarranty == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null. The CardView cast fails if
            // bind was given a view whose type is not CardView.
            return new DialogWarranntyRegisteredSuccessfullyBinding((CardView) rootView, btnClose,
                    imgActiveWarrantySuccessfully, imgTwoDot, txtActiveWarranty,
                    txtActiveWarrantySuccessfully, txtDate, txtWarrantyPeriod,
                    viewPagerActiveWarranty);
        }
        // id is the first lookup that returned null. For example, if txt_date is absent, the five
        // lookups before it succeeded and txt_warranty_period and the pager were never checked, so
        // the message names txt_date alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
