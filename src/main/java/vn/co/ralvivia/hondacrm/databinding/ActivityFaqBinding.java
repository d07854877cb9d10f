/*
 * Binds the FAQ screen's layout, R.layout.activity_faq, to typed fields. It holds a RelativeLayout
 * root and twenty-four children, among them a custom SearchEditText, three RecyclerViews, a
 * ViewPager with a TabLayout, two ProgressBars and an included toolbar with its own nested
 * binding. inflate creates the tree and hands it to bind. bind searches the ids in a fixed order,
 * builds the object only when all of them exist, and otherwise throws a NullPointerException
 * naming the first missing one. Ids mix camelCase and snake_case names, so search R.id by the id
 * written in bind, not by the field name.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.SearchEditText;

public final class ActivityFaqBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts to RelativeLayout, so a different root element type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as the custom SearchEditText class, so the layout element with this id must be that
   * class or a subclass, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final SearchEditText edtSearchFaq;

  @NonNull
  public final FrameLayout frProgressBarFaq;

  @NonNull
  public final ImageView icSearchFaq;

  @NonNull
  public final ImageView imgFaqNavigation;

  @NonNull
  public final FrameLayout layoutFragmentFaq;

  @NonNull
  public final ConstraintLayout lnCategory;

  @NonNull
  public final LinearLayout lnQuickAccess;

  @NonNull
  public final LinearLayout lnQuickAccessAndMost;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar progressBarFaq;

  @NonNull
  public final ProgressBar progressBarFaqList;

  @NonNull
  public final SwipeRefreshLayout refreshListFaq;

  @NonNull
  public final RecyclerView rvQuickAskMost;

  @NonNull
  public final RecyclerView rvSearchFaq;

  @NonNull
  public final RecyclerView rvSpecificQuickAskMost;

  @NonNull
  public final LinearLayout scrollViewOf2Faq;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleQuickFaq;

  /**
   * A nested binding for the included toolbar, not a raw view. Its children are reached through
   * this object's fields.
   */
  @NonNull
  public final ToolBarFaqBackBinding toolBar;

  @NonNull
  public final TextView tvQuickAskAll;

  @NonNull
  public final TextView txtErrorResearch;

  /**
   * Bound as an ImageView, so code using it must treat it as an image and not call text setters.
   */
  @NonNull
  public final ImageView txtErrorResult;

  @NonNull
  public final RelativeLayout viewListQuickAccess;

  @NonNull
  public final LinearLayout viewQuickAsk;

  /**
   * Private and reached only from bind after all twenty-four lookups succeed, so every field is
   * non-null.
   */
  private ActivityFaqBinding(@NonNull RelativeLayout rootView, @NonNull SearchEditText edtSearchFaq,
      @NonNull FrameLayout frProgressBarFaq, @NonNull ImageView icSearchFaq,
      @NonNull ImageView imgFaqNavigation, @NonNull FrameLayout layoutFragmentFaq,
      @NonNull ConstraintLayout lnCategory, @NonNull LinearLayout lnQuickAccess,
      @NonNull LinearLayout lnQuickAccessAndMost, @NonNull ViewPager pager,
      @NonNull ProgressBar progressBarFaq, @NonNull ProgressBar progressBarFaqList,
      @NonNull SwipeRefreshLayout refreshListFaq, @NonNull RecyclerView rvQuickAskMost,
      @NonNull RecyclerView rvSearchFaq, @NonNull RecyclerView rvSpecificQuickAskMost,
      @NonNull LinearLayout scrollViewOf2Faq, @NonNull TabLayout tabLayout,
      @NonNull TextView titleQuickFaq, @NonNull ToolBarFaqBackBinding toolBar,
      @NonNull TextView tvQuickAskAll, @NonNull TextView txtErrorResearch,
      @NonNull ImageView txtErrorResult, @NonNull RelativeLayout viewListQuickAccess,
      @NonNull LinearLayout viewQuickAsk) {
    this.rootView = rootView;
    this.edtSearchFaq = edtSearchFaq;
    this.frProgressBarFaq = frProgressBarFaq;
    this.icSearchFaq = icSearchFaq;
    this.imgFaqNavigation = imgFaqNavigation;
    this.layoutFragmentFaq = layoutFragmentFaq;
    this.lnCategory = lnCategory;
    this.lnQuickAccess = lnQuickAccess;
    this.lnQuickAccessAndMost = lnQuickAccessAndMost;
    this.pager = pager;
    this.progressBarFaq = progressBarFaq;
    this.progressBarFaqList = progressBarFaqList;
    this.refreshListFaq = refreshListFaq;
    this.rvQuickAskMost = rvQuickAskMost;
    this.rvSearchFaq = rvSearchFaq;
    this.rvSpecificQuickAskMost = rvSpecificQuickAskMost;
    this.scrollViewOf2Faq = scrollViewOf2Faq;
    this.tabLayout = tabLayout;
    this.titleQuickFaq = titleQuickFaq;
    this.toolBar = toolBar;
    this.tvQuickAskAll = tvQuickAskAll;
    this.txtErrorResearch = txtErrorResearch;
    this.txtErrorResult = txtErrorResult;
    this.viewListQuickAccess = viewListQuickAccess;
    this.viewQuickAsk = viewQuickAsk;
  }

  /**
   * Returns the RelativeLayout passed to bind, typed so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes produce no LayoutParams, and the returned
   * root is not added anywhere.
   */
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The optional add below keeps the binding, not the inflater, in
    // charge of attaching.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    // A true attachToParent with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if R.id.toolBar is absent, the eighteen lookups before it succeed, id is left at
   * R.id.toolBar, and the message names that resource.
   */
  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edtSearchFaq;
      // findViewById searches rootView and all its descendants, so these ids may sit at any depth
      // of the tree.
      SearchEditText edtSearchFaq = rootView.findViewById(id);
      if (edtSearchFaq == null) {
        break missingId;
      }

      id = R.id.fr_progress_bar_faq;
      FrameLayout frProgressBarFaq = rootView.findViewById(id);
      if (frProgressBarFaq == null) {
        break missingId;
      }

      id = R.id.ic_search_faq;
      ImageView icSearchFaq = rootView.findViewById(id);
      if (icSearchFaq == null) {
        break missingId;
      }

      id = R.id.imgFaqNavigation;
      ImageView imgFaqNavigation = rootView.findViewById(id);
      if (imgFaqNavigation == null) {
        break missingId;
      }

      id = R.id.layout_fragment_faq;
      FrameLayout layoutFragmentFaq = rootView.findViewById(id);
      if (layoutFragmentFaq == null) {
        break missingId;
      }

      id = R.id.ln_category;
      ConstraintLayout lnCategory = rootView.findViewById(id);
      if (lnCategory == null) {
        break missingId;
      }

      id = R.id.ln_quick_access;
      LinearLayout lnQuickAccess = rootView.findViewById(id);
      if (lnQuickAccess == null) {
        break missingId;
      }

      id = R.id.ln_quick_access_and_most;
      LinearLayout lnQuickAccessAndMost = rootView.findViewById(id);
      if (lnQuickAccessAndMost == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress_bar_faq;
      ProgressBar progressBarFaq = rootView.findViewById(id);
      if (progressBarFaq == null) {
        break missingId;
      }

      id = R.id.progress_bar_faq_list;
      ProgressBar progressBarFaqList = rootView.findViewById(id);
      if (progressBarFaqList == null) {
        break missingId;
      }

      id = R.id.refresh_list_faq;
      SwipeRefreshLayout refreshListFaq = rootView.findViewById(id);
      if (refreshListFaq == null) {
        break missingId;
      }

      id = R.id.rv_quick_ask_most;
      RecyclerView rvQuickAskMost = rootView.findViewById(id);
      if (rvQuickAskMost == null) {
        break missingId;
      }

      id = R.id.rvSearchFaq;
      RecyclerView rvSearchFaq = rootView.findViewById(id);
      if (rvSearchFaq == null) {
        break missingId;
      }

      id = R.id.rv_specific_quick_ask_most;
      RecyclerView rvSpecificQuickAskMost = rootView.findViewById(id);
      if (rvSpecificQuickAskMost == null) {
        break missingId;
      }

      id = R.id.scroll_view_of_2_faq;
      LinearLayout scrollViewOf2Faq = rootView.findViewById(id);
      if (scrollViewOf2Faq == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_quick_faq;
      TextView titleQuickFaq = rootView.findViewById(id);
      if (titleQuickFaq == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Taken as a plain View so the next step can wrap the included layout in
      // ToolBarFaqBackBinding.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // If the toolbar's own views are missing, this call throws first, and the lookups after it
      // never run.
      ToolBarFaqBackBinding binding_toolBar = ToolBarFaqBackBinding.bind(toolBar);

      id = R.id.tv_quick_ask_all;
      TextView tvQuickAskAll = rootView.findViewById(id);
      if (tvQuickAskAll == null) {
        break missingId;
      }

      id = R.id.txtErrorResearch;
      TextView txtErrorResearch = rootView.findViewById(id);
      if (txtErrorResearch == null) {
        break missingId;
      }

      id = R.id.txtErrorResult;
      // The id is named like a text field but is read as an ImageView; findViewById's generic
      // return is cast to that type.
      ImageView txtErrorResult = rootView.findViewById(id);
      if (txtErrorResult == null) {
        break missingId;
      }

      id = R.id.view_list_quick_access;
      RelativeLayout viewListQuickAccess = rootView.findViewById(id);
      if (viewListQuickAccess == null) {
        break missingId;
      }

      id = R.id.view_quick_ask;
      LinearLayout viewQuickAsk = rootView.findViewById(id);
      if (viewQuickAsk == null) {
        break missingId;
      }

      // Reached only when nothing broke out of the block. The field order here must match the
      // constructor's parameter order.
      return new ActivityFaqBinding((RelativeLayout) rootView, edtSearchFaq, frProgressBarFaq,
          icSearchFaq, imgFaqNavigation, layoutFragmentFaq, lnCategory, lnQuickAccess,
          lnQuickAccessAndMost, pager, progressBarFaq, progressBarFaqList, refreshListFaq,
          rvQuickAskMost, rvSearchFaq, rvSpecificQuickAskMost, scrollViewOf2Faq, tabLayout,
          titleQuickFaq, binding_toolBar, tvQuickAskAll, txtErrorResearch, txtErrorResult,
          viewListQuickAccess, viewQuickAsk);
    }
    // Only reached via break, so id names the first missing view. getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
