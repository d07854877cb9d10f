/*
 * Holds direct references to the views of the fragment_dialog_display_download layout, using plain
 * view binding with no variables or observers. Both inflate overloads end in bind, which looks up
 * each required view by id under the given root. It stops at the first one missing and throws an
 * exception that names that id, and it builds the binding only when all ten views are found. The
 * root must itself be a ConstraintLayout, because bind casts it to one.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentDialogDisplayDownloadBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. Every other field is a view found by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDownloadSuccess;

  @NonNull
  public final View lineMidHorizontal;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final TextView txtAlertDownload;

  @NonNull
  public final TextView txtCloseDialog;

  @NonNull
  public final TextView txtCloseNow;

  @NonNull
  public final TextView txtNamePDF;

  @NonNull
  public final TextView txtOpenFile;

  @NonNull
  public final TextView txtProgressPercent;

  @NonNull
  public final LinearLayout viewBottomButton;

  private FragmentDialogDisplayDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDownloadSuccess, @NonNull View lineMidHorizontal,
      @NonNull ProgressBar loadProgress, @NonNull TextView txtAlertDownload,
      @NonNull TextView txtCloseDialog, @NonNull TextView txtCloseNow, @NonNull TextView txtNamePDF,
      @NonNull TextView txtOpenFile, @NonNull TextView txtProgressPercent,
      @NonNull LinearLayout viewBottomButton) {
    this.rootView = rootView;
    this.imgDownloadSuccess = imgDownloadSuccess;
    this.lineMidHorizontal = lineMidHorizontal;
    this.loadProgress = loadProgress;
    this.txtAlertDownload = txtAlertDownload;
    this.txtCloseDialog = txtCloseDialog;
    this.txtCloseNow = txtCloseNow;
    this.txtNamePDF = txtNamePDF;
    this.txtOpenFile = txtOpenFile;
    this.txtProgressPercent = txtProgressPercent;
    this.viewBottomButton = viewBottomButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDisplayDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must place getRoot() into a
    // container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDisplayDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. That way the returned
    // view is the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_dialog_display_download, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDisplayDownloadBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // A labeled block: each failed lookup breaks out to the error path below and skips the
    // constructor.
    missingId: {
      id = R.id.imgDownloadSuccess;
      ImageView imgDownloadSuccess = rootView.findViewById(id);
      if (imgDownloadSuccess == null) {
        break missingId;
      }

      id = R.id.lineMidHorizontal;
      View lineMidHorizontal = rootView.findViewById(id);
      if (lineMidHorizontal == null) {
        break missingId;
      }

      id = R.id.loadProgress;
      ProgressBar loadProgress = rootView.findViewById(id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.txtAlertDownload;
      TextView txtAlertDownload = rootView.findViewById(id);
      if (txtAlertDownload == null) {
        break missingId;
      }

      id = R.id.txtCloseDialog;
      TextView txtCloseDialog = rootView.findViewById(id);
      if (txtCloseDialog == null) {
        break missingId;
      }

      id = R.id.txtCloseNow;
      TextView txtCloseNow = rootView.findViewById(id);
      if (txtCloseNow == null) {
        break missingId;
      }

      id = R.id.txtNamePDF;
      TextView txtNamePDF = rootView.findViewById(id);
      if (txtNamePDF == null) {
        break missingId;
      }

      id = R.id.txtOpenFile;
      TextView txtOpenFile = rootView.findViewById(id);
      if (txtOpenFile == null) {
        break missingId;
      }

      id = R.id.txtProgressPercent;
      TextView txtProgressPercent = rootView.findViewById(id);
      if (txtProgressPercent == null) {
        break missingId;
      }

      id = R.id.viewBottomButton;
      LinearLayout viewBottomButton = rootView.findViewById(id);
      if (viewBottomButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentDialogDisplayDownloadBinding((ConstraintLayout) rootView, imgDownloadSuccess,
          lineMidHorizontal, loadProgress, txtAlertDownload, txtCloseDialog, txtCloseNow, txtNamePDF,
          txtOpenFile, txtProgressPercent, viewBottomButton);
    }
    // Turns the last id tried into its resource name. For example, if loadProgress is absent, the
    // message names R.id.loadProgress, and views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
