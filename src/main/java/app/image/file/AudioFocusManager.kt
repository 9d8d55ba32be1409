/*
 * Both the focus request and the release pass a null listener, so this class is never told when
 * another app takes the focus.
 */
package app.image.file

import android.content.Context
import android.media.AudioManager

/**
 * Takes the device's audio focus, so that other players pause, or gives it back.
 */
class AudioFocusManager(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun setAudioFocus(focus: Boolean) {
        if (focus) {
            // A transient gain: other players may resume once the focus is abandoned.
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        } else {
            audioManager.abandonAudioFocus(null)
        }
    }
}
