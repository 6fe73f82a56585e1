/*
 * Unchecked exception whose message reports the product-loading result code and debug message.
 */
package app.billing.error;

public final class ProductLoadException extends RuntimeException {
    public ProductLoadException(int resultCode,
        String debugMessage) {
        super("Loading purchase products finished with the result code: " + resultCode + ".\nDebug message: " + debugMessage);
    }
}
