package app.appupdate;

import com.google.android.play.core.appupdate.AppUpdateManager;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;


@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class AppUpdateManagerFactory extends Lambda implements Function0 {
    public final Context context;

    @Override
    public Object invoke() {
        Context context = this.context;
        // The shared component is created once, from the application context when there is one.
        return com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context);
    }

    public AppUpdateManagerFactory(Context context) {
        super(0);
        this.context = context;
    }
}
