package app.json.time;

import b.f.e.b0;
import b.f.e.g0.a;
import b.f.e.g0.b_2;
import b.f.e.g0.c;

import java.time.LocalDateTime;

import q.a0.c.j;

public final class LocalDateTimeAdapter extends b0 {

    @Override
    public LocalDateTime a(a reader) {
        j.f(reader, "reader");


        // A JSON null token maps to a null date-time.
        if (reader.p0() == b_2.NULL) {
            reader.h0();
            return null;
        }
        else {
            String text = reader.m0();

            j.e(text, "reader.nextString()");

            // Needs ISO local date-time with a T separator and no offset; other text is printed
            // and read as null.
            try {
                return LocalDateTime.parse(text);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public void b(c writer, Object dateTime) {
        LocalDateTime value = (LocalDateTime) dateTime;

        j.f(writer, "writer");

        if (value == null) {
            writer.y();
        }
        else {
            writer.c0(value.toString());
        }
    }
}
