package app.datastore;

import kotlin.reflect.KProperty;

public abstract class UserDataStore {
    /**
     * Holds one KProperty, for userDataDataStore, an extension getter on Context that returns a
     * DataStore.
     */
    public static final KProperty[] delegatedProperties = {androidx.media3.common.a_2.u(UserDataStore.class, "userDataDataStore",
            "getUserDataDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final androidx.datastore.b_2 userDataDataStoreDelegate = androidx.datastore.a_2.a();
}
