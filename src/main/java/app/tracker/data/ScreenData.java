/*
 * Serializable value describing one entry of a flow: a required Step, a version number, a
 * skippable flag, an optional list of product strings and an optional ScreenConfig. Equality
 * covers all five fields, and the nested list and config compare through their own equals, so two
 * entries built from the same data match.
 */
package app.tracker.data;

import app.onboarding2.Step;
import app.text.StringConcat;
import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenData implements Serializable {
    public final Step screen;
    public final int version;
    public final boolean isSkippable;
    public final List<String> products;
    public final ScreenConfig screenConfig;

    public ScreenData(Step screen, int version, boolean isSkippable, List<String> products, ScreenConfig screenConfig) {
        // Only screen is checked; products and screenConfig may be null.
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.screen = screen;
        this.version = version;
        this.isSkippable = isSkippable;
        this.products = products;
        this.screenConfig = screenConfig;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ScreenData) {
                ScreenData other = (ScreenData) o;
                if (Intrinsics.areEqual(screen, other.screen) && version == other.version && isSkippable == other.isSkippable
                        && Intrinsics.areEqual(products, other.products) && Intrinsics.areEqual(screenConfig, other.screenConfig)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Step screen = this.screen;
        int screenHash = (screen != null ? screen.hashCode() : 0) * 31;
        int versionHash = StringConcat.hashCombineInt(version, screenHash, 31);
        int skippable = this.isSkippable ? 1 : 0;
        // The flag adds 1 when true and 0 when false, rather than the Boolean.hashCode values;
        // e.g. if versionHash were 62 and isSkippable true, this gives (62 + 1) * 31 = 1953.
        int skippableHash = (versionHash + (skippable != 0 ? 1 : skippable)) * 31;
        List<String> products = this.products;
        // A null list or config adds 0, in line with equals, where two nulls compare equal.
        int productsHash = (skippableHash + (products != null ? products.hashCode() : 0)) * 31;
        ScreenConfig screenConfig = this.screenConfig;
        return productsHash + (screenConfig != null ? screenConfig.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringConcat.newBuilderWith("ScreenData(screen=").append(screen).append(", version=").append(version)
                .append(", isSkippable=").append(isSkippable).append(", products=").append(products)
                .append(", screenConfig=").append(screenConfig).append(")").toString();
    }
}
