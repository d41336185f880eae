/*
 * A Function2 that stores a full set of composable arguments and, when invoked with a composer,
 * forwards them to one of three calls. $r8$classId 0 goes to WallpaperComposables.EndlessLazyGrid,
 * 1 to NewsComponents.endlessLazyGrid, and any other value to ComposeComponents.LabelFollow. The
 * first constructor takes the id from its last parameter and stores grid arguments. The second
 * fixes the id at 2 and stores label arguments in the same fields. Most fields are typed Object
 * and mean different things per id, so invoke casts each one back to the type its target call
 * expects.
 */
package com.ralvolia.feature.wallpapers.ui;

import androidx.compose.foundation.layout.r0_2;
import androidx.compose.ui.text.K_2;

import com.ralvolia.kmp.core.ui.models.ComponentColors;
import com.ralvolia.kmp.games.foundation.ui.components.ComposeComponents;

import easy.launcher.news.ui.NewsPreviewComposables;
import easy.launcher.news.ui.components.NewsComponents;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class WallpaperScreenContent2 implements Function2 {
    /**
     * Set once in a constructor and read only by the switch in invoke. It must match the
     * constructor that filled the fields, because each branch casts fields to that constructor's
     * parameter types.
     */
    public final int $r8$classId;
    /**
     * The caller's raw flag value. invoke ORs it with 1 and passes the result through d_2.V before
     * forwarding it.
     */
    public final int changed;
    /**
     * Second flag value, passed through d_2.V unchanged.
     */
    public final int changedBits;
    public final boolean checked;
    /**
     * The Object-typed fields below are shared by all ids. For example, gridState holds the b_2
     * argument for the grid calls but a String for LabelFollow, and colors holds a Function2 for
     * the grids but a ComponentColors for LabelFollow.
     */
    public final Object colors;
    public final Function content;
    public final boolean enabled;
    public final Object gridCells;
    public final Object gridState;
    public final Object label;
    public final androidx.compose.ui.q_2 modifier;
    public final Function0 onAction;
    public final Object resource;
    public final Object subtitle;
    public final Object subtitleStyle;
    public final Object textStyle;

    /**
     * Grid constructor. i3 becomes $r8$classId and decides which grid call invoke makes, while i
     * and i2 become changed and changedBits.
     */
    public WallpaperScreenContent2(final androidx.compose.ui.q_2 composeModifier, final boolean z, final androidx.compose.foundation.lazy.grid.b_2 lazyGridState, final androidx.compose.foundation.lazy.grid.A_2 gridCells, final r0_2 widgetHotSeatBinding, final boolean z2, final androidx.compose.foundation.layout.j_2 arrangement, final androidx.compose.foundation.layout.h_2 alignment, final Function3 function3, final List list, final Function2 function2, final androidx.compose.runtime.internal.a_2 composableLambda, final Function0 function0, final int i, final int i2, final int i3) {
        this.$r8$classId = i3;
        // Both branches assign the same parameters to the same fields. The stored state therefore
        // depends only on the arguments and i3, and the branches differ only in which lambda
        // reference they read into a local.
        switch (i3) {
            case 1:
                final androidx.compose.runtime.internal.a_2 composableLambda2 = NewsPreviewComposables.followingComposable;
                this.modifier = composeModifier;
                this.enabled = z;
                this.gridState = lazyGridState;
                this.gridCells = gridCells;
                this.resource = widgetHotSeatBinding;
                this.checked = z2;
                this.label = arrangement;
                this.textStyle = alignment;
                this.subtitleStyle = function3;
                this.subtitle = list;
                this.colors = function2;
                this.content = composableLambda;
                this.onAction = function0;
                this.changed = i;
                this.changedBits = i2;
                break;
            default:
                final androidx.compose.runtime.internal.a_2 composableLambda3 = LoadingComposables.loadingComposable;
                this.modifier = composeModifier;
                this.enabled = z;
                this.gridState = lazyGridState;
                this.gridCells = gridCells;
                this.resource = widgetHotSeatBinding;
                this.checked = z2;
                this.label = arrangement;
                this.textStyle = alignment;
                this.subtitleStyle = function3;
                this.subtitle = list;
                this.colors = function2;
                this.content = composableLambda;
                this.onAction = function0;
                this.changed = i;
                this.changedBits = i2;
                break;
        }
    }

    /**
     * Label constructor: $r8$classId is always 2. gridState holds the first String, gridCells and
     * resource hold the two e_2 values, label and subtitle hold the other Strings, textStyle and
     * subtitleStyle hold the two K_2 values, colors holds the ComponentColors and content holds
     * the second Function0.
     */
    public WallpaperScreenContent2(final androidx.compose.ui.q_2 modifier, final String str, final Function0 function0, final org.jetbrains.compose.resources.e_2 stringResource, final boolean z, final boolean z2, final org.jetbrains.compose.resources.e_2 stringResource2, final String str2, final K_2 textStyle, final K_2 textStyle2, final String str3, final ComponentColors componentColors, final Function0 function02, final int i, final int i2) {
        this.$r8$classId = 2;
        this.modifier = modifier;
        this.gridState = str;
        this.onAction = function0;
        this.gridCells = stringResource;
        this.enabled = z;
        this.checked = z2;
        this.resource = stringResource2;
        this.label = str2;
        this.textStyle = textStyle;
        this.subtitleStyle = textStyle2;
        this.subtitle = str3;
        this.colors = componentColors;
        this.content = function02;
        this.changed = i;
        this.changedBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object obj, final Object obj2) {
        // Fields are read into locals once, so each branch casts the same values without reading
        // the fields again.
        Object subtitle = this.subtitle;
        Object subtitleStyle = this.subtitleStyle;
        Object textStyle = this.textStyle;
        Object label = this.label;
        Object resource = this.resource;
        Object gridCells = this.gridCells;
        Object gridState = this.gridState;
        Function content = this.content;
        Object colors = this.colors;
        int changedBits = this.changedBits;
        int changed = this.changed;
        // $r8$classId picks which merged composable call runs
        switch (this.$r8$classId) {
            case 0:
                // obj is the composer. obj2 is not read in any branch, so the flags come only from
                // the stored changed and changedBits.
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                // The low bit of changed is always set before the call. For example, changed 4
                // gives 4 | 1 = 5 as the input to d_2.V, while changedBits 0 is passed to d_2.V as
                // 0.
                int iUpdateChangedFlags = androidx.compose.runtime.d_2.V(changed | 1);
                int iUpdateChangedFlags2 = androidx.compose.runtime.d_2.V(changedBits);
                androidx.compose.runtime.internal.a_2 composableLambda = (androidx.compose.runtime.internal.a_2) content;
                androidx.compose.runtime.internal.a_2 loadingComposable = LoadingComposables.loadingComposable;
                Function0 onAction = this.onAction;
                // Arguments follow the grid constructor's parameter order: modifier, enabled, the
                // b_2, A_2 and r0_2 values, checked, the j_2 and h_2 values, the Function3, List
                // and Function2, the content lambda and onAction, then the composer and the two
                // flag ints.
                WallpaperComposables.EndlessLazyGrid(this.modifier, this.enabled, (androidx.compose.foundation.lazy.grid.b_2) gridState,
                        (androidx.compose.foundation.lazy.grid.A_2) gridCells, (r0_2) resource, this.checked,
                        (androidx.compose.foundation.layout.j_2) label, (androidx.compose.foundation.layout.h_2) textStyle,
                        (Function3) subtitleStyle, (List) subtitle, (Function2) colors, composableLambda, onAction, composer,
                        iUpdateChangedFlags, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj;
                int iUpdateChangedFlags3 = androidx.compose.runtime.d_2.V(changed | 1);
                int iUpdateChangedFlags4 = androidx.compose.runtime.d_2.V(changedBits);
                androidx.compose.runtime.internal.a_2 composableLambda2 = (androidx.compose.runtime.internal.a_2) content;
                androidx.compose.runtime.internal.a_2 followingComposable = NewsPreviewComposables.followingComposable;
                Function0 onAction2 = this.onAction;
                // Same casts and argument order as id 0; only the target is
                // NewsComponents.endlessLazyGrid.
                NewsComponents.endlessLazyGrid(this.modifier, this.enabled, (androidx.compose.foundation.lazy.grid.b_2) gridState,
                        (androidx.compose.foundation.lazy.grid.A_2) gridCells, (r0_2) resource, this.checked,
                        (androidx.compose.foundation.layout.j_2) label, (androidx.compose.foundation.layout.h_2) textStyle,
                        (Function3) subtitleStyle, (List) subtitle, (Function2) colors, composableLambda2, onAction2, composer2,
                        iUpdateChangedFlags3, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            default:
                // Reached for id 2 from the label constructor, and for any other id outside 0 and
                // 1.
                androidx.compose.runtime.k_2 composer3 = (androidx.compose.runtime.k_2) obj;
                int iUpdateChangedFlags5 = androidx.compose.runtime.d_2.V(changed | 1);
                int iUpdateChangedFlags6 = androidx.compose.runtime.d_2.V(changedBits);
                ComponentColors componentColors = (ComponentColors) colors;
                Function0 function0 = (Function0) content;
                // The casts mirror the label constructor's parameter types. For example, colors
                // goes back to ComponentColors and content back to Function0, so a grid-built
                // instance with id 2 would fail here.
                ComposeComponents.LabelFollow(this.modifier, (String) gridState, this.onAction,
                        (org.jetbrains.compose.resources.e_2) gridCells, this.enabled, this.checked,
                        (org.jetbrains.compose.resources.e_2) resource, (String) label, (K_2) textStyle, (K_2) subtitleStyle,
                        (String) subtitle, componentColors, function0, composer3, iUpdateChangedFlags5, iUpdateChangedFlags6);
                return Unit.INSTANCE;
        }
    }
}
