package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.databinding.ItemBannerVarioLeagueBinding;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioSlide;

/**
 * Pages of the Vario home slide show, one image per slide.
 */
public class BannerVarioViewPagerAdapter extends RecyclerView.Adapter<BannerVarioViewPagerAdapter.BannerViewHolder> {

    private final List<VarioSlide> slides;

    public BannerVarioViewPagerAdapter(List<VarioSlide> slides) {
        this.slides = slides;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerViewHolder(ItemBannerVarioLeagueBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        Glide.with(holder.itemView.getContext())
                .load(slides.get(position).getImages())
                .placeholder(R.color.white)
                .error(R.drawable.banner_register_popup)
                .into(holder.binding.ivBanner);
    }

    @Override
    public int getItemCount() {
        return slides == null ? 0 : slides.size();
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        private final ItemBannerVarioLeagueBinding binding;

        BannerViewHolder(ItemBannerVarioLeagueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
