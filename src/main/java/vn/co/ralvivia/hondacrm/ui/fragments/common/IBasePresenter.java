/*
 * Presenter contract that attaches a presenter to a view type, detaches it, and starts its initial
 * actions.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.common;

public interface IBasePresenter<TypeView> {

  void bindView(TypeView view);
  void unbindView();
  void initStartViewActions();
}
