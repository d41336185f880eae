/*
 * Composable body shared by the remote screen and the settings screen, selected by variant. Both
 * variants keep their navigation click actions in the composer's remembered slots, so a new
 * NavigateToScreenAction is made only when the remote controller changes. They then pass those
 * actions, together with the stored callbacks, to the screen. The remote screen gets a keyboard
 * action and a connection tips action; the settings screen gets a connection tips action only.
 */
package com.ralvolia.feature.remote.presentation.navigation;

import androidx.compose.runtime.g0_2;
import androidx.compose.runtime.o_2;
import androidx.navigation.D_2;

import app.remote.presentation.RemoteScreens;

import com.ralvolia.feature.remote.presentation.screens.settings.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RemoteNavGraphContent implements Function2<androidx.compose.runtime.k_2, Integer, Unit> {
    // 0: remote screen, otherwise: settings screen.
    public final int variant;
    public final Function0<Unit> $onAppsClick;
    public final Function0<Unit> $onBack;
    public final Function0<Unit> $onHomeClick;
    public final Function0<Unit> $onRemoteClick;
    public final Function0<Unit> $onSettingsClick;
    /**
     * Used only for the change check and to build the remembered NavigateToScreenAction objects;
     * it is never passed to the screens directly.
     */
    public final D_2 $remoteNavController;
    public final Function1<? super String, Unit> $settingsNavController;
    public final Function1<? super String, Unit> $tabNavController;

    public RemoteNavGraphContent(Function0<Unit> onBack, Function1<? super String, Unit> tabNavController, Function0<Unit> onAppsClick, Function0<Unit> onRemoteClick, Function0<Unit> onSettingsClick, D_2 remoteNavController, Function1<? super String, Unit> settingsNavController, Function0<Unit> onHomeClick, int variant) {
        this.variant = variant;
        this.$onBack = onBack;
        this.$tabNavController = tabNavController;
        this.$onAppsClick = onAppsClick;
        this.$onRemoteClick = onRemoteClick;
        this.$onSettingsClick = onSettingsClick;
        this.$remoteNavController = remoteNavController;
        this.$settingsNavController = settingsNavController;
        this.$onHomeClick = onHomeClick;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.k_2 composer, Integer changed) {
        switch (this.variant) {
            case 0:
                // If the low two bits of changed are 2 and D() is true, T() runs instead of the
                // whole body.
                if ((changed.intValue() & 3) == 2 && ((o_2) composer).D()) {
                    ((o_2) composer).T();
                } else {
                    o_2 composerImpl = (o_2) composer;
                    composerImpl.a0(-788670024);
                    boolean navChanged = composerImpl.h(this.$remoteNavController);
                    D_2 navController = this.$remoteNavController;
                    Object remembered = composerImpl.P();
                    // The same j_2.a marker is compared against both remembered slots below.
                    g0_2 empty = androidx.compose.runtime.j_2.a;
                    // Rebuilt only when h reports that the controller changed or the slot still
                    // holds the marker; otherwise the stored action is reused.
                    if (navChanged || remembered == empty) {
                        remembered = new NavigateToScreenAction(navController, 0);
                        composerImpl.k0(remembered);
                    }
                    Function0 onKeyboardClick = (Function0) remembered;
                    composerImpl.q(false);
                    // The tips action repeats the same pattern under its own a0 key and closes
                    // with q(false), like the keyboard action.
                    composerImpl.a0(-788666690);
                    boolean navChanged2 = composerImpl.h(this.$remoteNavController);
                    D_2 tipsNavController = this.$remoteNavController;
                    Object rememberedTips = composerImpl.P();
                    if (navChanged2 || rememberedTips == empty) {
                        // Variant 1 makes the action open "connection_tips_screen", while the
                        // keyboard action above uses variant 0 for "keyboard_screen".
                        rememberedTips = new NavigateToScreenAction(tipsNavController, 1);
                        composerImpl.k0(rememberedTips);
                    }
                    Function0 onConnectionTipsClick = (Function0) rememberedTips;
                    composerImpl.q(false);
                    // Here the int 0 and the composer come first, ahead of the callbacks, unlike
                    // the SettingsScreen call below.
                    RemoteScreens.RemoteScreen(0, composerImpl, this.$onBack, this.$onAppsClick, this.$onRemoteClick, this.$onSettingsClick, onKeyboardClick, onConnectionTipsClick, this.$onHomeClick, this.$tabNavController, this.$settingsNavController);
                }
                return Unit.INSTANCE;
            default:
                if ((changed.intValue() & 3) == 2 && ((o_2) composer).D()) {
                    ((o_2) composer).T();
                } else {
                    o_2 composerImpl = (o_2) composer;
                    composerImpl.a0(-788633890);
                    boolean navChanged = composerImpl.h(this.$remoteNavController);
                    D_2 navController = this.$remoteNavController;
                    Object remembered = composerImpl.P();
                    if (navChanged || remembered == androidx.compose.runtime.j_2.a) {
                        // Variant 2 has no case of its own in NavigateToScreenAction and falls to
                        // its default, which also opens "connection_tips_screen".
                        remembered = new NavigateToScreenAction(navController, 2);
                        composerImpl.k0(remembered);
                    }
                    Function0 onConnectionTipsClick = (Function0) remembered;
                    composerImpl.q(false);
                    SettingsScreenKt.SettingsScreen(this.$onBack, this.$tabNavController, this.$onAppsClick, this.$onRemoteClick, this.$onSettingsClick, onConnectionTipsClick, this.$settingsNavController, this.$onHomeClick, composerImpl, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
