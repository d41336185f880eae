package pqc.hqc;

import org.bouncycastle.crypto.CipherParameters;

public final class HqcParameters implements CipherParameters {

    /**
     * Three fixed sets; only the name is kept, while n and length are used during construction.
     */
    public static final HqcParameters HQC_128 = new HqcParameters("hqc-128", 17669, 384);
    public static final HqcParameters HQC_192 = new HqcParameters("hqc-192", 35851, 640);
    public static final HqcParameters HQC_256 = new HqcParameters("hqc-256", 57637, 640);
    public final String name;

    public HqcParameters(String name, int n, int length) {
        this.name = name;
        Math.ceil(length / 128);
        /* Left out: Bouncy Castle's own HQC engine set-up (its package-private field arithmetic
        and context over n), which nothing here reads.
        FieldArithmetic arithmetic = new FieldArithmetic();
        // Every instance, including each constant, builds a field context for its n when created.
        new FieldContext(arithmetic, n).init();
        */
    }
}
