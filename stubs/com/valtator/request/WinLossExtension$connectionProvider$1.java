// Stand-in for the Nimbus ads SDK, which no registry serves here (its classes under the names this app uses): only the
// members the app calls. Nothing is requested from any server; every request and render ends in "no fill".
package com.valtator.request;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;

import kotlin.jvm.functions.Function1;

/** The win/loss notifier's connection provider: opens (does not connect) a connection to the given URL. */
public final class WinLossExtension$connectionProvider$1 implements Function1 {
    public static final WinLossExtension$connectionProvider$1 INSTANCE = new WinLossExtension$connectionProvider$1();

    @Override
    public Object invoke(Object url) {
        try {
            return new URL((String) url).openConnection();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
