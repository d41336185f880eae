package app.user

import com.ralvolia.kmp.games.branolin.models.BranoLinDefaults
import com.ralvolia.kmp.games.foundation.data.models.UserData
import com.ralvolia.kmp.games.wordpuzzle.models.WordPuzzleDefaults

/** The games' user data on a fresh install: no spins yet, and the games' default actions (hints, bombs). */
object UserDefaults {
    val defaultUserData = UserData(gameActions = WordPuzzleDefaults.gameActions + BranoLinDefaults.gameActions)
}
