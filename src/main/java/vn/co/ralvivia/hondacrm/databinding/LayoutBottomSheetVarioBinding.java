/*
 * Holds typed references to the views of the layout_bottom_sheet_vario layout: a RelativeLayout
 * root with a circular image, a progress frame and spinner, a title block, a separator and several
 * text views. Callers either inflate the layout through one of the two inflate methods, both of
 * which end in bind, or call bind directly on a view that already holds this layout. bind looks up
 * each child by ID and builds the object only when every one is present, so each public field is
 * non-null afterwards.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * The constructor is private, so instances come only from bind; all fields are final, so the
 * references stay fixed for the life of the binding.
 */
public final class LayoutBottomSheetVarioBinding implements ViewBinding {
  /**
   * The top view of the layout, the same object bind received, handed back by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgBottomSheetInforleader;

  /**
   * Looked up under R.id.progress_bar as a FrameLayout; it is a separate view from the ProgressBar
   * kept in realProgressBar.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final ProgressBar realProgressBar;

  @NonNull
  public final RelativeLayout relaBottsheetTitleLeaderclub;

  /**
   * Held as a plain View, so bind applies no cast when it finds it and any view type is accepted
   * under this ID.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvCloseBottomsheetInforleader;

  @NonNull
  public final TextView tvaddressBotSheetInforleader;

  @NonNull
  public final TextView tvdatejonedBotSheetInforleader;

  @NonNull
  public final TextView tvlinkfbBotSheetInforleader;

  @NonNull
  public final TextView tvlinkgmBotSheetInforleader;

  @NonNull
  public final TextView tvnameBotSheetInforleader;

  @NonNull
  public final TextView tvphoneBotSheetInforleader;

  /**
   * Only assigns; every null check has already happened in bind before this runs.
   */
  private LayoutBottomSheetVarioBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgBottomSheetInforleader, @NonNull FrameLayout progressBar,
      @NonNull ProgressBar realProgressBar, @NonNull RelativeLayout relaBottsheetTitleLeaderclub,
      @NonNull View separator, @NonNull TextView tvCloseBottomsheetInforleader,
      @NonNull TextView tvaddressBotSheetInforleader,
      @NonNull TextView tvdatejonedBotSheetInforleader,
      @NonNull TextView tvlinkfbBotSheetInforleader, @NonNull TextView tvlinkgmBotSheetInforleader,
      @NonNull TextView tvnameBotSheetInforleader, @NonNull TextView tvphoneBotSheetInforleader) {
    this.rootView = rootView;
    this.imgBottomSheetInforleader = imgBottomSheetInforleader;
    this.progressBar = progressBar;
    this.realProgressBar = realProgressBar;
    this.relaBottsheetTitleLeaderclub = relaBottsheetTitleLeaderclub;
    this.separator = separator;
    this.tvCloseBottomsheetInforleader = tvCloseBottomsheetInforleader;
    this.tvaddressBotSheetInforleader = tvaddressBotSheetInforleader;
    this.tvdatejonedBotSheetInforleader = tvdatejonedBotSheetInforleader;
    this.tvlinkfbBotSheetInforleader = tvlinkfbBotSheetInforleader;
    this.tvlinkgmBotSheetInforleader = tvlinkgmBotSheetInforleader;
    this.tvnameBotSheetInforleader = tvnameBotSheetInforleader;
    this.tvphoneBotSheetInforleader = tvphoneBotSheetInforleader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutBottomSheetVarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is still passed so its layout params
    // apply to the root, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_vario, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every listed ID, either itself or among its
   * descendants; a child of the wrong type fails with ClassCastException at its cast rather than
   * with the missing-ID message.
   */
  @NonNull
  public static LayoutBottomSheetVarioBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return; reaching the end
    // of the block means all twelve children were found.
    missingId: {
      id = R.id.img_bottom_sheet_inforleader;
      CircleImageView imgBottomSheetInforleader = (CircleImageView) rootView.findViewById(id);
      if (imgBottomSheetInforleader == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = (FrameLayout) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.real_progress_bar;
      ProgressBar realProgressBar = (ProgressBar) rootView.findViewById(id);
      if (realProgressBar == null) {
        break missingId;
      }

      id = R.id.rela_bottsheet_title_leaderclub;
      RelativeLayout relaBottsheetTitleLeaderclub = (RelativeLayout) rootView.findViewById(id);
      if (relaBottsheetTitleLeaderclub == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_close_bottomsheet_inforleader;
      TextView tvCloseBottomsheetInforleader = (TextView) rootView.findViewById(id);
      if (tvCloseBottomsheetInforleader == null) {
        break missingId;
      }

      id = R.id.tvaddress_bot_sheet_inforleader;
      TextView tvaddressBotSheetInforleader = (TextView) rootView.findViewById(id);
      if (tvaddressBotSheetInforleader == null) {
        break missingId;
      }

      id = R.id.tvdatejoned_bot_sheet_inforleader;
      TextView tvdatejonedBotSheetInforleader = (TextView) rootView.findViewById(id);
      if (tvdatejonedBotSheetInforleader == null) {
        break missingId;
      }

      id = R.id.tvlinkfb_bot_sheet_inforleader;
      TextView tvlinkfbBotSheetInforleader = (TextView) rootView.findViewById(id);
      if (tvlinkfbBotSheetInforleader == null) {
        break missingId;
      }

      id = R.id.tvlinkgm_bot_sheet_inforleader;
      TextView tvlinkgmBotSheetInforleader = (TextView) rootView.findViewById(id);
      if (tvlinkgmBotSheetInforleader == null) {
        break missingId;
      }

      id = R.id.tvname_bot_sheet_inforleader;
      TextView tvnameBotSheetInforleader = (TextView) rootView.findViewById(id);
      if (tvnameBotSheetInforleader == null) {
        break missingId;
      }

      id = R.id.tvphone_bot_sheet_inforleader;
      TextView tvphoneBotSheetInforleader = (TextView) rootView.findViewById(id);
      if (tvphoneBotSheetInforleader == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type passes the
      // lookups and then throws ClassCastException.
      return new LayoutBottomSheetVarioBinding((RelativeLayout) rootView, imgBottomSheetInforleader,
          progressBar, realProgressBar, relaBottsheetTitleLeaderclub, separator,
          tvCloseBottomsheetInforleader, tvaddressBotSheetInforleader, tvdatejonedBotSheetInforleader,
          tvlinkfbBotSheetInforleader, tvlinkgmBotSheetInforleader, tvnameBotSheetInforleader,
          tvphoneBotSheetInforleader);
    }
    // Example: if only R.id.tvphone_bot_sheet_inforleader is absent, the eleven earlier lookups
    // succeed, id still holds that ID at the break, and the message ends with its name in the
    // package:type/entry form from getResourceName. Lookups run in order, so only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
