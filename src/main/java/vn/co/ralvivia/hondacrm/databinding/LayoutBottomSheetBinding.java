/*
 * Binds layout_bottom_sheet, a RelativeLayout root, to final fields for its circular image,
 * progress container, inner ProgressBar, title row, separator and seven text views. inflate
 * creates the tree and passes its root to bind. bind looks up all twelve children by id in
 * declared order, stops at the first absent one and throws with its resource name. Only after all
 * twelve are found is the root cast and the private constructor run, so a partly matching layout
 * never yields an instance. The instance does not query the tree again.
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

public final class LayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgBottomSheetInforleader;

  /**
   * Held as a FrameLayout, not a ProgressBar. The ProgressBar widget itself is realProgressBar, so
   * code that needs ProgressBar methods must use that field.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final ProgressBar realProgressBar;

  /**
   * Held as a RelativeLayout, so the view under this id must be a RelativeLayout or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout relaBottsheetTitleLeaderclub;

  /**
   * Declared as a plain View, so any widget type under the separator id is accepted.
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
   * Private, so every instance comes from bind, which passes only views it has found and that
   * match the declared types.
   */
  private LayoutBottomSheetBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand so bind receives the
    // layout root. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.img_bottom_sheet_inforleader;
      // The view under this id must be a CircleImageView or a subclass. A plain ImageView there
      // throws ClassCastException at this assignment.
      CircleImageView imgBottomSheetInforleader = rootView.findViewById(id);
      if (imgBottomSheetInforleader == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // This lookup requires a FrameLayout. Putting a ProgressBar directly under the progress_bar
      // id would throw ClassCastException here, because ProgressBar is not a FrameLayout.
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.real_progress_bar;
      // This is checked after progress_bar, so if both ids are absent, the exception names
      // progress_bar.
      ProgressBar realProgressBar = rootView.findViewById(id);
      if (realProgressBar == null) {
        break missingId;
      }

      id = R.id.rela_bottsheet_title_leaderclub;
      RelativeLayout relaBottsheetTitleLeaderclub = rootView.findViewById(id);
      if (relaBottsheetTitleLeaderclub == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // From here, seven TextView lookups run in field order. Subclasses such as Button pass, but
      // any other view type under these ids fails with ClassCastException instead of the
      // missing-view message.
      id = R.id.tv_close_bottomsheet_inforleader;
      TextView tvCloseBottomsheetInforleader = rootView.findViewById(id);
      if (tvCloseBottomsheetInforleader == null) {
        break missingId;
      }

      id = R.id.tvaddress_bot_sheet_inforleader;
      TextView tvaddressBotSheetInforleader = rootView.findViewById(id);
      if (tvaddressBotSheetInforleader == null) {
        break missingId;
      }

      id = R.id.tvdatejoned_bot_sheet_inforleader;
      TextView tvdatejonedBotSheetInforleader = rootView.findViewById(id);
      if (tvdatejonedBotSheetInforleader == null) {
        break missingId;
      }

      id = R.id.tvlinkfb_bot_sheet_inforleader;
      TextView tvlinkfbBotSheetInforleader = rootView.findViewById(id);
      if (tvlinkfbBotSheetInforleader == null) {
        break missingId;
      }

      id = R.id.tvlinkgm_bot_sheet_inforleader;
      TextView tvlinkgmBotSheetInforleader = rootView.findViewById(id);
      if (tvlinkgmBotSheetInforleader == null) {
        break missingId;
      }

      id = R.id.tvname_bot_sheet_inforleader;
      TextView tvnameBotSheetInforleader = rootView.findViewById(id);
      if (tvnameBotSheetInforleader == null) {
        break missingId;
      }

      id = R.id.tvphone_bot_sheet_inforleader;
      TextView tvphoneBotSheetInforleader = rootView.findViewById(id);
      if (tvphoneBotSheetInforleader == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all twelve lookups succeed, so a missing child is
      // always reported before a wrong root type.
      return new LayoutBottomSheetBinding((RelativeLayout) rootView, imgBottomSheetInforleader,
          progressBar, realProgressBar, relaBottsheetTitleLeaderclub, separator,
          tvCloseBottomsheetInforleader, tvaddressBotSheetInforleader,
          tvdatejonedBotSheetInforleader, tvlinkfbBotSheetInforleader, tvlinkgmBotSheetInforleader,
          tvnameBotSheetInforleader, tvphoneBotSheetInforleader);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message identifies
    // which of the twelve children was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
