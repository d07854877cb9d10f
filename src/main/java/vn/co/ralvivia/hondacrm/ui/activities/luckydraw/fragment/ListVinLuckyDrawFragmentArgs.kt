/*
 * Holds the two navigation arguments for the VIN list screen and converts them to and from a
 * Bundle. toBundle stores each value under its property name. It picks putParcelable or
 * putSerializable by checking at run time which interface the class implements, testing Parcelable
 * first. fromBundle reverses this and validates: both keys must be present, and
 * responseVinLuckydraw must also be non-null, while luckyDraw may be null. A class that implements
 * neither interface makes both directions throw UnsupportedOperationException.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseVinLuckyDraw

data class ListVinLuckyDrawFragmentArgs(
        val responseVinLuckydraw: ResponseVinLuckyDraw,
        val luckyDraw: LuckyDrawStatus?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A type implementing both interfaces is written as Parcelable. fromBundle reads it back
        // with a plain get and cast, which works for either form.
        if (Parcelable::class.java.isAssignableFrom(ResponseVinLuckyDraw::class.java)) {
            result.putParcelable("responseVinLuckydraw", this.responseVinLuckydraw as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResponseVinLuckyDraw::class.java)) {
            result.putSerializable("responseVinLuckydraw", this.responseVinLuckydraw as Serializable)
        } else {
            throw UnsupportedOperationException(ResponseVinLuckyDraw::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(LuckyDrawStatus::class.java)) {
            // Because luckyDraw is nullable, a null is stored under the key. The key still exists,
            // which fromBundle requires.
            result.putParcelable("luckyDraw", this.luckyDraw as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LuckyDrawStatus::class.java)) {
            result.putSerializable("luckyDraw", this.luckyDraw as Serializable?)
        } else {
            throw UnsupportedOperationException(LuckyDrawStatus::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListVinLuckyDrawFragmentArgs {
            // Setting the app's class loader lets custom Parcelable classes be unmarshalled when
            // values are read.
            bundle.classLoader = ListVinLuckyDrawFragmentArgs::class.java.classLoader
            val __responseVinLuckydraw : ResponseVinLuckyDraw?
            if (bundle.containsKey("responseVinLuckydraw")) {
                if (Parcelable::class.java.isAssignableFrom(ResponseVinLuckyDraw::class.java) ||
                        Serializable::class.java.isAssignableFrom(ResponseVinLuckyDraw::class.java)) {
                    // bundle.get returns whatever was stored, so a value of another type fails
                    // here with ClassCastException.
                    __responseVinLuckydraw =
                            bundle.get("responseVinLuckydraw") as ResponseVinLuckyDraw?
                } else {
                    throw UnsupportedOperationException(ResponseVinLuckyDraw::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, unlike luckyDraw below.
                if (__responseVinLuckydraw == null) {
                    throw IllegalArgumentException("Argument \"responseVinLuckydraw\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"responseVinLuckydraw\" is missing and does not have an android:defaultValue")
            }
            val __luckyDraw : LuckyDrawStatus?
            if (bundle.containsKey("luckyDraw")) {
                if (Parcelable::class.java.isAssignableFrom(LuckyDrawStatus::class.java) ||
                        Serializable::class.java.isAssignableFrom(LuckyDrawStatus::class.java)) {
                    // A stored null is accepted here; only a missing key throws.
                    __luckyDraw = bundle.get("luckyDraw") as LuckyDrawStatus?
                } else {
                    throw UnsupportedOperationException(LuckyDrawStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"luckyDraw\" is missing and does not have an android:defaultValue")
            }
            // By this point responseVinLuckydraw has been checked non-null, so it can be passed
            // where a non-null value is expected.
            return ListVinLuckyDrawFragmentArgs(__responseVinLuckydraw, __luckyDraw)
        }
    }
}
