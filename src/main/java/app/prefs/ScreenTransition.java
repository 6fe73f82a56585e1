package app.prefs;

import m.a0.o_2;

public final class ScreenTransition extends o_2 {

  public ScreenTransition() {
    // S(0) is called first, then the three O calls in fixed order.
    S(0);
    O(new m.a0.c(2));
    O(new m.a0.b_2());
    O(new m.a0.c(1));
  }
}
