package testsupport

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Android's runtime always has a default uncaught-exception handler, to which Crashlytics (which a default Firebase
 * app starts) hands each uncaught exception on; a JVM has none, and Crashlytics then ends the process. This one
 * prints the exception, as the JVM does without a handler.
 */
fun keepADefaultUncaughtExceptionHandler() {
    if (Thread.getDefaultUncaughtExceptionHandler() == null) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.print("Exception in thread \"${thread.name}\" ")
            e.printStackTrace()
        }
    }
}

/** Starts a Firebase app for the test's application once, so code that logs through Firebase can run. */
fun initTestFirebase(context: Context) {
    keepADefaultUncaughtExceptionHandler()
    if (FirebaseApp.getApps(context).isEmpty()) {
        FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("test-project").build(),
        )
    }
}

/** Koin with the application context, and Firebase, as the application's start gives them to the code under test. */
fun startTestApp(context: Context) {
    startKoin { androidContext(context) }
    initTestFirebase(context)
}
