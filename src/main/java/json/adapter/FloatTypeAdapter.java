/*
 * Mirrors the double adapter for Float: read takes nextDouble and narrows it, so 0.1 becomes the
 * nearest float and a double beyond float range becomes an infinity, while null stays null.
 */
package json.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class FloatTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            return Float.valueOf((float) jsonReader.nextDouble());
        }
        jsonReader.nextNull();
        return null;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        Number number2 = (Number) value;
        // The checks run after narrowing, so a Double of 1e300 becomes infinity and is written as
        // "Infinity"; a null value throws NullPointerException.
        float floatValue = number2.floatValue();
        if (Float.isNaN(floatValue)) {
            jsonWriter.value("NaN");
        } else if (floatValue == Float.POSITIVE_INFINITY) {
            jsonWriter.value("Infinity");
        } else if (floatValue == Float.NEGATIVE_INFINITY) {
            jsonWriter.value("-Infinity");
        } else {
            jsonWriter.value(number2);
        }
    }
}
