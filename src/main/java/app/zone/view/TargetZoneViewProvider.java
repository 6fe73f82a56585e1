/*
 * Builds a view tree under a parent, then looks up per-zone views and labels within it.
 */
package app.zone.view;

import android.view.View;
import android.view.ViewGroup;

import app.tracker.data.profile.ProblemZone;

public interface TargetZoneViewProvider {

    View createView(ViewGroup viewGroup);

    View getZoneLabel(ProblemZone problemZone);

    View[] getZoneViews(ProblemZone problemZone);
}
