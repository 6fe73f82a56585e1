package app.data.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Generic wrapper for a response whose payload is an items array.
 */
public final class ListResult<T> {

  @SerializedName("items")
  private final List<T> items;

  public ListResult(List<? extends T> items) {
    Intrinsics.checkNotNullParameter(items, "items");
    // The unchecked cast only widens the declared element type. The same list instance is stored.
    this.items = (List<T>) items;
  }

  /**
   * Return the {@code items} property of this instance of {@code ListResult}.
   * <p>
   * This property has the following JSON field name: {@code items}.
   */
  public final List<T> getItems() {
    return this.items;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      // The type argument is not checked, so results with different T but equal lists are equal.
      if (o instanceof ListResult) {
        ListResult other = (ListResult) o;
        if (Intrinsics.areEqual(items, other.items)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    List<T> itemsValue = items;
    return itemsValue != null ? itemsValue.hashCode() : 0;
  }

  @Override
  public String toString() {
    return new StringBuilder("ListResult(items=").append(items).append(")").toString();
  }
}
