/*
 * Connects the five notification switches, the sort and search views and the MIL warning group in
 * the settings layout to the activity's fields, and clears them all on unbind. Each lookup throws
 * if the id is missing or the view is of another type.
 */
package vn.co.ralvivia.hondacrm.ui.activities.notification;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class NotificationSettingActivity_ViewBinding implements Unbinder {
  private NotificationSettingActivity target;

  public NotificationSettingActivity_ViewBinding(NotificationSettingActivity target) {
    // With no root given, views are found under the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationSettingActivity_ViewBinding(NotificationSettingActivity target, View source) {
    this.target = target;

    target.swMilWarning = Utils.findRequiredViewAsType(source, R.id.swMilWarning, "field 'swMilWarning'", SwitchCompat.class);
    target.swFuel = Utils.findRequiredViewAsType(source, R.id.swFuel, "field 'swFuel'", SwitchCompat.class);
    target.swCalling = Utils.findRequiredViewAsType(source, R.id.swCalling, "field 'swCalling'", SwitchCompat.class);
    target.swSocialNetwork = Utils.findRequiredViewAsType(source, R.id.swSocialNetwork, "field 'swSocialNetwork'", SwitchCompat.class);
    target.swWarranty = Utils.findRequiredViewAsType(source, R.id.swWarranty, "field 'swWarranty'", SwitchCompat.class);
    target.btnSort = Utils.findRequiredViewAsType(source, R.id.btnSort, "field 'btnSort'", ImageView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", SearchView.class);
    // The group's id is MILWarningGroup while the field is milWarningGroup; the string names the
    // field in the error message.
    target.milWarningGroup = Utils.findRequiredViewAsType(source, R.id.MILWarningGroup, "field 'milWarningGroup'", Group.class);
  }

  @Override
  public void unbind() {
    NotificationSettingActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swMilWarning = null;
    target.swFuel = null;
    target.swCalling = null;
    target.swSocialNetwork = null;
    target.swWarranty = null;
    target.btnSort = null;
    target.btnSearch = null;
    target.milWarningGroup = null;
  }
}
