/*
 * Click listener that forwards a view click to the onboarding activity's onBackPressed, the same
 * handler the system back key calls.
 */
package app.onboarding.ui;

import android.view.View;

import tech.torravel.running.ui.onboarding.OnBoardingActivity;

public final class OnBackClickListener implements View.OnClickListener {

    public final OnBoardingActivity activity;

    public OnBackClickListener(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
