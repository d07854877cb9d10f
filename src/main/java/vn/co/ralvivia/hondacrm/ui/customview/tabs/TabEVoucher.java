/*
 * Compound tab strip with three selectable TextViews (available, used, expired). It inflates its
 * own layout and lets ButterKnife wire the clicks and fill mTabHomes. Each click passes a
 * HomeStatus value to updateTab, which marks exactly that view selected and then tells the
 * listener which voucher fragment to show. The selected flag on the views is the only record of
 * the current tab, so getCurrentTab reads it back from them. Until setListener is called, clicks
 * still change the selection but notify no one.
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

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.IFragmentProfileEVoucher;

public class TabEVoucher extends LinearLayout {
    /**
     * With SOURCE retention this annotation only groups the constants for readers and tools, and
     * nothing checks values at runtime, so updateTab does its own range check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HomeStatus {
        String E_VOUCHER_PAGE_KEY = "EVoucherPage";
        int AVAILABLE   = 0;
        int USED        = 1;
        int EXPIRED     = 2;
    }

    /**
     * ButterKnife.bind fills this in the listed order in every constructor; it is null before
     * binding and after the binding is unbound.
     */
    @BindViews({R.id.tab_available, R.id.tab_used, R.id.tab_expired}) List<TextView> mTabHomes;

    private IFragmentProfileEVoucher tabEVoucherListener;

    public TabEVoucher(Context context) {
        super(context);
        // The layout must be inflated into this view before binding, because the bound ids live in
        // that layout and a missing id makes the bind throw.
        LayoutInflater.from(context).inflate(R.layout.tab_e_voucher, this);
        ButterKnife.bind(this);
    }

    public TabEVoucher(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tab_e_voucher, this);
        ButterKnife.bind(this);
    }

    public TabEVoucher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.tab_e_voucher, this);
        ButterKnife.bind(this);
    }

    public void setListener(IFragmentProfileEVoucher tabEVoucherListener) {
        this.tabEVoucherListener = tabEVoucherListener;
    }

    @OnClick(R.id.tab_available)
    void clickTabAvailable() {
        updateTab(HomeStatus.AVAILABLE);
    }

    @OnClick(R.id.tab_used)
    void clickTabUsed() {
        updateTab(HomeStatus.USED);
    }

    @OnClick(R.id.tab_expired)
    void clickTabExpired() {
        updateTab(HomeStatus.EXPIRED);
    }

    /**
     * Returns the index of the first selected view; for example, if only tab_used is selected it
     * returns 1. When no view is selected, as right after inflation, it falls back to AVAILABLE.
     */
    public @HomeStatus int getCurrentTab(){
        for (int i = 0 ; i < mTabHomes.size() ; i++) {
            if(mTabHomes.get(i).isSelected()){
                return i;
            }
        }
        return HomeStatus.AVAILABLE;
    }

    public void updateTab(@HomeStatus int tab){
        // Out-of-range values such as -1 or 3 are ignored and leave both the selection and the
        // listener untouched.
        if (tab < 0 || tab >= mTabHomes.size())
            return;
        // Clearing every view first keeps at most one tab selected.
        for (TextView textView : mTabHomes)
            textView.setSelected(false);
        mTabHomes.get(tab).setSelected(true);

        // The selection is updated before this check, so the strip still reflects the click when
        // no listener is set.
        if (tabEVoucherListener == null)
            return;
        switch (tab) {
            case HomeStatus.AVAILABLE: tabEVoucherListener.showAvailableEVoucherFragment(); break;
            case HomeStatus.USED:      tabEVoucherListener.showUsedEVoucherFragment();      break;
            case HomeStatus.EXPIRED:   tabEVoucherListener.showExpiredEVoucherFragment();   break;
            default:
        }
    }
}
