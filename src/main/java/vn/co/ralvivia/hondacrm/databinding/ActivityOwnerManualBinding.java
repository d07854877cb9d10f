/*
 * Holds typed references to the views of the activity_owner_manual layout, so callers do not look
 * them up by ID. A caller either uses one of the two inflate overloads, which end in bind, or
 * passes an already inflated root straight to bind. bind looks up each view by ID in a fixed order
 * and wraps the included toolbar in its own binding. It calls the private constructor only after
 * every lookup succeeds, so the first absent view aborts with an exception instead of yielding a
 * partly filled object.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pdfview.PDFView;

import vn.co.ralvivia.hondacrm.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). Every public field
 * is non-null once an instance exists, because bind checks each one before calling the
 * constructor.
 */
public final class ActivityOwnerManualBinding implements ViewBinding {
  /**
   * Root returned by getRoot(). bind casts the view it receives to FrameLayout, so a root of
   * another type fails with ClassCastException before this is ever set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout btnSendMessage;

  /**
   * This is a nested binding object, not a View. The toolbar's own views are reached through it,
   * and its root was found under the e_commerce_toolbar ID.
   */
  @NonNull
  public final ToolBarBackBinding eCommerceToolbar;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FloatingActionButton fabComment;

  @NonNull
  public final FloatingActionButton fabLike;

  @NonNull
  public final FloatingActionButton fabView;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgArrowUp;

  @NonNull
  public final ImageView imgSendMessage;

  @NonNull
  public final TextView labelDownloading;

  @NonNull
  public final ConstraintLayout layoutEdtComment;

  @NonNull
  public final PDFView ownerManualPdfView;

  @NonNull
  public final ProgressBar ownerManualProgressBar;

  @NonNull
  public final RecyclerView rcvComments;

  @NonNull
  public final RelativeLayout rlSearchView;

  @NonNull
  public final FrameLayout rltComment;

  @NonNull
  public final FrameLayout rltMaskComment;

  @NonNull
  public final ConstraintLayout rltSearch;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvTotalComment;

  @NonNull
  public final TextView tvTotalLike;

  @NonNull
  public final TextView tvTotalView;

  @NonNull
  public final ConstraintLayout viewArrowDown;

