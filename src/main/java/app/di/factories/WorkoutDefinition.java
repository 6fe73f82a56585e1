/*
 * Koin definition lambda that builds a SignUpViewModel from three inputs. The SavedStateHandle
 * comes through StringConcat.resolveFromProvider from the parameters; SignUpInteractor and
 * GetUserLiveInteractor are resolved from the same scope.
 */
package app.di.factories;

import androidx.lifecycle.SavedStateHandle;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.domain.interactor.user.GetUserLiveInteractor;
import app.domain.interactor.user.SignUpInteractor;
import app.onboarding.ui.SignUpViewModel;
import app.text.StringConcat;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class WorkoutDefinition extends Lambda implements Function2 {
    public static final WorkoutDefinition INSTANCE = new WorkoutDefinition();
    
    @Override
    public Object invoke(final Object receiver, final Object parameters) {
        final Scope receiver$iv = (Scope) receiver;
        final SavedStateHandle firstParam = (SavedStateHandle) StringConcat.resolveFromProvider(receiver$iv, "$receiver", (DefinitionParameters) parameters, "<name for destructuring parameter 0>");
        // Each interactor is looked up by class with no qualifier and no parameters, in this
        // order, every time the lambda runs. A missing binding for either one fails the whole
        // definition.
        return new SignUpViewModel(firstParam, (SignUpInteractor) receiver$iv.get(Reflection.getOrCreateKotlinClass(SignUpInteractor.class), null, null), (GetUserLiveInteractor) receiver$iv.get(Reflection.getOrCreateKotlinClass(GetUserLiveInteractor.class), null, null));
    }
    
    public WorkoutDefinition() {
        super(2);
    }
}
