package vn.co.ralvivia.hondacrm.ui.fragments.home.views;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher;
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDraw;
import vn.co.ralvivia.hondacrm.net.model.user.Event;
import vn.co.ralvivia.hondacrm.net.model.user.Follow;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item;
import vn.co.ralvivia.hondacrm.ui.fragments.common.IBaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.promotioncoupons.PromotionModel;

/**
 * The home tab's rows, each filled from its own call. An empty or null list hides the row or
 * shows its empty state.
 */
public interface IHomeFragmentView extends IBaseFragment {

    void showVehicles(List<Item> vehicles);

    void showFollowedProducts(List<Follow> follows);

    void showMyDealers(List<Dealers2> dealers);

    void showPromotions(List<PromotionModel> promotions);

    void showCoupons(List<EVoucher> coupons);

    void showEvents(List<Event> events);

    void showCourses(List<vn.co.ralvivia.hondacrm.net.model.mycourse.Item> courses);

    /**
     * The lucky-draw programme the home card offers, or null for none running.
     */
    void showLuckyDraw(LuckyDraw luckyDraw);
}
