/*
 * Builds the navigation action from the national ID capture dialog to the review screen, carrying
 * one NationId argument. The companion factory is the only way to create it, and getArguments
 * packs the NationId into a Bundle under the key nationId.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.capturenationid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.NationId

class CaptureNationIDDialogFragmentDirections private constructor() {
  private data class ActionCaptureNationIDToReviewNationID(
    val nationId: NationId
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_captureNationID_to_reviewNationID

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both interfaces is stored as
      // Parcelable; a type implementing neither throws when the arguments are read.
      if (Parcelable::class.java.isAssignableFrom(NationId::class.java)) {
        result.putParcelable("nationId", this.nationId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(NationId::class.java)) {
        result.putSerializable("nationId", this.nationId as Serializable)
      } else {
        throw UnsupportedOperationException(NationId::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionCaptureNationIDToReviewNationID(nationId: NationId): NavDirections =
        ActionCaptureNationIDToReviewNationID(nationId)
  }
}
