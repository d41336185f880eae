package com.ralvolia.core.push.fcm

import android.content.Context

/** A handler, declared in the meta-data with the TOKEN_HANDLER marker, told each new FCM token. */
interface PushTokenHandler {
    fun updateFCMToken(context: Context, token: String)
}
