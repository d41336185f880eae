package keys;

import org.bouncycastle.crypto.CipherParameters;

/**
 * A key of a post-quantum scheme, with the parameter set it belongs to (the HQC keys of pqc.hqc).
 */
public class KeyParameters {

    public final CipherParameters parameters;

    public KeyParameters(CipherParameters parameters) {
        this.parameters = parameters;
    }
}
