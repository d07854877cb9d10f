// Stand-in for com.pdfview.PDFView (pdfview-android), which no registry serves: shows a PDF file or
// asset as a vertical list of pages rendered by android.graphics.pdf.PdfRenderer at the view's width.
package com.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Pages are fixed bitmaps in a scrolling list here, so there is no pinch zoom, unlike the
 * library's view, which is built on a zoomable image view.
 */
public class PDFView extends RecyclerView {
    private File file;
    private PdfRenderer renderer;
    private boolean imageLoaded;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public PDFView fromFile(File file) {
        this.file = file;
        return this;
    }

    /** The asset is copied to the cache directory, because PdfRenderer needs a seekable file. */
    public PDFView fromAsset(String assetPath) {
        File copy = new File(getContext().getCacheDir(), assetPath.replace('/', '_'));
        try (InputStream in = getContext().getAssets().open(assetPath); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.e("PDFView", "Cannot read asset " + assetPath, e);
        }
        return fromFile(copy);
    }

    /** Opens the file given last; a file that is not a readable PDF leaves the view empty. */
    public void show() {
        closeRenderer();
        imageLoaded = false;
        try {
            renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (IOException | RuntimeException e) {
            Log.e("PDFView", "Cannot open " + file, e);
        }
        setAdapter(new PageAdapter());
    }

    /** True once a page has been rendered. */
    public boolean isImageLoaded() {
        return imageLoaded;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        closeRenderer();
    }

    private void closeRenderer() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return renderer == null ? 0 : renderer.getPageCount();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView page = new ImageView(parent.getContext());
            page.setAdjustViewBounds(true);
            page.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (renderer == null) {
                return;
            }
            try (PdfRenderer.Page page = renderer.openPage(position)) {
                int width = getWidth() > 0 ? getWidth() : page.getWidth();
                Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()),
                        Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                ((ImageView) holder.itemView).setImageBitmap(bitmap);
                imageLoaded = true;
            }
        }
    }
}
