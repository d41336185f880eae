/*
 * Holds HQC public key bytes in data alongside its HqcParameters.
 */
package pqc.hqc;

import keys.KeyParameters;

public final class HqcPublicKeyParameters extends KeyParameters {

    public byte data[];

    public HqcPublicKeyParameters(HqcParameters parameters) {
        super(parameters);
    }

}
