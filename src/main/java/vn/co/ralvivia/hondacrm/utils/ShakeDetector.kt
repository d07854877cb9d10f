/*
 * Turns accelerometer events into counted shakes. Each reading is converted to a total g-force. A
 * reading above the threshold counts as a shake unless it comes within the slop time of the last
 * counted one. The count resets after a long enough pause, and onShake gets the running count.
 */
package vn.co.ralvivia.hondacrm.utils

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeDetector(private val onShake: (Int) -> Unit) : SensorEventListener {
    private var mShakeTimestamp: Long = 0
    private var mShakeCount: Int = 0

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        val x: Float = event.values[0]
        val y: Float = event.values[1]
        val z: Float = event.values[2]
        // Dividing by Earth gravity puts the readings in g, so a device at rest gives about 1.
        val gX = x / SensorManager.GRAVITY_EARTH
        val gY = y / SensorManager.GRAVITY_EARTH
        val gZ = z / SensorManager.GRAVITY_EARTH

        // gForce will be close to 1 when there is no movement.
        val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)
        if (gForce > SHAKE_THRESHOLD_GRAVITY) {
            val now = System.currentTimeMillis()
            // Spikes less than 500 ms after the last counted shake are dropped, so one jerk does
            // not count several times.
            if (mShakeTimestamp + SHAKE_SLOP_TIME_MS > now) {
                return
            }

            // More than 3000 ms of quiet starts the count again. Shakes at 0, 600 and 1300 ms give
            // counts 1, 2 and 3; the next one at 5000 ms gives 1.
            if (mShakeTimestamp + SHAKE_COUNT_RESET_TIME_MS < now) {
                mShakeCount = 0
            }

            mShakeTimestamp = now
            mShakeCount++

            onShake.invoke(mShakeCount)
        }


    }

    companion object {
        /**
         * A reading must reach 2.7 g to count as a shake.
         */
        private const val SHAKE_THRESHOLD_GRAVITY = 2.7f
        private const val SHAKE_SLOP_TIME_MS = 500
        private const val SHAKE_COUNT_RESET_TIME_MS = 3000
    }
}
