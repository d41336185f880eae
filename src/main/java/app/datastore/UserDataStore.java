/*
 * Declares a preferences DataStore named "user_data" as a read-only property delegate, with no
 * migrations, running its work on the IO dispatcher under a supervisor job so that one failing
 * child does not cancel the scope.
 */
package app.datastore;

import kotlin.reflect.KProperty;

public abstract class UserDataStore {
    public static final KProperty[] delegatedProperties = {new kotlin.jvm.internal.PropertyReference1Impl(UserDataStore.class, "userDataDataStore",
            "getUserDataDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final kotlin.properties.ReadOnlyProperty userDataDataStoreDelegate = androidx.datastore.preferences.PreferenceDataStoreDelegateKt.preferencesDataStore("user_data", null, context -> java.util.Collections.emptyList(), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
}
