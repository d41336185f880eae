package app.weather.data;

import com.ralvolia.core.weather.data.api.HurricanesApi;

public final class HurricaneApiHolder {
    public static final HurricaneApiHolder instance = new HurricaneApiHolder();
    /**
     * Starts null. Being volatile, a write from one thread is visible to readers on other threads.
     */
    public static volatile HurricanesApi hurricanesApi;
}
