package pqc.hqc;

import keys.KeyParameters;

import org.bouncycastle.util.d_2;

public final class HqcPrivateKeyParameters extends KeyParameters {

    public byte data[];
    /**
     * The encoded form is whatever d_2.d yields for data, so data must be set first.
     */
    public final byte[] getEncoded() {
        return d_2.d(data);
    }

    public HqcPrivateKeyParameters(HqcParameters parameters) {
        super(parameters);
    }

}
