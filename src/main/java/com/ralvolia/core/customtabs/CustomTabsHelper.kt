/*
 * Picks the package of an installed app that offers a Custom Tabs service and caches the answer
 * for the process. getPackageNameToUse first finds the default handler of an http ACTION_VIEW
 * intent and lists every app handling that intent. It keeps the apps that also expose the Custom
 * Tabs connection service. It then chooses between the default handler and the first such app,
 * checking hasSpecialHandlerIntents on the way.
 */
package com.ralvolia.core.customtabs

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build

import com.ralvolia.core.compat.PackageManagerCompat

object CustomTabsHelper {
    /**
     * Once a name is found, later calls return it without querying again; a null result is looked
     * up anew on each call.
     */
    private var packageNameToUse: String? = null
    private const val ACTION_CUSTOM_TABS_CONNECTION =
        "android.support.customtabs.action.CustomTabsService"

    /**
     * True when some activity resolving the intent has a matched filter with at least one data
     * authority and non-null activity info. No handlers, or any exception, gives false.
     */
    private fun hasSpecialHandlerIntents(
        context: Context,
        intent: Intent
    ): Boolean {
        try {
            val pm = context.packageManager
            val handlers = PackageManagerCompat.queryActivitiesCompat(
                pm,
                intent,
                PackageManager.GET_RESOLVED_FILTER
            )
            if (handlers.isEmpty()) {
                return false
            }
            for (resolveInfo in handlers) {
                val filter = resolveInfo.filter ?: continue
                if (filter.countDataAuthorities() == 0) continue
                if (resolveInfo.activityInfo == null) continue
                return true
            }
        } catch (e: Throwable) {
        }
        return false
    }

    fun getPackageNameToUse(context: Context): String? {
        packageNameToUse?.let {
            return it
        }
        val uri = Uri.parse("http://www.example.com")
        val intent: Intent = Intent(Intent.ACTION_VIEW, uri)

        //get default VIEW intent handler
        var pm = context.packageManager
        val defaultViewHandlerInfo = PackageManagerCompat.resolveActivity(
            pm,
            intent,
            0
        )
        val defaultViewHandler: String? =
            defaultViewHandlerInfo?.activityInfo?.packageName

        //get all apps that can handle VIEW intents
        pm = context.packageManager
        val resolvedActivityInfo =
            PackageManagerCompat.queryActivitiesCompat(pm, intent, 0)
        val packagesSupportingCustomTabs: MutableList<ResolveInfo> =
            ArrayList()
        // A package counts as a provider when a service in it answers the Custom Tabs connection
        // action. A null result or an exception leaves it out. On API 33 and later the
        // ResolveInfoFlags overload is used.
        for (info in resolvedActivityInfo) {
            val serviceIntent = Intent()
            serviceIntent.action = ACTION_CUSTOM_TABS_CONNECTION
            serviceIntent.setPackage(info.activityInfo.packageName)

            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.resolveService(serviceIntent, PackageManager.ResolveInfoFlags.of(0))
                } else {
                    context.packageManager.resolveService(serviceIntent, 0)
                }
            }.onSuccess {
                if (it != null) {
                    packagesSupportingCustomTabs.add(info)
                }
            }
        }
        //prefer the default VIEW handler if it supports custom tabs and has special handler intents, else take the first app supporting them
        if (packagesSupportingCustomTabs.isNotEmpty()) packageNameToUse =
            if (defaultViewHandler?.isNotEmpty() == true &&
                hasSpecialHandlerIntents(
                    context,
                    intent
                ) &&
                packagesSupportingCustomTabs.any { it.activityInfo.packageName == defaultViewHandler }
            ) {
                defaultViewHandler
            } else {
                packagesSupportingCustomTabs.firstOrNull()?.activityInfo?.packageName
            }
        return packageNameToUse
    }
}
