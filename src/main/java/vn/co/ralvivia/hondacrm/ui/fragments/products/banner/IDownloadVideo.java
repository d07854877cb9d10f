/*
 * Declares the download helper's operations: deriving a name and folder from a URL, checking for a
 * local copy, starting and cancelling downloads, playing looping videos and checking connectivity.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.banner;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

public interface IDownloadVideo {
    void getFolderDownlaod(String url);

    String getNameVideTVC();

    String  getNewUri();

    boolean isFilePresent(String folder);

    /**
     * The overloads differ only in whether a ProgressBar is shown during the download.
     */
    void newDownloadCatalog(String url, TextView txtProgress, ProgressBar progressBar);

    void newDownloadCatalog(String url, TextView txtProgress);

    void showDialogConfirmDownLoadVideo();

    void loadVideo(String urlVideo, VideoView video, int index, int currentPlay);

    void cancelDownload();

    boolean checkFolder();

    boolean isConnectingToInternet(Context context);

    void newDownload(String path);
}
