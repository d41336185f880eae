/*
 * Adds nothing to RemoteApi: its one constructor hands the debug flag, Ktor engine, JSON settings,
 * base URL, headers, log settings and device-setup flag to the superclass in the same order.
 */
package engine.ktor;

import io.ktor.client.engine.HttpClientEngine;
import io.ktor.http.Headers;
import io.ktor.http.Url;

import kotlinx.serialization.json.Json;

import app.logging2.LogConfig;
import app.network.RemoteApi;

public final class KtorEngineConfigAdapter extends RemoteApi {
    public KtorEngineConfigAdapter(
            boolean debug,
            HttpClientEngine engine,
            Json json,
            Url baseUrl,
            Headers headers,
            LogConfig logConfig,
            boolean supportDeviceSetup) {
        super(debug, engine, json, baseUrl, headers, logConfig, supportDeviceSetup);
    }
}
