/*
 * Shows an image from a file path in a full-screen dialog with a transparent background. The close
 * and retake buttons only dismiss the dialog. The action button dismisses it and then runs the
 * callback that the caller passed in.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick

class ReviewImageDialogFragment(
    val imagePath: String,
    val callback: () -> Unit
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_review_nation_id, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the layout is resized to fill the screen here
        // rather than in onCreateView.
        val window = dialog!!.window!!
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageButton>(R.id.btnClose).setSingleClick {
            dismiss()
        }
        requireView().findViewById<AppCompatButton>(R.id.btnRetake).setSingleClick {
            dismiss()
        }
        // The dialog is dismissed before the callback runs, so whatever the callback opens is not
        // stacked under this dialog.
        requireView().findViewById<AppCompatButton>(R.id.btnAction).setSingleClick {
            dismiss()
            callback()
        }
        // Glide's memory and disk caches are skipped, so the image is read again from imagePath
        // every time instead of coming from a cached copy of an earlier image at the same path.
        Glide.with(this)
            .load(imagePath)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .centerInside()
            .into(requireView().findViewById<ImageView>(R.id.ivImage))
    }
}
