/*
 * Holds one process-wide protobuf extension registry, which starts as the empty registry until
 * reassigned.
 */
package app.proto.util;

import com.google.protobuf.ExtensionRegistryLite;

public abstract class ExtensionRegistryHolder {
    public static volatile ExtensionRegistryLite globalRegistry;

    static {
        globalRegistry = ExtensionRegistryLite.getEmptyRegistry();
    }
}
