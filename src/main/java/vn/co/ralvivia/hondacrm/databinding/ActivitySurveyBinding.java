/*
 * Binds the activity_survey layout to typed references for eight children, among them a WebView
 * and a nested binding for an included toolbar. Both inflate overloads inflate the root under an
 * optional parent and delegate to bind. bind finds each required view by ID in a fixed order and
 * throws on the first one missing. Otherwise it casts the root to RelativeLayout and builds the
 * instance. Each field keeps the exact type bind looked it up as, so progressBar is a FrameLayout
 * and tvIntroduceSurvey is a WebView.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivitySurveyBinding implements ViewBinding
{

    /**
     * Typed RelativeLayout because bind casts the root to it; exposed through getRoot only.
     */
    private final RelativeLayout rootView;
    @NonNull
    public final TextView btnStartSurvey;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout llSurvey;
    /**
     * Declared and looked up as a FrameLayout, so only FrameLayout methods are available on it.
     */
    @NonNull
    public final FrameLayout progressBar;
    /**
     * The binding built from the included toolbar view, not the view itself.
     */
    @NonNull
    public final ToolBarBackBinding toolsBar;
    /**
     * A WebView despite the tv prefix; code that sets its content must use WebView methods, not
     * setText.
     */
    @NonNull
    public final WebView tvIntroduceSurvey;
    @NonNull
    public final TextView tvSurvey;
    @NonNull
    public final TextView tvTime;


    private ActivitySurveyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnStartSurvey,
        @NonNull FrameLayout container, @NonNull LinearLayout llSurvey, @NonNull FrameLayout progressBar,
        @NonNull ToolBarBackBinding toolsBar, @NonNull WebView tvIntroduceSurvey, @NonNull TextView tvSurvey,
        @NonNull TextView tvTime)
    {
        this.rootView = rootView;
        this.btnStartSurvey = btnStartSurvey;
        this.container = container;
        this.llSurvey = llSurvey;
        this.progressBar = progressBar;
        this.toolsBar = toolsBar;
        this.tvIntroduceSurvey = tvIntroduceSurvey;
        this.tvSurvey = tvSurvey;
        this.tvTime = tvTime;
    }


    @NonNull
    @Override
    public RelativeLayout getRoot()
    {
        return rootView;
    }


    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater)
    {
        // No parent and no attaching; the caller adds getRoot itself.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot stays false so bind gets this layout's root rather than the parent; the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_survey, parent, false);
        // A true flag with a null parent fails at addView, so pass a parent whenever this is true.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ActivitySurveyBinding bind(@NonNull View rootView)
    {
        // A missing view breaks out of the block with its ID left in id for the error below.
        int id;
        missingId:
        {
            // Order decides the error: with container and tv_time both missing, id holds
            // R.id.container at the break.
            id = R.id.btn_start_survey;
            TextView btnStartSurvey = rootView.findViewById(id);
            if (btnStartSurvey == null)
            {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null)
            {
                break missingId;
            }

            id = R.id.ll_survey;
            LinearLayout llSurvey = rootView.findViewById(id);
            if (llSurvey == null)
            {
                break missingId;
            }

            id = R.id.progress_bar;
            FrameLayout progressBar = rootView.findViewById(id);
            if (progressBar == null)
            {
                break missingId;
            }

            id = R.id.toolsBar;
            // A plain View is enough because only the binding made from it is stored.
            View toolsBar = rootView.findViewById(id);
            if (toolsBar == null)
            {
                break missingId;
            }
            // Built before the later lookups; if tv_introduce_survey, tv_survey or tv_time is then
            // missing, this binding is discarded and the exception below is thrown.
            ToolBarBackBinding binding_toolsBar = ToolBarBackBinding.bind(toolsBar);

            id = R.id.tv_introduce_survey;
            WebView tvIntroduceSurvey = rootView.findViewById(id);
            if (tvIntroduceSurvey == null)
            {
                break missingId;
            }

            id = R.id.tv_survey;
            TextView tvSurvey = rootView.findViewById(id);
            if (tvSurvey == null)
            {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null)
            {
                break missingId;
            }

            // ClassCastException if the root passed to bind is not a RelativeLayout.
            return new ActivitySurveyBinding((RelativeLayout) rootView, btnStartSurvey, container, llSurvey,
                progressBar, binding_toolsBar, tvIntroduceSurvey, tvSurvey, tvTime);
        }
        // Turns the ID left by the break into its resource name so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
