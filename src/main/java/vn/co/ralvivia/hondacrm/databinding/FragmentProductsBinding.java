/*
 * Binds the fragment_products layout, rooted at a SwipeRefreshLayout, to typed fields for a banner
 * placeholder, error views, an InstaDotView, two product RecyclerViews, a shimmer container, a
 * view pager and two see-more labels. Both inflate overloads inflate the layout unattached and end
 * in bind. bind resolves the children one id at a time, in the order written, and throws a
 * NullPointerException naming the first id it cannot find. No view is configured here; the fields
 * are only handles for the screen's own code to use.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hrskrs.instadotlib.InstaDotView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.WrapContentHeightViewPager;

public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View bannerPlaceHolder;

  @NonNull
  public final View fragmentProductErrorBg;

  @NonNull
  public final Group fragmentProductErrorGroup;

  @NonNull
  public final ImageView fragmentProductErrorIcon;

  @NonNull
  public final TextView fragmentProductErrorMessage;

  @NonNull
  public final InstaDotView instadot;

  @NonNull
  public final LinearLayout layoutProductFragment;

  @NonNull
  public final RecyclerView rvAMProduct;

  @NonNull
  public final RecyclerView rvMCProduct;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final WrapContentHeightViewPager slideProductViewpager;

  /**
   * The same object as rootView, so getRoot and this field return one SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView txtSeeMoreAM;

  @NonNull
  public final TextView txtSeeMoreMC;

  private FragmentProductsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull View bannerPlaceHolder, @NonNull View fragmentProductErrorBg,
      @NonNull Group fragmentProductErrorGroup, @NonNull ImageView fragmentProductErrorIcon,
      @NonNull TextView fragmentProductErrorMessage, @NonNull InstaDotView instadot,
      @NonNull LinearLayout layoutProductFragment, @NonNull RecyclerView rvAMProduct,
      @NonNull RecyclerView rvMCProduct, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull WrapContentHeightViewPager slideProductViewpager,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView txtSeeMoreAM,
      @NonNull TextView txtSeeMoreMC) {
    this.rootView = rootView;
    this.bannerPlaceHolder = bannerPlaceHolder;
    this.fragmentProductErrorBg = fragmentProductErrorBg;
    this.fragmentProductErrorGroup = fragmentProductErrorGroup;
    this.fragmentProductErrorIcon = fragmentProductErrorIcon;
    this.fragmentProductErrorMessage = fragmentProductErrorMessage;
    this.instadot = instadot;
    this.layoutProductFragment = layoutProductFragment;
    this.rvAMProduct = rvAMProduct;
    this.rvMCProduct = rvMCProduct;
    this.shimmerViewContainer = shimmerViewContainer;
    this.slideProductViewpager = slideProductViewpager;
    this.swipeContainer = swipeContainer;
    this.txtSeeMoreAM = txtSeeMoreAM;
    this.txtSeeMoreMC = txtSeeMoreMC;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root gets no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the layout's root rather than parent.
    // The root is attached by addView below instead.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves the labelled block with id still naming that view. Example: if
    // rvAMProduct is absent, id holds R.id.rvAMProduct, the lookups for rvMCProduct through
    // txtSeeMoreMC never run, and the exception names that resource.
    missingId: {
      id = R.id.banner_place_holder;
      View bannerPlaceHolder = rootView.findViewById(id);
      if (bannerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.fragment_product_error_bg;
      View fragmentProductErrorBg = rootView.findViewById(id);
      if (fragmentProductErrorBg == null) {
        break missingId;
      }

      id = R.id.fragment_product_error_group;
      // findViewById is generic, so each result takes the type of its variable. A view of another
      // class under this id would fail at the assignment rather than at the null check.
      Group fragmentProductErrorGroup = rootView.findViewById(id);
      if (fragmentProductErrorGroup == null) {
        break missingId;
      }

      id = R.id.fragment_product_error_icon;
      ImageView fragmentProductErrorIcon = rootView.findViewById(id);
      if (fragmentProductErrorIcon == null) {
        break missingId;
      }

      id = R.id.fragment_product_error_message;
      TextView fragmentProductErrorMessage = rootView.findViewById(id);
      if (fragmentProductErrorMessage == null) {
        break missingId;
      }

      id = R.id.instadot;
      InstaDotView instadot = rootView.findViewById(id);
      if (instadot == null) {
        break missingId;
      }

      id = R.id.layout_product_fragment;
      LinearLayout layoutProductFragment = rootView.findViewById(id);
      if (layoutProductFragment == null) {
        break missingId;
      }

      id = R.id.rvAMProduct;
      RecyclerView rvAMProduct = rootView.findViewById(id);
      if (rvAMProduct == null) {
        break missingId;
      }

      id = R.id.rvMCProduct;
      RecyclerView rvMCProduct = rootView.findViewById(id);
      if (rvMCProduct == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.slideProductViewpager;
      WrapContentHeightViewPager slideProductViewpager = rootView.findViewById(id);
      if (slideProductViewpager == null) {
        break missingId;
      }

      // Not a lookup: the root itself is the swipe container, so this step cannot break out. A
      // root of another class would throw a ClassCastException here.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.txtSeeMoreAM;
      TextView txtSeeMoreAM = rootView.findViewById(id);
      if (txtSeeMoreAM == null) {
        break missingId;
      }

      id = R.id.txtSeeMoreMC;
      TextView txtSeeMoreMC = rootView.findViewById(id);
      if (txtSeeMoreMC == null) {
        break missingId;
      }

      // Reached only after all thirteen findViewById calls returned a view. swipeContainer and
      // rootView are passed as the same object.
      return new FragmentProductsBinding((SwipeRefreshLayout) rootView, bannerPlaceHolder,
          fragmentProductErrorBg, fragmentProductErrorGroup, fragmentProductErrorIcon,
          fragmentProductErrorMessage, instadot, layoutProductFragment, rvAMProduct, rvMCProduct,
          shimmerViewContainer, slideProductViewpager, swipeContainer, txtSeeMoreAM, txtSeeMoreMC);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
