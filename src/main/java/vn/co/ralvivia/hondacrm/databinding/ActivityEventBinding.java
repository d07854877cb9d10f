/*
 * Holds typed references to the views of the event screen layout: filter button, search field and
 * icon, tab strip, view pager and the included toolbar. inflate builds the view tree and passes
 * its root to bind. bind looks up each id, throws on the first absent one, and otherwise returns a
 * holder whose public fields are all non-null.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.SearchEditText;

public final class ActivityEventBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; bind casts the root to RelativeLayout after all lookups
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final SearchEditText edtSearchFaq;

  @NonNull
  public final ImageView icSearchFaq;

  @NonNull
  public final TabLayout tabs;

  /**
   * Wrapped in its own binding, built from the view under R.id.toolbar_event.
   */
  @NonNull
  public final ToolBarBackBinding toolbarEvent;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final ViewPager viewpager;

  private ActivityEventBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnFilter,
      @NonNull SearchEditText edtSearchFaq, @NonNull ImageView icSearchFaq,
      @NonNull TabLayout tabs, @NonNull ToolBarBackBinding toolbarEvent,
      @NonNull LinearLayout viewSearch, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.edtSearchFaq = edtSearchFaq;
    this.icSearchFaq = icSearchFaq;
    this.tabs = tabs;
    this.toolbarEvent = toolbarEvent;
    this.viewSearch = viewSearch;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here. Attachment is done by
    // addView below, so bind gets the layout root, not the parent. A true flag with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed, so the thrown message names the first
    // missing view in this order, e.g. R.id.tabs when the three earlier ids resolve.
    missingId: {
      id = R.id.btn_filter;
      LinearLayout btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.edtSearchFaq;
      SearchEditText edtSearchFaq = rootView.findViewById(id);
      if (edtSearchFaq == null) {
        break missingId;
      }

      id = R.id.ic_search_faq;
      ImageView icSearchFaq = rootView.findViewById(id);
      if (icSearchFaq == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_event;
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      ToolBarBackBinding binding_toolbarEvent = ToolBarBackBinding.bind(toolbarEvent);

      id = R.id.view_search;
      LinearLayout viewSearch = rootView.findViewById(id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityEventBinding((RelativeLayout) rootView, btnFilter, edtSearchFaq, icSearchFaq,
          tabs, binding_toolbarEvent, viewSearch, viewpager);
    }
    // Resolves that id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
