package app.proto.util;

import com.google.protobuf.r0_2;

public abstract class ExtensionRegistryHolder {
    /**
     * Volatile, so a replaced registry is seen by every thread. It starts as getEmptyRegistry.
     */
    public static volatile r0_2 globalRegistry;

    static {
        globalRegistry = r0_2.getEmptyRegistry();
    }
}
