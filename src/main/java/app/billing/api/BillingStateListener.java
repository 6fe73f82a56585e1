/*
 * Callback contract reporting billing connection changes and failures with status codes.
 */
package app.billing.api;

public interface BillingStateListener {

    void onConnectionChanged(boolean isConnected);

    void onFailure(Integer status, String errorMessage);
}
