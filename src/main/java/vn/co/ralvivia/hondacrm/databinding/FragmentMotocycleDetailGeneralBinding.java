/*
 * Gives typed access to the views of fragment_motocycle_detail_general, whose root is a
 * NestedScrollView, with no data-binding state. inflate builds the view tree and hands its root to
 * bind. bind looks up each required view by id in a fixed order, then either returns a binding
 * holding all seven views or throws naming the first id it could not find. Instances come only
 * from inflate or bind, and their fields never change after the private constructor runs.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentMotocycleDetailGeneralBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as the layout's root class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgFacebookMoto;

  @NonNull
  public final ImageView imgInstagram;

  @NonNull
  public final ImageView imgYoutubeMoto;

  @NonNull
  public final RecyclerView listItemGeneral;

  @NonNull
  public final TextView txtGeneralDownloadCatalogue;

  @NonNull
  public final TextView txtGeneralDownloadOwnerManual;

  @NonNull
  public final TextView txtGeneralDownloadWarrantyPolicy;

  private FragmentMotocycleDetailGeneralBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgFacebookMoto, @NonNull ImageView imgInstagram,
      @NonNull ImageView imgYoutubeMoto, @NonNull RecyclerView listItemGeneral,
      @NonNull TextView txtGeneralDownloadCatalogue,
      @NonNull TextView txtGeneralDownloadOwnerManual,
      @NonNull TextView txtGeneralDownloadWarrantyPolicy) {
    this.rootView = rootView;
    this.imgFacebookMoto = imgFacebookMoto;
    this.imgInstagram = imgInstagram;
    this.imgYoutubeMoto = imgYoutubeMoto;
    this.listItemGeneral = listItemGeneral;
    this.txtGeneralDownloadCatalogue = txtGeneralDownloadCatalogue;
    this.txtGeneralDownloadOwnerManual = txtGeneralDownloadOwnerManual;
    this.txtGeneralDownloadWarrantyPolicy = txtGeneralDownloadWarrantyPolicy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotocycleDetailGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotocycleDetailGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only for layout params and attaching is
    // done by addView below. A true attachToParent with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_motocycle_detail_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the id lookups are the same in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static FragmentMotocycleDetailGeneralBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still names the missing view. For
      // example, if img_instagram is absent, the block exits with id equal to R.id.img_instagram.
      id = R.id.img_facebook_moto;
      ImageView imgFacebookMoto = rootView.findViewById(id);
      if (imgFacebookMoto == null) {
        break missingId;
      }

      id = R.id.img_instagram;
      ImageView imgInstagram = rootView.findViewById(id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.img_youtube_moto;
      ImageView imgYoutubeMoto = rootView.findViewById(id);
      if (imgYoutubeMoto == null) {
        break missingId;
      }

      id = R.id.listItemGeneral;
      RecyclerView listItemGeneral = rootView.findViewById(id);
      if (listItemGeneral == null) {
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

      // Throws ClassCastException if rootView is not a NestedScrollView, such as the root of
      // another layout that happens to hold these ids.
      return new FragmentMotocycleDetailGeneralBinding((NestedScrollView) rootView, imgFacebookMoto,
          imgInstagram, imgYoutubeMoto, listItemGeneral, txtGeneralDownloadCatalogue,
          txtGeneralDownloadOwnerManual, txtGeneralDownloadWarrantyPolicy);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
