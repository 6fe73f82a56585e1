/*
 * Single-select onboarding step over body types, whose options and their icon and title come from
 * a BodyTypeOptions resolved lazily from this fragment's Koin lifecycle scope. A ListFromSuppliers
 * wrapping an IsMaleCheck is passed as the injection parameters. The chosen body type is read from
 * and written to the shared SignUpViewModel's user state. getExtraParams reports its key under
 * "actual_bodytype".
 */
package tech.torravel.running.ui.onboarding.body_type.actual;

import kotlin.Pair;
import org.koin.androidx.scope.LifecycleOwnerExtKt;

import android.content.Context;
import android.view.View;

import app.ui.selector.base.single.SingleSelector;
import app.profile.bodytype.BuildKeyed;
import app.user.MutableUser;
import app.onboarding.ui.IsMaleCheck;
import app.onboarding.ui.SignUpViewModel;
import app.ui.bodytype.BodyTypeView;
import app.bodytype.current.BodyTypeOptions;
import app.lazy.inject.BaseSelectorFragment;
import app.lazy.inject.IconTitleRes;
import app.appupdate.ListFromSuppliers;

import java.util.List;
import java.util.Map;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;

public final class ActualBodyTypeFragment extends BaseSelectorFragment implements SingleSelector.SingleItemSource {
    /**
     * getLifecycleScope(this) runs while the fragment is being constructed, but the Koin lookup
     * waits for the first getItems or createView call; NONE leaves that first access
     * unsynchronized.
     */
    public final Lazy bodyTypeProvider = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BodyTypeProvider(LifecycleOwnerExtKt.getLifecycleScope(this), null, new ListFromSuppliers(new IsMaleCheck(this, null), null)));
    public final int titleRes = map.gps.runningforweightloss.runningtracker.R.string.actual_body_type_title;

    @Override
    public View createView(Object obj) {
        BuildKeyed bodyType = (BuildKeyed) obj;
        Intrinsics.checkNotNullParameter(bodyType, "item");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        BodyTypeView bodyTypeView = new BodyTypeView(context);
        // Icon and title come from the options object, not from the item, so rows match whatever
        // BodyTypeOptions maps each body type to.
        IconTitleRes optionItem = ((BodyTypeOptions) this.bodyTypeProvider.getValue()).getOptionItem(bodyType);
        bodyTypeView.setIcon(optionItem.iconRes);
        bodyTypeView.setTitle(optionItem.titleRes);
        return bodyTypeView;
    }

    @Override
    public Map<String, Object> getExtraParams() {
        String key;
        BuildKeyed actualBodyType;
        MutableUser mutableUser = (MutableUser) getProfileViewModel().getUserState().getValue();
        // The body type is assigned inside the condition; a missing user or body type gives
        // {"actual_bodytype": null}.
        if (mutableUser == null || (actualBodyType = mutableUser.actualBodyType) == null) {
            key = null;
        } else {
            key = actualBodyType.getKey();
        }
        return MapsKt.mapOf(new Pair<>("actual_bodytype", key));
    }

    @Override
    public List<BuildKeyed> getItems() {
        return ((BodyTypeOptions) this.bodyTypeProvider.getValue()).getOptions();
    }

    @Override
    public Object getSelected() {
        MutableUser mutableUser = (MutableUser) getProfileViewModel().getUserState().getValue();
        if (mutableUser != null) {
            return mutableUser.actualBodyType;
        }
        // Null tells the selector nothing is chosen yet.
        return null;
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public void setSelected(Object obj) {
        BuildKeyed bodyType = (BuildKeyed) obj;
        Intrinsics.checkNotNullParameter(bodyType, "item");
        SignUpViewModel viewModel = getProfileViewModel();
        MutableUser user = viewModel.userState.getValue();
        // Reselecting the current body type skips setValue; without this check LiveData would
        // notify observers again for an unchanged value.
        if (!Intrinsics.areEqual(bodyType, user != null ? user.actualBodyType : null)) {
            MutableLiveData<MutableUser> userState = viewModel.userState;
            MutableUser currentUser = userState.getValue();
            // The value is read again instead of reusing user; with no user the non-null item
            // never equals null, so null is posted again.
            userState.setValue(currentUser != null
                    ? MutableUser.copy$default(currentUser, null, null, null, null, null, null, false, null, null, null, null, null, null,
                    bodyType, null, null, null, null, null, 516095) : null);
        }
    }
}
