package retrofit2;

import app.math.GaloisField929;
import java.util.Arrays;

/**
 * A polynomial over {@link GaloisField929} (PDF417's modulus polynomials): its field and its
 * coefficients, highest degree first, without leading zeros.
 */
public final class l_2 {
    public final GaloisField929 field;
    public final int[] coefficients;

    public l_2(GaloisField929 field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        this.coefficients = first == 0 ? coefficients : Arrays.copyOfRange(coefficients, first, coefficients.length);
    }
}
