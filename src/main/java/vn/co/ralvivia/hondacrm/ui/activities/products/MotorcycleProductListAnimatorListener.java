/*
 * Decides what the motorcycle list screen does when its animation ends. If the launching intent
 * has no "drag" extra, the screen closes. Otherwise the automobile list opens.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

class MotorcycleProductListAnimatorListener extends AnimatorListenerAdapter {
    final MotorcycleProductListActivity activity;

    MotorcycleProductListAnimatorListener(MotorcycleProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Only whether "drag" is present matters, not its value. In the else branch this activity
        // is not finished and stays beneath the new one.
        if (activity.getIntent().getStringExtra("drag") == null) {
            activity.finish();
        } else {
            Intent intent = new Intent(activity, AutomobileProductListActivity.class);
            intent.putExtra("messageMotor", "motor");
            activity.startActivity(intent);

        }
    }
}
