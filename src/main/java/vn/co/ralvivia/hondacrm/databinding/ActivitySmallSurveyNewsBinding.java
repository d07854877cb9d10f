/*
 * Binds the activity_small_survey_news layout to typed references for its twelve children, one of
 * which is itself a binding for an included toolbar. inflate creates the root under an optional
 * parent and always delegates to bind. bind looks up each required view by ID in a fixed order and
 * stops at the first one that is absent. When all are present, it casts the root to RelativeLayout
 * and builds the instance through the private constructor. Callers should use getRoot for the tree
 * and these fields for its parts, since the fields never change after construction.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivitySmallSurveyNewsBinding implements ViewBinding
{

    /**
     * Private and typed as RelativeLayout to match the cast in bind; getRoot is the only way out.
     */
    private final RelativeLayout rootView;
    @NonNull
    public final TextView btnSend;
    @NonNull
    public final FrameLayout frameFloatingPromotion;
    @NonNull
    public final FrameLayout layoutMain;
    @NonNull
    public final TextView lbFeeling;
    @NonNull
    public final FrameLayout loadSurveySmall;
    @NonNull
    public final ProgressBar progressBarSurvey;
    @NonNull
    public final RecyclerView recycleSurveySmall;
    @NonNull
    public final NestedScrollView scrollSurvey;
    /**
     * Holds the nested binding made from the included toolbar view rather than the view itself;
     * reach the toolbar's own children through it.
     */
    @NonNull
    public final ToolBarBackBinding toolbarSmallSurvey;
    @NonNull
    public final FrameLayout touchView;
    @NonNull
    public final TextView tvCanNotLoad;
    @NonNull
    public final TextView tvDataNotFound;


    /**
     * Private, so every instance comes from bind, which has already rejected null for each
     * argument.
     */
    private ActivitySmallSurveyNewsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSend,
        @NonNull FrameLayout frameFloatingPromotion, @NonNull FrameLayout layoutMain, @NonNull TextView lbFeeling,
        @NonNull FrameLayout loadSurveySmall, @NonNull ProgressBar progressBarSurvey,
        @NonNull RecyclerView recycleSurveySmall, @NonNull NestedScrollView scrollSurvey,
        @NonNull ToolBarBackBinding toolbarSmallSurvey, @NonNull FrameLayout touchView,
        @NonNull TextView tvCanNotLoad, @NonNull TextView tvDataNotFound)
    {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.frameFloatingPromotion = frameFloatingPromotion;
        this.layoutMain = layoutMain;
        this.lbFeeling = lbFeeling;
        this.loadSurveySmall = loadSurveySmall;
        this.progressBarSurvey = progressBarSurvey;
        this.recycleSurveySmall = recycleSurveySmall;
        this.scrollSurvey = scrollSurvey;
        this.toolbarSmallSurvey = toolbarSmallSurvey;
        this.touchView = touchView;
        this.tvCanNotLoad = tvCanNotLoad;
        this.tvDataNotFound = tvDataNotFound;
    }


    @NonNull
    @Override
    public RelativeLayout getRoot()
    {
        return rootView;
    }


    @NonNull
    public static ActivitySmallSurveyNewsBinding inflate(@NonNull LayoutInflater inflater)
    {
        // No parent and no attaching; the caller adds getRoot where it belongs.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivitySmallSurveyNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflating with attachToRoot false keeps the returned view as this layout's root, which
        // bind needs for its cast; the parent only provides layout params.
        View root = inflater.inflate(R.layout.activity_small_survey_news, parent, false);
        // A true flag with a null parent fails at addView, so callers must pass both or neither.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ActivitySmallSurveyNewsBinding bind(@NonNull View rootView)
    {
        // A missing view breaks out of the block with its ID left in id for the error below.
        int id;
        missingId:
        {
            // Order matters only for the error: if btn_send and tv_data_not_found were both
            // missing, id would still hold R.id.btn_send when the block is left.
            id = R.id.btn_send;
            TextView btnSend = rootView.findViewById(id);
            if (btnSend == null)
            {
                break missingId;
            }

            id = R.id.frame_floating_promotion;
            FrameLayout frameFloatingPromotion = rootView.findViewById(id);
            if (frameFloatingPromotion == null)
            {
                break missingId;
            }

            id = R.id.layout_main;
            FrameLayout layoutMain = rootView.findViewById(id);
            if (layoutMain == null)
            {
                break missingId;
            }

            id = R.id.lb_feeling;
            TextView lbFeeling = rootView.findViewById(id);
            if (lbFeeling == null)
            {
                break missingId;
            }

            id = R.id.load_survey_small;
            FrameLayout loadSurveySmall = rootView.findViewById(id);
            if (loadSurveySmall == null)
            {
                break missingId;
            }

            id = R.id.progress_bar_survey;
            ProgressBar progressBarSurvey = rootView.findViewById(id);
            if (progressBarSurvey == null)
            {
                break missingId;
            }

            id = R.id.recycle_survey_small;
            RecyclerView recycleSurveySmall = rootView.findViewById(id);
            if (recycleSurveySmall == null)
            {
                break missingId;
            }

            id = R.id.scroll_survey;
            NestedScrollView scrollSurvey = rootView.findViewById(id);
            if (scrollSurvey == null)
            {
                break missingId;
            }

            // Looked up as a plain View because only the binding built from it is kept.
            id = R.id.toolbar_small_survey;
            View toolbarSmallSurvey = rootView.findViewById(id);
            if (toolbarSmallSurvey == null)
            {
                break missingId;
            }
            // Made before the remaining lookups; if a later view is missing, this binding is
            // dropped and the exception below is thrown. Any exception from
            // ToolBarBackBinding.bind itself leaves this method unchanged.
            ToolBarBackBinding binding_toolbarSmallSurvey = ToolBarBackBinding.bind(toolbarSmallSurvey);

            id = R.id.touchView;
            FrameLayout touchView = rootView.findViewById(id);
            if (touchView == null)
            {
                break missingId;
            }

            id = R.id.tv_can_not_load;
            TextView tvCanNotLoad = rootView.findViewById(id);
            if (tvCanNotLoad == null)
            {
                break missingId;
            }

            id = R.id.tv_data_not_found;
            TextView tvDataNotFound = rootView.findViewById(id);
            if (tvDataNotFound == null)
            {
                break missingId;
            }

            // ClassCastException here if the root passed in is not a RelativeLayout.
            return new ActivitySmallSurveyNewsBinding((RelativeLayout) rootView, btnSend, frameFloatingPromotion,
                layoutMain, lbFeeling, loadSurveySmall, progressBarSurvey, recycleSurveySmall, scrollSurvey,
                binding_toolbarSmallSurvey, touchView, tvCanNotLoad, tvDataNotFound);
        }
        // Converts the numeric ID left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
