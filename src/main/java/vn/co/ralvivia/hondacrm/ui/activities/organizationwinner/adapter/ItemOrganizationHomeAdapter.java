/*
 * Lists organization entries in a RecyclerView, each with an image and a text chosen by the app
 * language. The language is read once from App.localeManager in the constructor, so a later change
 * of language is not seen by this adapter. Each bind starts a shimmer placeholder and stops it
 * once an image load has been started.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.MemberOfWL;

public class ItemOrganizationHomeAdapter extends RecyclerView.Adapter<ItemOrganizationHomeAdapter.ViewHolderOrganization> {
    private Context mContext;
    private List<MemberOfWL> mModelList;
    private int positionTab;
    private String currentLanguage;

    public ItemOrganizationHomeAdapter(Context mContext, List<MemberOfWL> mModelList, Integer position) {
        this.mContext = mContext;
        this.mModelList = mModelList;
        this.positionTab = position;
        // Read only here; bind compares it with "en" and "vi".
        currentLanguage = App.localeManager.getLanguage();
    }

    @NonNull
    @Override
    public ViewHolderOrganization onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_organiza_home, parent, false);
        return new ViewHolderOrganization(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderOrganization holder, int position) {
        MemberOfWL modelHome = mModelList.get(position);

        // The shimmer is restarted on every bind because holders are recycled and an earlier row
        // may have hidden it.
        holder.shimmer_view_container_org.setVisibility(View.VISIBLE);
        holder.shimmer_view_container_org.startShimmer();

        // A non-null image starts a Glide bitmap load with a tenth-size thumbnail and a fallback
        // drawable for placeholder and error, then hides the shimmer at once without waiting for
        // the load to finish. A null image clears any earlier load and leaves the shimmer running.
        if (modelHome.getImage() != null) {
            RequestOptions options = new RequestOptions()
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_150_cc)
                    .error(R.drawable.ic_150_cc);
            Glide.with(mContext).asBitmap()
                    .thumbnail(0.1f)
                    .apply(options)
                    .load(modelHome.getImage())
                    .into(holder.img_item_rv_organiza_home);

            holder.shimmer_view_container_org.stopShimmer();
            holder.shimmer_view_container_org.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).clear(holder.img_item_rv_organiza_home);
        }

        // Only English and Vietnamese set the text; for any other language the view keeps whatever
        // text it already had.
        if(currentLanguage.equals("en"))
            holder.tv_item_rv_organiza_home.setText(modelHome.getContent_en());
        else if(currentLanguage.equals("vi"))
            holder.tv_item_rv_organiza_home.setText(modelHome.getContent_vi());

    }

    @Override
    public int getItemCount() {
        return mModelList.size();
    }



    class ViewHolderOrganization extends RecyclerView.ViewHolder {

        private ImageView img_item_rv_organiza_home;
        private TextView tv_item_rv_organiza_home;
        private ShimmerFrameLayout shimmer_view_container_org;

        public ViewHolderOrganization(@NonNull View itemView) {
            super(itemView);
            img_item_rv_organiza_home = itemView.findViewById(R.id.img_item_rv_organiza_home);
            tv_item_rv_organiza_home = itemView.findViewById(R.id.tv_item_rv_organiza_home);
            shimmer_view_container_org = itemView.findViewById(R.id.shimmer_view_container_org);
        }
    }
}
