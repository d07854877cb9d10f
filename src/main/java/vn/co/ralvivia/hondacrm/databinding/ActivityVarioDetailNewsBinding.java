/*
 * Gives typed access to the views of the activity_vario_detail_news layout, whose root is a
 * RelativeLayout. inflate builds the tree from that layout and passes its root to bind. bind
 * resolves each required child by id in a fixed order and stops with a NullPointerException naming
 * the first one missing. Only after all lookups succeed does the private constructor store the
 * views in final fields; the toolbar is kept as a nested ToolBarRegionAreaBinding rather than a
 * raw view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.events.VideoEnabledWebView;

public final class ActivityVarioDetailNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnShareContainer;

  @NonNull
  public final ImageView icTime;

  @NonNull
  public final ImageView imgDetailEventTop;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final RecyclerView rcvOtherNews;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tfTittleEvent;

  /**
   * Nested binding for the toolbar layout, built from the view under R.id.toolBar; the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final ToolBarRegionAreaBinding toolBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtOtherNews;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final VideoEnabledWebView wvBenefitsWarranty;

  /**
   * Private, so only bind creates instances, and it does so only after each view argument has been
   * null-checked.
   */
  private ActivityVarioDetailNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnShareContainer, @NonNull ImageView icTime,
      @NonNull ImageView imgDetailEventTop, @NonNull RelativeLayout nonVideoLayout,
      @NonNull RecyclerView rcvOtherNews, @NonNull NestedScrollView scrollView,
      @NonNull TextView tfTittleEvent, @NonNull ToolBarRegionAreaBinding toolBar,
      @NonNull TextView tvTime, @NonNull TextView txtOtherNews, @NonNull RelativeLayout videoLayout,
      @NonNull VideoEnabledWebView wvBenefitsWarranty) {
    this.rootView = rootView;
    this.btnShareContainer = btnShareContainer;
    this.icTime = icTime;
    this.imgDetailEventTop = imgDetailEventTop;
    this.nonVideoLayout = nonVideoLayout;
    this.rcvOtherNews = rcvOtherNews;
    this.scrollView = scrollView;
    this.tfTittleEvent = tfTittleEvent;
    this.toolBar = toolBar;
    this.tvTime = tvTime;
    this.txtOtherNews = txtOtherNews;
    this.videoLayout = videoLayout;
    this.wvBenefitsWarranty = wvBenefitsWarranty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVarioDetailNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVarioDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself, which bind needs; a non-null
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_vario_detail_news, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVarioDetailNewsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in this order and the first failure ends them; with btnShareContainer missing,
      // none of the other eleven ids are checked.
      id = R.id.btnShareContainer;
      MaterialButton btnShareContainer = rootView.findViewById(id);
      if (btnShareContainer == null) {
        break missingId;
      }

      id = R.id.icTime;
      ImageView icTime = rootView.findViewById(id);
      if (icTime == null) {
        break missingId;
      }

      id = R.id.img_detail_event_top;
      ImageView imgDetailEventTop = rootView.findViewById(id);
      if (imgDetailEventTop == null) {
        break missingId;
      }

      id = R.id.nonVideoLayout;
      RelativeLayout nonVideoLayout = rootView.findViewById(id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.rcvOtherNews;
      RecyclerView rcvOtherNews = rootView.findViewById(id);
      if (rcvOtherNews == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tf_tittle_event;
      TextView tfTittleEvent = rootView.findViewById(id);
      if (tfTittleEvent == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarRegionAreaBinding binding_toolBar = ToolBarRegionAreaBinding.bind(toolBar);

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txtOtherNews;
      TextView txtOtherNews = rootView.findViewById(id);
      if (txtOtherNews == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.wv_benefits_warranty;
      VideoEnabledWebView wvBenefitsWarranty = rootView.findViewById(id);
      if (wvBenefitsWarranty == null) {
        break missingId;
      }

      return new ActivityVarioDetailNewsBinding((RelativeLayout) rootView, btnShareContainer, icTime,
          imgDetailEventTop, nonVideoLayout, rcvOtherNews, scrollView, tfTittleEvent, binding_toolBar,
          tvTime, txtOtherNews, videoLayout, wvBenefitsWarranty);
    }
    // id still holds the view that was not found; getResourceName converts it to the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
