/*
 * ButterKnife's generated binding for the tutorial activity: it points the pager field at its view
 * and nulls it again on unbind.
 */
package vn.co.ralvivia.hondacrm.ui.activities.welcome.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class CommonTutorialActivity_ViewBinding implements Unbinder {
  private CommonTutorialActivity target;

  @UiThread
  public CommonTutorialActivity_ViewBinding(CommonTutorialActivity target) {
    // Searches the window's decor view, which holds the content set by setContentView, so it must
    // run after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonTutorialActivity_ViewBinding(CommonTutorialActivity target, View source) {
    this.target = target;

    target.vpTutorial = Utils.findRequiredViewAsType(source, R.id.vpTutorial, "field 'vpTutorial'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTutorialActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpTutorial = null;
  }
}
