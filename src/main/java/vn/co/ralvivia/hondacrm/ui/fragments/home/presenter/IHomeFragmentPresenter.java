/*
 * Declares what a home-screen presenter tied to an IHomeFragmentView must offer: loading home
 * data, handing over lists of slides, news-and-promotion items and events, and loading news.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.presenter;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.common.IBasePresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.Events;
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.NewPromaotion;
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.Slide;
import vn.co.ralvivia.hondacrm.ui.fragments.home.views.IHomeFragmentView;

public interface IHomeFragmentPresenter extends IBasePresenter<IHomeFragmentView> {

    /**
     * The flag tells the implementation whether this load is a refresh or a first load.
     */
    void getDataHome(boolean isRefresh);

    void setDataSlide(List<Slide> lstSlide);
    void setDataNewAndPromotion(List<NewPromaotion> lstNewAndPromotion);
    void setDataEven(List<Events> lstEven);

    void loadNews();
}
