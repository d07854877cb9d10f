/*
 * Concrete binding for activity_logcat with no variables and no observable fields, so rebinding
 * tracks only one dirty bit. The public constructor collects the views into six slots and passes
 * them to the parent constructor. It then tags the root and calls invalidateAll; executeBindings
 * later clears the flag without touching any view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.co.ralvivia.hondacrm.R;

public class ActivityLogcatBindingImpl extends ActivityLogcatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view id to its slot in the bindings array; slot 0 is not listed because it
   * holds the root, which the constructor passes as content.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.log_cat_toolbar, 1);
    sViewsWithIds.put(R.id.tv_log_api, 2);
    sViewsWithIds.put(R.id.tv_log_btu, 3);
    sViewsWithIds.put(R.id.btn_close, 4);
    sViewsWithIds.put(R.id.container_view, 5);
  }

  public ActivityLogcatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityLogcatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[4]
      , (FrameLayout) bindings[5]
      , (RelativeLayout) bindings[0]
      , (RelativeLayout) bindings[1]
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[3]
      );
    // content is slot 0, the root itself; its tag is cleared before setRootTag records this
    // binding on the root view.
    this.content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single dirty bit and schedules a rebind. The lock guards mDirtyFlags, which starts
   * with all bits set and is shared with hasPendingBindings and executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
