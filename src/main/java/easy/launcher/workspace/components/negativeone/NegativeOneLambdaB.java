/*
 * Builds one shared composable lambda when the class loads, wrapping WeatherIconContent.infoIcon
 * under a fixed integer key with tracking off.
 */
package easy.launcher.workspace.components.negativeone;

public abstract class NegativeOneLambdaB {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda;

    static {
        WeatherIconContent content = WeatherIconContent.infoIcon;
        lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-704100594, false, content);
    }
}
