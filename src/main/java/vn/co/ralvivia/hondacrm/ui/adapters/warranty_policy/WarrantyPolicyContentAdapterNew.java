/*
 * Pages GuidelineWarranty entries in a ViewPager, one WebView per entry, showing English or
 * Vietnamese HTML to match the app locale. Every page is built fresh: it is inflated, sized for
 * the screen's width band, prefixed with CSS that keeps content inside the width, then added to
 * the container, and it is removed again when the pager drops it.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.warranty_policy;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.GuidelineWarranty;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class WarrantyPolicyContentAdapterNew extends PagerAdapter {

    ArrayList<GuidelineWarranty> warrantyPolicies;
    Context context;
    /**
     * Overwritten on each instantiateItem, so it points to the last page built, which may not be
     * the one on screen.
     */
    WebView webView;

    public WarrantyPolicyContentAdapterNew(Context context, ArrayList<GuidelineWarranty> warrantyPolicies) {
        this.warrantyPolicies = warrantyPolicies;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list throws here, so the caller must pass a list.
        return warrantyPolicies.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The view returned by instantiateItem is the page key itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GuidelineWarranty datum = warrantyPolicies.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.warranty_item_layout, container, false);
        webView = view.findViewById(R.id.tv_warranty_content);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        Resources resources = context.getResources();
        // Three width bands choose the font: under 800 gives font_size_small_3, 800 to 1439 gives
        // font_size_nano_2 (say 1080), and 1440 and up gives font_size_nano_8. The Activity cast
        // fails for a non-Activity context.
        if (Utils.getSizeScreen((Activity) context).x < 800) {
            webView.getSettings().setDefaultFontSize((int) resources.getDimension(R.dimen.font_size_small_3));
        } else if (Utils.getSizeScreen((Activity) context).x >= 1440) {
            webView.getSettings().setDefaultFontSize((int) resources.getDimension(R.dimen.font_size_nano_8));
        } else {
            webView.getSettings().setDefaultFontSize((int) resources.getDimension(R.dimen.font_size_nano_2));
        }
        // Turns off zoom, lays text out in one column, fits wide content to the viewport and keeps
        // file-URL pages from reaching other files or origins; DOM storage stays on.
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        String language = App.localeManager.getLanguage();
        // Content is loaded only for the en or vi locale with matching text; otherwise the page
        // stays blank.
        if (language.equals("en") && datum.getContentEn() != null) {
            // The prepended style limits images, other elements and tables to 100% of the width,
            // and the content is trimmed before being appended.
            webView.loadDataWithBaseURL(null, "<style>img{display:inline; height: auto;max-width: 100%;}" +
                    ":not(img){height: auto;max-width: 100% !important;} " +
                    "table{height: auto;width: 100% !important; padding: 0px 0px !important;}</style>" + datum.getContentEn().trim(), "text/html", "UTF-8", null);
        } else if (language.equals("vi") && datum.getContentVi() != null) {
            webView.loadDataWithBaseURL(null, "<style>img{display:inline; height: auto;max-width: 100%;}" +
                    ":not(img){height: auto;max-width: 100% !important;} " +
                    "table{height: auto;width: 100% !important; padding: 0px 0px !important;}</style>" + datum.getContentVi().trim(), "text/html", "UTF-8", null);
        }
        // The pager expects the returned object to already be a child of the container.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Relies on the inflated layout's root being a LinearLayout; another root type makes this
        // cast throw.
        container.removeView((LinearLayout) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // No page titles are given.
        return null;
    }
}
