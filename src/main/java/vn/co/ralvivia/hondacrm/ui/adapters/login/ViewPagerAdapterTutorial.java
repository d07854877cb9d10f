/*
 * Shows a list of image resource ids as pager pages. Each position inflates one tutorial layout,
 * adds it to the container and returns that same view as the page key. That is why
 * isViewFromObject compares by identity and destroyItem removes the key object itself.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;

public class ViewPagerAdapterTutorial extends PagerAdapter {
    private List<Integer> tutorials;
    private Context context;

    /**
     * The raw List is stored as List<Integer>, so its elements must be drawable resource ids or
     * the read in instantiateItem fails with a ClassCastException.
     */
    public ViewPagerAdapterTutorial(Context context, List tutorials) {
        this.context = context;
        this.tutorials = tutorials;
    }

    @Override
    public int getCount() {
        if (tutorials == null) {
            return 0;
        }
        return tutorials.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The layout is inflated without a parent and then added to the container by hand, which
        // the pager requires of instantiateItem.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tutorial_new, null, false);
        ImageView tutorial = view.findViewById(R.id.img_tutorial);
        tutorial.setImageResource(tutorials.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast assumes the root of the inflated tutorial layout is a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
