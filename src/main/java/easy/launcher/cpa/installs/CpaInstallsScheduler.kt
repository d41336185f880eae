/*
 * Enqueues CpaInstallsWorker as unique periodic work named CpaInstalls, repeating every six hours
 * with no network requirement. Each call cancels the existing work and enqueues it again. With a
 * package name, the first run comes after ten seconds and receives that name as input. Without
 * one, the first run waits a minute and checks every pending record.
 */
package easy.launcher.cpa.installs

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit

abstract class CpaInstallsScheduler {

    companion object {
        fun schedule(context: Context, packageName: String? = null) {
            val workManager = WorkManager.getInstance(context)
            // Because the policy replaces the work, a later call decides both the delay and the
            // input data for every later six-hour run.
            workManager.enqueueUniquePeriodicWork(
                "CpaInstalls",
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                PeriodicWorkRequestBuilder<CpaInstallsWorker>(6, TimeUnit.HOURS).apply {
                    // A null or empty name both take the else branch.
                    if (!packageName.isNullOrEmpty()) {
                        setInitialDelay(10, TimeUnit.SECONDS)
                        setInputData(workDataOf(
                            "package_name" to packageName
                        ))
                    } else {
                        setInitialDelay(1, TimeUnit.MINUTES)
                    }
                    // NOT_REQUIRED means runs happen even with no network.
                    setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                            .build()
                    )
                }.build()
            )
        }
    }

}
