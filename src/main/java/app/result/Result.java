/*
 * Two-case result type. Success carries a value and Failure carries an optional throwable, and
 * each has value-based equals, hashCode and toString. Both extend the abstract Result, whose
 * constructors do nothing.
 */
package app.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T extends Object> {

  public Result(final DefaultConstructorMarker constructorMarker) {
  }

  public Result() {
  }

  public static final class Success<T extends Object> extends Result<T> {

    public final T value;

    public Success(T value) {
      this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
      if (this != o) {
        if (o instanceof Success) {
          // areEqual is null-safe, so two Successes that both hold null are equal.
          final boolean equals = Intrinsics.areEqual(value, ((Success<?>) o).value);
          if (!equals) return false;
        } else {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Success(value=" + value + ")";
    }
  }

  public static final class Failure extends Result {

    public final Throwable error;

    public Failure() {
      // Mask bit 1 marks the error argument as omitted, so this builds a Failure whose error is
      // null.
      this(null, 1, null);
    }

    public Failure(final Throwable error) {
      this.error = error;
    }

    public Failure(Throwable error, final int mask, final DefaultConstructorMarker constructorMarker) {
      // When bit 0x1 is set, the error was left out and null replaces whatever was passed. For
      // example, mask 1 with any error gives null, while mask 0 keeps the error.
      this((mask & 0x1) != 0 ?null :error);
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof Failure) {
          final boolean equals = Intrinsics.areEqual(error, ((Failure) o).error);
          if (!equals) return false;
        } else {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return error != null ? error.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Failure(error=" + error + ")";
    }
  }
}
