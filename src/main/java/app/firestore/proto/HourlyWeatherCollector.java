/*
 * Builder that edits a Firestore Cursor message. Each setter calls copyOnWrite before touching
 * instance, so the edit goes to the builder's own copy. The message passed in must be a Cursor, or
 * the casts throw ClassCastException.
 */
package app.firestore.proto;

import com.google.firestore.v1.Cursor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y1_2;

import java.util.List;

public final class HourlyWeatherCollector extends GeneratedMessageLite.a_2 implements y1_2 {
    public final void addAllValues(List list) {
        copyOnWrite();
        ((Cursor) this.instance).addAllValues(list);
    }

    public final void setBefore(boolean z) {
        copyOnWrite();
        ((Cursor) this.instance).setBefore(z);
    }

    public HourlyWeatherCollector(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
