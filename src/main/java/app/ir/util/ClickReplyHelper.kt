/*
 * Turns button clicks into tap feedback, a short vibration plus a touch sound, without making the
 * caller wait for it. Callers get one shared instance from getInstance and call sendClickEvent,
 * which queues an event on a bounded channel. A coroutine started in init takes events one at a
 * time and plays the feedback on the main thread. The sound loads into a SoundPool in the
 * background, and soundLoaded holds playback back until that load succeeds. release frees the
 * pool, cancels vibration and the consumer, and clears the shared instance so the next getInstance
 * builds a new one.
 */
package app.ir.util

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import com.oplus.consumerIRApp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class ClickReplyHelper(context: Context) {
    /**
     * Keeping the application context rather than the caller's means the shared instance does not
     * hold on to an Activity.
     */
    private val context = context.applicationContext
    private val vibrator: Vibrator = this.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    /**
     * Set from the SoundPool load callback and read in playFeedback, so it is volatile to make the
     * write visible across threads.
     */
    @Volatile
    private var soundLoaded = false
    /**
     * SupervisorJob keeps one failing child from cancelling the scope, and Default runs the
     * consumer loop off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * With capacity 32 and DROP_LATEST, a burst past 32 pending clicks throws away the newest
     * events instead of suspending the sender; for example, 40 quick taps while the consumer is
     * busy leave 32 queued.
     */
    private val channel = Channel<Unit>(
        capacity = 32,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    private val soundPool: SoundPool
    private val touchSoundId: Int

    init {
        Logger.debug(TAG, "ClickReplyHelper init")
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        soundPool = SoundPool.Builder()
            .setMaxStreams(5)
            .setAudioAttributes(audioAttributes)
            .build()
        // load returns an id at once, but the sample cannot be played until the completion
        // callback reports it.
        touchSoundId = soundPool.load(context, R.raw.touch, 1)
        soundPool.setOnLoadCompleteListener { _, sampleId, status ->
            if (sampleId == touchSoundId && status == 0) {
                soundLoaded = true
            }
        }

        // The consumer starts during construction, so clicks sent right after getInstance are
        // already drained.
        startClickConsumer()
    }

    companion object {
        private const val TAG = "ClickReplyHelper"

        @Volatile
        private var instance: ClickReplyHelper? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside synchronized stops two threads from both constructing one.
         */
        fun getInstance(context: Context): ClickReplyHelper =
            instance ?: synchronized(this) {
                instance ?: ClickReplyHelper(context).also { instance = it }
            }
    }

    /**
     * trySend never suspends, so this can be called straight from the main thread.
     */
    fun sendClickEvent() {
        val result = channel.trySend(Unit)

        if (result.isFailure) {
            Logger.warn(TAG, "Failed to send click event: ${result.exceptionOrNull()?.message}")
        }
    }

    /**
     * Both preferences default to true, so feedback stays on until the user turns it off.
     */
    fun isSoundEnabled(): Boolean = PreferenceUtil.getBoolean(context, "key_button_sound", true)
    private fun isVibrateEnabled(): Boolean = PreferenceUtil.getBoolean(context, "key_button_vibrate", true)

    private suspend fun playFeedback() {
        // The settings are read again on every click, so a changed preference applies from the
        // next tap.
        withContext(Dispatchers.Main) {
            Logger.debug(TAG, "vibrateEnable: ${isVibrateEnabled()} hasVibrator: ${vibrator.hasVibrator()}")
            if (isVibrateEnabled() && vibrator.hasVibrator()) {
                val effect = VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE)
                vibrator.vibrate(effect)
            }
            val systemSoundOpen = Settings.System.getInt(context.contentResolver,
                Settings.System.SOUND_EFFECTS_ENABLED, 0)
            Logger.debug(TAG, "soundEnable: ${isSoundEnabled()} isSoundLoaded: $soundLoaded systemSoundOpen: $systemSoundOpen")
            if (soundLoaded && isSoundEnabled() && systemSoundOpen != -1) {
                // Plays at full left and right volume, priority 0, no loop and normal rate.
                soundPool.play(touchSoundId, 1.0f, 1.0f, 0, 0, 1.0f)
            }
        }
    }

    fun release() {
        try {
            Logger.debug(TAG, "release")
            // Locks the same monitor as getInstance, and the identity check stops an old instance
            // from clearing a newer one.
            synchronized(Companion) {
                if (instance === this) instance = null
            }
            soundPool.release()
            vibrator.cancel()
            scope.cancel()
        } catch (e: IllegalStateException) {
            Logger.error(TAG, "release IllegalStateException: ${e.message}")
        }
    }

    private fun startClickConsumer() {
        scope.launch {
            // Each event waits for playFeedback to finish on Main before the next one is taken,
            // and the loop runs until the scope is cancelled.
            for (event in channel) {
                playFeedback()
                // 可选延时，防止过快
                delay(20)
            }
        }
    }
}
