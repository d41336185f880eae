package easy.launcher.workspace.components.negativeone;

/**
 * Same shape as NegativeOneLambdaB, but with ALTERNATE_CONTENT and a different number.
 */
public abstract class NegativeOneLambdaC {
    public static final androidx.compose.runtime.internal.a_2 lambda;

    static {
        WeatherIconContent content = WeatherIconContent.ALTERNATE_CONTENT;
        lambda = new androidx.compose.runtime.internal.a_2(1674148122, content, false);
    }
}
