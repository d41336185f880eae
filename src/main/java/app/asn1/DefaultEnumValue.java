package app.asn1;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Enumerated;
import org.bouncycastle.util.BigIntegers;

public final class DefaultEnumValue extends ASN1Enumerated {
    public static final DefaultEnumValue ZERO;

    static {
        // ZERO is built once, when the class loads. If BigIntegers.intValueExact of its value is not 0, loading the
        // class fails with IllegalArgumentException.
        DefaultEnumValue defaultEnumValue = new DefaultEnumValue(BigInteger.ZERO);
        if (BigIntegers.intValueExact(defaultEnumValue.getValue()) == 0) {
            ZERO = defaultEnumValue;
        } else {
            throw new IllegalArgumentException("invalid enumeration value " + defaultEnumValue.getValue());
        }
    }

    public DefaultEnumValue(BigInteger bigInteger) {
        super(bigInteger);
    }
}
