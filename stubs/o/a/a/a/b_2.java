package o.a.a.a;

/** Stand-in for the debug-menu library's (minified, unidentified) item group: a title and its items. */
public final class b_2 {
    public final String title;
    public final a[] items;

    public b_2(String title, a[] items) {
        this.title = title;
        this.items = items;
    }
}
