/*
 * Concrete binding for the moto owner manual row: it captures the root layout, the category text
 * and the vehicle list, then tracks pending work in a bit mask guarded by this object's lock.
 * Setting the item raises a bit and asks for a rebind; executeBindings later takes and clears the
 * mask, reads the item's English category name and writes it into the text view. After
 * construction, only setItem and invalidateAll mark work; the app and language setters just store
 * their values.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.MotoCategory;
import vn.co.ralvivia.hondacrm.utils.LocaleManager;

public class ItemMotoOwnerManualBindingImpl extends ItemMotoOwnerManualBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the list's id to slot 2 of the array that mapBindings fills, and the private
    // constructor reads that slot back as rcvVehicle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rcv_vehicle, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemMotoOwnerManualBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMotoOwnerManualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[2]
      , (TextView) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Once the views are held in fields, their tags are cleared.
    this.mboundView0.setTag(null);
    this.tvCategoryName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 stands for a full refresh, and the 0x9 test in executeBindings accepts it just
        // as it accepts the item bit 0x1.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than these three leaves every field unchanged and reports false.
    if (2 == variableId) {
      setItem((vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.MotoCategory) variable);
    }
    else if (1 == variableId) {
      setApp((vn.co.ralvivia.hondacrm.App) variable);
    }
    else if (3 == variableId) {
      setLanguage((vn.co.ralvivia.hondacrm.utils.LocaleManager) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.MotoCategory Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  /**
   * Unlike setItem, this setter and setLanguage set no dirty bit and request no rebind, so a new
   * value takes effect only when some other change triggers executeBindings.
   */
  public void setApp(@Nullable vn.co.ralvivia.hondacrm.App App) {
    this.mApp = App;
  }
  public void setLanguage(@Nullable vn.co.ralvivia.hondacrm.utils.LocaleManager Language) {
    this.mLanguage = Language;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MotoCategory item = mItem;
    java.lang.String itemCategoryNameEN = null;
    java.lang.String categoryName = null;

    // Example: after setItem the mask is 0x1, and 0x1 & 0x9 is nonzero, so either 0x10 or 0x20 is
    // added; either one then satisfies the 0x30 test below, so the name is read.
    if ((dirtyFlags & 0x9L) != 0) {
        // read App.localeManager == null ? null : App.localeManager.getLanguage()
        LocaleManager localeManager = App.localeManager;
        boolean languageIsEn = (localeManager != null ? localeManager.getLanguage() : null) == "en";
        if (languageIsEn) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
    // If the item is null, the name stays null and, under a 0x9 mask, the text view is set to
    // null.
    if ((dirtyFlags & 0x30L) != 0 && item != null) {
        // both language branches read item.categoryNameEN
        itemCategoryNameEN = item.getCategoryNameEN();
    }
    if ((dirtyFlags & 0x9L) != 0) {
        categoryName = itemCategoryNameEN;
    }

    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.tvCategoryName, categoryName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
