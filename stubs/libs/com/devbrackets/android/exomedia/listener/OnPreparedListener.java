// Stand-in for ExoMedia 4 (com.devbrackets.android:exomedia), which no registry serves in this API.
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
