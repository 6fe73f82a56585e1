/*
 * Unchecked exception whose message carries the Play Store connection result code and debug text.
 */
package app.billing.error;

public final class BillingConnectionException extends RuntimeException {
    public BillingConnectionException(Integer resultCode,
        String errorMessage) {
        super("Unable to connect billing with the Play Store. Attempt to connect finished with the result code: " + resultCode + ".\nDebug message: " + errorMessage);
    }
}
