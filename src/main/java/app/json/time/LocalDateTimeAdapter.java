/*
 * Gson type adapter between LocalDateTime and the text that LocalDateTime.toString writes and
 * LocalDateTime.parse reads. JSON null maps to a null value in both directions. A string that does
 * not parse is logged and read as null, so it does not fail the read.
 */
package app.json.time;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDateTimeAdapter extends TypeAdapter {

    @Override
    public LocalDateTime read(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");


        // A null token must be consumed with nextNull so the reader moves past it. Otherwise it
        // would be left for the next read.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        else {
            String text = reader.nextString();

            Intrinsics.checkNotNullExpressionValue(text, "reader.nextString()");

            // Parse failures are caught here, and the stack trace is printed. The field becomes
            // null, and reading of the enclosing object goes on.
            try {
                return LocalDateTime.parse(text);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public void write(JsonWriter writer, Object dateTime) throws IOException {
        LocalDateTime value = (LocalDateTime) dateTime;

        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null value is written as JSON null, which read turns back into null.
        if (value == null) {
            writer.nullValue();
        }
        else {
            writer.value(value.toString());
        }
    }
}
