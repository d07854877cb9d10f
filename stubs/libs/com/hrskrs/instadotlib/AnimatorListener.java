// Stand-in for instadotlib's AnimatorListener (com.hrskrs:instadotlib), which no registry serves: an
// Animator.AnimatorListener whose callbacks do nothing unless overridden.
package com.hrskrs.instadotlib;

import android.animation.Animator;

public class AnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
