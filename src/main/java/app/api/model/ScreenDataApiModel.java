/*
 * Immutable description of one screen in a flow: an identifier, a version number, a skippable
 * flag, a list of product ids and a nested ScreenConfigApiModel, each bound to a JSON key.
 * TestaniaFlowApiModel holds these in order. Equality and hashing delegate to the list's and the
 * nested config's own equals and hashCode. Two screens therefore match only when their product
 * lists hold equal strings in the same order and their configs match field by field.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenDataApiModel {

    @SerializedName("identifier")
    private final String identifier;

    @SerializedName("version")
    private final int version;

    @SerializedName("is_skippable")
    private final boolean isSkippable;

    @SerializedName("products")
    private final List<String> products;

    @SerializedName("screen_config")
    private final ScreenConfigApiModel screenConfig;

    public ScreenDataApiModel(String identifier, int version, boolean isSkippable, List<String> products, ScreenConfigApiModel screenConfig) {
        this.identifier = identifier;
        this.version = version;
        this.isSkippable = isSkippable;
        this.products = products;
        this.screenConfig = screenConfig;
    }

    /**
     * Mask bits 2, 4, 8 and 16 reset version to 0, isSkippable to false, products to null and
     * screenConfig to null. identifier is always taken as given. Example: mask 24 keeps
     * identifier, version and isSkippable but drops products and screenConfig.
     */
    public /* synthetic */ ScreenDataApiModel(
            String identifier,
            int version,
            boolean isSkippable,
            List products,
            ScreenConfigApiModel screenConfig,
            int mask,
            DefaultConstructorMarker marker) {
        this(
                identifier,
                (mask & 2) != 0 ? 0 : version,
                (mask & 4) != 0 ? false : isSkippable,
                (mask & 8) != 0 ? null : products,
                (mask & 16) != 0 ? null : screenConfig);
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    /**
     * Returns the stored list itself, not a copy. It is null when the JSON had no products key.
     */
    public final List<String> getProducts() {
        return this.products;
    }

    public final ScreenConfigApiModel getScreenConfig() {
        return this.screenConfig;
    }

    public final int getVersion() {
        return this.version;
    }

    public final boolean isSkippable() {
        return this.isSkippable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScreenDataApiModel) {
                ScreenDataApiModel screenDataApiModel = (ScreenDataApiModel) obj;
                if (!Intrinsics.areEqual(this.identifier, screenDataApiModel.identifier) || this.version != screenDataApiModel.version || this.isSkippable != screenDataApiModel.isSkippable || !Intrinsics.areEqual(this.products, screenDataApiModel.products) || !Intrinsics.areEqual(this.screenConfig, screenDataApiModel.screenConfig)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String identifier = this.identifier;
        int result = (identifier != null ? identifier.hashCode() : 0) * 31;
        result = (result + Integer.hashCode(this.version)) * 31;
        // The boolean adds 1 for true and 0 for false before the next multiply.
        int i = (result + (this.isSkippable ? 1 : 0)) * 31;
        List<String> list = this.products;
        int hashCode = (i + (list != null ? list.hashCode() : 0)) * 31;
        ScreenConfigApiModel screenConfigApiModel = this.screenConfig;
        return hashCode + (screenConfigApiModel != null ? screenConfigApiModel.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ScreenDataApiModel(identifier=");
        sb.append(this.identifier);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", isSkippable=");
        sb.append(this.isSkippable);
        sb.append(", products=");
        sb.append(this.products);
        sb.append(", screenConfig=");
        sb.append(this.screenConfig);
        sb.append(")");
        return sb.toString();
    }
}
