/*
 * Wraps one inflated row layout and exposes its dots indicator, RecyclerView, wrap-content-height
 * pager and title TextView as final fields, so callers do not repeat view lookups. Both inflate
 * overloads end in bind. bind looks up the four children by id in a fixed order and builds the
 * instance only if every lookup succeeds. Otherwise it throws with the resource name of the first
 * id it could not find. The object holds no other state, and every field is set once in the
 * private constructor.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.WrapContentHeightViewPager;

public final class ItemGeneralAutomobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicatorAm;

  @NonNull
  public final RecyclerView recycleFeatureSmall;

  @NonNull
  public final WrapContentHeightViewPager slideGeneralAM;

  @NonNull
  public final TextView tvTitleFeature;

  private ItemGeneralAutomobileBinding(@NonNull LinearLayout rootView,
      @NonNull DotsIndicator dotsIndicatorAm, @NonNull RecyclerView recycleFeatureSmall,
      @NonNull WrapContentHeightViewPager slideGeneralAM, @NonNull TextView tvTitleFeature) {
    this.rootView = rootView;
    this.dotsIndicatorAm = dotsIndicatorAm;
    this.recycleFeatureSmall = recycleFeatureSmall;
    this.slideGeneralAM = slideGeneralAM;
    this.tvTitleFeature = tvTitleFeature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralAutomobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and attaching
    // is off because there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralAutomobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that fit it. Attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_general_automobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralAutomobileBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id just tried. For
    // example, if only tv_title_feature is absent, the first three lookups pass and the message
    // names tv_title_feature.
    missingId: {
      id = R.id.dotsIndicator_am;
      DotsIndicator dotsIndicatorAm = rootView.findViewById(id);
      if (dotsIndicatorAm == null) {
        break missingId;
      }

      id = R.id.recycle_feature_small;
      RecyclerView recycleFeatureSmall = rootView.findViewById(id);
      if (recycleFeatureSmall == null) {
        break missingId;
      }

      id = R.id.slideGeneralAM;
      WrapContentHeightViewPager slideGeneralAM = rootView.findViewById(id);
      if (slideGeneralAM == null) {
        break missingId;
      }

      id = R.id.tv_title_feature;
      TextView tvTitleFeature = rootView.findViewById(id);
      if (tvTitleFeature == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ItemGeneralAutomobileBinding((LinearLayout) rootView, dotsIndicatorAm,
          recycleFeatureSmall, slideGeneralAM, tvTitleFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
