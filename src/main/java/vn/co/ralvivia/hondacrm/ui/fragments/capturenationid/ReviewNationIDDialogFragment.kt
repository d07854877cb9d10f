/*
 * Shows a full-screen dialog that previews a captured national ID image passed in as a navigation
 * argument, and lets the user close, retake or accept it. Close and retake both only navigate up.
 * Accepting pops back to the personal-info destination and hands the NationId to that back stack
 * entry's saved state handle under NATION_ID. The window is resized in onStart, while the buttons
 * and the image load are set up in onViewCreated.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.capturenationid

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick

/**
 * Key under which the accepted NationId is put in the receiving destination's saved state handle,
 * so the receiving screen must read this same key.
 */
const val NATION_ID = "NATION_ID"

class ReviewNationIDDialogFragment : DialogFragment() {

    /**
     * Built on first access by ReviewNationIDDialogFragmentArgs.fromBundle, which throws if
     * nationId is missing or null.
     */
    private val args: ReviewNationIDDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.dialog_review_nation_id, container, false)
    }

    override fun onStart() {
        super.onStart()

        // Make dialog to full screen
        dialog?.window!!.apply {
            // setLayout with MATCH_PARENT stretches the dialog window over the whole screen, and
            // the transparent background lets the layout alone define what shows.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageButton>(R.id.btnClose).setSingleClick {
            findNavController().navigateUp()
        }

        requireView().findViewById<AppCompatButton>(R.id.btnRetake).setSingleClick {
            findNavController().navigateUp()
        }

        requireView().findViewById<AppCompatButton>(R.id.btnAction).setSingleClick {
            val navController = findNavController()
            // With inclusive false, this removes every entry above the personal-info destination,
            // including this dialog, but keeps that entry, so the lookup below still finds it; if
            // that destination is not on the back stack, getBackStackEntry throws.
            navController.popBackStack(R.id.inputPersonalInfoForMotorGift, false)
            navController
                .getBackStackEntry(R.id.inputPersonalInfoForMotorGift)
                .savedStateHandle.set(NATION_ID, args.nationId)
        }

        // Load the captured image without memory or disk caching
        Glide.with(App.getAppContext())
            .load(args.nationId.imagePath)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .centerInside()
            .into(requireView().findViewById<ImageView>(R.id.ivImage))
    }
}
