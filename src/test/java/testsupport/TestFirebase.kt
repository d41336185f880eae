package testsupport

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/** Starts a Firebase app for the test's application once, so code that logs through Firebase can run. */
fun initTestFirebase(context: Context) {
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
