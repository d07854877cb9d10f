/*
 * Backs a ViewPager where each page is a WebView showing one warranty policy's HTML content in the
 * app's current language. Each page is inflated when it is instantiated, gets its font size from
 * the screen width, and has a small CSS block put in front of the content so images and tables
 * stay inside the page width. A page is removed from the container when it is destroyed.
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

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.models.Datum;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class WarrantyPolicyContentAdapter extends PagerAdapter {
    List<Datum> warrantyPolicies;
    Context context;
    /**
     * Holds only the most recently instantiated page's WebView, since each new page overwrites it.
     */
    WebView webView;

    public WarrantyPolicyContentAdapter(Context context, List<Datum> warrantyPolicies) {
        this.warrantyPolicies = warrantyPolicies;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Needs a non-null list; no empty fallback is applied here.
        return warrantyPolicies.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its own inflated view, so identity is all the pager needs to match
        // them.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Datum datum = warrantyPolicies.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.warranty_item_layout, container, false);
        webView = view.findViewById(R.id.tv_warranty_content);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        Resources resources = context.getResources();
        // The context is cast to Activity to measure the screen, so this adapter needs an Activity
        // context. For example, a width of 720 uses font_size_small_3, 1080 uses font_size_nano_2
        // and 1440 or more uses font_size_nano_8.
        if (Utils.getSizeScreen((Activity) context).x < 800) {
            webView.getSettings().setDefaultFontSize((int) resources.getDimension(R.dimen.font_size_small_3));
        } else if (Utils.getSizeScreen((Activity) context).x >= 1440) {
            webView.getSettings().setDefaultFontSize((int) resources.getDimension(R.dimen.font_size_nano_8));
        } else {
            webView.getSettings().setDefaultFontSize((int) resources.getDimension(R.dimen.font_size_nano_2));
        }
        // Shows one column with the page fitted to the width, turns off zoom controls and blocks
        // file-URL pages from reaching other files or origins.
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
         // Only en and vi are handled; any other language, or a missing text for the chosen one,
         // leaves the WebView empty.
         if (language.equals("en") && datum.getContentEn() != null) {
            // The style prefix caps images and other elements at the view width and makes tables
            // fill it without padding; a null base URL means relative links in the content are not
            // resolved.
            webView.loadDataWithBaseURL(null, "<style>img{display:inline; height: auto;max-width: 100%;}" +
                    ":not(img){height: auto;max-width: 100% !important;} " +
                    "table{height: auto;width: 100% !important; padding: 0px 0px !important;}</style>" + datum.getContentEn().trim(), "text/html", "UTF-8", null);
        } else if (language.equals("vi") && datum.getContentVi() != null) {
            webView.loadDataWithBaseURL(null, "<style>img{display:inline; height: auto;max-width: 100%;}" +
                    ":not(img){height: auto;max-width: 100% !important;} " +
                    "table{height: auto;width: 100% !important; padding: 0px 0px !important;}</style>" + datum.getContentVi().trim(), "text/html", "UTF-8", null);
        }
        // Adding the view here and returning it is what lets isViewFromObject and destroyItem find
        // it again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires warranty_item_layout's root to be a LinearLayout, or destroying a page
        // throws.
        container.removeView((LinearLayout) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Pages have no titles, so any tab strip linked to this pager shows none.
        return null;
    }
}
