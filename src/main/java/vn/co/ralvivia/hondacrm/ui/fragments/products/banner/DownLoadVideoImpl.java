/*
 * Downloads a URL into app-specific external Downloads storage on an AsyncTask, and also plays
 * banner videos and shows a sized dialog. The constructor derives nameTVC from the URL.
 * getFolderDownlaod must be called before a download so that folderDowload is set, because the
 * task writes to Downloads + folderDowload + nameTVC. downloadTask holds the latest task so that
 * cancelDownload can stop it. Results reach the OnTaskCompleted listener on the UI thread:
 * onTaskCompleted gets the relative path, and onTaskFailed gets an error text.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.banner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.utils.LogUtils;

public class DownLoadVideoImpl implements IDownloadVideo, Handler.Callback {
    /**
     * Last "/"-separated segment of path, set by getNameVideTVC; it is null while path is null.
     */
    public String nameTVC;
    public static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 123;
    public Context mContext;
    public String path;
    public Activity mActivity;
    public String[] items1;
    public String fileN = null;
    public String folderDowload;
    public OnTaskCompleted onTaskCompleted;
    /**
     * Most recently started task; each newDownloadCatalog call replaces it, so cancelDownload
     * reaches only that one.
     */
    private DownloadTask downloadTask;

    public DownLoadVideoImpl(Context mContext, Activity mActivity, String path, OnTaskCompleted onTaskCompleted) {
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.path = path;
        this.onTaskCompleted = onTaskCompleted;
        getNameVideTVC();

    }

    /**
     * Scans every two-character window for "/0", keeps the last match and takes the rest of the
     * string plus "/". For example, "/storage/emulated/0/Android/data/app/files/Download" gives
     * "/Android/data/app/files/Download/". With no "/0", the whole string is kept. A "/0" in the
     * final two characters is not matched, because the loop needs i + 2 < length.
     */
    public void getFolderDownlaod(String url) {
        int indexFolger = 0;
        for (int i = 0; i < url.length(); i++) {
            if (i + 2 < url.length()) {
                String twoChars = url.substring(i, i + 2);
                if (twoChars.equals("/0")) {
                    indexFolger = i + 2;
                }
            }
        }
        folderDowload = url.substring(indexFolger) + "/";
    }

    public String getNameVideTVC() {
        String[] pathHolder = {""};
        pathHolder[0] = path;
        if (pathHolder[0] != null) {
            if (pathHolder[0].contains("/")) {
                items1 = pathHolder[0].split("/");
            } else {
                items1 = pathHolder[0].split("/");
            }
        }
        if (items1 != null) {
            nameTVC = items1[items1.length - 1];
        }
        return nameTVC;
    }

    /**
     * Same string the task passes to onTaskCompleted, relative to the Downloads directory; it is
     * meaningful only after getFolderDownlaod.
     */
    public String getNewUri() {
        return folderDowload + nameTVC;
    }

    /**
     * Checks folder + "/" + nameTVC, so the caller passes an absolute directory, not
     * folderDowload.
     */
    public boolean isFilePresent(String folder) {
        String path = folder + "/" + nameTVC;
        File file = new File(path);
        return file.exists();
    }

    @Override
    public void newDownloadCatalog(String url, TextView txtProgress, ProgressBar progressBar) {
        downloadTask = new DownloadTask(mContext, onTaskCompleted, txtProgress, progressBar);
        downloadTask.execute(url);
    }

    /**
     * Submits one LongThread to a new pool sized at twice the core count, passing the stored URL,
     * folderDowload and nameTVC. The Handler routes messages to handleMessage on the calling
     * thread's looper, so that thread needs one. shutdown lets the queued job run but accepts no
     * more work. The id is the current time in milliseconds truncated to int.
     */
    public void newDownload(String path) {
        int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();
        ThreadPoolExecutor executor = new ThreadPoolExecutor
                (NUMBER_OF_CORES * 2, NUMBER_OF_CORES * 2,
                        60L, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>());
        executor.execute(new LongThread((int)System.currentTimeMillis(), this.path, new Handler(this), folderDowload, nameTVC));
        executor.shutdown();

    }

    @Override
    public void newDownloadCatalog(String url, TextView txtProgress) {
        // AsyncTask.execute must be called on the UI thread, and an instance runs only once, so
        // each call builds a new task.
        downloadTask = new DownloadTask(mContext, onTaskCompleted, txtProgress);
        downloadTask.execute(url);
    }

    @Override
    public void showDialogConfirmDownLoadVideo() {
        Dialog dialog = new Dialog(mContext);
        // Window requires requestFeature to come before setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate_product);
        float percent = 0.9f;
        if (dialog.getWindow() != null) {
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
            int deviceWidth = displayMetrics.widthPixels;
            // The dialog takes 90% of the screen width, e.g. 1080 px gives 972 px; its height
            // wraps its content.
            int value = (int) (deviceWidth * percent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.Animations_SmileWindow;
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.border_dialog);
            dialog.getWindow().setLayout(value, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    @Override
    public void loadVideo(String urlVideo, VideoView video, int index, int currentPlay) {
        if (urlVideo != null) {
            video.setVideoPath(urlVideo);
            video.setOnPreparedListener(() -> {
                if (index == currentPlay) {
                    video.start();
                } else {
                    video.pause();
                }
            });
            video.setOnCompletionListener(() -> video.restart());
        }
    }

    public void cancelDownload() {
        // cancel(true) also interrupts the worker thread; doInBackground checks isCancelled once
        // per chunk, and onCancelled then runs instead of onPostExecute.
        if (downloadTask != null)
            downloadTask.cancel(true);
    }

    /**
     * Returns true when the folder already exists; otherwise it returns the mkdirs result, which
     * is false if the folder could not be made.
     */
    public boolean checkFolder() {
        String dirPath = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + folderDowload;
        File projDir = new File(dirPath);
        // mkdirs also creates any missing parent folders.
        if (!projDir.exists())
            return projDir.mkdirs();
        return true;
    }

    /**
     * True only when an active network exists and is connected or connecting.
     */
    public boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        String url = (String) message.obj;
        int count = message.arg1;
        return false;
    }

    /**
     * Runs one download. doInBackground returns null on success or cancel and an error text
     * otherwise; the other callbacks run on the UI thread.
     */
    public class DownloadTask extends AsyncTask<String, Integer, String> {
        private Context context;
        private PowerManager.WakeLock mWakeLock;
        private TextView textView;
        private ProgressBar progressBar;
        private OnTaskCompleted listener;

        public DownloadTask(Context context, OnTaskCompleted listener, TextView txtProgress) {
            this.context = context;
            this.listener = listener;
            this.textView = txtProgress;
        }

        public DownloadTask(Context context, OnTaskCompleted listener, TextView txtProgress, ProgressBar progressBar) {
            this.context = context;
            this.listener = listener;
            this.textView = txtProgress;
            this.progressBar = progressBar;
        }

        /**
         * Only sUrl[0] is read. A non-200 response returns its status text before any file is
         * created.
         */
        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            FileOutputStream output = null;
            HttpURLConnection connection = null;
            File file = null;
            try {
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();
                // download the file
                input = connection.getInputStream();
                fileN = folderDowload + nameTVC;
                // fileN names a folder under Downloads (folderDowload), made here when missing.
                file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileN);
                file.getParentFile().mkdirs();
                output = new FileOutputStream(file);
                // Copies in 4096-byte chunks, checking for cancellation before each chunk is
                // written.
                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // stop if the task was cancelled
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) { // only if total length is known
                        // total is a long, so total * 100 cannot overflow; e.g. 2048 of 8192 bytes
                        // gives 25.
                        publishProgress((int) (total * 100 / fileLength));
                    }
                    output.write(data, 0, count);

                }


            } catch (Exception e) {
                // onPostExecute logs the returned message (it is not called after a cancel).
                if (file != null)
                    file.delete();
                return e.toString();
            } finally {
                // Close errors are only logged, so they never change the returned result.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException e) {
                    LogUtils.e(e.getMessage());
                }

                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps the CPU running with the screen off. It is released in
            // onPostExecute or onCancelled.
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            mWakeLock.acquire();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            if (progressBar != null)
                progressBar.setVisibility(View.VISIBLE);

            if(textView != null){
                textView.setVisibility(View.VISIBLE);
                // Shows the localized downloading label followed by the percent and "%".
                textView.setText(mContext.getString(R.string.lb_downloading) + progress[0] + "%");
            }
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {

            // Releases the lock from onPreExecute before notifying the listener.
            mWakeLock.release();
            // onTaskCompleted is called only when result holds no error message; otherwise
            // onTaskFailed gets that message.
            if (result == null)
                listener.onTaskCompleted(folderDowload + nameTVC);
            else {
                LogUtils.e(result);
                listener.onTaskFailed(result);
            }
            // Hides the progress widgets after either outcome; INVISIBLE keeps the text view's
            // space in the layout.
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);

            if(textView != null)
                textView.setVisibility(View.INVISIBLE);
        }

        @Override
        protected void onCancelled(String result) {
            // A cancelled task skips onPostExecute, so the wake lock must be released here as
            // well.
            mWakeLock.release();
        }

    }
}
