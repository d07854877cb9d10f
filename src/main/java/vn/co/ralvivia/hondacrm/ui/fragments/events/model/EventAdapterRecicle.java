/*
 * Adapter over a caller-owned ArrayList of events. It inflates the layout resource given to the
 * constructor and binds it as ItemEventBinding, so that resource must contain the binding's views.
 * Each bind shows a shimmer placeholder, starts a Glide load of the key visual into the image
 * view, and hides the placeholder when the load succeeds or fails. A tap on the row passes its
 * event to the MoveDetailEvent callback.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.events.model;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.databinding.ItemEventBinding;
import vn.co.ralvivia.hondacrm.net.model.user.Event;

/**
 * Rows of the user's ongoing or coming events: key visual, title and keywords. A tap hands the
 * event to MoveDetailEvent. The rows use the layout given as resource (item_event).
 */
public class EventAdapterRecicle extends RecyclerView.Adapter<EventAdapterRecicle.EventViewHolder> {

    /**
     * Receives the event whose row was tapped.
     */
    public interface MoveDetailEvent {
        void moveDetailEvent(Event event);
    }

    private final Activity context;
    private final int resource;
    /**
     * Held as given, not copied, so the caller's later changes show only after a notify call.
     */
    private final ArrayList<Event> listEvent;
    private final MoveDetailEvent moveDetailEvent;

    public EventAdapterRecicle(Activity context, int resource, ArrayList<Event> listEvent, MoveDetailEvent moveDetailEvent) {
        this.context = context;
        this.resource = resource;
        this.listEvent = listEvent;
        this.moveDetailEvent = moveDetailEvent;
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the activity's inflater and attachToRoot false, because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(resource, parent, false);
        // ViewBinding's bind throws when the inflated view lacks one of the binding's required
        // ids.
        return new EventViewHolder(ItemEventBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        Event event = listEvent.get(position);
        ItemEventBinding binding = holder.binding;
        binding.txtTitleEventList.setText(event.getTitle());
        binding.txtContentEventList.setText(event.getSeoKeyword());
        // The placeholder is shown again on each bind, because a recycled holder may have hidden
        // it.
        binding.imageEventHomePlaceHolder.setVisibility(View.VISIBLE);
        binding.imageEventHomePlaceHolder.startShimmer();
        // Glide.with(activity) ties the request to the activity's lifecycle; the error drawable is
        // shown when the load fails.
        Glide.with(context)
                .load(event.getKeyVisualImage())
                .error(R.drawable.ic_honda_16_9_800)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        hidePlaceHolder(binding);
                        // Returning false lets Glide go on to put the error drawable or the loaded
                        // image into the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        hidePlaceHolder(binding);
                        return false;
                    }
                })
                .into(binding.imageEventHome);
        // The lambda captures this bind's event, so a tap reports the event the row currently
        // shows.
        binding.lineEventList.setOnClickListener(v -> moveDetailEvent.moveDetailEvent(event));
    }

    private void hidePlaceHolder(ItemEventBinding binding) {
        binding.imageEventHomePlaceHolder.stopShimmer();
        binding.imageEventHomePlaceHolder.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listEvent == null ? 0 : listEvent.size();
    }

    static class EventViewHolder extends RecyclerView.ViewHolder {
        final ItemEventBinding binding;

        EventViewHolder(ItemEventBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
