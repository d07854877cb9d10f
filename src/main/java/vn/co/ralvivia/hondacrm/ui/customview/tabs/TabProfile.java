/*
 * Inflates the profile tab layout into itself, binds the eight tab labels with ButterKnife and
 * keeps one of them selected, starting with the info tab. Click handlers map a label, and for most
 * tabs its container too, to a TAB_* index. They then call updateTab, which clears every label's
 * selected state and sets it on the label at that index. The index is a position in mTabHomes, so
 * the TAB_* values must follow the order of the ids in @BindViews.
 */
package vn.co.ralvivia.hondacrm.ui.customview.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;

/**
 * The tab strip of the profile screen; a tap on a tab or on its container selects that tab alone.
 */
public class TabProfile extends LinearLayout {
    private static final int TAB_INFO = 0;
    private static final int TAB_PROMOTION = 1;
    private static final int TAB_SURVEYS = 2;
    private static final int TAB_E_VOUCHER = 3;
    private static final int TAB_MESSAGE = 4;
    private static final int TAB_FOLLOW = 5;
    private static final int TAB_COURSE = 6;
    private static final int TAB_EVENT = 7;

    /** In the order of the TAB_* indexes. */
    @BindViews({R.id.tvTabInfo, R.id.tvTabPromotion, R.id.tvTabSurveys, R.id.tvTabEVoucher, R.id.tvTabMessage,
            R.id.tvTabFollow, R.id.tvTabCourse, R.id.tvTabEvent})
    List<TextView> mTabHomes;

    public TabProfile(Context context) {
        super(context);
        init(context);
    }

    public TabProfile(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.tab_profile, this);
        // bind must run after inflate so the ids already exist in this view.
        ButterKnife.bind(this);
        updateTab(TAB_INFO);
    }

    private void updateTab(int tab) {
        // An unbound list or an out-of-range index leaves the selection unchanged.
        if (mTabHomes == null || tab < 0 || tab >= mTabHomes.size()) {
            return;
        }
        // Clearing every label first keeps a single tab selected.
        for (TextView textView : mTabHomes) {
            textView.setSelected(false);
        }
        mTabHomes.get(tab).setSelected(true);
    }

    /**
     * Selects the info tab, index 0.
     */
    @OnClick(R.id.tvTabInfo)
    void clickProducts() {
        updateTab(TAB_INFO);
    }

    @OnClick(R.id.containerTabInfo)
    void clickProductsContainer() {
        updateTab(TAB_INFO);
    }

    /**
     * Selects the follow tab, index 5. This tab has no container handler.
     */
    @OnClick(R.id.tvTabFollow)
    void clickVehicles() {
        updateTab(TAB_FOLLOW);
    }

    /**
     * Selects the event tab, index 7; the container handler below does the same.
     */
    @OnClick(R.id.tvTabEvent)
    void clickHome() {
        updateTab(TAB_EVENT);
    }

    @OnClick(R.id.containerTabEvent)
    void clickHomeContainer() {
        updateTab(TAB_EVENT);
    }

    /**
     * Selects the course tab, index 6.
     */
    @OnClick(R.id.tvTabCourse)
    void clickCourse() {
        updateTab(TAB_COURSE);
    }

    @OnClick(R.id.containerTabCourse)
    void clickCourseContainer() {
        updateTab(TAB_COURSE);
    }

    /**
     * Selects the promotion tab, index 1.
     */
    @OnClick(R.id.tvTabPromotion)
    void clickPromotion() {
        updateTab(TAB_PROMOTION);
    }

    @OnClick(R.id.containerTabPromotion)
    void clickPromotionsContainer() {
        updateTab(TAB_PROMOTION);
    }

    /**
     * Selects the message tab, index 4.
     */
    @OnClick(R.id.tvTabMessage)
    void clickMessage() {
        updateTab(TAB_MESSAGE);
    }

    @OnClick(R.id.containerTabMessage)
    void clickMessageContainer() {
        updateTab(TAB_MESSAGE);
    }

    /**
     * Selects the e-voucher tab, index 3.
     */
    @OnClick(R.id.tvTabEVoucher)
    void clickEVoucher() {
        updateTab(TAB_E_VOUCHER);
    }

    @OnClick(R.id.containerTabEVoucher)
    void clickEVoucherContainer() {
        updateTab(TAB_E_VOUCHER);
    }

    /**
     * Selects the surveys tab, index 2.
     */
    @OnClick(R.id.tvTabSurveys)
    void onCLickSurveys() {
        updateTab(TAB_SURVEYS);
    }

    @OnClick(R.id.containerTabSurveys)
    void clickSurveysContainer() {
        updateTab(TAB_SURVEYS);
    }
}
