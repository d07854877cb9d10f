/*
 * Binds fragment_general_automobile, a NestedScrollView that holds three image views, a
 * LinearLayout, a RecyclerView and three text views. Both inflate overloads inflate the layout
 * without attaching it and then call bind. bind finds all eight views by ID in a fixed order,
 * throws at the first one it cannot find, and otherwise builds the object through the private
 * constructor. The finished object just keeps these references for the fragment, and getRoot gives
 * back the scroll view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentGeneralAutomobileBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so the layout's top element must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public field here, this is assigned once in the constructor and is non-null,
   * because bind checks each lookup before it constructs the object.
   */
  @NonNull
  public final ImageView imgFacebookAm;

  @NonNull
  public final ImageView imgInstagram;

  @NonNull
  public final ImageView imgYoutubeAm;

  @NonNull
  public final LinearLayout layoutGeneral;

  @NonNull
  public final RecyclerView recyclerGeneral;

  @NonNull
  public final TextView txtGeneralDownloadCatalogue;

  @NonNull
  public final TextView txtGeneralDownloadOwnerManual;

  @NonNull
  public final TextView txtGeneralDownloadWarrantyPolicy;

  /**
   * Private, so every instance comes from bind, after all eight lookups have succeeded.
   */
  private FragmentGeneralAutomobileBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgFacebookAm, @NonNull ImageView imgInstagram,
      @NonNull ImageView imgYoutubeAm, @NonNull LinearLayout layoutGeneral,
      @NonNull RecyclerView recyclerGeneral, @NonNull TextView txtGeneralDownloadCatalogue,
      @NonNull TextView txtGeneralDownloadOwnerManual,
      @NonNull TextView txtGeneralDownloadWarrantyPolicy) {
    this.rootView = rootView;
    this.imgFacebookAm = imgFacebookAm;
    this.imgInstagram = imgInstagram;
    this.imgYoutubeAm = imgYoutubeAm;
    this.layoutGeneral = layoutGeneral;
    this.recyclerGeneral = recyclerGeneral;
    this.txtGeneralDownloadCatalogue = txtGeneralDownloadCatalogue;
    this.txtGeneralDownloadOwnerManual = txtGeneralDownloadOwnerManual;
    this.txtGeneralDownloadWarrantyPolicy = txtGeneralDownloadWarrantyPolicy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentGeneralAutomobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false. When attachToParent is true, addView attaches the root,
   * and parent must then be non-null. The binding wraps the layout's own root whether or not it
   * was attached.
   */
  @NonNull
  public static FragmentGeneralAutomobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_general_automobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs from img_facebook_am through txt_general_download_warranty_policy, in the order
   * of the fields. If both recycler_general and the catalogue text view are absent,
   * recycler_general is reported, because it comes first.
   */
  @NonNull
  public static FragmentGeneralAutomobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_facebook_am;
      ImageView imgFacebookAm = rootView.findViewById(id);
      if (imgFacebookAm == null) {
        break missingId;
      }

      id = R.id.img_instagram;
      ImageView imgInstagram = rootView.findViewById(id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.img_youtube_am;
      ImageView imgYoutubeAm = rootView.findViewById(id);
      if (imgYoutubeAm == null) {
        break missingId;
      }

      id = R.id.layout_general;
      LinearLayout layoutGeneral = rootView.findViewById(id);
      if (layoutGeneral == null) {
        break missingId;
      }

      id = R.id.recycler_general;
      RecyclerView recyclerGeneral = rootView.findViewById(id);
      if (recyclerGeneral == null) {
        break missingId;
      }

      id = R.id.txt_general_download_catalogue;
      TextView txtGeneralDownloadCatalogue = rootView.findViewById(id);
      if (txtGeneralDownloadCatalogue == null) {
        break missingId;
      }

      id = R.id.txt_general_download_owner_manual;
      TextView txtGeneralDownloadOwnerManual = rootView.findViewById(id);
      if (txtGeneralDownloadOwnerManual == null) {
        break missingId;
      }

      id = R.id.txt_general_download_warranty_policy;
      TextView txtGeneralDownloadWarrantyPolicy = rootView.findViewById(id);
      if (txtGeneralDownloadWarrantyPolicy == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The cast throws ClassCastException if
      // the root is not a NestedScrollView.
      return new FragmentGeneralAutomobileBinding((NestedScrollView) rootView, imgFacebookAm,
          imgInstagram, imgYoutubeAm, layoutGeneral, recyclerGeneral, txtGeneralDownloadCatalogue,
          txtGeneralDownloadOwnerManual, txtGeneralDownloadWarrantyPolicy);
    }
    // For example "vn.co.ralvivia.hondacrm:id/img_instagram" if that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so every public field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