  @NonNull
  public final ConstraintLayout viewArrowUp;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Several arguments share a type, so keep them in field order: edtComment and edtSearch,
   * for example, could be swapped without a compile error.
   */
  private ActivityOwnerManualBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout btnSendMessage, @NonNull ToolBarBackBinding eCommerceToolbar,
      @NonNull EditText edtComment, @NonNull EditText edtSearch,
      @NonNull FloatingActionButton fabComment, @NonNull FloatingActionButton fabLike,
      @NonNull FloatingActionButton fabView, @NonNull ImageView imgArrowDown,
      @NonNull ImageView imgArrowUp, @NonNull ImageView imgSendMessage,
      @NonNull TextView labelDownloading, @NonNull ConstraintLayout layoutEdtComment,
      @NonNull PDFView ownerManualPdfView, @NonNull ProgressBar ownerManualProgressBar,
      @NonNull RecyclerView rcvComments, @NonNull RelativeLayout rlSearchView,
      @NonNull FrameLayout rltComment, @NonNull FrameLayout rltMaskComment,
      @NonNull ConstraintLayout rltSearch, @NonNull TextView tvComments,
      @NonNull TextView tvTotalComment, @NonNull TextView tvTotalLike, @NonNull TextView tvTotalView,
      @NonNull ConstraintLayout viewArrowDown, @NonNull ConstraintLayout viewArrowUp,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.eCommerceToolbar = eCommerceToolbar;
    this.edtComment = edtComment;
    this.edtSearch = edtSearch;
    this.fabComment = fabComment;
    this.fabLike = fabLike;
    this.fabView = fabView;
    this.imgArrowDown = imgArrowDown;
    this.imgArrowUp = imgArrowUp;
    this.imgSendMessage = imgSendMessage;
    this.labelDownloading = labelDownloading;
    this.layoutEdtComment = layoutEdtComment;
    this.ownerManualPdfView = ownerManualPdfView;
    this.ownerManualProgressBar = ownerManualProgressBar;
    this.rcvComments = rcvComments;
    this.rlSearchView = rlSearchView;
    this.rltComment = rltComment;
    this.rltMaskComment = rltMaskComment;
    this.rltSearch = rltSearch;
    this.tvComments = tvComments;
    this.tvTotalComment = tvTotalComment;
    this.tvTotalLike = tvTotalLike;
    this.tvTotalView = tvTotalView;
    this.viewArrowDown = viewArrowDown;
    this.viewArrowUp = viewArrowUp;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerManualBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, while parent is still used to build the root's layout parameters. The root is
    // then added by hand, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_owner_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is absent, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerManualBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its ID is then reported.
    int id;
    // Lookups run in field-name order, so when several views are absent only the first is
    // reported. With both edt_comment and webView gone, for example, the message names
    // edt_comment. The return at the end of the block is the only successful exit.
    missingId: {
      id = R.id.btn_send_message;
      RelativeLayout btnSendMessage = rootView.findViewById(id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.e_commerce_toolbar;
      // Found as a plain View and null-checked here before the nested binding's bind is handed it.
      View eCommerceToolbar = rootView.findViewById(id);
      if (eCommerceToolbar == null) {
        break missingId;
      }
      ToolBarBackBinding binding_eCommerceToolbar = ToolBarBackBinding.bind(eCommerceToolbar);

      id = R.id.edt_comment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fab_comment;
      FloatingActionButton fabComment = rootView.findViewById(id);
      if (fabComment == null) {
        break missingId;
      }

      id = R.id.fab_like;
      FloatingActionButton fabLike = rootView.findViewById(id);
      if (fabLike == null) {
        break missingId;
      }

      id = R.id.fab_view;
      FloatingActionButton fabView = rootView.findViewById(id);
      if (fabView == null) {
        break missingId;
      }

      id = R.id.img_arrow_down;
      ImageView imgArrowDown = rootView.findViewById(id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.img_arrow_up;
      ImageView imgArrowUp = rootView.findViewById(id);
      if (imgArrowUp == null) {
        break missingId;
      }

      id = R.id.img_send_message;
      ImageView imgSendMessage = rootView.findViewById(id);
      if (imgSendMessage == null) {
        break missingId;
      }

      id = R.id.label_downloading;
      TextView labelDownloading = rootView.findViewById(id);
      if (labelDownloading == null) {
        break missingId;
      }

      id = R.id.layout_edt_comment;
      ConstraintLayout layoutEdtComment = rootView.findViewById(id);
      if (layoutEdtComment == null) {
        break missingId;
      }

      id = R.id.owner_manual_pdf_view;
      PDFView ownerManualPdfView = rootView.findViewById(id);
      if (ownerManualPdfView == null) {
        break missingId;
      }

      id = R.id.owner_manual_progress_bar;
      ProgressBar ownerManualProgressBar = rootView.findViewById(id);
      if (ownerManualProgressBar == null) {
        break missingId;
      }

      id = R.id.rcv_comments;
      RecyclerView rcvComments = rootView.findViewById(id);
      if (rcvComments == null) {
        break missingId;
      }

      id = R.id.rl_search_view;
      RelativeLayout rlSearchView = rootView.findViewById(id);
      if (rlSearchView == null) {
        break missingId;
      }

      id = R.id.rlt_comment;
      FrameLayout rltComment = rootView.findViewById(id);
      if (rltComment == null) {
        break missingId;
      }

      id = R.id.rlt_mask_comment;
      FrameLayout rltMaskComment = rootView.findViewById(id);
      if (rltMaskComment == null) {
        break missingId;
      }

      id = R.id.rlt_search;
      ConstraintLayout rltSearch = rootView.findViewById(id);
      if (rltSearch == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_total_comment;
      TextView tvTotalComment = rootView.findViewById(id);
      if (tvTotalComment == null) {
        break missingId;
      }

      id = R.id.tv_total_like;
      TextView tvTotalLike = rootView.findViewById(id);
      if (tvTotalLike == null) {
        break missingId;
      }

      id = R.id.tv_total_view;
      TextView tvTotalView = rootView.findViewById(id);
      if (tvTotalView == null) {
        break missingId;
      }

      id = R.id.view_arrow_down;
      ConstraintLayout viewArrowDown = rootView.findViewById(id);
      if (viewArrowDown == null) {
        break missingId;
      }

      id = R.id.view_arrow_up;
      ConstraintLayout viewArrowUp = rootView.findViewById(id);
      if (viewArrowUp == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be the FrameLayout root itself. findViewById also searches descendants, so
      // an enclosing ancestor could let every lookup succeed and still fail at this cast with
      // ClassCastException.
      return new ActivityOwnerManualBinding((FrameLayout) rootView, btnSendMessage,
          binding_eCommerceToolbar, edtComment, edtSearch, fabComment, fabLike, fabView,
          imgArrowDown, imgArrowUp, imgSendMessage, labelDownloading, layoutEdtComment,
          ownerManualPdfView, ownerManualProgressBar, rcvComments, rlSearchView, rltComment,
          rltMaskComment, rltSearch, tvComments, tvTotalComment, tvTotalLike, tvTotalView,
          viewArrowDown, viewArrowUp, webView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
    // inflate overloads that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
