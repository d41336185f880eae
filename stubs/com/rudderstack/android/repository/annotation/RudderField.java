// Stand-in for RudderStack's repository annotation (com.rudderstack.android.repository.annotation.RudderField),
// which no registry serves here: only its column type, the one member this app names.
package com.rudderstack.android.repository.annotation;

public @interface RudderField {
    /** The SQLite type of a column. */
    enum Type {
    }
}
