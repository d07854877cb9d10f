// Accessors that the retired kotlin-android-extensions plugin generated for layout activity_owner_manual.
package kotlinx.android.synthetic.main.activity_owner_manual

import android.app.Activity
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pdfview.PDFView
import vn.co.ralvivia.hondacrm.R

/**
 * btn_send_message is a RelativeLayout, not a Button; click handling is set on the container.
 */
val Activity.btn_send_message: RelativeLayout get() = findViewById(R.id.btn_send_message)
/**
 * Property names mix styles: edtSearch, imgSearch and rltSearch read ids in underscore form
 * (R.id.edt_search, R.id.img_search, R.id.rlt_search), while the other properties keep the id's
 * own spelling.
 */
val Activity.edtSearch: EditText get() = findViewById(R.id.edt_search)
val Activity.edt_comment: EditText get() = findViewById(R.id.edt_comment)
/**
 * The three FloatingActionButton accessors each find their view anew on every access, like the
 * rest.
 */
val Activity.fab_comment: FloatingActionButton get() = findViewById(R.id.fab_comment)
val Activity.fab_like: FloatingActionButton get() = findViewById(R.id.fab_like)
val Activity.fab_view: FloatingActionButton get() = findViewById(R.id.fab_view)
val Activity.imgSearch: ImageView get() = findViewById(R.id.img_search)
val Activity.img_download: ImageView get() = findViewById(R.id.img_download)
val Activity.img_send_message: ImageView get() = findViewById(R.id.img_send_message)
val Activity.label_downloading: TextView get() = findViewById(R.id.label_downloading)
/**
 * A PDFView from the com.pdfview library; the cast fails if the layout declares a different view
 * class under this id.
 */
val Activity.owner_manual_pdf_view: PDFView get() = findViewById(R.id.owner_manual_pdf_view)
val Activity.owner_manual_progress_bar: ProgressBar get() = findViewById(R.id.owner_manual_progress_bar)
val Activity.rcv_comments: RecyclerView get() = findViewById(R.id.rcv_comments)
/**
 * rltSearch is a ConstraintLayout while rlt_comment and rlt_mask_comment are FrameLayouts, so
 * children's layout params differ by parent class.
 */
val Activity.rltSearch: ConstraintLayout get() = findViewById(R.id.rlt_search)
val Activity.rlt_comment: FrameLayout get() = findViewById(R.id.rlt_comment)
val Activity.rlt_mask_comment: FrameLayout get() = findViewById(R.id.rlt_mask_comment)
val Activity.tv_total_comment: TextView get() = findViewById(R.id.tv_total_comment)
val Activity.tv_total_like: TextView get() = findViewById(R.id.tv_total_like)
val Activity.tv_total_view: TextView get() = findViewById(R.id.tv_total_view)
/**
 * Both arrow views are ConstraintLayout containers, not ImageViews.
 */
val Activity.view_arrow_down: ConstraintLayout get() = findViewById(R.id.view_arrow_down)
val Activity.view_arrow_up: ConstraintLayout get() = findViewById(R.id.view_arrow_up)
val Activity.webView: WebView get() = findViewById(R.id.webView)
