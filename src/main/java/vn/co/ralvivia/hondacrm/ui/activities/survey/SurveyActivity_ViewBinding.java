/*
 * Binds the survey screen's views to fields on SurveyActivity by looking each one up by id in a
 * root view and casting it to the field's type, and unbind clears them all again. The binding
 * holds the activity until unbind, which may run only once.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class SurveyActivity_ViewBinding implements Unbinder {
  private SurveyActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public SurveyActivity_ViewBinding(SurveyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception if the id is absent from the source view, so a
   * layout without any of these ids cannot bind.
   */
  public SurveyActivity_ViewBinding(SurveyActivity target, View source) {
    this.target = target;

    target.llSurvey = Utils.findRequiredViewAsType(source, R.id.ll_survey, "field 'llSurvey'", LinearLayout.class);
    target.mTvIntroduceSurvey = Utils.findRequiredViewAsType(source, R.id.tv_introduce_survey, "field 'mTvIntroduceSurvey'", WebView.class);
    target.mTvTitleSurvey = Utils.findRequiredViewAsType(source, R.id.tv_survey, "field 'mTvTitleSurvey'", TextView.class);
    target.mBtnStartSurvey = Utils.findRequiredViewAsType(source, R.id.btn_start_survey, "field 'mBtnStartSurvey'", TextView.class);
    // Taken as a plain View with no cast, so any view type may sit at this id.
    target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before clearing means a second unbind call hits the
    // null check and throws rather than running again.
    SurveyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llSurvey = null;
    target.mTvIntroduceSurvey = null;
    target.mTvTitleSurvey = null;
    target.mBtnStartSurvey = null;
    target.progress_bar = null;
    target.tvTime = null;
  }
}
