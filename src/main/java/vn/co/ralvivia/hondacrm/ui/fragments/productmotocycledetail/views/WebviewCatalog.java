/*
 * Opens a PDF catalog whose URL arrives in the "urlCatalog" intent extra, and reuses a local copy
 * when there is one. onCreate asks DownLoadVideoImpl for the file name and a relative download
 * folder. It then either renders folder/name at once or shows a download dialog and starts a
 * background download. When the download finishes, onTaskCompleted receives a path relative to the
 * external Downloads directory, stores it in newUriOk and renders it.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.views;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pdfview.PDFView;

import java.io.File;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.DownLoadVideoImpl;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.IDownloadVideo;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.OnTaskCompleted;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class WebviewCatalog extends BaseActivity implements OnTaskCompleted, IWebviewCatalog {


    PDFView pdf_viewer;
    TextView txtProgress;
    String urlCatalog;
    String nameTVC;
    /**
     * Set to 1 once a freshly downloaded copy is opened; it stays 0 when the local copy was found
     * at start.
     */
    public int isDownComplete = 0;
    /**
     * Path relative to the external Downloads directory, as passed to onTaskCompleted; it is empty
     * until a download finishes, and openPDF(true) builds its file from it.
     */
    private String newUriOk ="";
    private Boolean justDown = true;
    private IWebViewCatalogListener iWebViewCatalogListener;
    private DialogFragment dialogFragment;
    IDownloadVideo iDownloadVideo;
    String folder;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_catalog);
        setTitleHeader(StringUtils.getStringContext(getBaseContext(), R.string.title_catalogue));
        dialogFragment = new DialogDisplayDownload(false);
         txtProgress = findViewById(R.id.txtProgress);
        pdf_viewer =  findViewById(R.id.pdf_viewer);
        progressBar= findViewById(R.id.progress_bar);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            urlCatalog = bundle.getString("urlCatalog");
        }
        iDownloadVideo = new DownLoadVideoImpl(WebviewCatalog.this, WebviewCatalog.this, urlCatalog, this);
        folder = String.valueOf(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
        // Sets the helper's folderDowload to the part of folder after its last "/0" plus "/", e.g.
        // ".../emulated/0/Android/data/app/files/Download" gives
        // "/Android/data/app/files/Download/".
        iDownloadVideo.getFolderDownlaod(folder);
        nameTVC = iDownloadVideo.getNameVideTVC();
        iDownloadVideo.getNameVideTVC();
        // The presence check looks at folder + "/" + nameTVC, the same path used by openPDF(false)
        // and cancelDownload.
        if (iDownloadVideo.isFilePresent(folder)) {
            justDown = false;
            final File file = new File(folder + "/" + nameTVC);
            pdf_viewer =  findViewById(R.id.pdf_viewer);
            progressBar= findViewById(R.id.progress_bar);
            progressBar.setVisibility(View.VISIBLE);
            pdf_viewer.fromFile(file).show();
            txtProgress.setText(StringUtils.getStringContext(getBaseContext(), R.string.lb_opening));
            txtProgress.setVisibility(View.GONE);
        } else {
            Bundle args = new Bundle();
            args.putString("code", "end");
            args.putString("LIST_PDF_OM_KEY", nameTVC);
            dialogFragment.setArguments(args);
            dialogFragment.show(getSupportFragmentManager(), null);
            // This overload gives the task no ProgressBar, so only txtProgress shows the
            // downloading percentage while bytes arrive.
            iDownloadVideo.newDownloadCatalog(urlCatalog, txtProgress);
        }
    }
    @Override
    public void onTaskCompleted(String uri) {
        newUriOk = uri;
        // There is no null check here, so setActivityListener must be called before a download can
        // finish.
        iWebViewCatalogListener.onCompleteLoading();
        txtProgress.setVisibility(View.VISIBLE);
        txtProgress.setText(StringUtils.getStringContext(getBaseContext(), R.string.lb_opening));
        isDownComplete = 1;
        // uri is folderDowload + nameTVC, joined to the Downloads path by plain concatenation, so
        // the separator must come from uri's leading "/".
        final File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + newUriOk);
        pdf_viewer =  findViewById(R.id.pdf_viewer);
        progressBar= findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        pdf_viewer.fromFile(file).show();
    }

    public void setActivityListener(IWebViewCatalogListener iWebViewCatalogListener) {
        this.iWebViewCatalogListener = iWebViewCatalogListener;
    }

    @Override
    public void openPDF(Boolean isDownComplete) {
        // true opens the just-downloaded copy through newUriOk; false opens folder/nameTVC, the
        // copy found at start.
        if (isDownComplete) {
            txtProgress.setVisibility(View.VISIBLE);
            txtProgress.setText(StringUtils.getStringContext(getBaseContext(), R.string.lb_opening));
            this.isDownComplete = 1;
            final File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + newUriOk);
            pdf_viewer =  findViewById(R.id.pdf_viewer);
            progressBar= findViewById(R.id.progress_bar);
            progressBar.setVisibility(View.VISIBLE);
            pdf_viewer.fromFile(file).show();
        }else {
            final File file = new File(folder + "/" + nameTVC);
            pdf_viewer =  findViewById(R.id.pdf_viewer);
            progressBar= findViewById(R.id.progress_bar);
            progressBar.setVisibility(View.VISIBLE);
            pdf_viewer.fromFile(file).show();
        }
    }

    @Override
    public void cancelDownload() {
        iDownloadVideo.cancelDownload();
        // Removes the same path that isFilePresent checked before the screen closes.
        File file = new File(folder + "/" + nameTVC);
        file.delete();
        file.deleteOnExit();
        finish();
    }

}
