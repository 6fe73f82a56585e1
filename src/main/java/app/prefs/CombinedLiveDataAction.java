/*
 * Callback that merges two sources into a MediatorLiveData through two shared ObjectRef holders.
 * It fits RefObserver and ValueObserver, which write an ObjectRef and then call a Function0. When
 * invoked, it passes the mediator and both held values to the three-argument combine function. The
 * combine function decides what, if anything, is set on the mediator.
 */
package app.prefs;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class CombinedLiveDataAction extends Lambda implements Function0 {
  public final ObjectRef $first;
  public final ObjectRef $second;
  public final Function3 $combine;
  public final MediatorLiveData $res;

  // Combines both values into the result once both have been set
  @Override
  public Object invoke() {
    final Object firstValue = $first.element;
    // A null in either holder skips combine. Before a source's first value and after a source
    // emits null, the result is therefore not updated.
    if (firstValue != null && $second.element != null) {
      final Function3 combine = $combine;
      final MediatorLiveData result = $res;
      final Object first = firstValue;
      final Object second = $second.element;
      Intrinsics.checkNotNull(first);
      Intrinsics.checkNotNull(second);
      combine.invoke(result, first, second);
      $res.getValue();
    }
    return Unit.INSTANCE;
  }

    public CombinedLiveDataAction(final MediatorLiveData $res, final ObjectRef $first, final ObjectRef $second, final LiveData firstSource, final Function3 $combine, final LiveData secondSource) {
      super(0);
      this.$res = $res;
      this.$first = $first;
      this.$second = $second;
      this.$combine = $combine;
    }
}
