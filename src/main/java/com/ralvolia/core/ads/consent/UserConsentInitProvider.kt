/*
 * Uses a ContentProvider for the hook it gets during application startup. attachInfo registers
 * ConsentActivityCallbacks on the Application unless UserConsentManager already holds a helper. No
 * provider data is stored or served: queries and type lookups return null, inserts return null,
 * and updates and deletes report zero rows.
 */
package com.ralvolia.core.ads.consent

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import timber.log.Timber

class UserConsentInitProvider : ContentProvider() {

    override fun attachInfo(context: Context?, info: ProviderInfo?) {
        super.attachInfo(context, info)

        // When the context is not an Application, nothing is registered and consent handling never
        // starts.
        val application = context as? Application

        if (application != null) {
            Timber.d("initialize: ")

            // A non-null helper means the callbacks are still registered; it becomes null again
            // once SDK initialization unregisters them.
            if (UserConsentManager.helper != null) {
                Timber.d("initialize: already initialized")
            } else {
                Timber.d("registerActivityLifecycleCallbacks: ")
                val helper = ConsentActivityCallbacks()
                UserConsentManager.helper = helper
                application.registerActivityLifecycleCallbacks(helper)
            }
        }
    }

    /**
     * Returning true reports that the provider loaded; all setup happens in attachInfo.
     */
    override fun onCreate(): Boolean {
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }
}
