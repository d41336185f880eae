package app.preferences

import android.content.Context

import common.SingletonHolder

/**
 * One shared store per process: the first caller's context builds it, later callers get the same
 * instance.
 */
open class PreferenceStoreFactory(creator: (Context) -> PreferenceStore) :
    SingletonHolder<PreferenceStore, Context>(creator)
