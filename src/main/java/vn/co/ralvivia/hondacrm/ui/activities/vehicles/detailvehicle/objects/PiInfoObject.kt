/*
 * Maps PI order numbers and PI status codes to string, drawable and colour resources for a
 * step-by-step PI display. Each step's drawable depends on its status and on whether it is the
 * first step, the last step or one in between.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.objects

import vn.co.ralvivia.hondacrm.R

object PiInfoObject {

    /**
     * These status codes drive both lookups below, and PI_DEFAULT always resolves to the same
     * resources as PI_NEXT_TIME.
     */
    const val PI_DEFAULT = 0
    const val PI_ON_TIME = 1
    const val PI_EXPIRED = 2
    const val PI_NEXT_TIME = 3

    /**
     * Orders 1 to 6 map to ordinal labels; null or any other value gives R.string.error.
     */
    fun getPiOrderRes(order: Int?): Int =
        when(order) {
            1 -> R.string.next_pi_1st
            2 -> R.string.next_pi_2nd
            3 -> R.string.next_pi_3rd
            4 -> R.string.next_pi_4th
            5 -> R.string.next_pi_5th
            6 -> R.string.next_pi_6th
            else -> R.string.error
        }

    /**
     * isFirst is tested before isLast, so a single step that is both first and last gets the
     * first-step drawable. A null or unknown status falls back to the next-time drawable.
     */
    fun getBackgroundResPiStep(status: Int?, isFirst: Boolean,isLast: Boolean): Int =
         when (isFirst) {
            true -> {
                when (status) {
                    PI_ON_TIME -> R.drawable.ic_first_pi_on_time
                    PI_EXPIRED -> R.drawable.ic_first_pi_expired
                    PI_NEXT_TIME -> R.drawable.ic_first_pi_next_time
                    PI_DEFAULT -> R.drawable.ic_first_pi_next_time
                    else -> R.drawable.ic_first_pi_next_time
                }
            }
            else -> {
                when(isLast) {
                    true -> {
                        when(status) {
                            PI_ON_TIME  -> R.drawable.ic_last_pi_on_time
                            PI_EXPIRED -> R.drawable.ic_last_pi_expired
                            PI_NEXT_TIME -> R.drawable.ic_last_pi_next_time
                            PI_DEFAULT -> R.drawable.ic_last_pi_next_time
                            else -> R.drawable.ic_last_pi_next_time
                        }
                    }
                    else -> {
                        when(status) {
                            PI_ON_TIME -> R.drawable.ic_normal_pi_on_time
                            PI_EXPIRED -> R.drawable.ic_normal_pi_expired
                            PI_NEXT_TIME -> R.drawable.ic_normal_pi_next_time
                            PI_DEFAULT -> R.drawable.ic_normal_pi_next_time
                            else -> R.drawable.ic_normal_pi_next_time
                        }
                    }
                }
            }
        }

    /**
     * Only PI_ON_TIME, an unknown value or null give black text; the three other codes give white.
     */
    fun getColorPiRes(status: Int?): Int =
        when(status) {
            PI_EXPIRED, PI_NEXT_TIME, PI_DEFAULT -> R.color.white
            else -> R.color.black
        }
}
