/*
 * Wraps the event_gift_exchange layout, exposing its progress, guideline, image and text views,
 * bottom bar, recycler view and tool bar as typed fields. A caller uses inflate to build the tree,
 * or bind for a tree that already exists. bind checks seventeen ids in a fixed order beneath the
 * root, builds a nested ToolBarBackBinding from the tool bar view, and passes everything to the
 * private constructor. The instance keeps only these references, and getRoot returns the root view
 * that bind received.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class EventGiftExchangeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout eventGiftContainer;

    @NonNull
    public final ConstraintLayout eventGiftProgress;

    /**
     * Guideline is a ConstraintLayout helper, so this reference lets the guideline be moved at run
     * time through its setGuidelinePercent, setGuidelineBegin or setGuidelineEnd methods.
     */
    @NonNull
    public final Guideline eventGiftsActivityGuidelineProgress;

    @NonNull
    public final ImageView eventGiftsActivityImgFinish;

    @NonNull
    public final ImageView eventGiftsActivityImgPerson;

    @NonNull
    public final ImageView eventGiftsActivityImgPersonStart;

    /**
     * This field and eventGiftsActivityProgressCurrent are typed as plain View, so only View
     * methods, such as layout params and visibility, are available without a cast.
     */
    @NonNull
    public final View eventGiftsActivityProgress;

    @NonNull
    public final View eventGiftsActivityProgressCurrent;

    @NonNull
    public final TextView eventGiftsBtnPositionGifts;

    @NonNull
    public final TextView eventGiftsTvActivityCurrent;

    @NonNull
    public final TextView eventGiftsTvActivityEnd;

    @NonNull
    public final TextView eventGiftsTvActivityStart;

    @NonNull
    public final LinearLayout eventGiftsViewBottom;

    @NonNull
    public final ImageView registerSuccessImgHistory;

    /**
     * Typed as ConstraintLayout, so only ConstraintLayout methods are available on it without a
     * cast.
     */
    @NonNull
    public final ConstraintLayout registerSuccessScroll;

    @NonNull
    public final RecyclerView rvEventGiftsExchange;

    /**
     * Nested binding for the tool bar, built by ToolBarBackBinding.bind from the view found under
     * R.id.tool_bar.
     */
    @NonNull
    public final ToolBarBackBinding toolBar;

    /**
     * Only bind calls this, after every lookup has passed. Many parameters share the ImageView,
     * TextView or ConstraintLayout type, so the argument order in that call must track this list,
     * or views would land in the wrong fields without a compile error.
     */
    private EventGiftExchangeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout eventGiftContainer,
            @NonNull ConstraintLayout eventGiftProgress,
            @NonNull Guideline eventGiftsActivityGuidelineProgress,
            @NonNull ImageView eventGiftsActivityImgFinish,
            @NonNull ImageView eventGiftsActivityImgPerson,
            @NonNull ImageView eventGiftsActivityImgPersonStart,
            @NonNull View eventGiftsActivityProgress,
            @NonNull View eventGiftsActivityProgressCurrent,
            @NonNull TextView eventGiftsBtnPositionGifts,
            @NonNull TextView eventGiftsTvActivityCurrent,
            @NonNull TextView eventGiftsTvActivityEnd,
            @NonNull TextView eventGiftsTvActivityStart, @NonNull LinearLayout eventGiftsViewBottom,
            @NonNull ImageView registerSuccessImgHistory,
            @NonNull ConstraintLayout registerSuccessScroll,
            @NonNull RecyclerView rvEventGiftsExchange, @NonNull ToolBarBackBinding toolBar) {
        this.rootView = rootView;
        this.eventGiftContainer = eventGiftContainer;
        this.eventGiftProgress = eventGiftProgress;
        this.eventGiftsActivityGuidelineProgress = eventGiftsActivityGuidelineProgress;
        this.eventGiftsActivityImgFinish = eventGiftsActivityImgFinish;
        this.eventGiftsActivityImgPerson = eventGiftsActivityImgPerson;
        this.eventGiftsActivityImgPersonStart = eventGiftsActivityImgPersonStart;
        this.eventGiftsActivityProgress = eventGiftsActivityProgress;
        this.eventGiftsActivityProgressCurrent = eventGiftsActivityProgressCurrent;
        this.eventGiftsBtnPositionGifts = eventGiftsBtnPositionGifts;
        this.eventGiftsTvActivityCurrent = eventGiftsTvActivityCurrent;
        this.eventGiftsTvActivityEnd = eventGiftsTvActivityEnd;
        this.eventGiftsTvActivityStart = eventGiftsTvActivityStart;
        this.eventGiftsViewBottom = eventGiftsViewBottom;
        this.registerSuccessImgHistory = registerSuccessImgHistory;
        this.registerSuccessScroll = registerSuccessScroll;
        this.rvEventGiftsExchange = rvEventGiftsExchange;
        this.toolBar = toolBar;
    }

    /**
     * Returns the same object that bind was given.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root stays detached and takes no layout params from a parent until
     * the caller adds it somewhere.
     */
    @NonNull
    public static EventGiftExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater so that the result is the layout's own root, which bind
     * requires, and attaches it manually afterwards. With attachToParent true and parent null, the
     * addView call on parent throws NullPointerException.
     */
    @NonNull
    public static EventGiftExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_gift_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so a missing view throws while the root is already a child
        // of parent.
        return bind(root);
    }

    /**
     * findViewById searches the root and all its descendants, so the required views may sit at any
     * depth under the view passed in.
     */
    @NonNull
    public static EventGiftExchangeBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; a missing one breaks out with its id.
        int id;
        // The labeled block keeps id equal to the id being checked. A null result breaks out to
        // the throw below, while success leaves through the return inside, so the code after the
        // block runs only on failure.
        missingId: {
            id = R.id.event_gift_container;
            ConstraintLayout eventGiftContainer = rootView.findViewById(id);
            if (eventGiftContainer == null) {
                break missingId;
            }

            id = R.id.event_gift_progress;
            ConstraintLayout eventGiftProgress = rootView.findViewById(id);
            if (eventGiftProgress == null) {
                break missingId;
            }

            id = R.id.event_gifts_activity_guideline_progress;
            Guideline eventGiftsActivityGuidelineProgress = rootView.findViewById(id);
            if (eventGiftsActivityGuidelineProgress == null) {
                break missingId;
            }

            id = R.id.event_gifts_activity_img_finish;
            ImageView eventGiftsActivityImgFinish = rootView.findViewById(id);
            if (eventGiftsActivityImgFinish == null) {
                break missingId;
            }

            id = R.id.event_gifts_activity_img_person;
            ImageView eventGiftsActivityImgPerson = rootView.findViewById(id);
            if (eventGiftsActivityImgPerson == null) {
                break missingId;
            }

            id = R.id.event_gifts_activity_img_person_start;
            ImageView eventGiftsActivityImgPersonStart = rootView.findViewById(id);
            if (eventGiftsActivityImgPersonStart == null) {
                break missingId;
            }

            id = R.id.event_gifts_activity_progress;
            View eventGiftsActivityProgress = rootView.findViewById(id);
            if (eventGiftsActivityProgress == null) {
                break missingId;
            }

            id = R.id.event_gifts_activity_progress_current;
            View eventGiftsActivityProgressCurrent = rootView.findViewById(id);
            if (eventGiftsActivityProgressCurrent == null) {
                break missingId;
            }

            id = R.id.event_gifts_btn_position_gifts;
            TextView eventGiftsBtnPositionGifts = rootView.findViewById(id);
            if (eventGiftsBtnPositionGifts == null) {
                break missingId;
            }

            id = R.id.event_gifts_tv_activity_current;
            TextView eventGiftsTvActivityCurrent = rootView.findViewById(id);
            if (eventGiftsTvActivityCurrent == null) {
                break missingId;
            }

            id = R.id.event_gifts_tv_activity_end;
            TextView eventGiftsTvActivityEnd = rootView.findViewById(id);
            if (eventGiftsTvActivityEnd == null) {
                break missingId;
            }

            id = R.id.event_gifts_tv_activity_start;
            TextView eventGiftsTvActivityStart = rootView.findViewById(id);
            if (eventGiftsTvActivityStart == null) {
                break missingId;
            }

            id = R.id.event_gifts_view_bottom;
            LinearLayout eventGiftsViewBottom = rootView.findViewById(id);
            if (eventGiftsViewBottom == null) {
                break missingId;
            }

            id = R.id.register_success_img_history;
            ImageView registerSuccessImgHistory = rootView.findViewById(id);
            if (registerSuccessImgHistory == null) {
                break missingId;
            }

            id = R.id.register_success_scroll;
            ConstraintLayout registerSuccessScroll = rootView.findViewById(id);
            if (registerSuccessScroll == null) {
                break missingId;
            }

            id = R.id.rv_event_gifts_exchange;
            RecyclerView rvEventGiftsExchange = rootView.findViewById(id);
            if (rvEventGiftsExchange == null) {
                break missingId;
            }

            // Found as a plain View because it is not stored itself but used to build the nested
            // binding.
            id = R.id.tool_bar;
            View toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }
            // Built only after the sixteen earlier lookups succeed, so any missing outer view is
            // reported before the nested binding is built.
            ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

            // Casts the root only after all lookups pass, so a root that is not a ConstraintLayout
            // throws ClassCastException here rather than the missing-view exception.
            return new EventGiftExchangeBinding((ConstraintLayout) rootView, eventGiftContainer, eventGiftProgress, eventGiftsActivityGuidelineProgress, eventGiftsActivityImgFinish, eventGiftsActivityImgPerson, eventGiftsActivityImgPersonStart, eventGiftsActivityProgress, eventGiftsActivityProgressCurrent, eventGiftsBtnPositionGifts, eventGiftsTvActivityCurrent, eventGiftsTvActivityEnd, eventGiftsTvActivityStart, eventGiftsViewBottom, registerSuccessImgHistory, registerSuccessScroll, rvEventGiftsExchange, binding_toolBar);
        }
        // For example, if both event_gifts_tv_activity_end and rv_event_gifts_exchange are absent,
        // the ten lookups before the first one pass and the break fires with id set to
        // event_gifts_tv_activity_end. Only that name appears in the message, and the later
        // missing view is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
