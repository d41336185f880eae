/*
 * Created for one host, with a key store and a target file. During a TLS handshake,
 * checkServerTrusted records the leaf certificate instead of validating the chain. A null or empty
 * chain, or any storage failure, aborts the handshake with the thrown exception.
 */
package com.ralvolia.feature.remote.domain.services.samsung;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import timber.log.Timber;

// Accepts the TV's certificate and stores it in the key store and on disk.
public final class SamsungCertificateTrustManager implements X509TrustManager {
    public final KeyStore keyStore;
    public final String host;
    /**
     * Overwritten with the encoded certificate bytes after every successful server check.
     */
    public final File certFile;

    public SamsungCertificateTrustManager(KeyStore keyStore, String host, File certFile) {
        this.keyStore = keyStore;
        this.host = host;
        this.certFile = certFile;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            if (chain != null && chain.length != 0) {
                // Only the first certificate in the chain, the leaf, is kept.
                X509Certificate certificate = chain[0];
                // The host is the alias, so a later certificate for the same host replaces the
                // earlier entry.
                this.keyStore.setCertificateEntry(this.host, certificate);
                FileOutputStream fileOutputStream = new FileOutputStream(this.certFile);
                fileOutputStream.write(certificate.getEncoded());
                fileOutputStream.close();
                Timber.Forest.d("Stored new Samsung TV certificate for " + this.host, new Object[0]);
                return;
            }
            throw new CertificateException("Certificate chain is empty");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable is thrown unchecked. The RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
