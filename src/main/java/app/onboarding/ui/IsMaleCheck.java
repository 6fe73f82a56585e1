package app.onboarding.ui;

import app.tracker.data.profile.Gender;
import app.user.MutableUser;

import q.a0.c.k;
import q.j;

/**
 * Yields whether the user counts as male.
 */
@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class IsMaleCheck extends k implements q.a0.b.a {
    public final BaseOnboardingFragment viewModel;
    public final q.a0.b.a isMaleFallback;

    public IsMaleCheck(BaseOnboardingFragment viewModel, q.a0.b.a isMaleFallback) {
        super(0);
        this.viewModel = viewModel;
        this.isMaleFallback = isMaleFallback;
    }

    @Override
    public Object e() {
        // A non-null fallback result wins. Otherwise the profile user's gender decides, and with
        // no user the answer is false.
        Boolean isMale = (isMaleFallback != null) ? (Boolean) isMaleFallback.e() : null;
        if (isMale == null) {
            MutableUser user = (MutableUser) this.viewModel.getProfileViewModel().getUserState().d();
            Boolean isMaleFromUser = null;
            if (user != null) {
                isMaleFromUser = (user.getGender() == Gender.MALE) ? true : false;
            }

            isMale = (isMaleFromUser != null) ? isMaleFromUser : false;
        }
        return isMale;
    }
}
