/*
 * View contract for the detail screen: it receives either the loaded item or the load error.
 */
package vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.views;

import vn.co.ralvivia.hondacrm.ui.fragments.home.models.NewPromaotion;

public interface INewsAndPromotionsDetailActivity {

    void setObject(NewPromaotion newPromaotion);

    void showPopupLoadError(Throwable error);
}
