package type.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.type.LatLng;

public final class LatLngBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * copyOnWrite runs first, so a message already built from this builder is never changed in
     * place.
     */
    public final void setLatitude2(double d) {
        copyOnWrite();
        /* Left out: LatLng's private setLatitude, which only protolite's own LatLng.Builder calls;
        nothing builds this copy.
        ((LatLng) this.instance).setLatitude(d);
        */
    }

    /**
     * Needs the same copyOnWrite step before the write as setLatitude2.
     */
    public final void setLongitude2(double d) {
        copyOnWrite();
        /* Left out: LatLng's private setLongitude (see setLatitude2).
        ((LatLng) this.instance).setLongitude(d);
        */
    }

    public LatLngBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
