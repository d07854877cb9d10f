/*
 * Renders a list of banner image URLs as pages, one ImageView per URL, loaded with Glide. The
 * adapter only inflates the item layout and passes the URL for the bound position; the holder owns
 * the image view and the loading call.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;

/**
 * Adapter hiển thị danh sách banner
 */
public class BannerViewPagerAdapter extends RecyclerView.Adapter<BannerViewPagerAdapter.BannerViewHolder> {

    /**
     * Held by reference, not copied, so the caller's later changes show here once the adapter is
     * notified.
     */
    private List<String> bannerUrls;
    private Context context;

    public BannerViewPagerAdapter(List<String> bannerUrls) {
        this.bannerUrls = bannerUrls;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the item_banner_winner_league.xml layout
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        context = parent.getContext();
        View view = inflater.inflate(R.layout.item_banner_winner_league, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // Set the image for each banner item
        holder.loadImage(bannerUrls.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero banners.
        return bannerUrls == null ? 0 : bannerUrls.size();
    }

    // Inner class to represent the ViewHolder
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivBanner;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBanner = itemView.findViewById(R.id.iv_banner);
        }

        /**
         * White fills the view while loading, and banner_register_popup replaces any image that
         * fails to load.
         */
        public void loadImage(String url){
            // The request is tied to the item view's context, so Glide follows that context's
            // lifecycle.
            Glide.with(itemView.getContext())
                    .load(url)
                    .placeholder(R.color.white)
                    .error(R.drawable.banner_register_popup)
                    .into(ivBanner);
        }
    }
}
