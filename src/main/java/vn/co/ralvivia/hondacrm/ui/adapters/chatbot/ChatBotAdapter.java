/*
 * Binds a chat transcript of ItemChatBot records into a RecyclerView with three row kinds: a
 * header, bot messages and user messages, chosen by each record's typeUser. Bot rows show plain
 * text, a grid of reply buttons (typeChat 23), a horizontal card carousel (typeChat 24), or an
 * image loaded from a file URL. User rows show text, an image, a video thumbnail with a play
 * button, or a tappable file name. For both sender kinds, a row hides its name and avatar when the
 * next record comes from the same sender, so only the last row of a run keeps them. Taps on
 * buttons, images and videos are forwarded to one optional OnClickItemChatBotListener, whose
 * methods each handler calls only after a null check.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.chatbot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.common.util.CollectionUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.chat_bot.CarouselResponse;
import vn.co.ralvivia.hondacrm.net.model.chat_bot.TextResponse;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.modle.ItemChatBot;
import vn.co.ralvivia.hondacrm.utils.FileUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Holders are split by view type, and every bind resets the visibility of each section it uses
 * because RecyclerView reuses holders across rows.
 */
public class ChatBotAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Read on every size, type and bind call, so a caller that changes this list must notify the
     * adapter for the rows to match.
     */
    private List<ItemChatBot> mItemChatBotList;
    private Context mContext;
    /**
     * May be null; each click handler checks it before calling, so a null listener turns every tap
     * into a no-op.
     */
    private OnClickItemChatBotListener onClickItemChatBotListener;
    /**
     * Built once and added to every bot holder's carousel list, giving each card equal padding
     * plus extra space at both ends of the strip.
     */
    private RecyclerView.ItemDecoration mDecoration;

    /**
     * Callbacks for taps on chat content, each receiving the button or message record behind the
     * tapped view.
     */
    public interface OnClickItemChatBotListener {
        void onButtonCarouselClicked(CarouselResponse.Button button);

        /**
         * Called from the reply buttons that bot rows with typeChat 23 build into their grid.
         */
        void onItemButtonCaruselClick(TextResponse.Button button);

        /**
         * Called with the ItemChatBot stored as a tag on the tapped bot or user image view.
         */
        void onItemImageChatClick(ItemChatBot itemChatBot);

        /**
         * Called from the play button over a user video thumbnail, with the record of that row.
         */
        void onItemVideoChatClick(ItemChatBot itemChatBot);
    }

    /**
     * Stores the context, list and listener and prepares the shared carousel decoration; the
     * context is used for inflating layouts, drawables and starting file-view activities.
     */
    public ChatBotAdapter(Context mContext, List<ItemChatBot> mItemChatBotList, OnClickItemChatBotListener onClickItemChatBotListener) {
        this.mContext = mContext;
        this.mItemChatBotList = mItemChatBotList;
        this.onClickItemChatBotListener = onClickItemChatBotListener;
        mDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The pixel size comes from the margin_10 dimension and is looked up each time an
                // item is measured.
                int padding = mContext.getResources().getDimensionPixelOffset(R.dimen.margin_10);
                outRect.top = padding;
                outRect.left = padding;
                outRect.bottom = padding;
                outRect.right = padding;

                // With a padding of 10 px, the first card gets 20 px on the left and 10 px on the
                // other sides; a strip of one card gets 20 px on both the left and the right.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = padding * 2; // add more left space on first item
                }

                // The adapter can be null while the list is being torn down, so the last-item test
                // runs only when one is attached.
                if (parent.getAdapter() != null
                        && parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = padding * 2; // add more right space on last item
                }

            }
        };
    }

    /**
     * Only the bot layout gets the carousel decoration, and adding it here rather than on bind
     * attaches it once per holder instead of once per rebind.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int typeView) {
        // view types: 0 = header, 2 = bot message, otherwise user message
        if (typeView == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_header, viewGroup, false);
            return new HeaderViewHolder(view);
        } else if (typeView == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_bot, viewGroup, false);
            ItemBotViewHolder holder = new ItemBotViewHolder(view);
            holder.carouselRv.addItemDecoration(mDecoration);
            return holder;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_user, viewGroup, false);
        return new ItemUserViewHolder(view);
    }

    /**
     * Dispatches on the holder class, which matches the view type returned by getItemViewType for
     * the same position.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            setItemHeaderChatBot((HeaderViewHolder) holder, position);
        } else if (holder instanceof ItemBotViewHolder) {
            setItemChatBot((ItemBotViewHolder) holder, position);
        } else {
            setItemChatUser((ItemUserViewHolder) holder, position);
        }
    }

    /**
     * Maps typeUser straight to the view type: 2 stays 2 and 0 stays 0; any other value, such as 1
     * or 5, becomes 1 and renders as a user row.
     */
    @Override
    public int getItemViewType(int position) {
        if (mItemChatBotList.get(position).getTypeUser() == 2) {
            return 2;
        } else if (mItemChatBotList.get(position).getTypeUser() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return mItemChatBotList.size();
    }

    /**
     * Fills a bot row in three stages: the name and avatar header, then the body chosen by
     * typeFile and typeChat, then the image tap handler.
     */
    private void setItemChatBot(ItemBotViewHolder viewHolder, int i) {
        final ItemChatBot itemChatbot = mItemChatBotList.get(i);
        // consecutive messages from the same bot sender show the name and avatar only once
        if (i + 1 < mItemChatBotList.size()) {
            // The header hides only when the next record is also a bot record with an equal
            // non-null name, so a record with a null name never hides its neighbour's header; the
            // avatar becomes INVISIBLE rather than GONE so the bubble keeps its indent.
            if (mItemChatBotList.get(i + 1).getTypeUser() == 2 && mItemChatBotList.get(i + 1).getNameUser() != null && mItemChatBotList.get(i + 1).getNameUser().equals(itemChatbot.getNameUser())) {
                viewHolder.tv_name.setVisibility(View.GONE);
                viewHolder.img_user.setVisibility(View.INVISIBLE);
            } else {
                if (itemChatbot.getNameUser() != null) {
                    // A name equal to the honda_user_bot string is shown as it is; any other
                    // non-null name is replaced by the honda_user_agent string.
                    if (itemChatbot.getNameUser().equals(App.getAppContext().getResources().getString(R.string.honda_user_bot))) {
                        viewHolder.tv_name.setText(itemChatbot.getNameUser());
                    } else {
                        viewHolder.tv_name.setText(App.getAppContext().getResources().getString(R.string.honda_user_agent));
                    }
                }
                viewHolder.tv_name.setVisibility(View.VISIBLE);
                viewHolder.img_user.setVisibility(View.VISIBLE);
                if (itemChatbot.getNameUser() != null) {
                    // The bot icon is used only for a non-agent record whose name is the bot
                    // string; every other named record gets the agent icon.
                    if (!itemChatbot.isAgent() && itemChatbot.getNameUser().equals(App.getAppContext().getResources().getString(R.string.honda_user_bot))) {
                        viewHolder.img_user.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_chatbot));

                    } else {
                        viewHolder.img_user.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_chat_bot_agent));
                    }
                } else {
                    // Without a name, the isAgent flag alone picks between the agent icon and the
                    // bot icon.
                    if (itemChatbot.isAgent()) {
                        viewHolder.img_user.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_chat_bot_agent));
                    } else {
                        viewHolder.img_user.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_chatbot));
                    }
                }
            }
        } else {
            // The last row has no next record to compare with, so it always shows its header using
            // the same name and avatar rules.
            if (itemChatbot.getNameUser() != null) {
                if (itemChatbot.getNameUser().equals(App.getAppContext().getResources().getString(R.string.honda_user_bot))) {
                    viewHolder.tv_name.setText(itemChatbot.getNameUser());
                } else {
                    viewHolder.tv_name.setText(App.getAppContext().getResources().getString(R.string.honda_user_agent));
                }
            }
            viewHolder.tv_name.setVisibility(View.VISIBLE);
            viewHolder.img_user.setVisibility(View.VISIBLE);
            if (itemChatbot.getNameUser() != null) {
                if (!itemChatbot.isAgent() && itemChatbot.getNameUser().equals(App.getAppContext().getResources().getString(R.string.honda_user_bot))) {
                    viewHolder.img_user.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_chatbot));

                } else {
                    viewHolder.img_user.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_chat_bot_agent));
                }
            } else {
                if (itemChatbot.isAgent()) {
                    viewHolder.img_user.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_chat_bot_agent));
                } else {
                    viewHolder.img_user.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_chatbot));
                }
            }
        }


        // A null typeFile means a text-based message; any non-null value sends the row to the file
        // branch below.
        if (itemChatbot.getTypeFile() == null) {
            viewHolder.contentMessage.setVisibility(View.VISIBLE);
            if (itemChatbot.getContent() != null) {
                viewHolder.txtContent.setText(itemChatbot.getContent());
            } else {
                // A text message without content hides the bubble entirely, leaving room only for
                // buttons or a carousel.
                viewHolder.contentMessage.setVisibility(View.GONE);
            }
            // Type 23 shows reply buttons in the grid; removeAllViews first clears buttons a
            // reused holder still holds from an earlier row.
            if (itemChatbot.getTypeChat() == 23) {
                viewHolder.viewCarusel.setVisibility(View.VISIBLE);
                viewHolder.carouselRv.setVisibility(View.GONE);
                viewHolder.gridLayoutCarusel.removeAllViews();

                if (!CollectionUtils.isEmpty(itemChatbot.getButtonCaruselList())) {
                    for (int iButton = 0; iButton < itemChatbot.getButtonCaruselList().size(); iButton++) {
                        TextResponse.Button item = itemChatbot.getButtonCaruselList().get(iButton);

                        // Inflated without attaching so the button gets the grid's layout params,
                        // then added explicitly.
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_bot_button_carusel, viewHolder.gridLayoutCarusel, false);
                        TextView textView = view.findViewById(R.id.btn_carusel_chat_bot);
                        textView.setText(item.getTitle());
                        // Each lambda captures its own button, so a tap reports exactly the button
                        // that was drawn.
                        textView.setOnClickListener(v -> {
                            if (onClickItemChatBotListener == null) return;
                            onClickItemChatBotListener.onItemButtonCaruselClick(item);
                        });
                        viewHolder.gridLayoutCarusel.addView(view);
                    }
                }
            } else if (itemChatbot.getTypeChat() == 24) {
                // When the header was made INVISIBLE above because the next row is the same bot,
                // it is collapsed to GONE here so the avatar and name take no space beside the
                // carousel.
                if(viewHolder.img_user.getVisibility() == View.INVISIBLE){
                    viewHolder.img_user.setVisibility(View.GONE);
                    viewHolder.tv_name.setVisibility(View.GONE);
                }

                viewHolder.viewCarusel.setVisibility(View.GONE);
                viewHolder.carouselRv.setVisibility(View.VISIBLE);
                // A new adapter and layout manager are created on every bind, so no carousel state
                // carries over from the row the holder showed before.
                ChatBotItemCarouselAdapter adapter = new ChatBotItemCarouselAdapter(onClickItemChatBotListener);
                viewHolder.carouselRv.setAdapter(adapter);
                // each carousel card takes two thirds of the list width
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                    @Override
                    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                        // Forcing the width here makes every card two thirds of the current list
                        // width: a 900 px wide list gives 600 px cards, leaving the next card
                        // partly visible; returning true accepts the altered params.
                        lp.width = getWidth() * 2 / 3;
                        return true;
                    }
                };
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                viewHolder.carouselRv.setLayoutManager(layoutManager);
                // The cards come from the record; the carousel adapter receives them only after
                // its layout manager is set.
                adapter.updateList(itemChatbot.getCarouselCards());
            } else {
                // Any other typeChat is plain text, so both button sections are hidden.
                viewHolder.viewCarusel.setVisibility(View.GONE);
                viewHolder.carouselRv.setVisibility(View.GONE);
            }
            // Text rows never show the image container, which a reused holder may still have
            // visible.
            viewHolder.containerImageChat.setVisibility(View.GONE);

        } else {
            // File messages show no text, buttons or carousel.
            viewHolder.contentMessage.setVisibility(View.GONE);
            viewHolder.viewCarusel.setVisibility(View.GONE);
            viewHolder.carouselRv.setVisibility(View.GONE);
            // Without a URL there is nothing to load, so the row shows only its header.
            if (itemChatbot.getFileURL() == null) {
                viewHolder.containerImageChat.setVisibility(View.GONE);
                viewHolder.contentMessage.setVisibility(View.GONE);
            } else {
                viewHolder.carouselRv.setVisibility(View.GONE);
                viewHolder.containerImageChat.setVisibility(View.VISIBLE);
                // The spinner is hidden only on success; returning false from both callbacks lets
                // Glide still apply its default handling to the target, so after a failure the
                // spinner stays visible.
                Glide.with(App.getAppContext()).load(itemChatbot.getFileURL())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                viewHolder.progressBarLoadingImage.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(viewHolder.imgChatBot);
                // The record is stored on the image view so the click handler below can report
                // which message was tapped.
                viewHolder.imgChatBot.setTag(R.id.img_chat_bot, itemChatbot);
            }
        }

        // Set on every bot row; the tag read here is whatever record was last stored on this view.
        viewHolder.imgChatBot.setOnClickListener(v -> {
            if (onClickItemChatBotListener == null) return;
            onClickItemChatBotListener.onItemImageChatClick((ItemChatBot) v.getTag(R.id.img_chat_bot));
        });

    }


    /**
     * Fills a user row: name and avatar header from the saved profile, then the body chosen by
     * typeFile, with file types further split into image, video and generic file.
     */
    private void setItemChatUser(ItemUserViewHolder viewHolder, int i) {
        final ItemChatBot itemChatbot = mItemChatBotList.get(i);

        // consecutive user messages show the name and avatar only once
        if (i + 1 < mItemChatBotList.size()) {
            // Only typeUser 1 counts as the same sender here, while getItemViewType treats every
            // value other than 0 and 2 as a user row.
            if (mItemChatBotList.get(i + 1).getTypeUser() == 1) {
                viewHolder.tv_name.setVisibility(View.GONE);
                viewHolder.img_user.setVisibility(View.INVISIBLE);
            } else {
                // The name and avatar come from the locally saved profile, not from the record, so
                // all user rows show the same identity.
                UserProfile userProfile = Utils.getSavedUserProfile();
                if (userProfile != null && userProfile.getName() != null)
                    viewHolder.tv_name.setText(userProfile.getName());
                viewHolder.tv_name.setVisibility(View.VISIBLE);
                viewHolder.img_user.setVisibility(View.VISIBLE);
                // Loads a downscaled thumbnail first (a tenth of the full size) without
                // transformation or animation, and falls back to the default profile image on
                // error.
                if (userProfile != null && userProfile.getAvatar() != null && !TextUtils.isEmpty(userProfile.getAvatar())) {
                    Glide.with(App.getAppContext())
                            .asBitmap()
                            .thumbnail(0.1f)
                            .dontTransform()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(userProfile.getAvatar())
                            .error(R.drawable.image_user_profile_default)
                            .into(viewHolder.img_user);
                } else {
                    // With no profile or an empty avatar URL the default profile image is shown.
                    viewHolder.img_user.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.image_user_profile_default));
                }
            }
        } else {
            // The last row always shows the header, with the same profile rules as above.
            UserProfile userProfile = Utils.getSavedUserProfile();
            if (userProfile != null && userProfile.getName() != null)
                viewHolder.tv_name.setText(userProfile.getName());
            viewHolder.tv_name.setVisibility(View.VISIBLE);
            viewHolder.img_user.setVisibility(View.VISIBLE);
            if (userProfile != null && userProfile.getAvatar() != null
                    && !TextUtils.isEmpty(userProfile.getAvatar())) {
                Glide.with(App.getAppContext())
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(userProfile.getAvatar())
                        .error(R.drawable.image_user_profile_default)
                        .into(viewHolder.img_user);
            } else {
                viewHolder.img_user.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.image_user_profile_default));
            }

        }

        // Reports the record stored as a tag on the image view when it was bound as an image.
        viewHolder.img_chose.setOnClickListener(view -> {
            if (onClickItemChatBotListener == null) return;
            onClickItemChatBotListener.onItemImageChatClick((ItemChatBot) viewHolder.img_chose.getTag(R.id.img_chose));
        });

        // Text messages clear the click listener because a reused holder may still carry the
        // open-file listener from a file row.
        if (itemChatbot.getTypeFile() == null) {
            viewHolder.txtContent.setVisibility(View.VISIBLE);
            // Null content shows as an empty string, so the bubble stays visible but blank.
            viewHolder.txtContent.setText(itemChatbot.getContent() != null ? itemChatbot.getContent() : "");
            viewHolder.txtContent.setOnClickListener(null);
            viewHolder.containerImageChat.setVisibility(View.GONE);
            viewHolder.containerVideoChat.setVisibility(View.GONE);
        } else {
            // Image messages prefer the remote URL and fall back to the local Uri, so an uploaded
            // image with both loads from the server.
            if (TextUtils.equals(itemChatbot.getTypeFile(), "image")) {
                // With neither source the row shows only its header.
                if (itemChatbot.getFileURL() == null && itemChatbot.getFileUri() == null) {
                    viewHolder.txtContent.setVisibility(View.GONE);
                    viewHolder.containerImageChat.setVisibility(View.GONE);
                    viewHolder.containerVideoChat.setVisibility(View.GONE);
                } else {
                    viewHolder.txtContent.setVisibility(View.GONE);
                    viewHolder.containerImageChat.setVisibility(View.VISIBLE);
                    viewHolder.containerVideoChat.setVisibility(View.GONE);
                    Glide.with(App.getAppContext()).load(itemChatbot.getFileURL() != null ? itemChatbot.getFileURL() : itemChatbot.getFileUri())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // As in bot rows, only a successful load hides the spinner.
                                    viewHolder.progressBarLoadingImage.setVisibility(View.GONE);
                                    return false;
                                }
                            }).into(viewHolder.img_chose);
                    // Tagged so the click handler set above can pass this record to
                    // onItemImageChatClick.
                    viewHolder.img_chose.setTag(R.id.img_chose, itemChatbot);
                }
            } else if (TextUtils.equals(itemChatbot.getTypeFile(), "file")) {
                // Generic files are classified by FileUtils helpers, checking the URL first and
                // then the Uri: image files render like images, video files as thumbnails, and
                // everything else as a file name.
                if ((itemChatbot.getFileURL() != null && FileUtils.isTypeFileImageToURL(itemChatbot.getFileURL()))
                        || (itemChatbot.getFileUri() != null && FileUtils.isTypeFileImageToUri(mContext, itemChatbot.getFileUri()))
                ) {
                    viewHolder.txtContent.setVisibility(View.GONE);
                    viewHolder.containerImageChat.setVisibility(View.VISIBLE);
                    viewHolder.containerVideoChat.setVisibility(View.GONE);
                    Glide.with(App.getAppContext()).load(itemChatbot.getFileURL() != null ? itemChatbot.getFileURL() : itemChatbot.getFileUri())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    viewHolder.progressBarLoadingImage.setVisibility(View.GONE);
                                    return false;
                                }
                            }).into(viewHolder.img_chose);
                    viewHolder.img_chose.setTag(R.id.img_chose, itemChatbot);
                } else if ((itemChatbot.getFileURL() != null && FileUtils.isTypeFileVideoToURL(itemChatbot.getFileURL()))
                        || (itemChatbot.getFileUri() != null && FileUtils.isTypeFileVideoToUri(mContext, itemChatbot.getFileUri()))
                ) {
                    // Resets the error text and thumbnail visibility because a reused holder may
                    // still show the error state of an earlier row.
                    viewHolder.txtContent.setVisibility(View.GONE);
                    viewHolder.containerVideoChat.setVisibility(View.VISIBLE);
                    viewHolder.containerImageChat.setVisibility(View.GONE);
                    viewHolder.tvVideoError.setVisibility(View.GONE);
                    viewHolder.videoViewChat.setVisibility(View.VISIBLE);
                    viewHolder.videoViewPlay.setVisibility(View.VISIBLE);
                    // Glide loads a frame of the video into the thumbnail view from the URL or,
                    // failing that, the Uri.
                    Glide.with(App.getAppContext()).load(itemChatbot.getFileURL() != null ? itemChatbot.getFileURL() : itemChatbot.getFileUri())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // A local video whose upload failed swaps the thumbnail and
                                    // play button for the error text; a remote video, or a local
                                    // one with the loading flag set, just drops the spinner;
                                    // otherwise the spinner stays.
                                    if (itemChatbot.getFileUri() != null && itemChatbot.isUploadVideoError()) {
                                        viewHolder.progressBarLoading.setVisibility(View.GONE);
                                        viewHolder.tvVideoError.setVisibility(View.VISIBLE);
                                        viewHolder.videoViewChat.setVisibility(View.GONE);
                                        viewHolder.videoViewPlay.setVisibility(View.GONE);
                                    } else if (itemChatbot.getFileURL() != null || (itemChatbot.getFileUri() != null && itemChatbot.isLoadingVideo())) {
                                        viewHolder.progressBarLoading.setVisibility(View.GONE);
                                    }
                                    return false;
                                }
                            }).into(viewHolder.videoViewChat);
                    // Play taps report this row's record, captured by the lambda rather than read
                    // from a tag.
                    viewHolder.videoViewPlay.setOnClickListener(v -> {
                        if (onClickItemChatBotListener == null) return;
                        onClickItemChatBotListener.onItemVideoChatClick(itemChatbot);
                    });
                } else {
                    // Non-media files show their name as text; a name is set only from a parseable
                    // URL or from the Uri.
                    viewHolder.txtContent.setVisibility(View.VISIBLE);
                    viewHolder.containerImageChat.setVisibility(View.GONE);
                    viewHolder.containerVideoChat.setVisibility(View.GONE);
                    if (itemChatbot.getFileURL() != null) {
                        try {
                            URL url = new URL(itemChatbot.getFileURL());
                            viewHolder.txtContent.setText(FileUtils.getFilenameFromURL(url));
                        } catch (MalformedURLException e) {
                            // A malformed URL is logged and the text keeps whatever it held
                            // before.
                            LogUtils.e(e.getMessage());
                        }
                    } else if (itemChatbot.getFileUri() != null) {
                        viewHolder.txtContent.setText(FileUtils.getFileName(mContext, itemChatbot.getFileUri()));
                    }
                    // Opening the file needs a remote URL, so taps on local-only files do nothing;
                    // otherwise an ACTION_VIEW intent for the URL is started.
                    viewHolder.txtContent.setOnClickListener(v -> {
                        if (itemChatbot.getFileURL() == null) return;
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(itemChatbot.getFileURL()));
                        mContext.startActivity(intent);
                    });
                }
            }
        }

    }

    /**
     * Binds nothing, so the header row shows its inflated layout unchanged.
     */
    private void setItemHeaderChatBot(HeaderViewHolder viewHolder, int i) {

    }


    /**
     * Holds the views of the item_header layout, looked up once when the holder is created.
     */
    class HeaderViewHolder extends ViewHolder {
        View viewContainerHeader;
        ProgressBar loadingView;
        TextView tvNameBot;

        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNameBot = itemView.findViewById(R.id.tv_name_bot);
            viewContainerHeader = itemView.findViewById(R.id.container_header_chat_bot);
            loadingView = itemView.findViewById(R.id.progress_loading);
        }
    }

    /**
     * Holds the item_chat_user views for the avatar, name, text, image and video sections;
     * setItemChatUser toggles these sections on every bind.
     */
    class ItemUserViewHolder extends ViewHolder {
        TextView txtContent;
        ImageView img_user;
        TextView tv_name;
        ImageView img_chose;
        TextView txtRating;
        RatingBar ratingBar;
        View viewRating;
        View containerVideoChat;
        View containerImageChat;
        ImageView videoViewChat;
        ImageView videoViewPlay;
        ProgressBar progressBarLoading;
        ProgressBar progressBarLoadingImage;
        TextView tvVideoError;

        ItemUserViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.txt_name_user);
            txtContent = itemView.findViewById(R.id.txtContent);
            img_user = itemView.findViewById(R.id.imgUserAvatar);
            img_chose = itemView.findViewById(R.id.img_chose);
            viewRating = itemView.findViewById(R.id.view_rating);
            ratingBar = itemView.findViewById(R.id.rating_user);
            txtRating = itemView.findViewById(R.id.txtRatingUser);
            containerVideoChat = itemView.findViewById(R.id.container_video_item_chat);
            containerImageChat = itemView.findViewById(R.id.container_image_item_chat);
            videoViewChat = itemView.findViewById(R.id.video_view_chat);
            videoViewPlay = itemView.findViewById(R.id.img_play_video_item_chat_bot);
            progressBarLoading = itemView.findViewById(R.id.progress_loading_video);
            progressBarLoadingImage = itemView.findViewById(R.id.progress_loading_image);
            tvVideoError = itemView.findViewById(R.id.tv_video_error);
        }
    }

    /**
     * Holds the item_chat_bot views for the header, text bubble, button grid, carousel list and
     * image sections.
     */
    class ItemBotViewHolder extends ViewHolder {
        TextView txtContent;
        ImageView img_user;
        TextView tv_name;
        GridLayout gridLayoutCarusel;
        View viewCarusel;
        RecyclerView carouselRv;
        ImageView imgChatBot;
        ProgressBar progressBarLoadingImage;
        View containerImageChat;
        View contentMessage;

        ItemBotViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.txt_name_user);
            txtContent = itemView.findViewById(R.id.txtContent);
            img_user = itemView.findViewById(R.id.imgUserAvatar);
            viewCarusel = itemView.findViewById(R.id.container_carusel);
            gridLayoutCarusel = itemView.findViewById(R.id.view_carusel);
            contentMessage = itemView.findViewById(R.id.container_message);
            containerImageChat = itemView.findViewById(R.id.container_image_item_chat_bot);
            imgChatBot = itemView.findViewById(R.id.img_chat_bot);
            progressBarLoadingImage = itemView.findViewById(R.id.progress_loading_image_bot);
            carouselRv = itemView.findViewById(R.id.rv_carousel_chat_bot);
        }
    }
}
