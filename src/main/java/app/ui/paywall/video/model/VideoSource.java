/*
 * Exposes a video as a raw resource id paired with a title string.
 */
package app.ui.paywall.video.model;

public interface VideoSource {
    int getVideoRes();

    String getTitle();
}
