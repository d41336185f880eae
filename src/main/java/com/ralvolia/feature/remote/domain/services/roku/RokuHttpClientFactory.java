/*
 * Builds a new OkHttp client on each call, with keep-alive pings every 30 seconds and retries
 * after connection failures.
 */
package com.ralvolia.feature.remote.domain.services.roku;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class RokuHttpClientFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new OkHttpClient.Builder().pingInterval(30L, TimeUnit.SECONDS).retryOnConnectionFailure(true).build();
    }
}
