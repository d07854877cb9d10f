/*
 * Gives typed access to the views of the activity_vario_detail_event layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up every required child by id in a fixed order and hands them to the private
 * constructor. A missing child stops the lookup and raises NullPointerException naming that id, so
 * a returned binding never holds a null looked-up view. The toolbar is wrapped in its own
 * ToolBarRegionAreaBinding instead of being kept as a plain view, and all fields are final and set
 * once.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.events.VideoEnabledWebView;

public final class ActivityVarioDetailEventBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind fills it by casting the view
   * it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardDetailEventTop;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgDetailEventTop;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RoundedImageView imgTeaser;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final FrameLayout interestContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tfTittleEvent;

  /**
   * Nested binding for the toolbar's own layout, built by ToolBarRegionAreaBinding.bind from the
   * view found under R.id.toolBar, so the toolbar's children are reached through this object
   * rather than by lookups here.
   */
  @NonNull
  public final ToolBarRegionAreaBinding toolBar;

  @NonNull
  public final TextView tvDataNotFound;

  @NonNull
  public final Button tvSharedInforClub;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCannotLoad;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final FrameLayout viewCannotLoadData;

  @NonNull
  public final VideoEnabledWebView wvBenefitsWarranty;

  /**
   * Private, so bind is the only way to obtain an instance; bind calls it only after each view
   * argument has been checked for null.
   */
  private ActivityVarioDetailEventBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardDetailEventTop, @NonNull View dividerHeader,
      @NonNull ImageView imgAddress, @NonNull ImageView imgDetailEventTop,
      @NonNull ImageView imgPlay, @NonNull RoundedImageView imgTeaser, @NonNull ImageView imgTime,
      @NonNull FrameLayout interestContainer, @NonNull ProgressBar loading,
      @NonNull RelativeLayout nonVideoLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tfTittleEvent, @NonNull ToolBarRegionAreaBinding toolBar,
      @NonNull TextView tvDataNotFound, @NonNull Button tvSharedInforClub,
      @NonNull TextView txtAddress, @NonNull TextView txtCannotLoad, @NonNull TextView txtTime,
      @NonNull RelativeLayout videoLayout, @NonNull FrameLayout viewCannotLoadData,
      @NonNull VideoEnabledWebView wvBenefitsWarranty) {
    this.rootView = rootView;
    this.cardDetailEventTop = cardDetailEventTop;
    this.dividerHeader = dividerHeader;
    this.imgAddress = imgAddress;
    this.imgDetailEventTop = imgDetailEventTop;
    this.imgPlay = imgPlay;
    this.imgTeaser = imgTeaser;
    this.imgTime = imgTime;
    this.interestContainer = interestContainer;
    this.loading = loading;
    this.nonVideoLayout = nonVideoLayout;
    this.scrollView = scrollView;
    this.tfTittleEvent = tfTittleEvent;
    this.toolBar = toolBar;
    this.tvDataNotFound = tvDataNotFound;
    this.tvSharedInforClub = tvSharedInforClub;
    this.txtAddress = txtAddress;
    this.txtCannotLoad = txtCannotLoad;
    this.txtTime = txtTime;
    this.videoLayout = videoLayout;
    this.viewCannotLoadData = viewCannotLoadData;
    this.wvBenefitsWarranty = wvBenefitsWarranty;
  }

  /**
   * Returns the same RelativeLayout object that bind received, so changes made through it show in
   * the live view tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container; callers that need a parent's layout params use the three-argument overload.
   */
  @NonNull
  public static ActivityVarioDetailEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVarioDetailEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs; parent, when given, only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_vario_detail_event, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's ids, since findViewById searches the given
   * view and its descendants; the view itself must also be a RelativeLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static ActivityVarioDetailEventBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Ids are checked in the order listed, so only the first missing one is reported; if both
      // img_play and imgTime were absent, the error would name img_play because it is looked up
      // earlier.
      id = R.id.card_detail_event_top;
      CardView cardDetailEventTop = rootView.findViewById(id);
      if (cardDetailEventTop == null) {
        break missingId;
      }

      id = R.id.dividerHeader;
      View dividerHeader = rootView.findViewById(id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.imgAddress;
      ImageView imgAddress = rootView.findViewById(id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_detail_event_top;
      ImageView imgDetailEventTop = rootView.findViewById(id);
      if (imgDetailEventTop == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgTeaser;
      RoundedImageView imgTeaser = rootView.findViewById(id);
      if (imgTeaser == null) {
        break missingId;
      }

      id = R.id.imgTime;
      ImageView imgTime = rootView.findViewById(id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.interestContainer;
      FrameLayout interestContainer = rootView.findViewById(id);
      if (interestContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nonVideoLayout;
      RelativeLayout nonVideoLayout = rootView.findViewById(id);
      if (nonVideoLayout == null) {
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
      // Only the toolbar view's presence is checked here; its inner views are resolved by
      // ToolBarRegionAreaBinding.bind on the next line.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarRegionAreaBinding binding_toolBar = ToolBarRegionAreaBinding.bind(toolBar);

      id = R.id.tv_data_not_found;
      TextView tvDataNotFound = rootView.findViewById(id);
      if (tvDataNotFound == null) {
        break missingId;
      }

      id = R.id.tv_shared_infor_club;
      Button tvSharedInforClub = rootView.findViewById(id);
      if (tvSharedInforClub == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCannotLoad;
      TextView txtCannotLoad = rootView.findViewById(id);
      if (txtCannotLoad == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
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

      // Reached only when all twenty-one lookups succeeded.
      return new ActivityVarioDetailEventBinding((RelativeLayout) rootView, cardDetailEventTop,
          dividerHeader, imgAddress, imgDetailEventTop, imgPlay, imgTeaser, imgTime,
          interestContainer, loading, nonVideoLayout, scrollView, tfTittleEvent, binding_toolBar,
          tvDataNotFound, tvSharedInforClub, txtAddress, txtCannotLoad, txtTime, videoLayout,
          viewCannotLoadData, wvBenefitsWarranty);
    }
    // Reached only through a break, with id still set to the view that was not found;
    // getResourceName turns that integer into the full resource name, in the form
    // package:type/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
