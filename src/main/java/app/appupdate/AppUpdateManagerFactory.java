package app.appupdate;

import com.google.android.play.core.appupdate.AppUpdateManager;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import b.f.a.g.a.a.y;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class AppUpdateManagerFactory extends Lambda implements Function0 {
    public final Context context;

    @Override
    public Object invoke() {
        Context context = this.context;
        y component;
        // The shared component is created once, from the application context when there is one.
        synchronized (b.f.a.f.a.class) {
            if (b.f.a.f.a.a_4 == null) {
                Context applicationContext;
                // Falls back to the given context when the application context is null.
                b.f.a.g.a.a.i module = new b.f.a.g.a.a.i((applicationContext = context.getApplicationContext()) != null
                        ? applicationContext : context);
                b.f.a.f.a.g(module, b.f.a.g.a.a.i.class);
                b.f.a.f.a.a_4 = new y(module);
            }
            component = b.f.a.f.a.a_4;
        }
        return (AppUpdateManager) component.f.a();
    }

    public AppUpdateManagerFactory(Context context) {
        super(0);
        this.context = context;
    }
}
