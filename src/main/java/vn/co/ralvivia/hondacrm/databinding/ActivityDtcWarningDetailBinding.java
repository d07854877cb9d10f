/*
 * Binds the activity_dtc_warning_detail layout, whose root is a ConstraintLayout, to eleven typed
 * references. One of them is a nested ToolBarBackBinding for the tools_bar view. Both inflate
 * overloads inflate the layout detached and call bind. bind looks up each id in a fixed order,
 * wraps the toolbar view in its own binding partway through, and builds the object only when every
 * lookup succeeds. If any view is absent it throws a NullPointerException naming the first missing
 * id, so a returned binding never has a null field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityDtcWarningDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnBookAService and its container viewGroupBtnBookAService are found under separate ids, and
   * both must exist for bind to succeed.
   */
  @NonNull
  public final Button btnBookAService;

  @NonNull
  public final TextView dtcWarningTitle;

  @NonNull
  public final TextView dtcWarningTvHotline;

  @NonNull
  public final TextView dtcWarningTvHotlineContent;

  @NonNull
  public final TextView dtcWarningTvUnidentified;

  @NonNull
  public final ConstraintLayout dtcWarningViewContent;

  @NonNull
  public final NestedScrollView dtcWarningViewDetail;

  @NonNull
  public final ConstraintLayout dtcWarningViewNote;

  @NonNull
  public final RecyclerView rcvMilWarningDetail;

  /**
   * A binding rather than a View, so the toolbar's children are reached through its own fields.
   */
  @NonNull
  public final ToolBarBackBinding toolsBar;

  @NonNull
  public final LinearLayout viewGroupBtnBookAService;

  /**
   * Private, so instances come only from bind. bind passes each argument only after its null check
   * has passed.
   */
  private ActivityDtcWarningDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBookAService, @NonNull TextView dtcWarningTitle,
      @NonNull TextView dtcWarningTvHotline, @NonNull TextView dtcWarningTvHotlineContent,
      @NonNull TextView dtcWarningTvUnidentified, @NonNull ConstraintLayout dtcWarningViewContent,
      @NonNull NestedScrollView dtcWarningViewDetail, @NonNull ConstraintLayout dtcWarningViewNote,
      @NonNull RecyclerView rcvMilWarningDetail, @NonNull ToolBarBackBinding toolsBar,
      @NonNull LinearLayout viewGroupBtnBookAService) {
    this.rootView = rootView;
    this.btnBookAService = btnBookAService;
    this.dtcWarningTitle = dtcWarningTitle;
    this.dtcWarningTvHotline = dtcWarningTvHotline;
    this.dtcWarningTvHotlineContent = dtcWarningTvHotlineContent;
    this.dtcWarningTvUnidentified = dtcWarningTvUnidentified;
    this.dtcWarningViewContent = dtcWarningViewContent;
    this.dtcWarningViewDetail = dtcWarningViewDetail;
    this.dtcWarningViewNote = dtcWarningViewNote;
    this.rcvMilWarningDetail = rcvMilWarningDetail;
    this.toolsBar = toolsBar;
    this.viewGroupBtnBookAService = viewGroupBtnBookAService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtcWarningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtcWarningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that root is the inflated layout and not the parent, which inflate would
    // return with true. bind depends on searching from this root.
    View root = inflater.inflate(R.layout.activity_dtc_warning_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtcWarningDetailBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break this names the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_book_a_service;
      Button btnBookAService = rootView.findViewById(id);
      if (btnBookAService == null) {
        break missingId;
      }

      id = R.id.dtc_warning_title;
      TextView dtcWarningTitle = rootView.findViewById(id);
      if (dtcWarningTitle == null) {
        break missingId;
      }

      id = R.id.dtc_warning_tv_hotline;
      TextView dtcWarningTvHotline = rootView.findViewById(id);
      if (dtcWarningTvHotline == null) {
        break missingId;
      }

      id = R.id.dtc_warning_tv_hotline_content;
      TextView dtcWarningTvHotlineContent = rootView.findViewById(id);
      if (dtcWarningTvHotlineContent == null) {
        break missingId;
      }

      id = R.id.dtc_warning_tv_unidentified;
      TextView dtcWarningTvUnidentified = rootView.findViewById(id);
      if (dtcWarningTvUnidentified == null) {
        break missingId;
      }

      id = R.id.dtc_warning_view_content;
      ConstraintLayout dtcWarningViewContent = rootView.findViewById(id);
      if (dtcWarningViewContent == null) {
        break missingId;
      }

      id = R.id.dtc_warning_view_detail;
      NestedScrollView dtcWarningViewDetail = rootView.findViewById(id);
      if (dtcWarningViewDetail == null) {
        break missingId;
      }

      id = R.id.dtc_warning_view_note;
      ConstraintLayout dtcWarningViewNote = rootView.findViewById(id);
      if (dtcWarningViewNote == null) {
        break missingId;
      }

      id = R.id.rcv_mil_warning_detail;
      RecyclerView rcvMilWarningDetail = rootView.findViewById(id);
      if (rcvMilWarningDetail == null) {
        break missingId;
      }

      id = R.id.tools_bar;
      // Found as a plain View because it is only passed on to ToolBarBackBinding.bind.
      View toolsBar = rootView.findViewById(id);
      if (toolsBar == null) {
        break missingId;
      }
      // Runs before the viewGroupBtnBookAService lookup, so the nested bind is already done even
      // when that last view turns out to be missing and bind throws.
      ToolBarBackBinding binding_toolsBar = ToolBarBackBinding.bind(toolsBar);

      id = R.id.viewGroupBtnBookAService;
      LinearLayout viewGroupBtnBookAService = rootView.findViewById(id);
      if (viewGroupBtnBookAService == null) {
        break missingId;
      }

      // Reached only after all eleven references are resolved. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityDtcWarningDetailBinding((ConstraintLayout) rootView, btnBookAService,
          dtcWarningTitle, dtcWarningTvHotline, dtcWarningTvHotlineContent, dtcWarningTvUnidentified,
          dtcWarningViewContent, dtcWarningViewDetail, dtcWarningViewNote, rcvMilWarningDetail,
          binding_toolsBar, viewGroupBtnBookAService);
    }
    // For example, if only viewGroupBtnBookAService is missing, the message ends in
    // ":id/viewGroupBtnBookAService". By then the ten earlier lookups and the toolbar bind have
    // already run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
