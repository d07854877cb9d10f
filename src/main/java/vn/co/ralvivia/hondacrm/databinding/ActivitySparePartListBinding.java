/*
 * Binds the activity_spare_part_list layout to typed references, including two RecyclerViews, a
 * SwipeRefreshLayout and a nested binding for an included toolbar. Both inflate overloads inflate
 * the root under an optional parent and delegate to bind. bind looks up each required view in a
 * fixed order, breaks out at the first miss, and otherwise casts the root to RelativeLayout and
 * builds the instance. Callers use getRoot for the whole tree and these final fields for its
 * parts.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivitySparePartListBinding implements ViewBinding
{

    /**
     * Typed RelativeLayout to match the cast in bind; reachable only through getRoot.
     */
    private final RelativeLayout rootView;
    @NonNull
    public final TextView btnBookAService;
    @NonNull
    public final TextView contentSparePartDetail;
    /**
     * A binding made from the included view with ID layout_top, so the toolbar's own children are
     * reached through it.
     */
    @NonNull
    public final ToolBarBackBinding layoutTop;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvGroupSparePart;
    @NonNull
    public final RecyclerView rvImageSparePartDetail;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshSparePartDetail;
    @NonNull
    public final TextView titleSparePartDetail;


    /**
     * Private, so instances come only from bind after every argument has been checked for null.
     */
    private ActivitySparePartListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBookAService,
        @NonNull TextView contentSparePartDetail, @NonNull ToolBarBackBinding layoutTop,
        @NonNull ProgressBar progressBar, @NonNull RecyclerView rvGroupSparePart,
        @NonNull RecyclerView rvImageSparePartDetail, @NonNull SwipeRefreshLayout swipeRefreshSparePartDetail,
        @NonNull TextView titleSparePartDetail)
    {
        this.rootView = rootView;
        this.btnBookAService = btnBookAService;
        this.contentSparePartDetail = contentSparePartDetail;
        this.layoutTop = layoutTop;
        this.progressBar = progressBar;
        this.rvGroupSparePart = rvGroupSparePart;
        this.rvImageSparePartDetail = rvImageSparePartDetail;
        this.swipeRefreshSparePartDetail = swipeRefreshSparePartDetail;
        this.titleSparePartDetail = titleSparePartDetail;
    }


    @NonNull
    @Override
    public RelativeLayout getRoot()
    {
        return rootView;
    }


    @NonNull
    public static ActivitySparePartListBinding inflate(@NonNull LayoutInflater inflater)
    {
        // No parent and no attaching; the caller adds getRoot to its container.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivitySparePartListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is false so this returns the layout's own root for bind to cast; the parent
        // only contributes layout params.
        View root = inflater.inflate(R.layout.activity_spare_part_list, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ActivitySparePartListBinding bind(@NonNull View rootView)
    {
        // A missing view breaks out of the block with its ID left in id for the error below.
        int id;
        missingId:
        {
            // The first missing view in this order is the one reported: if
            // content_spare_part_detail and progress_bar were both absent, id would hold
            // R.id.content_spare_part_detail.
            id = R.id.btn_book_a_service;
            TextView btnBookAService = rootView.findViewById(id);
            if (btnBookAService == null)
            {
                break missingId;
            }

            id = R.id.content_spare_part_detail;
            TextView contentSparePartDetail = rootView.findViewById(id);
            if (contentSparePartDetail == null)
            {
                break missingId;
            }

            id = R.id.layout_top;
            // Only the binding built from this view is kept, so a plain View is enough here.
            View layoutTop = rootView.findViewById(id);
            if (layoutTop == null)
            {
                break missingId;
            }
            // Created before the remaining lookups; a later miss discards it and leads to the
            // exception below. Anything ToolBarBackBinding.bind throws propagates from here.
            ToolBarBackBinding binding_layoutTop = ToolBarBackBinding.bind(layoutTop);

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null)
            {
                break missingId;
            }

            id = R.id.rv_group_spare_part;
            RecyclerView rvGroupSparePart = rootView.findViewById(id);
            if (rvGroupSparePart == null)
            {
                break missingId;
            }

            id = R.id.rv_image_spare_part_detail;
            RecyclerView rvImageSparePartDetail = rootView.findViewById(id);
            if (rvImageSparePartDetail == null)
            {
                break missingId;
            }

            id = R.id.swipe_refresh_spare_part_detail;
            SwipeRefreshLayout swipeRefreshSparePartDetail = rootView.findViewById(id);
            if (swipeRefreshSparePartDetail == null)
            {
                break missingId;
            }

            id = R.id.title_spare_part_detail;
            TextView titleSparePartDetail = rootView.findViewById(id);
            if (titleSparePartDetail == null)
            {
                break missingId;
            }

            // ClassCastException if the root is not a RelativeLayout.
            return new ActivitySparePartListBinding((RelativeLayout) rootView, btnBookAService,
                contentSparePartDetail, binding_layoutTop, progressBar, rvGroupSparePart, rvImageSparePartDetail,
                swipeRefreshSparePartDetail, titleSparePartDetail);
        }
        // Converts the ID left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
