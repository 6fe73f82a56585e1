/*
 * Koin definition lambda that builds an OnboardingViewModel around a SavedStateHandle. The handle
 * comes from StringConcat.resolveFromProvider, given the scope and parameters; nothing is fetched
 * from the scope by type.
 */
package app.di.factories;

import androidx.lifecycle.SavedStateHandle;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.onboarding.ui.OnboardingViewModel;
import app.text.StringConcat;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ProfileDefinition extends Lambda implements Function2 {
    public static final ProfileDefinition INSTANCE = new ProfileDefinition();
    
    @Override
    public Object invoke(final Object receiver, final Object parameters) {
        // The cast requires a SavedStateHandle; a value of any other type fails here with
        // ClassCastException.
        final SavedStateHandle firstParam = (SavedStateHandle) StringConcat.resolveFromProvider((Scope) receiver, "$receiver", (DefinitionParameters) parameters, "<name for destructuring parameter 0>");
        return new OnboardingViewModel(firstParam);
    }
    
    public ProfileDefinition() {
        super(2);
    }
}
