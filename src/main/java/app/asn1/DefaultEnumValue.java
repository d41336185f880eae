package app.asn1;

import encoding.RelatedPostsResult;

import java.math.BigInteger;

import org.bouncycastle.util.b_2;

public final class DefaultEnumValue extends RelatedPostsResult {
    public static final DefaultEnumValue ZERO;

    static {
        // ZERO is built once, when the class loads. If b_2.e of its contents is not 0, loading the
        // class fails with IllegalArgumentException.
        DefaultEnumValue defaultEnumValue = new DefaultEnumValue(BigInteger.ZERO);
        if (b_2.e(new BigInteger(defaultEnumValue.contents)) == 0) {
            ZERO = defaultEnumValue;
        } else {
            throw new IllegalArgumentException("invalid enumeration value " + new BigInteger(defaultEnumValue.contents));
        }
    }

    public DefaultEnumValue(BigInteger bigInteger) {
        super(bigInteger);
    }
}
