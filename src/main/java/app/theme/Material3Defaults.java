package app.theme;

import androidx.compose.material3.W3_2;

public abstract class Material3Defaults {
    /**
     * A single W3_2 instance, created when the class loads and shared by every reader.
     */
    public static final W3_2 defaults = new W3_2();
}
