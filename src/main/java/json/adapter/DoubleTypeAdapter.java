/*
 * Gson adapter that reads a value with nextDouble, or a JSON null as null, and writes numbers
 * back, turning NaN and the two infinities into the strings "NaN", "Infinity" and "-Infinity" so
 * the writer's number method only receives finite values.
 */
package json.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DoubleTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            return Double.valueOf(jsonReader.nextDouble());
        }
        jsonReader.nextNull();
        return null;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null value throws NullPointerException here, since write makes no null check.
        Number number2 = (Number) value;
        double doubleValue = number2.doubleValue();
        if (Double.isNaN(doubleValue)) {
            jsonWriter.value("NaN");
        } else if (doubleValue == Double.POSITIVE_INFINITY) {
            jsonWriter.value("Infinity");
        } else if (doubleValue == Double.NEGATIVE_INFINITY) {
            jsonWriter.value("-Infinity");
        } else {
            jsonWriter.value(number2);
        }
    }
}
