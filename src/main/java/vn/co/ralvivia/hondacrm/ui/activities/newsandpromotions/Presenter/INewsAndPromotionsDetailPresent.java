/*
 * Presenter contract that fetches one news item or one promotion by its id.
 */
package vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.Presenter;

public interface INewsAndPromotionsDetailPresent {
    void getObjectNews(int id);

    void getObjectPromotions(int id);
}
