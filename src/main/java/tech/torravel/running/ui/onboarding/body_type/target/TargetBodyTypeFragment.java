/*
 * Single-choice onboarding screen where the user picks a target body type, stored as
 * targetBodyType on the MutableUser held in the sign-up view model's user state. The options come
 * lazily from a TargetBodyTypeOptions resolved from this fragment's Koin lifecycle scope. The same
 * object maps each option to the icon and title drawn by createItemView. getSelected reads and
 * setSelected writes the user's targetBodyType, and getExtraParams reports its key under
 * "target_bodytype".
 */
package tech.torravel.running.ui.onboarding.body_type.target;

import android.content.Context;
import android.view.View;

import app.appupdate.ListFromSuppliers;
import app.profile.bodytype.ShapeKeyed;
import app.user.MutableUser;
import app.onboarding.ui.IsMaleCheck;
import app.onboarding.ui.SignUpViewModel;
import app.ui.bodytype.BodyTypeView;
import app.bodytype.target.TargetBodyTypeOptions;
import app.lazy.inject.BaseSelectorFragment;
import app.lazy.inject.IconTitleRes;
import app.ui.selector.base.single.SingleSelector;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.MutableLiveData;

import map.gps.runningforweightloss.runningtracker.R;

import org.koin.androidx.scope.LifecycleOwnerExtKt;

import org.koin.core.scope.Scope;

public final class TargetBodyTypeFragment extends BaseSelectorFragment
    implements SingleSelector.SingleItemSource {

  public final int titleRes = R.string.target_body_type_title;
  /**
   * Resolved only on first use and cached, with no locking (LazyThreadSafetyMode.NONE), so it must
   * be touched from one thread. The anonymous object's fields, including the lifecycle scope
   * lookup, are evaluated when the fragment itself is constructed, not when the value is first
   * read.
   */
  public final Lazy bodyTypeSource = LazyKt.lazy(LazyThreadSafetyMode.NONE,
      new Function0<Object>() {
        ListFromSuppliers listFromSuppliers = new ListFromSuppliers(
            new IsMaleCheck(TargetBodyTypeFragment.this, null), null);
        Scope scope = LifecycleOwnerExtKt.getLifecycleScope(TargetBodyTypeFragment.this);
        @Override public Object invoke() {
          return scope.get(Reflection.getOrCreateKotlinClass(TargetBodyTypeOptions.class), null, listFromSuppliers);
        }
      });

  @Override public Map<String, Object> getExtraParams() {
    final MutableUser user = (MutableUser) getProfileViewModel()
        .getUserState()
        .getValue();

    ShapeKeyed targetBodyType = null;
    if (user != null && user.targetBodyType != null) {
      targetBodyType = user.targetBodyType;
    }

    // The map always holds this one key, and its value is null while there is no user or no target
    // body type yet.
    return MapsKt.mapOf(new Pair<>("target_bodytype", targetBodyType != null ? targetBodyType.getKey() : null));
  }

  @Override public int getTitleRes() {
    return titleRes;
  }

  @Override public List<ShapeKeyed> getItems() {
    return ((TargetBodyTypeOptions) bodyTypeSource.getValue()).getOptions();
  }

  @Override public Object getSelected() {
    final MutableUser user = (MutableUser) getProfileViewModel()
        .getUserState()
        .getValue();

    return user != null
            ? user.targetBodyType
            : null;
  }

  @Override public void setSelected(Object item) {
    ShapeKeyed bodyType = (ShapeKeyed) item;
    SignUpViewModel viewModel = getProfileViewModel();
    MutableUser user = viewModel.getUserState().getValue();
    // Writes only when the choice differs, so reselecting the current option emits nothing to
    // user-state observers. With no user, the state is set to null again.
    if (!Objects.equals(bodyType, user != null ? user.targetBodyType : null)) {
      MutableLiveData<MutableUser> userState = viewModel.getUserState();
      MutableUser current = userState.getValue();
      // copy of the current user with only the target body type replaced
      userState.setValue(current != null
          ? MutableUser.copy$default(current, null, null, null, null, null, null, false, null, null, null, null, null, bodyType,
          null, null, null, null, null, null, 520191) : null);
    }
  }

  @Override public View createItemView(Object item) {
    ShapeKeyed bodyType = (ShapeKeyed) item;
    Context context = requireContext();
    BodyTypeView bodyTypeView = new BodyTypeView(context);
    TargetBodyTypeOptions source = (TargetBodyTypeOptions) bodyTypeSource.getValue();
    // Icon and title come from the same options object that produced getItems, so every listed
    // option has an entry here.
    IconTitleRes iconTitleRes = source.getOptionItem(bodyType);
    bodyTypeView.setIcon(iconTitleRes.iconRes);
    bodyTypeView.setTitle(iconTitleRes.titleRes);
    return bodyTypeView;
  }
}
