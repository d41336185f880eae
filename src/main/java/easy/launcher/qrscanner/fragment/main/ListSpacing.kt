@file:JvmName("ListSpacing")

package easy.launcher.qrscanner.fragment.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Compose's spacedBy takes a Dp, which Java code (MainScreenContent's lowered list) cannot pass.
 */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
