/*
 * When run, starts the pulse effect of a container on its first child, after checking that the
 * child belongs to the container and has a background drawable. Either failed check throws
 * IllegalArgumentException before any container state changes. On success, the child and
 * configuration are stored on the container, and startPulse is then called.
 */
package app.pulse;

import android.view.View;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer;

public final class PulseContainerSetup implements Runnable {
    public final PulseAnimationContainer container;
    public final PulseAnimationContainer.Configuration configuration;

    public PulseContainerSetup(PulseAnimationContainer pulseAnimationContainer, PulseAnimationContainer.Configuration configuration) {
        this.container = pulseAnimationContainer;
        this.configuration = configuration;
    }

    @Override
    public final void run() {
        // A container with no children fails here, because getChildAt(0) returns null and the
        // not-null check throws.
        View childAt = this.container.getChildAt(0);
        Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(0)");
        PulseAnimationContainer container = this.container;
        PulseAnimationContainer.Configuration configuration = this.configuration;
        Objects.requireNonNull(container);
        Intrinsics.checkNotNullParameter(childAt, "view");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // The pulsing view has to be a direct child that has a background drawable
        if (!Intrinsics.areEqual(childAt.getParent(), container)) {
            throw new IllegalArgumentException("View should be child of this container");
        }
        if (childAt.getBackground() == null) {
            throw new IllegalArgumentException("View should have background drawable to make pulse working");
        }
        container.pulseView = childAt;
        container.configuration = configuration;
        container.startPulse(childAt);
    }
}
