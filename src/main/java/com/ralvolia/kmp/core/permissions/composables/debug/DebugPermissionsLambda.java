package com.ralvolia.kmp.core.permissions.composables.debug;

import androidx.compose.material3.b3_2;
import androidx.compose.runtime.f0_2;

import dev.icerock.moko.permissions.Permission;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * One class serves two callbacks chosen by kind: 0 runs onPrimaryAction, any other value runs
 * onSecondaryAction.
 */
public final class DebugPermissionsLambda implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final f0_2 firstState;
    public final f0_2 secondState;
    public final Permission permission;
    public final b3_2 hostState;

    public DebugPermissionsLambda(CoroutineScope scope, f0_2 firstState, f0_2 secondState, Permission permission,
            b3_2 hostState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.permission = permission;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke() {
        // Both branches pass the same captured scope, states, permission and hostState; only the
        // target handler differs.
        switch (kind) {
            case 0:
                {
                    f0_2 grantedPermissions = this.firstState;
                    f0_2 deniedAlwaysPermissions = this.secondState;
                    return DebugPermissionsSectionKt$DebugPermissionsSection$2$1$1$1$1$1.onPrimaryAction(scope,
                            grantedPermissions, deniedAlwaysPermissions, permission, hostState);
                }
            default:
                {
                    f0_2 grantedPermissions = this.firstState;
                    f0_2 deniedAlwaysPermissions = this.secondState;
                    return DebugPermissionsSectionKt$DebugPermissionsSection$2$1$1$1$1$1.onSecondaryAction(scope,
                            grantedPermissions, deniedAlwaysPermissions, permission, hostState);
                }
        }
    }
}
