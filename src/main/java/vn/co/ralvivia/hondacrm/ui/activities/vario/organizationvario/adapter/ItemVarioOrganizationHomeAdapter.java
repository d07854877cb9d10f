/*
 * Binds a list of MemberOfVario entries to cards with an image and localized text, and shows a
 * shimmer placeholder on each card that has an image URL. The language is read once from
 * App.localeManager in the constructor, so a later language change only appears in a newly created
 * adapter.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.MemberOfVario;

public class ItemVarioOrganizationHomeAdapter extends RecyclerView.Adapter<ItemVarioOrganizationHomeAdapter.ViewHolderOrganization> {

    private List<MemberOfVario> mModelList;
    private Context mContext;
    private int positionTab;
    private String currentLanguage;

    public ItemVarioOrganizationHomeAdapter(Context context, List<MemberOfVario> modelList, Integer position) {
        mContext = context;
        mModelList = modelList;
        positionTab = position;
        // Must not be null, because onBindViewHolder calls equals on it.
        currentLanguage = App.localeManager.getLanguage();
    }

    @Override
    public ViewHolderOrganization onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_organiza_home_vario, parent, false);
        return new ViewHolderOrganization(v);
    }

    @Override
    public void onBindViewHolder(ViewHolderOrganization holder, int position) {
        MemberOfVario memberOfVario = mModelList.get(position);

        // The shimmer starts on every bind. It keeps running for entries whose image is null.
        holder.shimmer_view_container_org.setVisibility(View.VISIBLE);
        holder.shimmer_view_container_org.startShimmer();

        if (memberOfVario.getImage() != null){
            // Shows the placeholder drawable while loading and the same drawable when loading
            // fails, with a 10% size thumbnail first.
            Glide.with(mContext)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_150_cc)
                    .error(R.drawable.ic_150_cc)
                    .load(memberOfVario.getImage()).into(holder.img_item_rv_organiza_home);

            // The shimmer is hidden as soon as the request starts, not when the image arrives, and
            // the placeholder covers the gap.
            holder.shimmer_view_container_org.stopShimmer();
            holder.shimmer_view_container_org.setVisibility(View.GONE);
        }

        // Only "en" and "vi" set the text. For any other language the text is not set, so a
        // recycled row keeps the text of an item it showed before.
        if (currentLanguage.equals("en")){

            holder.tv_item_rv_organiza_home.setText(memberOfVario.getContent_en());

        }else if(currentLanguage.equals("vi")){

            holder.tv_item_rv_organiza_home.setText(memberOfVario.getContent_vi());
        }





    }

    @Override
    public int getItemCount() {
        return mModelList.size();
    }

    class ViewHolderOrganization extends RecyclerView.ViewHolder{

        private ImageView img_item_rv_organiza_home;
        private TextView tv_item_rv_organiza_home;
        private ShimmerFrameLayout shimmer_view_container_org;

        public ViewHolderOrganization(View itemView) {
            super(itemView);

            img_item_rv_organiza_home = itemView.findViewById(R.id.img_item_rv_organiza_home);
            tv_item_rv_organiza_home = itemView.findViewById(R.id.tv_item_rv_organiza_home);
            shimmer_view_container_org = itemView.findViewById(R.id.shimmer_view_container_org);
        }
    }

}
