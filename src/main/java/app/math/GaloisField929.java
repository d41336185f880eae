/*
 * Does arithmetic in the integers modulo the prime 929. Exp and log tables built from powers of 3
 * turn multiply and inverse into lookups. zeroPoly and onePoly are l_2 values built with this
 * field from {0} and {1}.
 */
package app.math;

import retrofit2.l_2;

public final class GaloisField929 {
    public static final GaloisField929 DEFAULT = new GaloisField929();
    public final int[] expTable;
    public final int[] logTable;
    public final l_2 onePoly;
    public final l_2 zeroPoly;

    public GaloisField929() {
        this.expTable = new int[929];
        this.logTable = new int[929];

        int x = 1;
        for (int i = 0; i < 929; i++) {
            this.expTable[i] = x;
            // successive powers of 3 modulo 929
            x = (x * 3) % 929;
        }

        // Build log table
        for (int i = 0; i < 928; i++) { // exclude last element
            // Stops before 928 because 3^928 mod 929 is 1, so including it would overwrite
            // logTable[1] = 0 with 928.
            logTable[expTable[i]] = i;
        }

        this.zeroPoly = new l_2(this, new int[]{0});
        this.onePoly = new l_2(this, new int[]{1});
    }

    public final int add(int a, int b) { 
        // Inputs must be in 0..928; for example, add(900, 100) gives 71.
        return (a + b) % 929; 
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Logs add modulo 928, the cycle length; for example, logs 500 and 600 give 172.
        int logSum = (logTable[a] + logTable[b]) % (929 - 1);
        return expTable[logSum];
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        int maxLog = 928;
        // For a = 1 the log is 0, so invLog is 928 and expTable[928] is 1; this is why both tables
        // have 929 entries.
        int invLog = maxLog - logTable[a];
        return expTable[invLog];
    }
}
