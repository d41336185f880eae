package app.core

import android.media.MediaPlayer
import android.util.Log

/** Logs a failed beep and frees its player (RetrofitCallback.playBeepSound); the error counts as handled. */
class BeepErrorListener : MediaPlayer.OnErrorListener {
    override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        Log.w("d", "Failed to beep $what, $extra")
        player.stop()
        player.reset()
        player.release()
        return true
    }
}
