/*
 * Base activity that wires two Koin-provided helpers: a DebugMenuInitializer created with this
 * activity as its definition parameter, and a PermissionsManager. onCreate switches the window to
 * draw behind the system bars and moves the manager's lifecycle observer from the activity it last
 * referred to onto this one. Permission results are filtered down to the names that were granted
 * and offered to the channel the manager keeps for that request code. The debug menu initializer
 * is resolved when an intent is handled or a key goes down.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.core.view.WindowCompat;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.binding2.BaseBindingActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParametersKt;

import kotlinx.coroutines.channels.SendChannel;

import tech.torravel.fitapps_base.utils.PermissionsManager;
import tech.torravel.running.ui.debug_mode.DebugMenuInitializer;

public abstract class PermissionsBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> {
    /**
     * Resolved on the first intent or key press, with parameters supplied by ActivityProvider.
     */
    public final Lazy debugMenuInitializer;
    public final Lazy permissionsManager;

    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
    public final class ActivityProvider extends Lambda implements Function0 {
        public ActivityProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            return DefinitionParametersKt.parametersOf(PermissionsBaseActivity.this);
        }
    }

    public PermissionsBaseActivity() {
        Lazy debugMenuLazy;
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        // Both lazies use NONE, so their first reads must happen on one thread, as the activity
        // callbacks do.
        debugMenuLazy = LazyKt.lazy(lazyThreadSafetyMode, new DebugMenuLazy(this, null, new ActivityProvider()));
        this.debugMenuInitializer = debugMenuLazy;
        this.permissionsManager = LazyKt.lazy(lazyThreadSafetyMode, new PermissionsManagerLazy(this, null, null));
    }

    @Override
    public void handleIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Reading the value forces the initializer to be created with this activity; the intent
        // itself is not passed on.
        Objects.requireNonNull((DebugMenuInitializer) this.debugMenuInitializer.getValue());
        Intrinsics.checkNotNullParameter(intent, "intent");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Lets content extend under the status and navigation bars, leaving subclasses to apply
        // window insets.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        PermissionsManager permissionsManager = (PermissionsManager) this.permissionsManager.getValue();
        Objects.requireNonNull(permissionsManager);
        Intrinsics.checkNotNullParameter(this, "activity");
        // If the manager still refers to an earlier activity, its observer is first removed from
        // that activity's lifecycle, so one observer is not registered on two lifecycles; a null
        // or cleared reference means there is nothing to remove.
        WeakReference<AppCompatActivity> weakReference = permissionsManager.activityRef;
        if (weakReference != null) {
            ComponentActivity activity = weakReference.get();
            if (activity != null) {
                LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) activity.getLifecycle();
                if (lifecycleRegistry != null) {
                    lifecycleRegistry.removeObserver(permissionsManager.lifecycleObserver);
                }
            }
        }
        // The observer is attached to this activity's lifecycle, so the manager now receives this
        // activity's lifecycle events.
        getLifecycle().addObserver(permissionsManager.lifecycleObserver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Forces the debug menu initializer into existence before the key is handled normally; the
        // return value comes from the superclass alone.
        Objects.requireNonNull((DebugMenuInitializer) this.debugMenuInitializer.getValue());
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsManager permissionsManager = (PermissionsManager) this.permissionsManager.getValue();
        Objects.requireNonNull(permissionsManager);
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        Intrinsics.checkNotNullParameter(grantResults, "$this$toTypedArray");
        // Boxes each grant result so the int array can be zipped with the permission names.
        Integer[] boxedResults = new Integer[grantResults.length];
        int length = grantResults.length;
        for (int index = 0; index < length; index++) {
            boxedResults[index] = grantResults[index];
        }
        // zip pairs entries by index and stops at the shorter array; for example, permissions
        // CAMERA and ACCESS_FINE_LOCATION with results 0 and -1 give two pairs.
        List<Pair<String, Integer>> zip = ArraysKt.zip(permissions, boxedResults);
        ArrayList<Pair<String, Integer>> arrayList = new ArrayList<>();
        for (Pair<String, Integer> pair : zip) {
            // 0 is PackageManager.PERMISSION_GRANTED, so denied entries (-1) are dropped; the
            // example above keeps only the CAMERA pair.
            if (((Number) pair.getSecond()).intValue() == 0) {
                arrayList.add(pair);
            }
        }
        // Presized to the number of granted pairs, since each contributes exactly one name.
        ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Pair<String, Integer> pair : arrayList) {
            arrayList2.add((String) pair.getFirst());
        }
        // If nothing is pending under this code, the granted names are discarded. A cancelled
        // request arrives with empty arrays and produces an empty list, which is still offered.
        // offer does not wait, so the list is delivered only if the channel can take it at once.
        SendChannel pendingRequest = permissionsManager.pendingRequests.get(requestCode);
        if (pendingRequest != null) {
            pendingRequest.offer(arrayList2);
        }
    }
}
