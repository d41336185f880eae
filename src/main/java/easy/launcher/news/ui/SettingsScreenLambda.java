/*
 * Builds the news settings screen as a chain of composable layers selected by variant, each
 * wrapping the next through rememberComposableLambda. Any variant outside 0 to 5 provides the
 * activity's native ad provider around variant 5, which passes the activity's Koin scope to
 * BundleMapper.provide around variant 4; variant 4 applies AppTheme around variant 3, which calls
 * NotesComposeBridge.scaffold with variant 2 and a NewsSettingsContentLambda. Variant 2 builds the
 * top app bar from variant 0, the activity title as text, and variant 1, a back icon button.
 */
package easy.launcher.news.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;
import com.ralvolia.feature.notes.ui.NotesComposeBridge;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import util.AppUtils;
import com.ralvolia.core.ads.compose.AdComposeDefaults;
import easy.launcher.news.ui.components.NewsComponentsKt;
import id.ActivityLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import e0.BundleMapper;
import app.resources17.ResStrings;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

public final class SettingsScreenLambda implements Function2 {
    // Selects which composable body this instance renders
    public final int variant;

    /**
     * The settings activity every layer reads from; each nested instance receives this same
     * object.
     */
    public final EetNewsSettingsActivity activity;

    public SettingsScreenLambda(EetNewsSettingsActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skips rendering only when the mask's low two bits are 2 and the composer allows
                // skipping, for example changed = 2; changed = 0 or 1 always renders.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title is converted with toString() on each render, so getTitle() must
                    // not return null here.
                    NotesComposeBridge.text(this.activity.getTitle().toString(), composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(122776547);
                    EetNewsSettingsActivity activity = this.activity;
                    boolean activityChanged = composer.changedInstance(activity);
                    Object remembered = composer.rememberedValue();
                    // Creates the click handler on first composition or when a different activity
                    // instance arrives; otherwise the remembered NewsSettingsClickAction is
                    // reused, so the icon button gets a stable callback across recompositions.
                    if (activityChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NewsSettingsClickAction(activity, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The content description comes from the action_back string resource, resolved
                    // through the composer on each render.
                    NewsComponentsKt.iconButton(onClick, ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(ResStrings.action_back, composer, 0), 0L, composer, 0, 8);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes variant 0 as the first argument and variant 1 as the third, so the
                    // title text and the back button both come from this same activity.
                    NotesComposeBridge.topAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(-1474031651, true, new SettingsScreenLambda(this.activity, 0), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(1690672479, true, new SettingsScreenLambda(this.activity, 1), composer, 54), null, 0.0F, null, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The Function3 argument is a NewsSettingsContentLambda variant 1; the first
                    // lambda argument is this class's variant 2.
                    NotesComposeBridge.scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1569635609, true, new SettingsScreenLambda(this.activity, 2), composer, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-320853266, true, new NewsSettingsContentLambda(this.activity, 1), composer, 54), composer, 805306416, 509);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppUtils.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-1122016675, true, new SettingsScreenLambda(this.activity, 3), composer, 54), composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    EetNewsSettingsActivity activity = this.activity;
                    BundleMapper.provide(ActivityLauncher.scopeOf(activity), null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1222810740, true, new SettingsScreenLambda(activity, 4), composer, 54), composer, 3072, 6);
                }
                return Unit.INSTANCE;
            }
            // Every variant other than 0 to 5, including negative values, lands here as the
            // outermost layer.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CompositionLocalKt.CompositionLocalProvider(AdComposeDefaults.defaults.provides(this.activity.getNativeAdProvider()), (Function2) ComposableLambdaKt.rememberComposableLambda(856219481, true, new SettingsScreenLambda(this.activity, 5), composer, 54), composer, 56);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
