package app.core

import android.media.MediaPlayer

/** Frees the beep's player once the sound has played (RetrofitCallback.playBeepSound). */
class BeepCompletionListener : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        player.stop()
        player.reset()
        player.release()
    }
}
