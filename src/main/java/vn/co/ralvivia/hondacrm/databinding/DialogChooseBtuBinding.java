/*
 * Binds the dialog layout that offers a list of choices in a RecyclerView. It gives typed access
 * to the OK TextView, the close ImageView, two top container layouts and the RecyclerView, with a
 * RelativeLayout as the root. inflate creates the layout and passes its root to bind. bind checks
 * the five ids in order and throws a NullPointerException for the first one it cannot find, so a
 * built instance never holds a null view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogChooseBtuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final LinearLayout lyTop;

  /**
   * The id is looked up as a RelativeLayout, while lyTop is looked up as a LinearLayout. The two
   * ids must resolve to those exact view types, or the assignments in bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout lyTop1;

  /**
   * The adapter and layout manager are not set here, so callers must supply both before the list
   * shows anything.
   */
  @NonNull
  public final RecyclerView rvBtu;

  private DialogChooseBtuBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView imClose, @NonNull LinearLayout lyTop, @NonNull RelativeLayout lyTop1,
      @NonNull RecyclerView rvBtu) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imClose = imClose;
    this.lyTop = lyTop;
    this.lyTop1 = lyTop1;
    this.rvBtu = rvBtu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseBtuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_btu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBtuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = rootView.findViewById(id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.lyTop;
      LinearLayout lyTop = rootView.findViewById(id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.lyTop1;
      RelativeLayout lyTop1 = rootView.findViewById(id);
      if (lyTop1 == null) {
        break missingId;
      }

      id = R.id.rvBtu;
      RecyclerView rvBtu = rootView.findViewById(id);
      if (rvBtu == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogChooseBtuBinding((RelativeLayout) rootView, btnOk, imClose, lyTop, lyTop1,
          rvBtu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
