package app.theme;

import androidx.compose.material3.Typography;

public abstract class Material3Defaults {
    /**
     * A single Typography instance, created when the class loads and shared by every reader.
     */
    public static final Typography defaults = new Typography();
}
