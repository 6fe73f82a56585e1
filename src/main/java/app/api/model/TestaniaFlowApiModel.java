/*
 * Immutable top-level flow payload, as returned by FlowApi.getFlow: a flow name plus the ordered
 * list of ScreenDataApiModel screens. Equality compares the name and then the lists element by
 * element, which in turn compares each screen's nested fields and config.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TestaniaFlowApiModel {

    @SerializedName("flow_name")
    private final String flowName;

    @SerializedName("data")
    private final List<ScreenDataApiModel> data;

    public TestaniaFlowApiModel(String flowName, List<ScreenDataApiModel> data) {
        this.flowName = flowName;
        this.data = data;
    }

    /**
     * Returns the stored list as is. It is null when the JSON lacked a data key, so callers must
     * check before iterating.
     */
    public final List<ScreenDataApiModel> getData() {
        return this.data;
    }

    public final String getFlowName() {
        return this.flowName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TestaniaFlowApiModel) {
                TestaniaFlowApiModel testaniaFlowApiModel = (TestaniaFlowApiModel) obj;
                if (!Intrinsics.areEqual(this.flowName, testaniaFlowApiModel.flowName) || !Intrinsics.areEqual(this.data, testaniaFlowApiModel.data)) {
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
        String flowName = this.flowName;
        int i = 0;
        int hashCode = (flowName != null ? flowName.hashCode() : 0) * 31;
        List<ScreenDataApiModel> list = this.data;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TestaniaFlowApiModel(flowName=");
        sb.append(this.flowName);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
