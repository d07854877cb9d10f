/*
 * Defines the integer codes for the app's category menu entries and turns them into menu data and
 * icons. getCategory builds the full list with localized labels from the given Context, while
 * getCategoryResourceByType maps a single code to its selected-state drawable.
 */
package vn.co.ralvivia.hondacrm.navigator;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.adapters.categories_menu.Category;

public class Categories {
    /**
     * The values run from 0 to 8 without gaps, and getCategory adds entries in that same order, so
     * a category's position in the list equals its code.
     */
    public static final int CHAT = 0;
    public static final int SERVICE_BOOKING = 1;
    public static final int WARRANTY_POLICY = 2;
    public static final int TEST_DRIVER = 3;
    public static final int COMPARE = 4;
    public static final int ESTIMATION_COST = 5;
    public static final int PROMOTION_DEALER = 6;
    public static final int REGISTER_COURSE = 7;
    public static final int OWNER_MANUAL = 8;

    private Categories() {
    }

    /**
     * Returns a new list on each call. Labels come from Context.getString, so they follow that
     * context's locale, and each entry pairs a selector drawable with its label and code.
     */
    public static List<Category> getCategory(Context context) {
        List<Category> categoryList = new ArrayList<>();
        categoryList.add(new Category(R.drawable.selector_category_chat_honda,
                context.getString(R.string.lb_category_chat_honda), CHAT));
        categoryList.add(new Category(R.drawable.selector_category_service_booking,
                context.getString(R.string.lb_category_service_booking), SERVICE_BOOKING));
        categoryList.add(new Category(R.drawable.selector_category_warranty_policy,
                context.getString(R.string.lb_category_warranty_policy), WARRANTY_POLICY));
        categoryList.add(new Category(R.drawable.selector_category_test_driver,
                context.getString(R.string.lb_category_test_driver), TEST_DRIVER));
        categoryList.add(new Category(R.drawable.selector_category_compare,
                context.getString(R.string.lb_category_compare), COMPARE));
        categoryList.add(new Category(R.drawable.selector_category_estimate_cost,
                context.getString(R.string.lb_category_estimate_cost), ESTIMATION_COST));
        categoryList.add(new Category(R.drawable.selector_category_promotion_dealer,
                context.getString(R.string.lb_category_promotion_dealer), PROMOTION_DEALER));
        categoryList.add(new Category(R.drawable.selector_category_register_course,
                context.getString(R.string.lb_category_register_course), REGISTER_COURSE));
        // Unlike the other entries, this label uses the owner_manual string rather than an
        // lb_category_ one.
        categoryList.add(new Category(R.drawable.selector_category_owner_manual,
                context.getString(R.string.owner_manual), OWNER_MANUAL));
        return categoryList;
    }

    public static int getCategoryResourceByType(int type) {
        // Any code outside 0 to 8 falls to default and shares the chat icon; for example, 42
        // returns ic_chat_button, just as CHAT does.
        switch (type) {
            case CHAT:
            default:
                return R.drawable.ic_chat_button;
            case SERVICE_BOOKING:
                return R.drawable.ic_category_service_booking_selected;
            case WARRANTY_POLICY:
                return R.drawable.ic_category_warranty_policy_selected;
            case TEST_DRIVER:
                return R.drawable.ic_category_test_driver_selected;
            case COMPARE:
                return R.drawable.ic_category_compare_selected;
            case ESTIMATION_COST:
                return R.drawable.ic_category_estimate_cost_selected;
            // PROMOTION_DEALER and REGISTER_COURSE fall through to the same icon, so both 6 and 7
            // return ic_promotion_menu.
            case PROMOTION_DEALER:
            case REGISTER_COURSE:
                return R.drawable.ic_promotion_menu;
            case OWNER_MANUAL:
                return R.drawable.ic_category_owner_manual_selected;
        }
    }
}
