/*
 * Validates purchases by converting each PurchaseData through the mapper and passing the list to
 * the repository, whose Result becomes this use case's result. The Default dispatcher is passed to
 * the Interactor base.
 */
package app.billing.usecase;

import app.billing.repository.PurchaseRepository;
import app.billing.mapper.PurchaseApiModelMapper;
import billing.purchase.model.PurchaseData;
import app.result.Result;
import app.core.task.Interactor;

import java.util.List;


import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

public final class ValidatePurchasesUseCase extends Interactor<List<? extends PurchaseData>, Result<? extends Object>> {
    public final PurchaseRepository repository;
    public final PurchaseApiModelMapper purchaseApiModelMapper;

    public ValidatePurchasesUseCase(PurchaseRepository repository,
        PurchaseApiModelMapper purchaseApiModelMapper) {
        super(Dispatchers.getDefault());
        this.repository = repository;
        this.purchaseApiModelMapper = purchaseApiModelMapper;
    }

    @Override // app.core.task.Interactor
    public Object execute(List<? extends PurchaseData> list,
        Continuation<? super Result<? extends Object>> continuation) {
        PurchaseRepository purchaseRepository = this.repository;
        PurchaseApiModelMapper purchaseApiModelMapper = this.purchaseApiModelMapper;
        // The repository's return value is passed straight through. The caller receives either the
        // finished Result or the coroutine suspension marker, and in the latter case resumes on
        // the same continuation.
        return purchaseRepository.validatePurchases(purchaseApiModelMapper.mapList(
            list),
            continuation);
    }
}
