/*
 * Holds nine shared composable lambdas. Each one is a ComposableLambdaImpl that wraps a content
 * function from WorkspaceComposables or WorkspaceSectionContent under its own fixed int key, with
 * false as the second argument. Because they are static finals, each is built once when the class
 * loads, and the same instance is reused by every caller. For example, WorkspaceContentLambda
 * passes contentB and contentE as the content argument of e_2.n. The letter suffixes do not follow
 * declaration order.
 */
package easy.launcher.workspace;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class WorkspaceComposables2 {
    public static final ComposableLambdaImpl contentA =
            new ComposableLambdaImpl(1921234619, false, WorkspaceComposables.EmptyContent);
    public static final ComposableLambdaImpl contentH =
            new ComposableLambdaImpl(-1951468692, false, WorkspaceSectionContent.InstantGamesTitle);
    public static final ComposableLambdaImpl contentD =
            new ComposableLambdaImpl(366911310, false, WorkspaceComposables.PhotoCardContent);
    public static final ComposableLambdaImpl contentI =
            new ComposableLambdaImpl(-235675604, false, WorkspaceSectionContent.GamesBannerAd);
    public static final ComposableLambdaImpl contentE =
            new ComposableLambdaImpl(70569400, false, WorkspaceSectionContent.OkButtonContent);
    public static final ComposableLambdaImpl contentF =
            new ComposableLambdaImpl(547775467, false, WorkspaceSectionContent.PhotoOfTheDayTitle);
    public static final ComposableLambdaImpl contentG =
            new ComposableLambdaImpl(1752558963, false, WorkspaceSectionContent.FeaturedAppsTitle);
    public static final ComposableLambdaImpl contentB =
            new ComposableLambdaImpl(207908550, false, WorkspaceSectionContent.CancelButtonContent);
    public static final ComposableLambdaImpl contentC =
            new ComposableLambdaImpl(-1842213171, false, WorkspaceComposables.DownloadingContent);
}
