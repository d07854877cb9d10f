/*
 * Gives typed access to the four views with ids in its layout, one of which is an included toolbar
 * wrapped in its own binding. inflate builds the tree and passes the root to bind, which finds
 * each id in order and throws, naming the first one that is missing. The private constructor runs
 * only after every lookup has succeeded.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding class for the layout resource {@code R.layout.activity_my_dealer}.
 */
public final class ActivityMyDealerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFindOtherDealer;

  /**
   * The binding for the included toolbar layout, created in bind from the view found under
   * include2, rather than that view itself.
   */
  @NonNull
  public final ToolBarMyDealerBinding include2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rcvListMyDealer;

  private ActivityMyDealerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFindOtherDealer, @NonNull ToolBarMyDealerBinding include2,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView rcvListMyDealer) {
    this.rootView = rootView;
    this.btnFindOtherDealer = btnFindOtherDealer;
    this.include2 = include2;
    this.linearLayout4 = linearLayout4;
    this.rcvListMyDealer = rcvListMyDealer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; adding to parent is
    // done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDealerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_find_other_dealer;
      TextView btnFindOtherDealer = rootView.findViewById(id);
      if (btnFindOtherDealer == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // Wrapped right after its null check, so the nested binding exists before linearLayout4 and
      // rcvListMyDealer are looked up.
      ToolBarMyDealerBinding binding_include2 = ToolBarMyDealerBinding.bind(include2);

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rcv_list_my_dealer;
      RecyclerView rcvListMyDealer = rootView.findViewById(id);
      if (rcvListMyDealer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException after all the lookups have passed.
      return new ActivityMyDealerBinding((ConstraintLayout) rootView, btnFindOtherDealer,
          binding_include2, linearLayout4, rcvListMyDealer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
