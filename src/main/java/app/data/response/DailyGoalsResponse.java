package app.data.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.api.model.DailyGoalApiModel;
import app.api.model.PagingApiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response holding one page of daily goals. Items is always non-null, and paging may be null.
 */
public final class DailyGoalsResponse {

  @SerializedName("items")
  private final List<DailyGoalApiModel> items;
  @SerializedName("paging")
  private final PagingApiModel paging;

  public DailyGoalsResponse(List<DailyGoalApiModel> items, PagingApiModel paging) {
    // A null items list throws here, so getItems never returns null.
    Intrinsics.checkNotNullParameter(items, "items");
    this.items = items;
    this.paging = paging;
  }

  // Drops the paging value when bit 1 of the mask is set.
  public DailyGoalsResponse(List items, PagingApiModel paging, int mask, DefaultConstructorMarker marker) {
    // Example: mask 2 gives a response with paging null whatever was passed. Items is always kept.
    this(items, (mask & 2) != 0 ? null : paging);
  }

  /**
   * Return the {@code items} property of this instance of {@code DailyGoalsResponse}.
   * <p>
   * This property has the following JSON field name: {@code items}.
   */
  public final List<DailyGoalApiModel> getItems() {
    return this.items;
  }

  /**
   * Return the {@code paging} property of this instance of {@code DailyGoalsResponse}.
   * <p>
   * This property has the following JSON field name: {@code paging}.
   */
  public final PagingApiModel getPaging() {
    // May return null, for example when built through the mask constructor with bit 1 set.
    return this.paging;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof DailyGoalsResponse) {
        DailyGoalsResponse other = (DailyGoalsResponse) o;
        if (Intrinsics.areEqual(items, other.items) && Intrinsics.areEqual(paging, other.paging)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    List<DailyGoalApiModel> itemsValue = items;
    int hash = (itemsValue != null ? itemsValue.hashCode() : 0) * 31;
    PagingApiModel pagingValue = paging;
    return hash + (pagingValue != null ? pagingValue.hashCode() : 0);
  }

  @Override
  public String toString() {
    return new StringBuilder("DailyGoalsResponse(items=").append(items).append(", paging=").append(paging).append(")").toString();
  }
}
