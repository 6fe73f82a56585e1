/*
 * Failure callback for StartViewModel: given an exception, it sets the view model's user LiveData
 * to null so observers see no user, and returns false.
 */
package app.onboarding;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(
    mv = {1, 4, 1},
    d1 = {},
    d2 = {}
)
public final class ErrorHandler extends Lambda implements Function1 {
    public final StartViewModel onboardingViewModel;

    @Override
    public Object invoke(Object item) {
        return this.invoke((Exception)item);
    }

    // Every non-null exception has the same effect; a null argument throws from the check before
    // the LiveData is touched.
    public final boolean invoke(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onboardingViewModel.userLiveData.setValue(null);
        return false;
    }

    public ErrorHandler(StartViewModel onboardingViewModel) {
        super(1);
        this.onboardingViewModel = onboardingViewModel;
    }
}
