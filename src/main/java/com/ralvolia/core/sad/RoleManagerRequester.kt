/*
 * Backs RoleRequester with the platform RoleManager, so availability, holding and the request
 * intent all concern the home role. The manager is fetched on first use, and requireNotNull throws
 * if the system service is absent.
 */
package com.ralvolia.core.sad

import android.app.role.RoleManager
import android.content.Intent
import androidx.activity.ComponentActivity

class RoleManagerRequester constructor(activity: ComponentActivity) :
    RoleRequester(activity) {

    private val roleManager: RoleManager by lazy {
        requireNotNull(activity.getSystemService(RoleManager::class.java))
    }

    override fun isRoleAvailable(): Boolean {
        return roleManager.isRoleAvailable(RoleManager.ROLE_HOME)
    }

    override fun isRoleHeld(): Boolean {
        return roleManager.isRoleHeld(RoleManager.ROLE_HOME)
    }

    override fun createRequestIntent(): Intent {
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME)
    }
}
