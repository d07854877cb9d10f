// Stand-in for ExoMedia 4 (com.devbrackets.android:exomedia), which no registry serves in this API.
package com.devbrackets.android.exomedia.listener;

/** Each callback returns true when it handled the click, false to let the controls act as well. */
public interface VideoControlsButtonListener {
    boolean onPlayPauseClicked();

    boolean onPreviousClicked();

    boolean onNextClicked();

    boolean onRewindClicked();

    boolean onFastForwardClicked();
}
