/*
 * Gives typed access to fifteen views inside a layout rooted in a LinearLayout. Among them are a
 * back button, two frames, five images, a banner pager, a post list, a swipe-refresh container and
 * three text views. Creation always flows from inflate to bind to the private constructor, and
 * bind fills the fields only after every lookup has succeeded. The class only finds the views: it
 * sets no adapter, listener or text, so all of that is left to the code that holds the binding.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityCommunityTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final ImageView imgEditVehicle;

  @NonNull
  public final ImageView imgFacebookCommunity;

  @NonNull
  public final ImageView imgInstagram;

  @NonNull
  public final ImageView imgLogoCommunity;

  @NonNull
  public final ImageView imgYoutubeCommunity;

  /**
   * An inner LinearLayout looked up by the id line; it is separate from rootView unless the root
   * itself carries that id, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ViewPager pagerBanner;

  @NonNull
  public final RecyclerView recyclerPostCommunity;

  @NonNull
  public final SwipeRefreshLayout refreshCommunity;

  @NonNull
  public final FrameLayout signUpHeader;

  @NonNull
  public final TextView tvDoneVehicle;

  @NonNull
  public final TextView tvNameCommunity;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument order in bind's constructor call, because several
   * neighbours share a type, such as the five ImageViews, and a swapped pair would still compile.
   */
  private ActivityCommunityTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull FrameLayout frameFloatingPromotion,
      @NonNull ImageView imgEditVehicle, @NonNull ImageView imgFacebookCommunity,
      @NonNull ImageView imgInstagram, @NonNull ImageView imgLogoCommunity,
      @NonNull ImageView imgYoutubeCommunity, @NonNull LinearLayout line,
      @NonNull ViewPager pagerBanner, @NonNull RecyclerView recyclerPostCommunity,
      @NonNull SwipeRefreshLayout refreshCommunity, @NonNull FrameLayout signUpHeader,
      @NonNull TextView tvDoneVehicle, @NonNull TextView tvNameCommunity,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.imgEditVehicle = imgEditVehicle;
    this.imgFacebookCommunity = imgFacebookCommunity;
    this.imgInstagram = imgInstagram;
    this.imgLogoCommunity = imgLogoCommunity;
    this.imgYoutubeCommunity = imgYoutubeCommunity;
    this.line = line;
    this.pagerBanner = pagerBanner;
    this.recyclerPostCommunity = recyclerPostCommunity;
    this.refreshCommunity = refreshCommunity;
    this.signUpHeader = signUpHeader;
    this.tvDoneVehicle = tvDoneVehicle;
    this.tvNameCommunity = tvNameCommunity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attaching is left false and
    // done below so that bind receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_community_topic_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityTopicListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each of the fifteen lookups first stores its id, so a break carries the failing id out of
      // the block; a view found under its id but of a different widget type would instead fail
      // with ClassCastException on the typed assignment.
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // R.id values are shared across the app's layouts, so this is the same id the topic detail
      // binding looks up for its promotion frame.
      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.imgEditVehicle;
      ImageView imgEditVehicle = rootView.findViewById(id);
      if (imgEditVehicle == null) {
        break missingId;
      }

      id = R.id.img_facebook_community;
      ImageView imgFacebookCommunity = rootView.findViewById(id);
      if (imgFacebookCommunity == null) {
        break missingId;
      }

      id = R.id.img_instagram;
      ImageView imgInstagram = rootView.findViewById(id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.img_logo_community;
      ImageView imgLogoCommunity = rootView.findViewById(id);
      if (imgLogoCommunity == null) {
        break missingId;
      }

      id = R.id.img_youtube_community;
      ImageView imgYoutubeCommunity = rootView.findViewById(id);
      if (imgYoutubeCommunity == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pager_banner;
      ViewPager pagerBanner = rootView.findViewById(id);
      if (pagerBanner == null) {
        break missingId;
      }

      id = R.id.recycler_post_community;
      RecyclerView recyclerPostCommunity = rootView.findViewById(id);
      if (recyclerPostCommunity == null) {
        break missingId;
      }

      id = R.id.refresh_community;
      SwipeRefreshLayout refreshCommunity = rootView.findViewById(id);
      if (refreshCommunity == null) {
        break missingId;
      }

      id = R.id.sign_up_header;
      FrameLayout signUpHeader = rootView.findViewById(id);
      if (signUpHeader == null) {
        break missingId;
      }

      id = R.id.tvDoneVehicle;
      TextView tvDoneVehicle = rootView.findViewById(id);
      if (tvDoneVehicle == null) {
        break missingId;
      }

      id = R.id.tv_name_community;
      TextView tvNameCommunity = rootView.findViewById(id);
      if (tvNameCommunity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all fifteen views were found; the cast requires the bound root to be a
      // LinearLayout.
      return new ActivityCommunityTopicListBinding((LinearLayout) rootView, btnBack,
          frameFloatingPromotion, imgEditVehicle, imgFacebookCommunity, imgInstagram,
          imgLogoCommunity, imgYoutubeCommunity, line, pagerBanner, recyclerPostCommunity,
          refreshCommunity, signUpHeader, tvDoneVehicle, tvNameCommunity, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so if recycler_post_community is
    // the first absent view the message ends with id/recycler_post_community.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
