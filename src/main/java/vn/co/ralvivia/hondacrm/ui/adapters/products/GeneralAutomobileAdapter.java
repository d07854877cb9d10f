/*
 * Lists the general feature sections of an automobile. Each row shows a title, a paged slider of
 * the section's points with a dots indicator, and a vertical list of the same points. Taps on
 * slider images come back to this adapter through onClickItemsSlideAM, which opens ShowPicture on
 * that one image. A null section list yields zero rows.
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

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.General;
import vn.co.ralvivia.hondacrm.ui.customview.ArcMenu;
import vn.co.ralvivia.hondacrm.ui.customview.showimage.ShowPicture;
import vn.co.ralvivia.hondacrm.utils.WrapContentHeightViewPager;

public class GeneralAutomobileAdapter extends RecyclerView.Adapter<GeneralAutomobileAdapter.viewHolder> implements SlideAMAdapter.OnClickItemsSlideAM {
    private List<General> mStrongFeatures;
    private Context mContext;
    /**
     * Passed unchanged to each FeatureSmallAdapter built in onBindViewHolder.
     */
    private ArcMenu mArcMenu;

    public GeneralAutomobileAdapter(List<General> strongFeatures, Context context) {
        this.mStrongFeatures = strongFeatures;
        this.mContext = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_general_automobile, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        General general = mStrongFeatures.get(position);
        holder.tvTitle.setText(general.getTitle());

        // New child adapters are built on every bind. When the point list is null nothing is
        // attached, so a recycled holder keeps the adapters from its previous row.
        if (general.getPoint() != null) {
            SlideAMAdapter adapter = new SlideAMAdapter(general.getPoint(), mContext, this);
            holder.viewPagerGeneralAM.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            FeatureSmallAdapter featureSmallAdapter = new FeatureSmallAdapter(general.getPoint(), mContext, mArcMenu);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.recyclerFeatureSmall.setLayoutManager(mLayoutManager);
            holder.recyclerFeatureSmall.setAdapter(featureSmallAdapter);
            // The indicator is bound after the pager has its adapter, so it can read the page
            // count from it.
            holder.dotsIndicatorAM.setViewPager(holder.viewPagerGeneralAM);
        }
        // Dots show only for two or more points: one point gives GONE and three give VISIBLE. Both
        // branches set visibility because holders are recycled.
        if (general.getPoint() == null || general.getPoint().size() <= 1) {
            holder.dotsIndicatorAM.setVisibility(View.GONE);
        } else {
            holder.dotsIndicatorAM.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if (mStrongFeatures == null) return 0;
        return mStrongFeatures.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RecyclerView recyclerFeatureSmall;
        WrapContentHeightViewPager viewPagerGeneralAM;
        DotsIndicator dotsIndicatorAM;

        viewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title_feature);
            recyclerFeatureSmall = itemView.findViewById(R.id.recycle_feature_small);
            viewPagerGeneralAM = itemView.findViewById(R.id.slideGeneralAM);
            dotsIndicatorAM = itemView.findViewById(R.id.dotsIndicator_am);
        }

    }

    @Override
    public void onClickItemsSlideAM(String url) {
        // The single URL becomes a one-item list and index 0 selects it. The cast holds because
        // paths is created as an ArrayList.
        List<String> paths = new ArrayList<>();
        paths.add(url);
        Intent intent = new Intent(mContext, ShowPicture.class);
        intent.putStringArrayListExtra("listPicture", (ArrayList<String>) paths);
        intent.putExtra("index", 0);
        mContext.startActivity(intent);
    }
}
