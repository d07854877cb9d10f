/*
 * Gives typed access to the views of one layout whose root is a SwipeRefreshLayout, so screen code
 * can reach them without repeated lookups. Control runs from either inflate overload to bind and
 * then to the private constructor. inflate builds the view tree and may attach it to a parent, and
 * bind finds each required view by id in a fixed order. The first view not found ends binding with
 * a NullPointerException naming that id, so bind never returns a half-filled binding. The
 * llEditFollow container is wrapped in its own ContentProfileEditFollowBinding, and every field
 * points into the tree that getRoot returns.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentProfileMyFollowEditLoadmoreBinding implements ViewBinding {
    /**
     * The same object as swipeContainer, since both come from the root passed to bind.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final TextView fragmentErrorText;

    @NonNull
    public final RecyclerView listCar;

    /**
     * Holds a binding over the included container rather than the container view itself, so its
     * children are reached through that binding's fields.
     */
    @NonNull
    public final ContentProfileEditFollowBinding llEditFollow;

    @NonNull
    public final ProgressBar profilePromotionLoading;

    @NonNull
    public final View profilePromotionLoadingBg;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final FrameLayout viewNoItem;

    private FragmentProfileMyFollowEditLoadmoreBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull TextView fragmentErrorText, @NonNull RecyclerView listCar,
            @NonNull ContentProfileEditFollowBinding llEditFollow,
            @NonNull ProgressBar profilePromotionLoading, @NonNull View profilePromotionLoadingBg,
            @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeContainer,
            @NonNull FrameLayout viewNoItem) {
        this.rootView = rootView;
        this.fragmentErrorText = fragmentErrorText;
        this.listCar = listCar;
        this.llEditFollow = llEditFollow;
        this.profilePromotionLoading = profilePromotionLoading;
        this.profilePromotionLoadingBg = profilePromotionLoadingBg;
        this.progressBar = progressBar;
        this.swipeContainer = swipeContainer;
        this.viewNoItem = viewNoItem;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a parent and stays detached, so the
     * caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static FragmentProfileMyFollowEditLoadmoreBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileMyFollowEditLoadmoreBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than the parent, which is what
        // bind needs; attaching is then done by hand. When attachToParent is true, parent must not
        // be null, or the addView call fails.
        View root = inflater.inflate(R.layout.fragment_profile_my_follow_edit_loadmore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileMyFollowEditLoadmoreBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the exception below.
        int id;
        // Each lookup stores its id before searching, so after a break, id still names the view
        // that was missing and the message below can report it.
        missingId: {
            id = R.id.fragment_error_text;
            TextView fragmentErrorText = rootView.findViewById(id);
            if (fragmentErrorText == null) {
                break missingId;
            }

            id = R.id.listCar;
            RecyclerView listCar = rootView.findViewById(id);
            if (listCar == null) {
                break missingId;
            }

            id = R.id.llEditFollow;
            View llEditFollow = rootView.findViewById(id);
            if (llEditFollow == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind never receives a null
            // container.
            ContentProfileEditFollowBinding binding_llEditFollow = ContentProfileEditFollowBinding.bind(llEditFollow);

            id = R.id.profile_promotion_loading;
            ProgressBar profilePromotionLoading = rootView.findViewById(id);
            if (profilePromotionLoading == null) {
                break missingId;
            }

            id = R.id.profile_promotion_loading_bg;
            View profilePromotionLoadingBg = rootView.findViewById(id);
            if (profilePromotionLoadingBg == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // This is not a lookup, because the container is the root itself; a root of another
            // type throws ClassCastException here rather than the missing-view exception.
            SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

            id = R.id.view_no_item;
            FrameLayout viewNoItem = rootView.findViewById(id);
            if (viewNoItem == null) {
                break missingId;
            }

            return new FragmentProfileMyFollowEditLoadmoreBinding((SwipeRefreshLayout) rootView, fragmentErrorText,
                    listCar, binding_llEditFollow, profilePromotionLoading, profilePromotionLoadingBg, progressBar,
                    swipeContainer, viewNoItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
