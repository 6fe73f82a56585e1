/*
 * Base activity that creates a view binding in onCreate, makes its root the content view, sends
 * both the launch intent and later intents to handleIntent, and forwards window insets to
 * onInsetsChanged. Subclasses supply createBinding and getStartTabId. A Back press goes first to
 * BackPressExtensionsKt.isBackPressUnhandled. Only if that reports it unhandled is the start tab
 * consulted. The default activity Back runs only when there is no start tab, or when that tab's
 * primary child fragment is Validatable and its isValid() returns false.
 */
package app.ui.binding2;

import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;
import kotlin.Metadata;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.browser.InsetsListener;
import app.core.util.BackPressExtensionsKt;
import app.ui.base.Validatable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatActivity {

    public VB binding;

    /**
     * Throws the Kotlin uninitialized-property exception if called before onCreate has assigned
     * binding.
     */
    public final VB getBinding() {
        VB binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public abstract VB createBinding();

    /**
     * Returning null skips the tab check, so after the extension reports Back unhandled the
     * activity's default Back runs.
     */
    public abstract Integer getStartTabId();

    /**
     * True when the tab's child fragment is Validatable and its isValid() took Back itself. A
     * missing tab or child manager leaves Back to the activity.
     */
    public final boolean isBackConsumedByTab(int destinationId) {
        // destinationId is looked up as a container id in the activity's own fragment manager, and
        // the tab's primary navigation child is read from the tab's child manager.
        Fragment tab = getSupportFragmentManager().findFragmentById(destinationId);

        FragmentManager childManager;
        Fragment primary;
        if (tab != null && (childManager = tab.getChildFragmentManager()) != null) {
            primary = childManager.getPrimaryNavigationFragment();
        } else {
            primary = null;
        }

        // Case by case: no tab, no child manager, or a primary fragment that is not Validatable
        // all return true, which onBackPressed treats as consumed. Only a Validatable primary can
        // return false, through its isValid().
        return primary instanceof Validatable
                ? ((Validatable) primary).isValid()
                : true;
    }

    public final boolean handleBackNavigation(int destinationId) {
        return isBackConsumedByTab(destinationId);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        // The extension gets the first chance at Back. Only an unhandled press reaches the tab
        // check and possibly super.onBackPressed().
        if (BackPressExtensionsKt.isBackPressUnhandled(this, fragmentManager)) {
            Integer startTabId = getStartTabId();
            if (startTabId == null || !isBackConsumedByTab(startTabId)) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be assigned before getBinding() on the next line, which would otherwise
        // throw.
        binding = createBinding();
        setContentView(getBinding().getRoot());

        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // The launch intent goes through the same hook as onNewIntent, so subclasses handle both
        // in one place.
        handleIntent(intent);

        View view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
        final class InsetsCallback extends Lambda implements Function4 {

            InsetsCallback() {
                super(4);
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3, Object p4) {
                BaseBindingActivity.this.onInsetsChanged(((Number) p1).intValue(), ((Number) p2).intValue(), ((Number) p3).intValue(), ((Number) p4).intValue());
                return Unit.INSTANCE;
            }
        }

        InsetsCallback callback = new InsetsCallback();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(callback, "callback");

        ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(callback));
        // Asks for an insets dispatch now, so the listener also fires for the current window state
        // and not only on later changes.
        view.requestApplyInsets();
    }

    /**
     * Default does nothing. Subclasses override it to react to insets.
     */
    public void onInsetsChanged(
            int insetLeft,
            int insetTop,
            int insetRight,
            int insetBottom
    ) {
    }

    /**
     * Default only checks for null. Subclasses override it to read the intent.
     */
    public void handleIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        handleIntent(intent);
    }
}
