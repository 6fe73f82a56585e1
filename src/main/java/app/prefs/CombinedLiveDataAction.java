package app.prefs;

import androidx.lifecycle.LiveData;

import m.q.v_2;

import q.a0.b.q_2;
import q.u_2;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class CombinedLiveDataAction extends q.a0.c.k implements q.a0.b.a {
  public final q.a0.c.v_2 $first;
  public final q.a0.c.v_2 $second;
  public final q_2 $combine;
  public final v_2 $res;

  // Combines both values into the result once both have been set
  @Override
  public Object e() {
    final Object firstValue = $first.g;
    // Both values must be non-null. A null from either source stops combining until both are set
    // again.
    if (firstValue != null && $second.g != null) {
      final q_2 combine = $combine;
      final v_2 result = $res;
      final Object first = firstValue;
      final Object second = $second.g;
      q.a0.c.j.d(first);
      q.a0.c.j.d(second);
      // combine writes into result itself; its return value is ignored.
      combine.j(result, first, second);
      $res.d();
    }
    // Returns u_2.a whether or not combining happened.
    return u_2.a;
  }

    public CombinedLiveDataAction(final v_2 $res, final q.a0.c.v_2 $first, final q.a0.c.v_2 $second, final LiveData firstSource, final q_2 $combine, final LiveData secondSource) {
      super(0);
      this.$res = $res;
      this.$first = $first;
      this.$second = $second;
      this.$combine = $combine;
    }
}
