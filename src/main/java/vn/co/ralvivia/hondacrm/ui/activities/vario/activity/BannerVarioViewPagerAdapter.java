/*
 * Adapts a list of VarioSlide items for a RecyclerView, with one banner image per slide loaded by
 * Glide. Each item view keeps its own view binding through BannerViewHolder. Taps are wired per
 * slide on every bind rather than through a shared listener. The list is held as passed, so the
 * caller's later changes show once the adapter is notified.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.databinding.ItemBannerVarioBinding;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioSlide;
import vn.co.ralvivia.hondacrm.utils.LogUtils;

/**
 * The Vario home slides. A slide with a web link attached opens it in the browser when tapped.
 */
public class BannerVarioViewPagerAdapter extends RecyclerView.Adapter<BannerVarioViewPagerAdapter.BannerViewHolder> {

    private final List<VarioSlide> slides;

    public BannerVarioViewPagerAdapter(List<VarioSlide> slides) {
        this.slides = slides;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerViewHolder(ItemBannerVarioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        VarioSlide slide = slides.get(position);
        // White shows while the image loads, and the no_register_banner drawable shows if the load
        // fails.
        Glide.with(holder.itemView.getContext())
                .load(slide.getImages())
                .placeholder(R.color.white)
                .error(R.drawable.no_register_banner)
                .into(holder.binding.itemBannerVarioIvBanner);
        // The listener is replaced on every bind, so a recycled view never keeps the previous
        // slide's link.
        holder.itemView.setOnClickListener(v -> {
            // isNetworkUrl accepts only http and https addresses, so a null, empty or other-scheme
            // link makes the tap do nothing.
            if (URLUtil.isNetworkUrl(slide.getValueAttackLink())) {
                try {
                    v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(slide.getValueAttackLink())));
                } catch (ActivityNotFoundException e) {
                    // If no app can view the link, the failure is logged and the tap has no other
                    // effect.
                    LogUtils.e(e.getMessage());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero slides instead of throwing.
        return slides == null ? 0 : slides.size();
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        final ItemBannerVarioBinding binding;

        BannerViewHolder(ItemBannerVarioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
