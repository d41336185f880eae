package easy.launcher.workspace;

import androidx.compose.runtime.internal.a_2;

/**
 * Static holders built once at class load, each wrapping one content object with a fixed integer
 * and false. WorkspaceContentLambda reads contentB and contentE directly, so those fields must
 * keep their content.
 */
public abstract class WorkspaceComposables2 {
    public static final a_2 contentA =
            new a_2(1921234619, WorkspaceComposables.EmptyContent, false);
    public static final a_2 contentH =
            new a_2(-1951468692, WorkspaceSectionContent.InstantGamesTitle, false);
    public static final a_2 contentD =
            new a_2(366911310, WorkspaceComposables.PhotoCardContent, false);
    public static final a_2 contentI =
            new a_2(-235675604, WorkspaceSectionContent.GamesBannerAd, false);
    public static final a_2 contentE =
            new a_2(70569400, WorkspaceSectionContent.OkButtonContent, false);
    public static final a_2 contentF =
            new a_2(547775467, WorkspaceSectionContent.PhotoOfTheDayTitle, false);
    public static final a_2 contentG =
            new a_2(1752558963, WorkspaceSectionContent.FeaturedAppsTitle, false);
    public static final a_2 contentB =
            new a_2(207908550, WorkspaceSectionContent.CancelButtonContent, false);
    public static final a_2 contentC =
            new a_2(-1842213171, WorkspaceComposables.DownloadingContent, false);
}
