/*
 * Builds one process-wide Retrofit HurricanesApi with a Gson converter on the first call and
 * returns it on every call, using double-checked locking on a volatile field.
 */
package app.weather.data;

import com.ralvolia.core.weather.data.api.HurricanesApi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class HurricaneApiHolder {
    public static final HurricaneApiHolder instance = new HurricaneApiHolder();
    public static volatile HurricanesApi hurricanesApi;

    /**
     * The hurricane server's API, built on the first caller's base URL and client; later callers
     * get that same instance.
     */
    public static HurricanesApi getInstance(String baseUrl, OkHttpClient httpClient) {
        HurricanesApi api = hurricanesApi;
        // Fast path without locking; because the field is volatile, a thread that sees it non-null
        // also sees the fully built proxy.
        if (api != null) return api;
        synchronized (instance) {
            // Checked again under the lock so that two threads racing past the first check build
            // only one instance.
            if (hurricanesApi == null) {
                hurricanesApi = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(httpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(HurricanesApi.class);
            }
            return hurricanesApi;
        }
    }
}
