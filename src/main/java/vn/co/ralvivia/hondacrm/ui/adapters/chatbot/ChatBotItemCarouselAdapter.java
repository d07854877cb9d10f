/*
 * Shows chatbot carousel cards in a RecyclerView. Each card gets an optional title and subtitle,
 * an image loaded by Glide, and a set of buttons that are built at bind time. updateList replaces
 * the whole backing list and redraws every row. Button taps are not handled here; each tap is
 * forwarded, with the tapped button object, to the listener given to the constructor.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.chatbot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.chat_bot.CarouselResponse;

public class ChatBotItemCarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter; only updateList changes its contents.
     */
    private ArrayList<CarouselResponse.CarouselCard> listData = new ArrayList<>();
    /**
     * One listener is shared by every button in every card, and it receives the
     * CarouselResponse.Button that was tapped.
     */
    private ChatBotAdapter.OnClickItemChatBotListener listener;

    public ChatBotItemCarouselAdapter(ChatBotAdapter.OnClickItemChatBotListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the caller's elements into the internal list, so later edits to the caller's list are
     * not seen until the next call. No per-item diff is computed, so notifyDataSetChanged rebinds
     * all rows.
     */
    public void updateList(List<CarouselResponse.CarouselCard> buttons) {
        listData.clear();
        listData.addAll(buttons);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemChatBotCarouselViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_chat_bot_only_carousel, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ItemChatBotCarouselViewHolder,
        // whatever the view type.
        ItemChatBotCarouselViewHolder _holder = (ItemChatBotCarouselViewHolder) holder;
        CarouselResponse.CarouselCard carouselCard = listData.get(position);
        _holder.onBind(carouselCard);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class ItemChatBotCarouselViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView subTitle;
        ImageView image;
        LinearLayout wrapperView;

        ItemChatBotCarouselViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.item_chat_bot_title);
            subTitle = itemView.findViewById(R.id.item_chat_bot_sub_title);
            image = itemView.findViewById(R.id.item_chat_bot_image);
            wrapperView = itemView.findViewById(R.id.item_chat_bot_ln_view);
        }

        void onBind(CarouselResponse.CarouselCard carouselCard) {
            // Visibility is set in both branches because holders are reused. A card with an empty
            // title must hide a TextView that an earlier card made visible. Null and "" are
            // treated alike.
            if (carouselCard.getTitle() != null && !carouselCard.getTitle().isEmpty()) {
                title.setVisibility(View.VISIBLE);
                title.setText(carouselCard.getTitle());
            } else {
                title.setVisibility(View.GONE);
            }

            if (carouselCard.getSubtitle() != null && !carouselCard.getSubtitle().isEmpty()) {
                subTitle.setVisibility(View.VISIBLE);
                subTitle.setText(carouselCard.getSubtitle());
            } else {
                subTitle.setVisibility(View.GONE);
            }

            // Loads with the application context, so the request is not tied to an activity's
            // lifecycle. If the image fails to load, the error drawable is shown instead.
            Glide.with(App.getApplication().getBaseContext())
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(carouselCard.getImage_url())
                    .error(R.drawable.ic_honda_16_9_800)
                    .into(image);

            // A recycled holder still holds the previous card's buttons, so without this clear the
            // buttons would pile up across binds.
            wrapperView.removeAllViews();

            // A card with two buttons shows the wrapper with two inflated rows. A null or empty
            // list hides the wrapper, and the loop below adds nothing.
            if (carouselCard.getButtons() != null && !carouselCard.getButtons().isEmpty()) {
                wrapperView.setVisibility(View.VISIBLE);
            } else {
                wrapperView.setVisibility(View.GONE);
            }

            if (carouselCard.getButtons() != null) {
                for (CarouselResponse.Button button : carouselCard.getButtons()) {
                    // Inflated with attachToRoot false so the layout params come from wrapperView;
                    // the view is then added explicitly below.
                    View newView = LayoutInflater.from(App.getApplication().getBaseContext())
                            .inflate(R.layout.item_chat_bot_only_carousel_button, wrapperView, false);
                    Button button_ = newView.findViewById(R.id.item_chat_bot_button);
                    // If the inflated layout lacks the button id, the row is still added but has
                    // no text and no click handler.
                    if (button_ != null) {
                        button_.setText(button.getTitle());
                        // The lambda captures this iteration's button, so each view reports its
                        // own button to the listener.
                        button_.setOnClickListener(v -> {
                            listener.onButtonCarouselClicked(button);
                        });
                    }
                    wrapperView.addView(newView);
                }
            }
        }
    }
}
