/*
 * Lets the user tick images, given as path strings, in a grid while keeping the number selected at
 * or below a limit. The adapter holds the ticked paths in a set and a running counter seeded by
 * the caller, and reports each tick and untick to an OnItemCheckListener as it happens. Tapping a
 * row forwards to its checkbox, so both kinds of tap go through the same change handler.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import vn.co.ralvivia.hondacrm.R;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    Context context;
    List<String> array;
    /**
     * Starts from the count passed in, which may include images picked earlier, while
     * selectedPaths starts empty.
     */
    private int selectedItemCounter = 0;
    private final Set<String> selectedPaths = new HashSet<>();
    private OnItemCheckListener onItemClick;
    private int maxSelectImage;

    public GalleryAdapter(Context context, List<String> array, int counter, int maxSelectImage, OnItemCheckListener onItemClick) {
        this.context = context;
        this.array = array;
        this.onItemClick = onItemClick;
        this.selectedItemCounter = counter;
        this.maxSelectImage = maxSelectImage;
    }

    @NonNull
    @Override
    public GalleryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false);
        return new GalleryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryAdapter.ViewHolder holder, int position) {
        String image = array.get(position);
        Glide.with(context).load(image).into(holder.img_item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes a tap anywhere on the row to the checkbox's own click, which toggles it
                // and fires the change listener.
                holder.checkbox.performClick();
            }
        });

        // The old listener is removed before restoring the checked state, so reusing a holder for
        // another path does not fire a change for the previous path.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setChecked(selectedPaths.contains(image));
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    onItemClick.onItemCheck(image);
                    selectedPaths.add(image);
                    selectedItemCounter++;
                } else {
                    onItemClick.onItemUncheck(image);
                    selectedPaths.remove(image);
                    selectedItemCounter--;
                }
                // An over-limit tick is rolled back: with the listener detached the box is
                // unchecked silently, then the path is removed, an uncheck is reported and the
                // counter restored. For example, with a limit of 3 and 3 selected, a fourth tick
                // reports a check then an uncheck and leaves the count at 3.
                if (selectedItemCounter > maxSelectImage) {
                    buttonView.setOnCheckedChangeListener(null);
                    holder.checkbox.setChecked(false);
                    buttonView.setOnCheckedChangeListener(this);
                    selectedPaths.remove(image);
                    onItemClick.onItemUncheck(image);
                    selectedItemCounter--;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return array.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_item;
        CheckBox checkbox;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_item = (ImageView) itemView.findViewById(R.id.item_image);
            checkbox = (CheckBox) itemView.findViewById(R.id.chkImage);
        }
    }

    public interface OnItemCheckListener {
        void onItemCheck(String filePath);
        void onItemUncheck(String filePath);
    }
}
