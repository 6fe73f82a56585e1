package app.json.time;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDateAdapter extends TypeAdapter {
    @Override
    public LocalDate a(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // A JSON null token maps to a null date.
        if (reader.peek() == b_2.NULL) {
            reader.nextNull();
            return null;
        }
        else {
            String text = reader.nextString();

            Intrinsics.checkNotNullExpressionValue(text, "reader.nextString()");

            // Only ISO yyyy-MM-dd text parses; anything else is printed and read as null instead
            // of failing.
            try {
                return LocalDate.parse(text);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public void b(JsonWriter writer, Object localDate) {
        LocalDate value = (LocalDate) localDate;

        Intrinsics.checkNotNullParameter(writer, "writer");

        if (value == null) {
            writer.nullValue();
        }
        else {
            writer.value(value.toString());
        }
    }
}
