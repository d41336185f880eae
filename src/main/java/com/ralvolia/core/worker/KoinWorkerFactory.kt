/*
 * Looks up a worker by class name in the global Koin container and passes the WorkerParameters as
 * the definition parameter.
 */
package com.ralvolia.core.worker

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

class KoinWorkerFactory() : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Any failure, such as an unknown class or no matching definition, becomes null so that a
        // delegating factory can try its next factory.
        val instance = runCatching {
            KoinJavaComponent.getKoin().get<ListenableWorker>(
                clazz = Class.forName(workerClassName).kotlin,
                qualifier = null,
            ) {
                parametersOf(workerParameters)
            }
        }.getOrNull()
        instance?.let {
            Log.d("EET", "createWorker: Created worker, " + it)
        }
        return instance
    }
}
