/*
 * VideoSource fixed to the default_payment_video raw resource, whose title is taken from the
 * config's videoLink field.
 */
package app.ui.paywall.video.model.preset;

import app.tracker.data.ScreenConfig;
import app.ui.paywall.video.model.VideoSource;

import map.gps.runningforweightloss.runningtracker.R;

public final class DefaultPaymentVideo implements VideoSource {
    public final String title;
    public final int videoRes;

    public DefaultPaymentVideo(ScreenConfig screenConfig) {
        this.videoRes = R.raw.default_payment_video;
        // Without a ScreenConfig the title is null, so getTitle can return null; the resource id
        // is set either way.
        this.title = screenConfig != null ? screenConfig.videoLink : null;
    }

    @Override // app.ui.paywall.video.model.VideoSource
    public int getVideoRes() {
        return this.videoRes;
    }

    @Override // app.ui.paywall.video.model.VideoSource
    public String getTitle() {
        return this.title;
    }
}
