/*
 * Holds one static composable lambda that wraps WorkspaceSectionContent.QuickSettingsTitle under a
 * fixed key, built once at class load.
 */
package easy.launcher.workspace;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class WorkspaceExtraComposables {
    public static final ComposableLambda content =
            ComposableLambdaKt.composableLambdaInstance(1093992141, false, WorkspaceSectionContent.QuickSettingsTitle);
}
