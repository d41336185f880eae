package easy.launcher.news.ui;

import androidx.compose.material3.r2_2;
import androidx.compose.material3.z3_2;

import app.compose.geometry.AppUtils;
import com.ralvolia.core.ads.compose.AdComposeDefaults;
import easy.launcher.news.ui.components.NewsComponents;
import id.ActivityLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import mapper.BundleMapper;
import app.resources17.ResStrings;
import serializers.AcceptAllPredicate;

/**
 * Each variant renders one level of the settings screen and nests the next. The default wraps 5, 5
 * wraps 4, 4 wraps 3, 3 wraps 2 plus the settings content, and 2 places 0 (the title) and 1 (the
 * back button). Any variant above 5 acts as the outermost entry point.
 */
public final class SettingsScreenLambda implements Function2 {
    // Selects which composable body this instance renders
    public final int variant;

    public final EetNewsSettingsActivity activity;

    public SettingsScreenLambda(EetNewsSettingsActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                // Rendering is skipped only when the low two bits of changed equal 2 and D()
                // returns true. Every variant here follows the same rule.
                if ((((Number) changed).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    // The title is read from the activity each time this variant renders.
                    z3_2.b(this.activity.getTitle().toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                    composerImpl.a0(122776547);
                    EetNewsSettingsActivity activity = this.activity;
                    boolean activityChanged = composerImpl.h(activity);
                    Object remembered = composerImpl.P();
                    // The click action is rebuilt only when the activity differs from the stored
                    // one or nothing has been stored yet. Otherwise the same Function0 instance is
                    // reused across renders.
                    if (activityChanged || remembered == androidx.compose.runtime.j_2.a) {
                        remembered = new NewsSettingsClickAction(activity, 0);
                        composerImpl.k0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.q(false);
                    NewsComponents.NavigationButton(onClick, AcceptAllPredicate.backIcon(), ActivityLauncher.stringResource(composerImpl, ResStrings.action_back), 0L, composerImpl, 0, 8);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    // Variant 0 supplies the title and variant 1 the back button, and both share
                    // this activity.
                    androidx.compose.material3.j_2.g(androidx.compose.runtime.internal.b_2.c(-1474031651, composer, new SettingsScreenLambda(this.activity, 0)), null, androidx.compose.runtime.internal.b_2.c(1690672479, composer, new SettingsScreenLambda(this.activity, 1)), null, 0.0F, null, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    // Variant 2 builds the top bar. The body comes from variant 1 of
                    // NewsSettingsContentLambda, not from this class.
                    r2_2.a(null, androidx.compose.runtime.internal.b_2.c(1569635609, composer, new SettingsScreenLambda(this.activity, 2)), null, null, null, 0, 0L, 0L, null, androidx.compose.runtime.internal.b_2.c(-320853266, composer, new NewsSettingsContentLambda(this.activity, 1)), composer, 805306416, 509);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    AppUtils.Container(androidx.compose.runtime.internal.b_2.c(-1122016675, composer, new SettingsScreenLambda(this.activity, 3)), composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    EetNewsSettingsActivity activity = this.activity;
                    // Everything from variant 4 inward renders inside the Provide call made with
                    // this activity's launcher.
                    BundleMapper.Provide(ActivityLauncher.fromActivity(activity), null, null, androidx.compose.runtime.internal.b_2.c(-1222810740, composer, new SettingsScreenLambda(activity, 4)), composer, 3072, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    // The ad provider is read from the activity on every render of this variant,
                    // before variant 5 is built.
                    androidx.compose.runtime.d_2.a(AdComposeDefaults.defaults.a(this.activity.nativeAdProvider), androidx.compose.runtime.internal.b_2.c(856219481, composer, new SettingsScreenLambda(this.activity, 5)), composer, 56);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
