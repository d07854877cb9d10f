/*
 * Binds a list of event entries into RecyclerView rows, each with an HTML-formatted title, an
 * HTML-formatted keyword line and a key visual image loaded with Glide. onCreateViewHolder
 * inflates one row layout per holder, and onBindViewHolder fills it from the list entry at that
 * position. While the image loads, a shimmer placeholder runs. The Glide listener stops and hides
 * it on success or failure, and it is stopped at once when the entry has no image. Row taps reach
 * the ClickItemEventHome callback by position.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.Events;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class EventRecycleAdapter extends RecyclerView.Adapter<EventRecycleAdapter.EventHomeViewHolder> {
    private List<Events> listEvent;
    private Context context;
    private EventRecycleAdapter.ClickItemEventHome clickItemEventHome;


    /**
     * The context must be an Activity, because onBindViewHolder casts it to read the screen size.
     * The list reference is stored as passed, so getItemCount always reads its current size.
     */
    public EventRecycleAdapter(Context context, List<Events> listEvent, EventRecycleAdapter.ClickItemEventHome clickItemEventHome) {
        this.context = context;
        this.listEvent = listEvent;
        this.clickItemEventHome = clickItemEventHome;
    }

    @NonNull
    @Override
    public EventHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it, which RecyclerView does itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_events_home, parent, false);
        return new EventHomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EventHomeViewHolder eventHomeViewHolder, int position) {

        final Events events = listEvent.get(position);
        // A null title or keyword clears that TextView's text.
        if (events.getTitle() != null) {
            StringUtils.formatTextViewDisplayHtml(eventHomeViewHolder.title, events.getTitle());
        } else {
            eventHomeViewHolder.title.setText("");
        }
        if (events.getSeoKeyword() != null) {
            StringUtils.formatTextViewDisplayHtml(eventHomeViewHolder.content, events.getSeoKeyword());
        } else {
            eventHomeViewHolder.content.setText("");
        }
        // Image box sizes follow the screen width. On a 1080-pixel-wide screen the width is
        // (int)(1080 / 2.2) = 490 minus the int result of Utils.convertPixelsToDp(10, context),
        // and the height is (int)(1080 / 3.6) = 300.
        eventHomeViewHolder.layout_image_event_home.getLayoutParams().width =
                (int) (Utils.getSizeScreen((Activity) context).x / 2.2) - (int) Utils.convertPixelsToDp(10, context);
        eventHomeViewHolder.layout_image_event_home.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) context).x / 3.6);
        // Started on every bind; both image branches below stop it again once the image is
        // settled.
        eventHomeViewHolder.image_event_home_place_holder.startShimmer();
        // Only a non-null, non-empty image address is requested; otherwise the fallback drawable
        // is set directly.
        if (events.getKeyVisualImage() != null && !events.getKeyVisualImage().isEmpty()) {
            // Uses the application context and decodes to a Bitmap. It shows a tenth-size
            // thumbnail first, skips transformation and animation, caches with
            // DiskCacheStrategy.ALL and shows the 16:9 drawable on error.
            Glide.with(App.getAppContext())
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform().dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(new GlideUrlCustomCacheKey(events.getKeyVisualImage()))
                    .error(R.drawable.ic_honda_16_9_800)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            eventHomeViewHolder.image_event_home_place_holder.stopShimmer();
                            eventHomeViewHolder.image_event_home_place_holder.setVisibility(View.GONE);
                            // Returning false lets Glide go on and put the error drawable into the
                            // ImageView.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            eventHomeViewHolder.image_event_home_place_holder.stopShimmer();
                            eventHomeViewHolder.image_event_home_place_holder.setVisibility(View.GONE);
                            // Returning false lets Glide set the bitmap itself; the listener only
                            // hides the shimmer.
                            return false;
                        }
                    })
                    .into(eventHomeViewHolder.imgEvent);
        } else {
            // Clearing cancels any request still pending on this recycled ImageView, so a late
            // image from an earlier bind cannot replace the fallback set next.
            Glide.with(App.getAppContext()).clear(eventHomeViewHolder.imgEvent);
            eventHomeViewHolder.imgEvent.setImageResource(R.drawable.ic_honda_16_9_800);
            eventHomeViewHolder.image_event_home_place_holder.stopShimmer();
            eventHomeViewHolder.image_event_home_place_holder.setVisibility(View.GONE);
        }
        // The callback receives the position captured at bind time.
        eventHomeViewHolder.line.setOnClickListener(view -> clickItemEventHome.clickOnItemEvents(position));

    }

    @Override
    public int getItemCount() {
        return listEvent.size();
    }

    /**
     * Looks up the row's views once at creation, so binding does not repeat findViewById.
     */
    class EventHomeViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgEvent;
        private TextView title, content;
        RelativeLayout line;
        private ShimmerFrameLayout image_event_home_place_holder;
        private View layout_image_event_home;


        EventHomeViewHolder(@NonNull View itemView) {
            super(itemView);
            imgEvent = itemView.findViewById(R.id.image_event_home);
            title = itemView.findViewById(R.id.txtTitleEventList);
            content = itemView.findViewById(R.id.txtContentEventList);
            line = itemView.findViewById(R.id.line_event_home);
            image_event_home_place_holder = itemView.findViewById(R.id.image_event_home_place_holder);
            layout_image_event_home = itemView.findViewById(R.id.layout_image_event_home);
        }
    }

    /**
     * Receives the adapter position of a tapped row, as wired in onBindViewHolder.
     */
    public interface ClickItemEventHome {
        void clickOnItemEvents(int pos);
    }
}
