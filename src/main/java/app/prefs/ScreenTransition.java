package app.prefs;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;

import androidx.transition.TransitionSet;

public final class ScreenTransition extends TransitionSet {

  public ScreenTransition() {
    // S(0) is called first, then the three O calls in fixed order.
    S(0);
    O(new Fade(2));
    O(new ChangeBounds());
    O(new Fade(1));
  }
}
