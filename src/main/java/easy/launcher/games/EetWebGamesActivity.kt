package easy.launcher.games

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import easy.launcher.R

/**
 * The web games screen that the -1 page's games card opens (NegativeOne.onStartWebGamesActivity):
 * its title and its description.
 */
class EetWebGamesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.web_games_activity_title)
        setContentView(TextView(this).apply { setText(R.string.web_games_activity_description) })
    }
}
