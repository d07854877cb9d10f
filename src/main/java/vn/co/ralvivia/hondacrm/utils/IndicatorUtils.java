/*
 * Maps a step status of 0, 1 or 2 onto a view: one of three circle drawables for an ImageView, or
 * one of three colors for a TextView, with the same status numbering in both methods.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.R;

public class IndicatorUtils {

    private IndicatorUtils() {
        //Do nothing...
    }

    /**
     * Any status other than 0, 1 or 2 matches no case, so the image already on the view is kept.
     */
    public static void displayImageIndicator(ImageView imageView, int status) {
        switch (status) {
            case 0:
                imageView.setImageResource(R.drawable.ic_circle_black_step_view);
                break;
            case 1:
                imageView.setImageResource(R.drawable.ic_circle_orange_step_view);
                break;
            case 2:
                imageView.setImageResource(R.drawable.ic_circle_green_step_view);
                break;
        }
    }

    /**
     * As with the image, an unmatched status leaves the current text color unchanged.
     */
    public static void displayTextIndicator(Context context, TextView textView, int status) {
        switch (status) {
            case 0:
                textView.setTextColor(context.getResources().getColor(R.color.black));
                break;
            case 1:
                textView.setTextColor(context.getResources().getColor(R.color.colorCurrentStep));
                break;
            case 2:
                textView.setTextColor(context.getResources().getColor(R.color.colorDoneStep));
                break;
        }
    }
}
