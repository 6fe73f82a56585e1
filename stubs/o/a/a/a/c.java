package o.a.a.a;

/** Stand-in for the debug-menu library's (minified, unidentified) action item: a title and what a tap runs. */
public final class c implements o.a.a.a.a {
    /** What a tap on the item runs. */
    public interface a {
    }

    public final String title;
    public final a action;

    public c(String title, a action) {
        this.title = title;
        this.action = action;
    }
}
