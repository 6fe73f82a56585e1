/*
 * Contract for anything that supplies a single int through getIconRes.
 */
package app.zone.resources;

public interface IconResProvider {
    public int getIconRes();
}
