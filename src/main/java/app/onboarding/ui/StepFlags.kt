/*
 * Getters that read the step's required, skippable and backEnabled flags anew on every access.
 */
package app.onboarding.ui

import app.onboarding2.Step

/* The flags of a flow step under the names the onboarding screens read them by. */

val Step.isRequired: Boolean get() = required

val Step.isSkippable: Boolean get() = skippable

val Step.isBackEnabled: Boolean get() = backEnabled
