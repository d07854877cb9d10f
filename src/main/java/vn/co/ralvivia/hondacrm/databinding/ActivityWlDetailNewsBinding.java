/*
 * Wraps the view tree of the detail news layout so callers reach its child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the tree from
 * R.layout.activity_wl_detail_news and hands it to bind. bind resolves each required id in a fixed
 * order, wraps the toolbar subtree in its own ToolBarRegionAreaBinding, and only then calls the
 * private constructor. Once built, the instance holds no other state, and every field points at a
 * view inside the tree returned by getRoot.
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

public final class ActivityWlDetailNewsBinding implements ViewBinding {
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
   * A nested binding rather than a plain view, so the toolbar's own child views are reached
   * through this object's fields.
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
   * Private, so instances come only from bind, which has already checked every argument for null
   * before any field is assigned.
   */
  private ActivityWlDetailNewsBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflates with no parent and no attachment. The root then gets no layout parameters from a
   * parent, and the caller must place getRoot into a container or set it as content itself.
   */
  @NonNull
  public static ActivityWlDetailNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWlDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. Passing parent only lets the inflater build matching layout
    // parameters, and the explicit addView below does any attaching, so the returned root is the
    // layout's own top view rather than the parent. Passing attachToParent as true needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_wl_detail_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWlDetailNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that was missing. For example, if btnShareContainer is found but icTime is not, id
    // still holds R.id.icTime at the break, and the exception below names that resource.
    missingId: {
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
      // Looked up as a plain View and handed to ToolBarRegionAreaBinding.bind. This method checks
      // only that the toolbar view itself exists; what is checked inside it is left to that class.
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

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root of the given tree is not a RelativeLayout.
      return new ActivityWlDetailNewsBinding((RelativeLayout) rootView, btnShareContainer, icTime,
          imgDetailEventTop, nonVideoLayout, rcvOtherNews, scrollView, tfTittleEvent,
          binding_toolBar, tvTime, txtOtherNews, videoLayout, wvBenefitsWarranty);
    }
    // Reached only through a break. The numeric id is turned into its full resource name, so the
    // message says which view is absent rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
