/*
 * Shows one banner video in one of three ways: from a local copy, by streaming its remote path, or
 * as a static thumbnail when there is no Wi-Fi. initData derives the local folder and file name,
 * then picks one of these modes. Tapping play opens a dialog that streams the video and can also
 * download it over mobile data. Downloads run on a LongThread, whose messages come back to
 * handleMessage; the start message triggers streaming and the done message switches to the saved
 * file. Results reach the host through IVideoBanner.onVideoFinish, and pending delayed reports are
 * queued on the shared handler field.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.banner;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.devbrackets.android.exomedia.ui.widget.VideoView;

import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class VideoBanner extends BaseFragment implements Handler.Callback {
    String path;
    private Context mContext;
    Handler handler;
    IVideoBanner iVideoBanner;
    ImageView imgPlay,imgHonda;
    VideoView mVideoBanner;
    ProgressBar mProgressBar;
    /**
     * Set to 1 by handleMessage only when a done message names the current nameTVC; any other
     * message resets it to 0.
     */
    public int isDownComplete = 0;
    boolean isDownLoad4G;
    int isWifi;
    String folder, fileN = null;
    String nameTVC,folderDowload,pathLoadVideo;
    boolean result;
    String[] items1;

    /**
     * 1 once Wi-Fi or the dialog has chosen to play, 0 while waiting; the delayed report in
     * playVideo reads it only when it fires.
     */
    private int isPlay = 0;
    /**
     * Counts playVideo calls, so that only the first call uses start and later calls use restart.
     */
    private int isFirstPlay = 0;

    public static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 123;

    public VideoBanner() {
    }

    public VideoBanner(String path) {
        this.path = path;
    }

    public void setiVideoBanner(IVideoBanner iVideoBanner) {
        this.iVideoBanner = iVideoBanner;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            mContext = context;
        }
    }

    @Override
    protected void initView(View view) {
        mVideoBanner = view.findViewById(R.id.video_banner);
        mProgressBar = view.findViewById(R.id.loading_video);
        // Gives a 3:2 frame; for example, a screen 1080 pixels wide gives a height of 720.
        mVideoBanner.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) mContext).x/1.5);
        imgPlay  = view.findViewById(R.id.img_play);
        imgHonda = view.findViewById(R.id.img_thumbnail);
    }

    @Override
    protected void initData() {
        // Shared by all delayed finish reports, so one tap on play can cancel them together with
        // removeCallbacksAndMessages.
        handler = new Handler();
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the Wi-Fi network is checked, so a device on mobile data alone falls into the
        // thumbnail branch below.
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        folder = String.valueOf(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))  ;
        getFolderDownlaod(folder);
        getNameVideTVC();
        imgPlay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showDialogConfirmDownLoadVideo();
                // Drops pending finish reports, such as the 6000 ms one posted below, so they
                // cannot fire while the dialog is open.
                handler.removeCallbacksAndMessages(null);
            }
        });
        imgHonda.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                imgPlay.performClick();

            }
        });

        // A saved copy at folder/nameTVC takes priority over any network playback.
        if(isFilePresent(folder)){
            loadVideo(folder+"/"+nameTVC);
        }else if(networkInfo != null && networkInfo.isConnected()){
            isWifi = 1;
            if (path != null) {
                loadVideo(path);
            }
            // The start message from this download makes handleMessage call loadVideo(path) a
            // second time.
            newDownload(path);
            isPlay = 1;
        }else {
            isPlay = 0;
            isWifi = 0;
            imgPlay.setVisibility(View.VISIBLE);
            imgHonda.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(path)){
                imgHonda.setImageResource(R.drawable.ic_honda_16_9_800);
            }else {
                Glide.with(App.getAppContext())
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(new GlideUrlCustomCacheKey(path))
                        .placeholder(R.drawable.ic_honda_16_9_800)
                        .error(R.drawable.ic_honda_16_9_800)
                        .into(imgHonda);
            }
            // After 6000 ms, reports the banner as finished unless a tap on play has cleared this
            // callback first.
            handler.postDelayed(() -> {
                if(iVideoBanner != null)
                    iVideoBanner.onVideoFinish(true);
            },6000);
        }
    }

    /**
     * Keeps whatever follows the last "/0" in path and appends '/'; a "/0" ending at the final
     * character is not matched. For "/a/0/b", i=2 matches, t=4, and folderDowload becomes "/b/".
     * With no match t stays 0, so the whole path plus '/' is kept.
     */
    public void getFolderDownlaod(String path){
        String folder;
        int t = 0;
        for(int i = 0 ; i< path.length(); i++){
            if(i + 2 < path.length()){
                folder = path.substring(i,i+2);
                if(folder.equals("/0")){
                    t = i + 2;
                }
            }
        }
        folderDowload =  path.substring(t)+"/";
    }

    /**
     * Sets nameTVC to the last segment of path split on '/'; for example, "videos/clip.mp4" gives
     * "clip.mp4". split drops trailing empty parts, so "a/b/" gives "b". When path is null, items1
     * and nameTVC keep their earlier values, which are null on first use.
     */
    public void  getNameVideTVC(){
        // This is Path Remote File.
        String[] items=
                {""};
        items[0]  = path;
        if(items[0] != null){
            if(items[0].contains("/")){
                items1 = items[0].split("/");
            }else {
                items1 = items[0].split("/");
            }

        }
        if(items1 != null)
            nameTVC = items1[items1.length-1];
    }

    /**
     * A null url changes nothing. Otherwise it hides the play icon and thumbnail and shows the
     * spinner until the player is prepared, then mutes the video. Errors are forwarded as
     * onVideoFinish(false) and completion as onVideoFinish(true), so setiVideoBanner must have
     * been called before playback ends or fails.
     */
    public void loadVideo(String url){
        pathLoadVideo = url;
        if(pathLoadVideo != null){
            imgPlay.setVisibility(View.GONE);
            imgHonda.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
            mVideoBanner.setVideoPath(pathLoadVideo);

            mVideoBanner.setOnErrorListener(e -> {
                iVideoBanner.onVideoFinish(false);
                return false;
            });
            mVideoBanner.setOnPreparedListener(() -> {
                mProgressBar.setVisibility(View.GONE);
                mVideoBanner.setVolume(0);
            });
            mVideoBanner.setOnCompletionListener(() -> iVideoBanner.onVideoFinish(true));
        }
    }

    /**
     * Looks for nameTVC directly inside fileNameFolder; when nameTVC is null, the checked name
     * ends in "/null".
     */
    public boolean isFilePresent(String fileNameFolder){
        String path = fileNameFolder +"/"+nameTVC;
        File file = new File(path);
        return file.exists();
    }

    /**
     * If the video is not playing right after starting and no play choice has been made, it
     * reports after 3000 ms. isPlay is read again at that moment, so a play chosen in the meantime
     * turns the report into onVideoFinish(false).
     */
    public void playVideo(){
        isFirstPlay++;
        if (mVideoBanner != null) {
            if (isFirstPlay == 1)
                mVideoBanner.start();
            else
                mVideoBanner.restart();

            if(!mVideoBanner.isPlaying() && isPlay == 0 ){
                handler.postDelayed(() -> {
                    if(isPlay == 0){
                        iVideoBanner.onVideoFinish(true);
                    }else{
                        iVideoBanner.onVideoFinish(false);
                    }
                },3000);
            }
        }
    }
    /**
     * Starts playback without touching isFirstPlay, so the next playVideo still chooses between
     * start and restart by that count.
     */
    public void runVideoBanner(){
        if(mVideoBanner != null)
            mVideoBanner.start();
    }

    /**
     * Notifies the listener that the banner finished, then stops playback.
     */
    public void pauseVideo() {
        iVideoBanner.onVideoFinish(true);
        mVideoBanner.stopPlayback();
    }

    @Override
    protected void listener() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_video_banner;
    }

    /**
     * A start message (arg1 0) streams the remote path, and a done message (arg1 1) plays folder +
     * "/" + the name in obj. Returning false lets the Handler also run its own handleMessage,
     * which does nothing by default.
     */
    @Override
    public boolean handleMessage(Message message) {
        String path=(String)message.obj;
        int isDownload=message.arg1;
        if(TextUtils.equals(nameTVC,path) && isDownload == 1) {
            isDownComplete = 1;
        }else{
            isDownComplete = 0;
        }
        if(isDownload == 1){
                // play video
                mVideoBanner.reset();
                mVideoBanner.setVideoPath(folder+"/"+path);
                mVideoBanner.start();
        }else{
            loadVideo(this.path);
        }
        return false;
    }

    public void showDialogConfirmDownLoadVideo()  {

        final Dialog dialog = new Dialog(mContext);
        // requestFeature must run before setContentView, because the window rejects feature
        // requests once content has been added.
        if (dialog.getWindow() != null)
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_confirm_download_video);

        CheckBox checkBox = dialog.findViewById(R.id.cbDownLoad);
        TextView btnPlay = dialog.findViewById(R.id.btn_play_video);
        TextView btnWait = dialog.findViewById(R.id.btn_wait_wifi);

        if (dialog.getWindow() != null) {
            // The dialog takes 90% of the screen width; for example, 972 of 1080 pixels.
            int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.90f);
            dialog.getWindow().getAttributes().windowAnimations = R.style.Animations_SmileWindow;
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.border_dialog);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The checkbox decides whether choosing play also downloads the video over the current
        // connection.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> isDownLoad4G = isChecked);

        btnPlay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                isPlay = 1;
                // The download starts before streaming, and both use the path field.
                if(isDownLoad4G == true){
                //download video
                    newDownload(path);
                }
                loadVideo(path);
                dialog.dismiss();

            }
        });

        btnWait.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                isPlay = 0;
                // Choosing to wait for Wi-Fi reports the banner as finished after 3000 ms.
                handler.postDelayed(() -> iVideoBanner.onVideoFinish(true),3000);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds a fixed pool of twice the core count but submits one LongThread; shutdown lets that
     * task finish and then ends the pool's threads. The worker downloads the path field into
     * folderDowload+nameTVC. new Handler(this) routes its messages to handleMessage on the calling
     * thread's Looper, so this method must run on a thread that has one.
     */
    public void newDownload(String url){
        int NUMBER_OF_CORES =  Runtime.getRuntime().availableProcessors();
        int KEEP_ALIVE_TIME = 60;
        TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
        BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
        ExecutorService executorService = new ThreadPoolExecutor(NUMBER_OF_CORES*2,
                NUMBER_OF_CORES*2, KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT, taskQueue );
        for (int i = 0; i < 1; i++) {
            // The thread number is the clock value truncated to int and is used only for logging.
            Runnable worker = new LongThread((int) System.currentTimeMillis(),path,new Handler(this),folderDowload,nameTVC);
            executorService.execute(worker);
        }
        executorService.shutdown();
    }

    /**
     * When Android says a rationale is due, this shows an alert whose confirm button requests the
     * write permission; otherwise it requests the permission at once.
     */
    public void checkAgain(){
        if (getActivity() != null) {
            //Initially Permission is Denied. So lets Check whether current context should provide Rationale or Not.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //Lets build Alert Dialog to Display Rationale to User
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setCancelable(true);
                builder.setTitle("Permission necessary");
                builder.setMessage("Write Storage permission is necessary to Download Images and Videos!!!");
                builder.setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    if (getActivity() != null) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
                    }
                });
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();

            } else {
                //Request the Write Storage Permission directly from the User.
                ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE:
                // An empty result array, as when the request is interrupted, counts as denied and
                // leads to checkAgain.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkFolder();
                }else {
                    checkAgain();
                }
                return;
        }
    }
    /**
     * Builds the directory path by appending folderDowload directly to the Downloads directory
     * path, then creates any missing folders.
     */
    public void checkFolder(){
            String pathx = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    .getAbsolutePath()+folderDowload;
            File docsFolder = new File(pathx);
            if (!docsFolder.exists()) {
                // mkdirs also creates any missing parent folders.
                docsFolder.mkdirs();
            }
    }

    public interface IVideoBanner {
        void onVideoFinish(boolean isPlayFinish);
        void onVideoDownloadFinish();
    }
}
