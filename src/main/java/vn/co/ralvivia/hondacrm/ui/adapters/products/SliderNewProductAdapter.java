/*
 * Feeds a ViewPager2 from a list of Slide objects. onCreateViewHolder inflates
 * ItemSliderNewProductBinding, and onBindViewHolder loads the slide's image with Glide and sets a
 * tap handler on it. Taps go to the listener passed to setiSlideNewProductAdapter, which may be
 * set before or after binding.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.databinding.ItemSliderNewProductBinding;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.Slide;

/**
 * Pages of the new-product banner of the product lists. A tap reports the slide's position.
 */
public class SliderNewProductAdapter extends RecyclerView.Adapter<SliderNewProductAdapter.SliderViewHolder> {

    public interface ISlideNewProductAdapter {
        void onClickSlide(int position);
    }

    /**
     * The caller's list is kept as given, not copied; a null list yields zero pages.
     */
    private final List<Slide> slides;
    private final Context context;
    private ISlideNewProductAdapter iSlideNewProductAdapter;

    public SliderNewProductAdapter(List<Slide> slides, ViewPager2 viewPager2, Context context) {
        this.slides = slides;
        this.context = context;
    }

    public void setiSlideNewProductAdapter(ISlideNewProductAdapter iSlideNewProductAdapter) {
        this.iSlideNewProductAdapter = iSlideNewProductAdapter;
    }

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SliderViewHolder(ItemSliderNewProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, int position) {
        // Glide ties the request to the constructor's context and replaces any earlier request on
        // the same ImageView. This way a recycled page never shows a late image from another
        // slide. On failure the error drawable is shown.
        Glide.with(context)
                .load(slides.get(position).getImage())
                .error(R.drawable.ic_honda_16_9_800)
                .into(holder.binding.imageSlide);
        // The listener is checked and the position read only at tap time. So a listener set later
        // still works, and the current adapter position is reported, which is
        // RecyclerView.NO_POSITION (-1) if the page has just left the adapter.
        holder.binding.imageSlide.setOnClickListener(v -> {
            if (iSlideNewProductAdapter != null) {
                iSlideNewProductAdapter.onClickSlide(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return slides == null ? 0 : slides.size();
    }

    static class SliderViewHolder extends RecyclerView.ViewHolder {
        final ItemSliderNewProductBinding binding;

        SliderViewHolder(ItemSliderNewProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
