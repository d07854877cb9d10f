/*
 * Holds typed references to the views of the news and promotion detail layout, so callers avoid
 * repeated id lookups. The inflate overloads turn the layout resource into a view tree and hand
 * its root to bind. bind finds each required child by id, wraps the toolbar subtree in its own
 * binding, and builds the instance through the private constructor. A missing child makes bind
 * throw a NullPointerException naming that id, so a caller gets either a complete binding or none.
 * All fields are final and set once in the constructor.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.events.VideoEnabledWebView;

/**
 * Instances come only from bind, since the constructor is private, and every public field is
 * non-null once construction succeeds.
 */
public final class ActivityNewsAndPromotionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final ToolBarBackBinding toolBar;

  @NonNull
  public final TextView tvDataNotFound;

  @NonNull
  public final TextView txtTimeNews;

  @NonNull
  public final TextView txtTitleNews;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final FrameLayout viewCannotLoadData;

  @NonNull
  public final VideoEnabledWebView wvBenefitsWarranty;

  private ActivityNewsAndPromotionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNews, @NonNull RelativeLayout nonVideoLayout,
      @NonNull ToolBarBackBinding toolBar, @NonNull TextView tvDataNotFound,
      @NonNull TextView txtTimeNews, @NonNull TextView txtTitleNews,
      @NonNull RelativeLayout videoLayout, @NonNull FrameLayout viewCannotLoadData,
      @NonNull VideoEnabledWebView wvBenefitsWarranty) {
    this.rootView = rootView;
    this.imgNews = imgNews;
    this.nonVideoLayout = nonVideoLayout;
    this.toolBar = toolBar;
    this.tvDataNotFound = tvDataNotFound;
    this.txtTimeNews = txtTimeNews;
    this.txtTitleNews = txtTitleNews;
    this.videoLayout = videoLayout;
    this.viewCannotLoadData = viewCannotLoadData;
    this.wvBenefitsWarranty = wvBenefitsWarranty;
  }

  /**
   * Returns the same RelativeLayout that bind received, the top of the tree whose children the
   * fields point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsAndPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsAndPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Inflating with false keeps the returned
    // view as the layout root rather than the parent, so bind receives the root it expects, and
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_news_and_promotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsAndPromotionDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported below.
    int id;
    // Each step stores the id before the lookup, so when a break leaves the block, id still holds
    // the first missing view's id. Views are checked in field order, so if several are missing
    // only the earliest is reported.
    missingId: {
      id = R.id.img_news;
      ImageView imgNews = rootView.findViewById(id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.nonVideoLayout;
      RelativeLayout nonVideoLayout = rootView.findViewById(id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because the field keeps a ToolBarBackBinding built over this
      // subtree rather than the view itself.
      View tool_bar = rootView.findViewById(id);
      if (tool_bar == null) {
        break missingId;
      }
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(tool_bar);

      id = R.id.tv_data_not_found;
      TextView tvDataNotFound = rootView.findViewById(id);
      if (tvDataNotFound == null) {
        break missingId;
      }

      id = R.id.txtTimeNews;
      TextView txtTimeNews = rootView.findViewById(id);
      if (txtTimeNews == null) {
        break missingId;
      }

      id = R.id.txtTitleNews;
      TextView txtTitleNews = rootView.findViewById(id);
      if (txtTitleNews == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.viewCannotLoadData;
      FrameLayout viewCannotLoadData = rootView.findViewById(id);
      if (viewCannotLoadData == null) {
        break missingId;
      }

      id = R.id.wv_benefits_warranty;
      VideoEnabledWebView wvBenefitsWarranty = rootView.findViewById(id);
      if (wvBenefitsWarranty == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ActivityNewsAndPromotionDetailBinding((RelativeLayout) rootView, imgNews,
          nonVideoLayout, binding_toolBar, tvDataNotFound, txtTimeNews, txtTitleNews, videoLayout,
          viewCannotLoadData, wvBenefitsWarranty);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
