/*
 * Builds one shared composable lambda when the class loads, wrapping
 * WeatherIconContent.refreshIcon under a fixed integer key with tracking off.
 */
package easy.launcher.workspace.components.negativeone;

public abstract class NegativeOneLambdaC {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda;

    static {
        WeatherIconContent content = WeatherIconContent.refreshIcon;
        lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1674148122, false, content);
    }
}
