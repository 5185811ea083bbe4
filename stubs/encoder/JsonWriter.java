// Stand-in for Firebase encoders-json's JsonValueObjectEncoderContext: writes a value as JSON
// (null, strings, numbers, booleans, maps, collections and arrays; other values as their string).
package encoder;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Map;

public class JsonWriter {
    public final android.util.JsonWriter output;
    private final boolean ignoreNullValues;

    public JsonWriter(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders,
                      Object fallbackEncoder, boolean ignoreNullValues) {
        this.output = new android.util.JsonWriter(writer);
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonWriter add(Object value) throws IOException {
        if (value == null) {
            output.nullValue();
        } else if (value instanceof Number) {
            output.value((Number) value);
        } else if (value instanceof Boolean) {
            output.value((Boolean) value);
        } else if (value instanceof Map) {
            output.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() == null && ignoreNullValues) continue;
                output.name(String.valueOf(entry.getKey()));
                add(entry.getValue());
            }
            output.endObject();
        } else if (value instanceof Iterable) {
            output.beginArray();
            for (Object item : (Iterable<?>) value) add(item);
            output.endArray();
        } else if (value.getClass().isArray()) {
            output.beginArray();
            for (int i = 0; i < Array.getLength(value); i++) add(Array.get(value, i));
            output.endArray();
        } else {
            output.value(String.valueOf(value));
        }
        return this;
    }

    public void close() throws IOException {
        output.flush();
    }
}
