package easy.launcher.workspace.components.negativeone;

/**
 * Holds one instance, built when the class loads and shared by every caller.
 */
public abstract class NegativeOneLambdaB {
    public static final androidx.compose.runtime.internal.a_2 lambda;

    static {
        WeatherIconContent content = WeatherIconContent.DEFAULT_CONTENT;
        lambda = new androidx.compose.runtime.internal.a_2(-704100594, content, false);
    }
}
