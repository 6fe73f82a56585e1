package app.json.time;

import b.f.e.b0;
import b.f.e.g0.a;
import b.f.e.g0.b_2;
import b.f.e.g0.c;

import java.time.LocalDate;

import q.a0.c.j;

public final class LocalDateAdapter extends b0 {
    @Override
    public LocalDate a(a reader) {
        j.f(reader, "reader");
        // A JSON null token maps to a null date.
        if (reader.p0() == b_2.NULL) {
            reader.h0();
            return null;
        }
        else {
            String text = reader.m0();

            j.e(text, "reader.nextString()");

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
    public void b(c writer, Object localDate) {
        LocalDate value = (LocalDate) localDate;

        j.f(writer, "writer");

        if (value == null) {
            writer.y();
        }
        else {
            writer.c0(value.toString());
        }
    }
}
