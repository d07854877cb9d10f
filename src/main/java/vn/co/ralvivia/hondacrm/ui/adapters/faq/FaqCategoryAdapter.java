/*
 * Lists FAQ categories in a RecyclerView and passes the tapped FaqItem to a listener set through
 * setOnClickFaq. Each row shows the category name in the current app language and an icon. Binding
 * reads the item at the position, picks the English or Vietnamese name, loads the icon URL with
 * Glide or falls back to a default drawable, and wires the row's click. The click handler calls
 * the listener directly, so setOnClickFaq must run before rows can be tapped.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.faq;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.faq.FaqItem;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;

public class FaqCategoryAdapter extends RecyclerView.Adapter<FaqCategoryAdapter.VehicleHolder> {
    private Context context;
    private List<FaqItem> carFaqArrayList;
    private onClickItem mOnClickItem;

    public FaqCategoryAdapter(Context context, List<FaqItem> carFaqArrayList) {
        this.context = context;
        this.carFaqArrayList = carFaqArrayList;
    }

    public FaqCategoryAdapter.VehicleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_car_faq, parent, false);
        return new VehicleHolder(view);
    }

    public void onBindViewHolder(final  VehicleHolder holder, int position) {
        final FaqItem faqItem = this.carFaqArrayList.get(position);

        final String language = App.localeManager.getLanguage();

        // Only en and vi choose a name. Another code, or a null name, keeps whatever text the
        // holder already shows.
        if (language.equals("en")) {
            if (faqItem.getCategoryNameEn() != null) {
                holder.txtFaqName.setText(faqItem.getCategoryNameEn());
            }
        } else if (language.equals("vi")) {
            if (faqItem.getCategoryName() != null) {
                holder.txtFaqName.setText(faqItem.getCategoryName());
            }
        }

        // Glide first shows a thumbnail at a tenth of full size, with no transform or animation,
        // and caches both the source and the decoded data on disk. The application context ties
        // the request to the app rather than to the screen. The URL is wrapped in
        // GlideUrlCustomCacheKey as the load source, and a failed load shows the default icon.
        if (faqItem.getIcon() != null && !TextUtils.isEmpty(faqItem.getIcon())) {
            Glide.with(App.getAppContext()).asBitmap().thumbnail(0.1f).dontTransform()
                    .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).load(new GlideUrlCustomCacheKey(faqItem.getIcon())).error(R.drawable.ic_honda_transparent).into(holder.imgFaq);
        } else {
            // With no icon URL, the default drawable is set directly and no load is started.
            holder.imgFaq.setImageResource(R.drawable.ic_honda_transparent);
        }

        holder.rlLayoutFAQMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // faqItem is captured at bind time, so each row reports the item it was last bound
                // to.
                mOnClickItem.setOnClick(faqItem);
            }
        });
    }

    public void setOnClickFaq(onClickItem mOnClickItem) {
        this.mOnClickItem = mOnClickItem;
    }

    @Override
    public int getItemCount() {
        if (this.carFaqArrayList == null) {
            return 0;
        }
        return this.carFaqArrayList.size();
    }

    public class VehicleHolder extends RecyclerView.ViewHolder {
        private TextView txtFaqName;
        private ImageView imgFaq;
        private RelativeLayout rlLayoutFAQMain;
        public VehicleHolder(View view) {
            super(view);
            this.txtFaqName = (TextView) view.findViewById(R.id.txtFaqName);
            this.imgFaq = (ImageView) view.findViewById(R.id.imgFaq);
            this.rlLayoutFAQMain = (RelativeLayout) view.findViewById(R.id.rlLayoutFAQMain);
        }
    }

    public interface onClickItem {
        void setOnClick(FaqItem id);
    }

    /**
     * The list cleared here is the same object the caller passed in, so the caller's list is
     * emptied too before every row is redrawn.
     */
    public void clear() {
        carFaqArrayList.clear();
        notifyDataSetChanged();
    }

}
