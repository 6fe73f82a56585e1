/*
 * Purchase lifecycle states, each with a lowercase status string, plus a lookup from that string
 * back to its state.
 */
package billing.purchase.model;

import kotlin.jvm.internal.Intrinsics;

public enum PurchaseState {
    NEW("new"),
    PENDING("pending"),
    COMPLETED("completed");

    public static final Companion companion = new Companion();

    public final String status;

    private PurchaseState(String status) {
        this.status = status;
    }

    public static final class Companion {
        /**
         * Case-sensitive linear search over all states. For example, "pending" gives PENDING,
         * while "Pending" or any unknown text throws IllegalArgumentException. A null argument
         * fails the parameter check.
         */
        public final PurchaseState fromStatus(String status) {
            Intrinsics.checkNotNullParameter(status, "status");

            PurchaseState[] states = values();
            PurchaseState result = null;

            for (PurchaseState state : states) {
                if (Intrinsics.areEqual(state.status, status)) {
                    result = state;
                    break;
                }
            }

            if (result == null) {
                throw new IllegalArgumentException("Unknown validation status");
            }

            return result;
        }
    }

}
