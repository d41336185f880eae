/*
 * Defines operations on app usage entries: recording launches per component, resetting launch
 * counts, deleting entries and listing them in different orders. Each list method takes a limit
 * that defaults to Int.MAX_VALUE, which in practice means no cap. The LiveData variants are not
 * suspend functions and return an observable list instead of a one-time snapshot.
 */
package com.ralvolia.feature.mru.repository

import android.content.ComponentName

import androidx.annotation.Keep
import androidx.lifecycle.LiveData

import recent.MruEntry

@Keep
interface MruRepository {

    suspend fun insertOrIncrement(componentName: String)
    suspend fun insertOrIncrement(componentName: ComponentName)

    suspend fun resetAllLaunchCount(): Int
    suspend fun resetAllLaunchCountDaily(): Int

    suspend fun getLaunchCount(packageName: String): Int
    suspend fun getLaunchCountDaily(packageName: String): Int


    suspend fun delete(componentName: String)
    suspend fun delete(componentName: ComponentName)
    suspend fun delete(entry: MruEntry)


    suspend fun getAll(limit: Int = Int.MAX_VALUE): List<MruEntry>
    suspend fun getAllByLaunchTs(limit: Int = Int.MAX_VALUE): List<MruEntry>
    suspend fun getAllByLaunchCountDaily(limit: Int = Int.MAX_VALUE): List<MruEntry>
    suspend fun getAllByLaunchCount(limit: Int = Int.MAX_VALUE): List<MruEntry>

    fun getAllByLaunchTsLiveData(limit: Int = Int.MAX_VALUE): LiveData<List<MruEntry>>
    fun getAllByLaunchCountDailyLiveData(limit: Int = Int.MAX_VALUE): LiveData<List<MruEntry>>
    fun getAllByLaunchCountLiveData(limit: Int = Int.MAX_VALUE): LiveData<List<MruEntry>>


}
