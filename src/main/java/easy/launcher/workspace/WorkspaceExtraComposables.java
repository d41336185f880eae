package easy.launcher.workspace;

import androidx.compose.runtime.internal.a_2;

/**
 * Single static holder for the quick settings title content, built once at class load.
 */
public abstract class WorkspaceExtraComposables {
    public static final a_2 content =
            new a_2(1093992141, WorkspaceSectionContent.QuickSettingsTitle, false);
}
