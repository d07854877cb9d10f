/*
 * Lists the general sections of a motorcycle. Each row shows a title, a paged slider of the
 * section's points with a dots indicator, and a vertical list of point titles and descriptions
 * through GeneralMotorcycleDescriptionAdapter. Slider taps return through
 * onClickItemsSlideMotocycle, which opens ShowPicture with the tapped image alone. The General and
 * Point types here come from the motorcycle detail models package, not the automobile ones.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.showimage.ShowPicture;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.General;
import vn.co.ralvivia.hondacrm.utils.WrapContentHeightViewPager;

public class GeneralMorocycleAdapter extends RecyclerView.Adapter<GeneralMorocycleAdapter.viewHolder> implements SlideMotocycleAdapter.OnClickItemsSlideMotocycle {
    private List<General> generals;
    private Context mContext;

    /**
     * The list is kept by reference. A null list is allowed and gives zero rows.
     */
    public GeneralMorocycleAdapter(List<General> generals, Context context) {
        this.generals = generals;
        this.mContext = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_general_motocycle, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        General general = generals.get(position);
        holder.tvTitle.setText(general.getTitle());

        // Fresh slider and description adapters are created on each bind from the same point list.
        // With a null list nothing is attached, so a recycled holder keeps the previous row's
        // adapters.
        if (general.getPoint() != null) {
            SlideMotocycleAdapter adapter = new SlideMotocycleAdapter(general.getPoint(), mContext, this);
            holder.viewPagerGeneral.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            GeneralMotorcycleDescriptionAdapter mGeneralDescriptionAdapter = new GeneralMotorcycleDescriptionAdapter(general.getPoint(), mContext);
            holder.rcDescription.setAdapter(mGeneralDescriptionAdapter);
            holder.rcDescription.setLayoutManager(new LinearLayoutManager(mContext));
            // The indicator is bound after the pager's adapter is set, so it can read the page
            // count.
            holder.dotsIndicator.setViewPager(holder.viewPagerGeneral);
        }
        holder.viewPagerGeneral.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Dots are hidden unless there are at least two points, so a single point hides them. The
        // else branch restores them on a recycled holder.
        if (general.getPoint() == null || general.getPoint().size() <= 1) {
            holder.dotsIndicator.setVisibility(View.GONE);
        } else {
            holder.dotsIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if (generals == null) return 0;
        return generals.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        WrapContentHeightViewPager viewPagerGeneral;
        RecyclerView rcDescription;
        DotsIndicator dotsIndicator;

        viewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.txtTitleGeneral);
            viewPagerGeneral = itemView.findViewById(R.id.slideGeneralMoto);
            rcDescription = itemView.findViewById(R.id.rc_general_description);
            dotsIndicator = itemView.findViewById(R.id.dotsIndicator_moto);
        }

    }

    @Override
    public void onClickItemsSlideMotocycle(String url) {
        // The tapped URL is wrapped in a one-item list, and index 0 selects it in ShowPicture.
        List<String> paths = new ArrayList<>();
        paths.add(url);
        Intent intent = new Intent(mContext, ShowPicture.class);
        intent.putStringArrayListExtra("listPicture", (ArrayList<String>) paths);
        intent.putExtra("index", 0);
        mContext.startActivity(intent);
    }
}
