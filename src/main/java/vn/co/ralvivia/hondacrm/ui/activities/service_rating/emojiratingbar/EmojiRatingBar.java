/*
 * Builds its children in code: for each entry in STATUSES, one equally weighted column with a
 * large face text over a label. The choice lives in currentRateStatus, which starts as EMPTY, and
 * showSelection repaints fading and bold text from it. A tap goes through setCurrentRateStatus and
 * then tells the listener, while a direct setCurrentRateStatus call from outside does not notify
 * anyone.
 */
package vn.co.ralvivia.hondacrm.ui.activities.service_rating.emojiratingbar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.R;

/**
 * Three faces to rate with: bad, normal and good, each over its label. The chosen face is shown
 * full, the others faded; a tap on a face chooses it and tells the listener.
 */
public class EmojiRatingBar extends LinearLayout {

    public interface OnRateChangeListener {
        void onRateChanged(RateStatus status);
    }

    /**
     * STATUSES, FACES and LABELS are parallel arrays: index i of each describes the same column,
     * so all three must keep the same length and order.
     */
    private static final RateStatus[] STATUSES = {RateStatus.BAD, RateStatus.NORMAL, RateStatus.GOOD};
    private static final String[] FACES = {"\uD83D\uDE1E", "\uD83D\uDE10", "\uD83D\uDE0A"};
    private static final int[] LABELS = {R.string.tv_unsatisfied, R.string.tv_normal, R.string.tv_satisfied};
    private static final float FADED = 0.35f;

    private final TextView[] faces = new TextView[STATUSES.length];
    private final TextView[] labels = new TextView[STATUSES.length];
    /**
     * EMPTY means nothing is chosen. Every face is then drawn at full alpha, and no label is bold,
     * because EMPTY matches none of STATUSES.
     */
    private RateStatus currentRateStatus = RateStatus.EMPTY;
    private OnRateChangeListener rateChangeListener;

    public EmojiRatingBar(Context context) {
        this(context, null);
    }

    public EmojiRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STATUSES.length; i++) {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            faces[i] = new TextView(context);
            faces[i].setText(FACES[i]);
            faces[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            labels[i] = new TextView(context);
            labels[i].setText(LABELS[i]);
            labels[i].setGravity(Gravity.CENTER);
            column.addView(faces[i]);
            column.addView(labels[i]);
            // A per-iteration copy is needed, since the lambda cannot capture the changing loop
            // index.
            RateStatus status = STATUSES[i];
            column.setOnClickListener(v -> {
                setCurrentRateStatus(status);
                if (rateChangeListener != null) {
                    rateChangeListener.onRateChanged(status);
                }
            });
            // A width of 0 with weight 1 splits the bar's width equally among the columns.
            addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        showSelection();
    }

    public void setRateChangeListener(OnRateChangeListener listener) {
        rateChangeListener = listener;
    }

    /** Shows the given rating as chosen, without telling the listener. */
    public void setCurrentRateStatus(RateStatus status) {
        // Null is treated as EMPTY, so the bar then shows no choice.
        currentRateStatus = status == null ? RateStatus.EMPTY : status;
        showSelection();
    }

    /**
     * Bolds only the BAD label without touching currentRateStatus or the faces. The next
     * showSelection call brings the bold label back in line with the status.
     */
    public void setBoldTxtBad() {
        setBold(RateStatus.BAD);
    }

    public void setBoldTxtNormal() {
        setBold(RateStatus.NORMAL);
    }

    public void setBoldTxtGood() {
        setBold(RateStatus.GOOD);
    }

    private void showSelection() {
        for (int i = 0; i < STATUSES.length; i++) {
            boolean chosen = STATUSES[i] == currentRateStatus;
            // Example: with NORMAL chosen, the bad and good faces get alpha 0.35 and the normal
            // face gets 1. With EMPTY, all three stay at 1.
            faces[i].setAlpha(chosen || currentRateStatus == RateStatus.EMPTY ? 1f : FADED);
        }
        setBold(currentRateStatus);
    }

    /** Only the given rating's label is bold. */
    private void setBold(RateStatus status) {
        for (int i = 0; i < STATUSES.length; i++) {
            // The typeface is set for every label on each call, so the label that was bold before
            // is cleared in the same pass.
            labels[i].setTypeface(null, STATUSES[i] == status ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
