package o.a.a.b;

/** Stand-in for the debug-menu library's (minified, unidentified) base of the holder of the menu's views. */
public class a {
}
