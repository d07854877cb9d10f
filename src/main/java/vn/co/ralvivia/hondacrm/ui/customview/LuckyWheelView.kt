/*
 * Spins an inner wheel view so that it stops inside a chosen gift's segment, playing a tick as
 * each segment passes and a prize sound at the end. setData must be called before spinning: it
 * stores the list, hands it to the wheel view, and creates one tick player per segment, keyed by
 * the segment's start angle. startLuckyWheel resets the rotation and then spins several full turns
 * plus an offset into the target segment. Its update listener feeds the current angle to
 * playRotationSoundEffect, and isRunning blocks overlapping spins until the prize sound completes.
 * All players are released when the view detaches.
 */
package vn.co.ralvivia.hondacrm.ui.customview

import android.animation.Animator
import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import kotlinx.android.synthetic.main.lucky_wheel_layout.view.*
import kotlin.math.abs
import kotlin.random.Random

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseListGift.Data
import vn.co.ralvivia.hondacrm.utils.LogUtils

class LuckyWheelView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var mLuckyItemList: List<Data> = emptyList()

    var onRotateFinish: ((Data) -> Unit)? = null

    /**
     * Sets both the number of full turns and the spin length in seconds, so 10 gives 3600 degrees
     * over 10000 ms.
     */
    var roundOfNumber = 10

    /**
     * Keys are segment start angles in degrees, and each key has its own tick player.
     */
    private val soundEffectHashMap = HashMap<Float, MediaPlayer>()
    /**
     * Remembers the segment that last ticked, so a tick plays once per segment entry rather than
     * on every animation frame.
     */
    private var lastEffectKey = 0f

    var isRunning = false
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.lucky_wheel_layout, this, true)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LuckyWheelView)
            // Styleable index 1 supplies the cursor image, and the layout's default image stays
            // when it is absent.
            typedArray.getDrawable(1)?.let { drawable ->
                cursorView.setImageDrawable(drawable)
            }
            typedArray.getDrawable(0)
            typedArray.recycle()
        }
    }

    override fun onDetachedFromWindow() {
        soundEffectHashMap.values.forEach {
            it.stop()
            it.release()
        }
        soundEffectHashMap.clear()
        super.onDetachedFromWindow()
    }

    fun setData(luckyItemList: List<Data>) {
        mLuckyItemList = luckyItemList
        // Players from an earlier list are released first, so calling setData again does not keep
        // the old ones alive.
        soundEffectHashMap.values.forEach { it.release() }
        soundEffectHashMap.clear()
        val minAngle = 360f / (mLuckyItemList.size)
        var count = 0
        mLuckyItemList.forEach {
            // This reduces to 360/n times the index, so with 4 items the keys are 0, 90, 180 and
            // 270.
            val angleFromZero = abs(0f - getAngleOfTarget(count) + minAngle)
            val soundEffect: MediaPlayer = MediaPlayer.create(context, R.raw.wheel_spin_single_tick)
            soundEffectHashMap[angleFromZero] = soundEffect
            count++
        }
        wheelView.setData(luckyItemList)
    }

    /**
     * @param target: response selected Target
     */
    private fun getAngleOfTarget(target: Data): Float {
        return getAngleOfTarget(mLuckyItemList.indexOf(target))
    }

    private fun getAngleOfTarget(indexOfTarget: Int): Float {
        // Returns the end angle of the segment at that index, so with 4 items index 1 gives 180.
        return 360F / mLuckyItemList.size * (indexOfTarget + 1)
    }

    fun startLuckyWheel(target: Data) {
        if (isRunning) return
        isRunning = true
        // An instant rotation to 0 happens first, so the later absolute rotation always spins the
        // full number of turns from a known start.
        wheelViewMain.animate().setDuration(0).rotation(0f).setListener(onEnd = {
            wheelViewMain.animate().setListener(null)
            wheelViewMain.clearAnimation()
            val minAngle = 360.0 / (mLuckyItemList.size)
            val startTargetAngle = 0f - getAngleOfTarget(target) + minAngle
            val targetRandomAngle = (if (minAngle > 20) Random.nextDouble(startTargetAngle - minAngle + 10, startTargetAngle - 10) else startTargetAngle - minAngle / 2).toFloat()

            wheelViewMain.animate()
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setUpdateListener {
                    // Folds the accumulated rotation back to at most 360, so 3650 becomes 50
                    // before the segment lookup.
                    var insideRotateValue = wheelViewMain.rotation
                    while (insideRotateValue > 360) {
                        insideRotateValue -= 360
                    }
                    playRotationSoundEffect(insideRotateValue)
                }
                .setDuration(roundOfNumber * 1000L).rotation((360f * roundOfNumber) + targetRandomAngle)
                .setListener(onEnd = {
                    wheelViewMain.animate().setListener(null)
                    wheelViewMain.clearAnimation()
                    val soundEffect = MediaPlayer.create(context, R.raw.the_prize)
                    soundEffect.setOnCompletionListener {
                        // isRunning is cleared only after the prize sound finishes, so a new spin
                        // cannot start during it.
                        soundEffect.release()
                        isRunning = false
                        onRotateFinish?.invoke(target)
                    }
                    soundEffect.start()
                })
                .start()
        }).start()
    }

    private fun playRotationSoundEffect(angle: Float) {
        val minAngle = 360f / (mLuckyItemList.size)
        // Finds the key whose half-open range [key, key + segment) holds the angle; an angle
        // outside every range gives null and nothing plays.
        val realKey = soundEffectHashMap.keys.firstOrNull {
            angle >= it && angle < (it + minAngle)
        }
        val effect = soundEffectHashMap[realKey]
        effect?.let {
            if (lastEffectKey != realKey) {
                // realKey cannot be null here, because effect was found under it.
                lastEffectKey = realKey!!
                if (!effect.isPlaying) {
                    effect.start()
                }
            }
        }
    }

    @Suppress("unused")
    private fun rotateInCenterTarget(target: Data, targetRandomAngle: Float) {
        val minAngle = 360f / (mLuckyItemList.size)
        val startTargetAngle = 0f - getAngleOfTarget(target) + minAngle / 2
        val different = abs(targetRandomAngle - startTargetAngle)
        val avgDifferent = if (targetRandomAngle > startTargetAngle) -different else different
        sleep(200)
        wheelViewMain.animate()
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(1000)
            .rotationBy(avgDifferent)
            .setListener(onEnd = {
                wheelViewMain.animate().setListener(null)
                wheelViewMain.clearAnimation()
                isRunning = false
                onRotateFinish?.invoke(target)
            })
            .start()
    }

    /**
     * Blocks the calling thread for the given time, and an interruption is only logged.
     */
    private fun sleep(millis: Long) {
        try {
            @Suppress("BlockingMethodInNonBlockingContext")
            Thread.sleep(millis)
        } catch (e: InterruptedException) {
            LogUtils.e(e.message)
        }
    }

    /**
     * Places the centre of the target's segment at zero without animating, so with 4 items index 0
     * rotates to -45. Items that are not in the list are ignored.
     */
    fun rotateImmediateInCenterTarget(target: Data) {
        val targetIndex = mLuckyItemList.indexOf(target)
        if (targetIndex >= 0) {
            val minAngle = 360f / (mLuckyItemList.size)
            val startTargetAngle = (0f - getAngleOfTarget(targetIndex) + minAngle / 2)
            wheelViewMain.animate().setDuration(0).rotation(startTargetAngle).start()
        }
    }
}

/**
 * Adapts optional lambdas to Animator.AnimatorListener, and any callback left null is skipped.
 * Calls with named lambda arguments resolve to this extension, while setListener(null) still goes
 * to the member method.
 */
fun ViewPropertyAnimator.setListener(
    onStart: ((Animator) -> Unit)? = null,
    onEnd: ((Animator) -> Unit)? = null,
    onCancel: ((Animator) -> Unit)? = null,
    onRepeat: ((Animator) -> Unit)? = null
): ViewPropertyAnimator {
    return this.setListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            onStart?.invoke(animation)
        }

        override fun onAnimationEnd(animation: Animator) {
            onEnd?.invoke(animation)
        }

        override fun onAnimationCancel(animation: Animator) {
            onCancel?.invoke(animation)
        }

        override fun onAnimationRepeat(animation: Animator) {
            onRepeat?.invoke(animation)
        }
    })
}
