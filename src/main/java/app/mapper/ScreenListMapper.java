/*
 * Converts an API flow description into a TestaniaFlow, keeping its name and turning each screen
 * entry, in order, into ScreenData. Each identifier must resolve to an onboarding or unlock step,
 * or the whole conversion fails. Version, skip flag and products are copied as they are. An
 * optional screen config is rebuilt with its color string parsed into an int.
 */
package app.mapper;

import android.graphics.Color;

import app.api.model.TestaniaFlowApiModel;
import app.api.model.ScreenConfigApiModel;
import app.api.model.ScreenDataApiModel;
import app.tracker.data.TestaniaFlow;
import app.tracker.data.ScreenConfig;
import app.tracker.data.ScreenData;
import app.onboarding2.OnboardingStep;
import app.onboarding2.Step;
import app.onboarding2.UnlockStep;
import app.core.convert.Converter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ScreenListMapper implements Converter<TestaniaFlowApiModel, TestaniaFlow> {

    @Override
    public TestaniaFlow convert(TestaniaFlowApiModel from) {
        String flowName = from.getFlowName();
        Iterable<ScreenDataApiModel> data = from.getData();
        int capacity = CollectionsKt.collectionSizeOrDefault(data, 10);
        ArrayList<ScreenData> screenDataList = new ArrayList<>(capacity);
        for (ScreenDataApiModel dataApiModel : data) {
            // OnboardingStep is searched first, so a key present in both step sets resolves to the
            // onboarding step.
            Step question = OnboardingStep.Companion.findByKey(dataApiModel.getIdentifier());
            if (question == null) {
                question = UnlockStep.Companion.findByKey(dataApiModel.getIdentifier());
            }
            // A single unknown identifier aborts the whole flow with a RuntimeException, and no
            // partial list is returned.
            if (question == null) throw new RuntimeException("invalidate screen identifier");

            int version = dataApiModel.getVersion();
            boolean isSkippable = dataApiModel.isSkippable();
            List<String> products = dataApiModel.getProducts();
            Integer selectionColor;
            ScreenConfig screenConfig;
            ScreenConfigApiModel screenConfigApiModel = dataApiModel.getScreenConfig();
            if (screenConfigApiModel != null) {
                String colorString = screenConfigApiModel.getSelectionColor();
                if (colorString != null) {
                    try {
                        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a named color and throws
                        // IllegalArgumentException otherwise. Such a failure only leaves the
                        // config without a selection color.
                        selectionColor = Color.parseColor(colorString);
                    } catch (Exception e) {
                        // an unparsable color is ignored
                        selectionColor = null;
                    }
                } else {
                    selectionColor = null;
                }

                screenConfig = new ScreenConfig(selectionColor, screenConfigApiModel.getVideoLink(), screenConfigApiModel.getVideoLinkMale());
            } else {
                // With no config from the API, the screen gets a null ScreenConfig rather than one
                // with empty fields.
                screenConfig = null;
            }

            ScreenData screenData = new ScreenData(question, version, isSkippable, products, screenConfig);
            screenDataList.add(screenData);
        }
        return new TestaniaFlow(flowName, screenDataList);
    }
}
