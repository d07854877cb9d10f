package vn.co.ralvivia.hondacrm.ui.fragments.common;

/**
 * Holds the bound view between bindView and unbindView.
 */
public abstract class BasePresenter<TypeView> implements IBasePresenter<TypeView> {

    protected TypeView view;

    @Override
    public void bindView(TypeView view) {
        this.view = view;
    }

    @Override
    public void unbindView() {
        view = null;
    }
}
