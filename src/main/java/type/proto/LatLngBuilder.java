package type.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y1_2;
import com.google.type.LatLng;

public final class LatLngBuilder extends GeneratedMessageLite.Builder implements y1_2 {
    /**
     * copyOnWrite runs first, so a message already built from this builder is never changed in
     * place.
     */
    public final void setLatitude2(double d) {
        copyOnWrite();
        ((LatLng) this.instance).setLatitude(d);
    }

    /**
     * Needs the same copyOnWrite step before the write as setLatitude2.
     */
    public final void setLongitude2(double d) {
        copyOnWrite();
        ((LatLng) this.instance).setLongitude(d);
    }

    public LatLngBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
