/*
 * Material Slider subclass that keeps its value labels shown. After every draw it uses reflection
 * to call ensureLabelsAdded, a non-public method declared on Slider's superclass. The static
 * helper can be applied to any Slider.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.material.slider.Slider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class VisibleTooltipSlider extends Slider {
    public VisibleTooltipSlider(Context context) {
        super(context);
    }

    public VisibleTooltipSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VisibleTooltipSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        // Runs after the normal drawing on every onDraw, so the reflective lookup and call repeat
        // each frame.
        setSliderTooltipAlwaysVisible(this);
    }

    public static void setSliderTooltipAlwaysVisible(Slider sliderView) {

        try {
            // getDeclaredMethod does not search parent classes, so the lookup must target the
            // class that declares ensureLabelsAdded, which is Slider's direct superclass.
            Class superclass = Slider.class.getSuperclass();
            if (superclass != null) {
                Method method = superclass.getDeclaredMethod("ensureLabelsAdded");
                method.setAccessible(true);
                method.invoke(sliderView);
            }
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

}
