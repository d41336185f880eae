package com.ralvolia.kmp.games.foundation.ui.screens.preferences

import kotlinx.serialization.Serializable

/**
 * Abstract rather than sealed, since OnSpinGranted (a Java class) extends it; onEvent ignores any
 * other subclass.
 */
@Serializable
abstract class PreferencesEvent()
