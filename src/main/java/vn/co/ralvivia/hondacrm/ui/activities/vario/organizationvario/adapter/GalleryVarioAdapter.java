/*
 * Lists image paths, each with a checkbox, and reports every check and uncheck to
 * OnItemCheckListener while capping how many images can be selected. The count starts at the
 * number of images already added, so the cap covers old and new picks together. checkedImages
 * keeps the checked state by path, so recycled rows show the right box.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import vn.co.ralvivia.hondacrm.R;

public class GalleryVarioAdapter extends RecyclerView.Adapter<GalleryVarioAdapter.ViewHolder> {

    Context context;
    List<String> array;
    private OnItemCheckListener onItemClick;
    /**
     * Starts at numberImageAlreadyAdded. It rises by one on each check and falls by one on each
     * uncheck.
     */
    private int selectedItemCounter=0;
    private  int maxSelectImage;
    /**
     * Keyed by path, so repeated paths in the list share one checked state.
     */
    private final Set<String> checkedImages = new HashSet<>();

    public GalleryVarioAdapter(Context context, List<String> list, int numberImageAlreadyAdded, int maxSelectImage, OnItemCheckListener onItemClick) {
        this.context=context;
        this.array=list;
        this.onItemClick=onItemClick;
        this.selectedItemCounter=numberImageAlreadyAdded;
        this.maxSelectImage=maxSelectImage;
    }

    @Override
    public GalleryVarioAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gallery_vario, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GalleryVarioAdapter.ViewHolder holder, int position) {
        String image = array.get(position);
        Glide.with(context).load(image).into(holder.img_item);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the row goes through the checkbox, so row taps and box taps run the
                // same listener.
                holder.checkbox.performClick();
            }
        });

        // The old listener is removed before the stored state is restored. Otherwise restoring the
        // state of a recycled row would run the previous row's listener and change the count.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setChecked(checkedImages.contains(image));
        holder.checkbox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    checkedImages.add(image);
                    onItemClick.onItemCheck(image);
                    selectedItemCounter++;
                }
                else{
                    checkedImages.remove(image);
                    onItemClick.onItemUncheck(image);
                    selectedItemCounter--;
                }
                // For example, with a maximum of 5 and 4 images already added, the first check
                // brings the count to 5 and stays. A second check brings it to 6, which is over
                // the cap, so the box is unchecked and the count returns to 5. The listener then
                // sees onItemCheck followed by onItemUncheck.
                if (selectedItemCounter > maxSelectImage){
                    // unchecking fires this listener again, which reports the uncheck and decrements the counter
                    holder.checkbox.setChecked(false);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return array.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView img_item;
        CheckBox checkbox;

        public ViewHolder(View itemView) {
            super(itemView);
            img_item=itemView.findViewById(R.id.item_image);
            checkbox=itemView.findViewById(R.id.chkImage);
        }
    }
    public interface OnItemCheckListener {
        void onItemCheck(String image);
        void onItemUncheck(String image);
    }
}
