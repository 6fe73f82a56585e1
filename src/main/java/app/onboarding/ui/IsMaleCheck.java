/*
 * Decides whether the draft user is male. A non-null answer from the optional fallback wins;
 * otherwise the SignUpViewModel's user state decides. BaseOnboardingFragment passes no fallback.
 */
package app.onboarding.ui;

import kotlin.jvm.functions.Function0;

import app.tracker.data.profile.Gender;
import app.user.MutableUser;

import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class IsMaleCheck extends Lambda implements Function0 {
    public final BaseOnboardingFragment viewModel;
    public final Function0 isMaleFallback;

    public IsMaleCheck(BaseOnboardingFragment viewModel, Function0 isMaleFallback) {
        super(0);
        this.viewModel = viewModel;
        this.isMaleFallback = isMaleFallback;
    }

    @Override
    public Object invoke() {
        // A fallback that returns null also falls through to the user state.
        Boolean isMale = (isMaleFallback != null) ? (Boolean) isMaleFallback.invoke() : null;
        if (isMale == null) {
            MutableUser user = (MutableUser) this.viewModel.getProfileViewModel().getUserState().getValue();
            Boolean isMaleFromUser = null;
            if (user != null) {
                isMaleFromUser = (user.getGender() == Gender.MALE) ? true : false;
            }

            // With no user the result is false. A user whose gender is anything other than MALE,
            // including none, also gives false.
            isMale = (isMaleFromUser != null) ? isMaleFromUser : false;
        }
        return isMale;
    }
}
