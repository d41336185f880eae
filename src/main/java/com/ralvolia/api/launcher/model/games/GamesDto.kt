package com.ralvolia.api.launcher.model.games

import java.io.Serializable

/** The games list as the launcher API returns it; nothing here reads its fields yet. */
class GamesDto : Serializable
