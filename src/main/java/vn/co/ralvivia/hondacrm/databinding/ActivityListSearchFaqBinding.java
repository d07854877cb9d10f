/*
 * Gives typed access to the seventeen id-bearing views of activity_list_search_faq under a
 * FrameLayout root, among them the app's own SearchEditText. inflate builds the view tree and
 * passes it to bind, which resolves every id in a fixed order before calling the private
 * constructor. A lookup that returns null aborts the whole bind with a NullPointerException
 * carrying the resource name, so a binding never exists with a missing view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.SearchEditText;

/**
 * Every view field is final and set once by the private constructor, so a binding always refers to
 * the tree it was built from.
 */
public final class ActivityListSearchFaqBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is not looked up by id but is the very view
   * handed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bgSearch;

  /**
   * Typed as SearchEditText, so the view with id edtSearchFaq must be that class or a subclass;
   * any other view type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SearchEditText edtSearchFaq;

  @NonNull
  public final ImageView icSearchFaq;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final FrameLayout layoutFragmentFaq;

  @NonNull
  public final LinearLayout lnImage;

  @NonNull
  public final LinearLayout lnQuickAccess;

  @NonNull
  public final LinearLayout notThingFaq;

  @NonNull
  public final ProgressBar proFaqList;

  @NonNull
  public final SwipeRefreshLayout refreshListFaq;

  @NonNull
  public final RecyclerView rvCategoryQuickAskMost;

  @NonNull
  public final RecyclerView rvSearchFaq;

  @NonNull
  public final NestedScrollView scrollViewOfCategoryFaq;

  @NonNull
  public final TextView titleCategoryQuickFaq;

  @NonNull
  public final TextView tvQuickAskAll;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final LinearLayout viewQuickAsk;

  /**
   * Private so that only bind can create a binding, which guarantees every argument was found
   * non-null before it is stored.
   */
  private ActivityListSearchFaqBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bgSearch, @NonNull SearchEditText edtSearchFaq,
      @NonNull ImageView icSearchFaq, @NonNull ImageView imgQuestion,
      @NonNull FrameLayout layoutFragmentFaq, @NonNull LinearLayout lnImage,
      @NonNull LinearLayout lnQuickAccess, @NonNull LinearLayout notThingFaq,
      @NonNull ProgressBar proFaqList, @NonNull SwipeRefreshLayout refreshListFaq,
      @NonNull RecyclerView rvCategoryQuickAskMost, @NonNull RecyclerView rvSearchFaq,
      @NonNull NestedScrollView scrollViewOfCategoryFaq, @NonNull TextView titleCategoryQuickFaq,
      @NonNull TextView tvQuickAskAll, @NonNull TextView txtCategoryName,
      @NonNull LinearLayout viewQuickAsk) {
    this.rootView = rootView;
    this.bgSearch = bgSearch;
    this.edtSearchFaq = edtSearchFaq;
    this.icSearchFaq = icSearchFaq;
    this.imgQuestion = imgQuestion;
    this.layoutFragmentFaq = layoutFragmentFaq;
    this.lnImage = lnImage;
    this.lnQuickAccess = lnQuickAccess;
    this.notThingFaq = notThingFaq;
    this.proFaqList = proFaqList;
    this.refreshListFaq = refreshListFaq;
    this.rvCategoryQuickAskMost = rvCategoryQuickAskMost;
    this.rvSearchFaq = rvSearchFaq;
    this.scrollViewOfCategoryFaq = scrollViewOfCategoryFaq;
    this.titleCategoryQuickFaq = titleCategoryQuickFaq;
    this.tvQuickAskAll = tvQuickAskAll;
    this.txtCategoryName = txtCategoryName;
    this.viewQuickAsk = viewQuickAsk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListSearchFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the result stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListSearchFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout parameters, and attaching is
    // left to addView so bind runs on the inflated root rather than on the parent.
    View root = inflater.inflate(R.layout.activity_list_search_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListSearchFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the error report.
    // Lookups run in the order written, so when several views are absent only the first reached is
    // named, for example bg_search ahead of rvSearchFaq.
    missingId: {
      id = R.id.bg_search;
      LinearLayout bgSearch = rootView.findViewById(id);
      if (bgSearch == null) {
        break missingId;
      }

      // Ids are matched exactly as spelled in R.id, which mixes snake_case such as bg_search with
      // camelCase such as edtSearchFaq; renaming an id in the layout changes which constant must
      // be used.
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

      id = R.id.imgQuestion;
      ImageView imgQuestion = rootView.findViewById(id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.layout_fragment_faq;
      FrameLayout layoutFragmentFaq = rootView.findViewById(id);
      if (layoutFragmentFaq == null) {
        break missingId;
      }

      id = R.id.ln_image;
      LinearLayout lnImage = rootView.findViewById(id);
      if (lnImage == null) {
        break missingId;
      }

      id = R.id.ln_quick_access;
      LinearLayout lnQuickAccess = rootView.findViewById(id);
      if (lnQuickAccess == null) {
        break missingId;
      }

      id = R.id.not_thing_faq;
      LinearLayout notThingFaq = rootView.findViewById(id);
      if (notThingFaq == null) {
        break missingId;
      }

      id = R.id.pro_faq_list;
      ProgressBar proFaqList = rootView.findViewById(id);
      if (proFaqList == null) {
        break missingId;
      }

      id = R.id.refresh_list_faq;
      SwipeRefreshLayout refreshListFaq = rootView.findViewById(id);
      if (refreshListFaq == null) {
        break missingId;
      }

      id = R.id.rv_category_quick_ask_most;
      RecyclerView rvCategoryQuickAskMost = rootView.findViewById(id);
      if (rvCategoryQuickAskMost == null) {
        break missingId;
      }

      id = R.id.rvSearchFaq;
      RecyclerView rvSearchFaq = rootView.findViewById(id);
      if (rvSearchFaq == null) {
        break missingId;
      }

      id = R.id.scroll_view_of_category_faq;
      NestedScrollView scrollViewOfCategoryFaq = rootView.findViewById(id);
      if (scrollViewOfCategoryFaq == null) {
        break missingId;
      }

      id = R.id.title_category_quick_faq;
      TextView titleCategoryQuickFaq = rootView.findViewById(id);
      if (titleCategoryQuickFaq == null) {
        break missingId;
      }

      id = R.id.tv_quick_ask_all;
      TextView tvQuickAskAll = rootView.findViewById(id);
      if (tvQuickAskAll == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      TextView txtCategoryName = rootView.findViewById(id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.view_quick_ask;
      LinearLayout viewQuickAsk = rootView.findViewById(id);
      if (viewQuickAsk == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; another root type passes every
      // lookup and then throws ClassCastException here.
      return new ActivityListSearchFaqBinding((FrameLayout) rootView, bgSearch, edtSearchFaq,
          icSearchFaq, imgQuestion, layoutFragmentFaq, lnImage, lnQuickAccess, notThingFaq,
          proFaqList, refreshListFaq, rvCategoryQuickAskMost, rvSearchFaq, scrollViewOfCategoryFaq,
          titleCategoryQuickFaq, tvQuickAskAll, txtCategoryName, viewQuickAsk);
    }
    // getResourceName yields "package:type/entry". A missing bg_search is therefore reported as
    // "Missing required view with ID: vn.co.ralvivia.hondacrm:id/bg_search".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException needs no try block from callers, so a layout that does not match this
    // class crashes at bind time rather than at a field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
