/*
 * Binds the three tab text views of a layout that is inflated straight into a caller-supplied
 * parent, not under a root of its own. inflate adds the layout's children to that parent and then
 * passes the parent to bind. The parent becomes the binding's root, so getRoot returns the
 * caller's own view and every lookup searches everything under it.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class TabEVoucherBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tabAvailable;

  @NonNull
  public final TextView tabExpired;

  @NonNull
  public final TextView tabUsed;

  private TabEVoucherBinding(@NonNull View rootView, @NonNull TextView tabAvailable,
      @NonNull TextView tabExpired, @NonNull TextView tabUsed) {
    this.rootView = rootView;
    this.tabAvailable = tabAvailable;
    this.tabExpired = tabExpired;
    this.tabUsed = tabUsed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabEVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent, so bind can find them there
    // without using the return value.
    inflater.inflate(R.layout.tab_e_voucher, parent);
    return bind(parent);
  }

  @NonNull
  public static TabEVoucherBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it naming the first missing view.
    // For example, with tab_expired absent, tab_used is never tried and the message names
    // tab_expired.
    missingId: {
      id = R.id.tab_available;
      TextView tabAvailable = rootView.findViewById(id);
      if (tabAvailable == null) {
        break missingId;
      }

      id = R.id.tab_expired;
      TextView tabExpired = rootView.findViewById(id);
      if (tabExpired == null) {
        break missingId;
      }

      id = R.id.tab_used;
      TextView tabUsed = rootView.findViewById(id);
      if (tabUsed == null) {
        break missingId;
      }

      return new TabEVoucherBinding(rootView, tabAvailable, tabExpired, tabUsed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
