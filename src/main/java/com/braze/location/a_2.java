package com.braze.location;

import android.location.Location;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Consumer {
    public final BrazeInternalLocationApi a;
    public final Function1 b;
    public a_2(BrazeInternalLocationApi a, Function1 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void accept(Object value) {
        // Any value that is not a Location throws ClassCastException before a and b are used.
        Location location = (Location) value;
        BrazeInternalLocationApi.a(a, b, location);
    }
}
