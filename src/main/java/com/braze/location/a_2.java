package com.braze.location;

import java.util.function.Consumer;


public final class a_2 implements Consumer {
    /* Left out: Braze location's own location-update lambda (android-sdk-location is not served here): it holds
    BrazeInternalLocationApi and calls its private synthetic lambda method, which no public API gives, and the
    library runs its own copy. No code builds a_2.
    public final BrazeInternalLocationApi a;
    public final Function1 b;
    public a_2(BrazeInternalLocationApi a, Function1 b) {
        this.a = a;
        this.b = b;
    }
    */

    @Override
    public final void accept(Object value) {
        /* Left out (see above):
        // Any value that is not a Location throws ClassCastException before a and b are used.
        Location location = (Location) value;
        BrazeInternalLocationApi.a(a, b, location);
        */
    }
}
