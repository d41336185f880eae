/*
 * Trust manager whose client and server checks return without throwing for any chain, and which
 * lists no accepted issuers.
 */
package com.ralvolia.feature.remote.domain.services.vizio;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

// Vizio TVs use self-signed certificates, so no chain is checked.
public final class VizioTrustManager implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // An empty array is returned rather than null.
        return new X509Certificate[0];
    }
}
