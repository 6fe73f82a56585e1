/*
 * Groups a fade, a bounds change and a second fade into one TransitionSet. The ordering and the
 * fade modes are given as raw integer constants.
 */
package app.prefs;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;

import androidx.transition.TransitionSet;

public final class ScreenTransition extends TransitionSet {

  public ScreenTransition() {
    setOrdering(0);
    addTransition(new Fade(2));
    addTransition(new ChangeBounds());
    addTransition(new Fade(1));
  }
}
