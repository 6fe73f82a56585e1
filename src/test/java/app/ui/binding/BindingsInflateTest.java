/*
 * Finds every compiled binding class in two packages by listing their class directories on disk.
 * Each one is inflated through its static inflate method, using an AppCompat activity's inflater
 * under the app theme. The test fails on the first binding that throws or returns no root.
 * Bindings with neither the one-argument nor the three-argument inflate are skipped, not failed.
 */
package app.ui.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import map.gps.runningforweightloss.runningtracker.R;
import tech.torravel.running.ProgramHostsTest;

/** Every layout that a binding class inflates is there, with the views of the types that the binding casts to. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest extends ProgramHostsTest {
    @Test
    public void everyBindingInflatesItsLayoutWithTheAppTheme() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication()); // as Android's start-up provider does
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // Applies the app theme to the already created activity, whose context the inflater below
        // uses to resolve theme attributes.
        activity.setTheme(R.style.Theme_Run_Main);
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> inflated = new ArrayList<>();
        // The resource .../app/ui/binding/ActivityStartBinding.class gives ui = .../app/ui, and
        // two more getParentFile calls give the class root that the package paths are joined to.
        // new File(URI) needs a file URI, so this works only when classes sit in a directory, not
        // a jar.
        File ui = new File(getClass().getClassLoader().getResource("app/ui/binding/ActivityStartBinding.class").toURI()).getParentFile().getParentFile();
        for (String pkg : new String[]{"app/ui/binding", "app/ui/binding3"}) {
            // list returns null for a missing directory, so both packages must exist.
            for (String name : new File(ui.getParentFile().getParentFile(), pkg).list()) {
                if (!name.endsWith("Binding.class")) continue;
                Class<?> binding = Class.forName(pkg.replace('/', '.') + "." + name.replace(".class", ""));
                if (!ViewBinding.class.isAssignableFrom(binding)) continue;
                ViewBinding result = null;
                for (Method method : binding.getMethods()) {
                    if (!method.getName().equals("inflate")) continue;
                    // getMethods order is unspecified. The three-argument form is used only while
                    // no result is set, and a later one-argument match overwrites it, so the
                    // one-argument form wins whenever it exists.
                    if (method.getParameterCount() == 1) {
                        result = (ViewBinding) method.invoke(null, inflater);
                    } else if (method.getParameterCount() == 3 && result == null) {
                        ViewGroup parent = new FrameLayout(inflater.getContext());
                        // false keeps the view out of the FrameLayout, which serves only to supply
                        // layout params.
                        result = (ViewBinding) method.invoke(null, inflater, parent, false);
                    }
                }
                if (result != null) {
                    assertNotNull(name, result.getRoot());
                    inflated.add(name);
                }
            }
        }
        // Guards against a scan that finds nothing, such as one in a wrong directory, which would
        // otherwise pass with no assertions run.
        assertTrue(inflated.toString(), inflated.size() > 20);
    }
}
