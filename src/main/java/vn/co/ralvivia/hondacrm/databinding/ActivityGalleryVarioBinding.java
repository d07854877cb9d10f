/*
 * Binds the Vario gallery layout: a RelativeLayout root with an included toolbar, a tab strip and
 * a ViewPager2 that holds the gallery pages. bind looks up the three children in order and wraps
 * the toolbar in ToolBarWinnerLeagueBinding. It returns the binding only if all three are present;
 * otherwise it throws an exception naming the first ID that was not found. Both inflate overloads
 * end in bind.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityGalleryVarioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolBarWinnerLeagueBinding layoutToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpGallery;

  private ActivityGalleryVarioBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolBarWinnerLeagueBinding layoutToolbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 vpGallery) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryVarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gallery_vario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryVarioBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it still names the lookup that failed.
    // For example, it names tab_layout if the toolbar was found but the tab strip was not.
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built as soon as its view is found. Anything that call does
      // happens before tab_layout is checked.
      ToolBarWinnerLeagueBinding binding_layoutToolbar = ToolBarWinnerLeagueBinding.bind(layoutToolbar);

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_gallery;
      ViewPager2 vpGallery = rootView.findViewById(id);
      if (vpGallery == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new ActivityGalleryVarioBinding((RelativeLayout) rootView, binding_layoutToolbar,
          tabLayout, vpGallery);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
