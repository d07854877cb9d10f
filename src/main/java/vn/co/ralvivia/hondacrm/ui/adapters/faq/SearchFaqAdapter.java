/*
 * Lists FAQ search results in a RecyclerView, with each row rendering the question's HTML in the
 * current app language. A tapped result reports its id, together with a colour string fixed at
 * construction, to a listener set through setOnClickItem. A tap on the HTML text is forwarded to
 * the row layout with performClick, so both areas reach one handler. clear empties the caller's
 * list in place and redraws the rows.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.faq.SearchItem;

public class SearchFaqAdapter extends RecyclerView.Adapter<SearchFaqAdapter.VehicleHolder> {
    private Context context;
    private List<SearchItem> searchArrayList;
    private onClickItem mOnClickItem;
    private String color;
    private String thumbnailLink;
    private final String styleHtml = "<style>img{display:inline; height: auto;max-width: 100%;}" +
            ":not(img){height: auto;max-width: 100% !important;} " +
            "table{height: auto;width: 100% !important; padding: 0px 0px !important;}</style>";

    public SearchFaqAdapter(Context context, List<SearchItem> searchArrayList, String color, String thumbnailLink) {
        this.context = context;
        this.searchArrayList = searchArrayList;
        this.color = color;
        this.thumbnailLink = thumbnailLink;
    }

    public SearchFaqAdapter.VehicleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_search_faq, parent, false);
        return new VehicleHolder(view);
    }

    public void onBindViewHolder(final VehicleHolder adapterHolder, int position) {
        final SearchItem searchItem = this.searchArrayList.get(position);

        final String language = App.localeManager.getLanguage();

        // Only en and vi select a question. Other codes, or a null question, leave the
        // HtmlTextView's current content unchanged, which on a recycled holder is the earlier
        // row's question.
        if (language.equals("en")) {
            if (searchItem.getQuestionEn() != null) {
                adapterHolder.txtQuestionFaq.setHtml(searchItem.getQuestionEn());
            }
        } else if (language.equals("vi")) {
            if (searchItem.getQuestionVi() != null) {
                adapterHolder.txtQuestionFaq.setHtml(searchItem.getQuestionVi());
            }
        }

        adapterHolder.llLayoutMainListFAQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setOnClickItem is called the listener is null, and a tap does nothing.
                if (mOnClickItem != null) {
                    // color is one adapter-wide value from the constructor, so every row sends the
                    // same string alongside its own id.
                    mOnClickItem.setOnClick(searchItem.getId(), color);
                }
            }
        });
        // Sends a tap on the question text through the row's click, so the text and the row share
        // one handler.
        adapterHolder.txtQuestionFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterHolder.llLayoutMainListFAQ.performClick();
            }
        });
    }

    public void setOnClickItem(onClickItem mOnClickItem) {
        this.mOnClickItem = mOnClickItem;
    }

    @Override
    public int getItemCount() {
        if (this.searchArrayList == null) {
            return 0;
        }
        return this.searchArrayList.size();
    }

    /**
     * Looks up the clickable row container and the HTML question view once, when the holder is
     * created, for reuse across binds.
     */
    public class VehicleHolder extends RecyclerView.ViewHolder {
        private View llLayoutMainListFAQ;
        private HtmlTextView txtQuestionFaq;

        public VehicleHolder(View view) {
            super(view);
            this.llLayoutMainListFAQ = view.findViewById(R.id.llLayoutMainListFAQ);
            this.txtQuestionFaq = (HtmlTextView) view.findViewById(R.id.txtQuestionFaq);
        }
    }

    public interface onClickItem {
        void setOnClick(int id, String color);
    }

    /**
     * Clears the same list object the caller passed in, then redraws every row.
     */
    public void clear() {
        searchArrayList.clear();
        notifyDataSetChanged();
    }

}
