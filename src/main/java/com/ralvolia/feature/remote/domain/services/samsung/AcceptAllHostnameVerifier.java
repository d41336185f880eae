package com.ralvolia.feature.remote.domain.services.samsung;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

// TVs on the local network present certificates that do not match their address.
public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
