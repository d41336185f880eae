package pqc.hqc;

import keys.KeyParameters;

import org.bouncycastle.util.Arrays;

public final class HqcPrivateKeyParameters extends KeyParameters {

    public byte data[];
    /**
     * The encoded form is a copy of data, so data must be set first.
     */
    public final byte[] getEncoded() {
        return Arrays.clone(data);
    }

    public HqcPrivateKeyParameters(HqcParameters parameters) {
        super(parameters);
    }

}
