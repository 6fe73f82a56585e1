/*
 * Connects a fragment to the billing view model by registering three LiveData observers: one for
 * purchase results, one for the product list and one for restore results. Each observer is tied to
 * the fragment's view lifecycle. Every observer turns raw model values into calls on a single
 * PurchaseCallback, which both receives the events and supplies the view model. The
 * purchase-result observer also reads the product list the view model currently holds, so a
 * successful purchase is reported only if its matching product has already been loaded.
 */
package app.billing.viewmodel;

import java.util.Iterator;
import java.util.List;

import app.prefs.ViewExtensionsKt;
import app.result.Result;

import billing.purchase.model.InAppProductData;
import billing.purchase.model.PurchaseData;
import billing.purchase.model.PurchaseResult;
import billing.purchase.model.RestorePurchaseResult;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public class PurchaseViewBinder {
    public static final class ProductsLoadedObserver<T> implements Observer<List<InAppProductData>> {
        private final PurchaseCallback callback;

        @Override
        public void onChanged(List<InAppProductData> products) {
            // A null list fails this Kotlin null check and throws. An empty list is dropped, so
            // the callback only ever receives a non-empty list of products.
            Intrinsics.checkNotNullExpressionValue(products, "products");
            if (!products.isEmpty()) {
                this.callback.onProductsLoaded(products);
            }

        }

        ProductsLoadedObserver(PurchaseCallback callback) {
            this.callback = callback;
        }
    }

    public static final class RestoreResultObserver<T> implements Observer<RestorePurchaseResult> {
        private final PurchaseCallback callback;

        @Override
        public void onChanged(RestorePurchaseResult result) {
            Result<Object> restoreResult = result.result;
            List<PurchaseData> purchases = result.purchases;
            // On Success, the callback gets whether the wrapped value equals Boolean true, so a
            // null or non-boolean value counts as false. On Failure, it gets whether the purchase
            // list is empty instead. Any other Result kind is ignored.
            if (restoreResult instanceof Result.Success) {
                this.callback.onRestoreResult(Intrinsics.areEqual(((Result.Success) restoreResult).value, true), purchases);
            } else if (restoreResult instanceof Result.Failure) {
                this.callback.onNoPurchases(purchases.isEmpty());
            }

        }

        RestoreResultObserver(PurchaseCallback callback) {
            this.callback = callback;
        }
    }

    public static final class ProductsResultObserver<T> implements Observer<PurchaseResult> {
        private final PurchaseCallback callback;

        @Override
        public void onChanged(PurchaseResult result) {
            Integer status = result.code;
            PurchaseData purchase = result.purchase;
            // No code, or code 1: nothing is reported
            if (status == null || status == 1) {
                return;
            }

            // Code 0: report the purchase with its loaded product; any other code is an error
            if (status == 0) {
                if (purchase != null) {
                    // Reads the current snapshot of the product list rather than waiting for it.
                    // If the products have not arrived yet, the value is null and the purchase is
                    // dropped without any callback.
                    List<?> products = (List<?>) this.callback.getViewModel().getProductsLiveData().getValue();
                    if (products != null) {
                        Iterable<?> items = products;
                        Iterator<?> iterator = items.iterator();

                        Object found;
                        // Linear search for the first product whose productId equals the
                        // purchase's. For example, a purchase with id "x" picks the first loaded
                        // product with id "x". If nothing matches, found stays null and nothing is
                        // reported.
                        while (true) {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }

                            Object element = iterator.next();
                            if (Intrinsics.areEqual(((InAppProductData) element).productId, purchase.productId)) {
                                found = element;
                                break;
                            }
                        }

                        InAppProductData product = (InAppProductData) found;
                        if (product != null) {
                            this.callback.onProductPurchased(product, purchase);
                        }
                    }
                }
            } else {
                // code is known to be non-null here because a null code returned early. For
                // example, code 3 calls onError(3).
                this.callback.onError(result.code);
            }

        }

        ProductsResultObserver(PurchaseCallback callback) {
            this.callback = callback;
        }
    }

    /**
     * Must be called while the fragment has a view, since getViewLifecycleOwner throws otherwise.
     * The observers are removed when that view is destroyed. A LiveData that already holds a value
     * delivers it once the view lifecycle is started. Each call registers a new set of observers,
     * so binding twice for one view delivers every event twice.
     */
    public void bind(Fragment fragment, final PurchaseCallback callback) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ViewExtensionsKt.handleErrors(fragment, callback.getViewModel(), null);
        callback.getViewModel().getPurchaseResultLiveData().observe(fragment.getViewLifecycleOwner(), new PurchaseViewBinder.ProductsResultObserver(callback));
        callback.getViewModel().getProductsLiveData().observe(fragment.getViewLifecycleOwner(), new PurchaseViewBinder.ProductsLoadedObserver(callback));
        callback.getViewModel().getRestoreResultLiveData().observe(fragment.getViewLifecycleOwner(), new PurchaseViewBinder.RestoreResultObserver(callback));
    }

    /**
     * One object both handles all events and provides the view model that bind and the observers
     * read from.
     */
    public interface PurchaseCallback extends PurchaseListener, RestoreListener {
        void onProductsLoaded(List<InAppProductData> products);
        BillingViewModel getViewModel();
    }
}
