/*
 * Chains two worker factories and returns the first worker either one builds for a class name. The
 * Koin library's factory is tried before the local one.
 */
package com.ralvolia.core.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import org.koin.androidx.workmanager.factory.KoinWorkerFactory as AppWorkerFactory
import java.util.concurrent.CopyOnWriteArrayList

private val TAG = Logger.tagWithPrefix("WorkerFactory")

class DelegatingWorkerFactory : WorkerFactory() {

    // The list of factories we are delegating to.
    private val workerFactories = CopyOnWriteArrayList<WorkerFactory>().apply {
        add(AppWorkerFactory())
        // The aliased import hides the library's name, so this name resolves to the same-package
        // class.
        add(KoinWorkerFactory())
    }

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        for (factory in workerFactories) {
            try {
                val worker = factory.createWorker(appContext, workerClassName, workerParameters)
                if (worker != null) {
                    return worker
                }
            } catch (e: Throwable) {
                val message = "Unable to instantiate a ListenableWorker ($workerClassName)"
                Logger.get().error(TAG, message, e)
                throw e
            }
        }
        // Null means that no factory in the list could build the class.
        return null
    }
}
