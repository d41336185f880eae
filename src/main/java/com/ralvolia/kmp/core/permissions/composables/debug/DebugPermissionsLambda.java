/*
 * No-argument function object that holds a coroutine scope, two mutable states, a permission and a
 * snackbar host state. On invoke it hands all five to one of two static handlers, chosen by kind,
 * and returns whatever that handler returns.
 */
package com.ralvolia.kmp.core.permissions.composables.debug;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import dev.icerock.moko.permissions.Permission;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DebugPermissionsLambda implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState firstState;
    public final MutableState secondState;
    public final Permission permission;
    public final SnackbarHostState hostState;

    /**
     * kind is the last constructor argument but picks the handler. The two states must be given in
     * the order the handlers expect, because the same positions are used in both branches.
     */
    public DebugPermissionsLambda(CoroutineScope scope, MutableState firstState, MutableState secondState, Permission permission,
            SnackbarHostState hostState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.permission = permission;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects onPrimaryAction. Any other value, not just 1, falls to onSecondaryAction;
        // for example, kind 5 runs the secondary handler.
        switch (kind) {
            case 0:
                {
                    // firstState always fills the granted-permissions argument and secondState the
                    // denied-always argument, so swapping them at construction swaps them in both
                    // handlers.
                    MutableState grantedPermissions = this.firstState;
                    MutableState deniedAlwaysPermissions = this.secondState;
                    return DebugPermissionsSectionKt$DebugPermissionsSection$2$1$1$1$1$1.onPrimaryAction(scope,
                            grantedPermissions, deniedAlwaysPermissions, permission, hostState);
                }
            default:
                {
                    MutableState grantedPermissions = this.firstState;
                    MutableState deniedAlwaysPermissions = this.secondState;
                    return DebugPermissionsSectionKt$DebugPermissionsSection$2$1$1$1$1$1.onSecondaryAction(scope,
                            grantedPermissions, deniedAlwaysPermissions, permission, hostState);
                }
        }
    }
}
