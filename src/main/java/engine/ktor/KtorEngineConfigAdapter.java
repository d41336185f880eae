package engine.ktor;

import api.ApiHeaders;
import api.ParsedUrl;

import io.ktor.client.engine.c_2;

import kotlinx.serialization.json.Json;

import app.logging2.LogConfig;
import app.network.RemoteApi;

/**
 * Adds no behaviour of its own; every constructor argument goes to RemoteApi unchanged and in the
 * same order.
 */
public final class KtorEngineConfigAdapter extends RemoteApi {
    public KtorEngineConfigAdapter(
            boolean debug,
            c_2 engine,
            Json json,
            ParsedUrl baseUrl,
            ApiHeaders headers,
            LogConfig logConfig,
            boolean supportDeviceSetup) {
        super(debug, engine, json, baseUrl, headers, logConfig, supportDeviceSetup);
    }
}
