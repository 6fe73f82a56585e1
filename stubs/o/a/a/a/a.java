package o.a.a.a;

/** Stand-in for the debug-menu library's (minified, unidentified) menu item type: the items the app builds. */
public interface a {
}
