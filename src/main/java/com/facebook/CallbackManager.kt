/*
 * Declares an activity-result handler and a holder for a result's request code, result code and
 * optional intent; the factory's create() returns a new CallbackManagerImpl.
 */
package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

interface CallbackManager {
	fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
	data class ActivityResultParameters(val requestCode: Int, val resultCode: Int, val data: Intent?)
	 object Factory {
		@JvmStatic fun create(): CallbackManager { return CallbackManagerImpl() }
	}
}
