/*
 * Serializable value naming a flow and holding its ordered ScreenData entries, which may be null.
 * Besides content equality and text form, it reports whether any entry's screen is an UnlockStep
 * by scanning the list from the front.
 */
package app.tracker.data;

import app.onboarding2.UnlockStep;
import app.text.StringConcat;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TestaniaFlow implements Serializable {
    public final String flowName;
    public final List<ScreenData> data;

    /**
     * Returns true as soon as one entry's screen is an UnlockStep; a null or empty list gives
     * false, and the scan stops at the first match.
     */
    public final boolean hasInteractiveScreen() {
        List<ScreenData> list = this.data;
        ScreenData orNull = null;
        if (list != null) {
            Iterator<ScreenData> iterator = ((Iterable<ScreenData>) list).iterator();
            ScreenData screenData = null;
            while (iterator.hasNext()) {
                ScreenData next = iterator.next();
                // The ScreenData constructor rejects a null screen, so every entry reaching this
                // check has a non-null screen.
                if (next.screen instanceof UnlockStep) {
                    screenData = next;
                    break;
                }
            }
            orNull = screenData;
        }
        return orNull != null;
    }

    /**
     * flowName must not be null; data may be null and is stored as given, without copying.
     */
    public TestaniaFlow(String flowName, List<ScreenData> data) {
        Intrinsics.checkNotNullParameter(flowName, "flowName");
        this.flowName = flowName;
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TestaniaFlow) {
                TestaniaFlow other = (TestaniaFlow) o;
                if (Intrinsics.areEqual(flowName, other.flowName) && Intrinsics.areEqual(data, other.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String flowName = this.flowName;
        // Uses the same scheme as the other records: the name hash times 31, plus the list hash,
        // or plus 0 for a null list.
        int nameHash = (flowName != null ? flowName.hashCode() : 0) * 31;
        List<ScreenData> data = this.data;
        return nameHash + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringConcat.newBuilderWith("TestaniaFlow(flowName=").append(flowName).append(", data=").append(data)
                .append(")").toString();
    }
}
