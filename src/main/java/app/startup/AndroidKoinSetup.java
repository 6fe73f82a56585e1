package app.startup;

import app.di.factories.AppModule;
import app.di.factories.AppModuleKt;
import app.di.factories.ModuleRegistrar;
import app.di.factories.PersistenceModuleDefinitions;
import app.di.factories.RepositoryModule;
import app.di.factories.RunningModule;
import app.di.factories.ServiceModuleConfigurer;
import app.di.factories.ServiceRegistrationModule;
import app.modules.main.di.SettingsModule;

import java.util.ArrayList;
import java.util.List;

import q.a0.b.l_2;
import q.a0.c.k;
import q.f0.o.b.w0.m.p1.c;
import q.j;
import q.u_2;
import q.w.m_2;
import q.w.t_2;

import tech.torravel.running.App;

import w.a.a.b.a.d;
import w.a.c.e_2;
import w.a.c.l.a;

/* Koin start-up block: declares the Android context, loads the app modules and creates the context. */
@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class AndroidKoinSetup extends k implements l_2 {
    // The application this block passes into the Android context declarations.
    public final App app;

    public AndroidKoinSetup(App app) {
        super(1);
        this.app = app;
    }

    @Override
    public Object m(Object arg) {
        w.a.c.b_2 receiver = (w.a.c.b_2) arg;
        q.a0.c.j.f(receiver, "$receiver");
        App application = this.app;
        q.a0.c.j.g(receiver, "$this$androidContext");
        q.a0.c.j.g(application, "androidContext");
        w.a.c.k.c logger = receiver.a.b;
        w.a.c.k.b_2 level = w.a.c.k.b_2.INFO;
        if (logger.e(level)) {
            receiver.a.b.d("[init] declare Android Context");
        }
        // Both Android context declarations are loaded before the app module list.
        receiver.a.b(q.w.k.a(c.W0(false, false, new w.a.a.b.a.b_2(application), 3)));
        receiver.a.b(q.w.k.a(c.W0(false, false, new d(application), 3)));
        // The app module list is loaded as one list, in this order.
        List modules = q.w.l_2.d(new a[]{c.W0(false, false, ServiceModuleConfigurer.INSTANCE, 3),
                c.W0(false, false, RunningModule.INSTANCE, 3), c.W0(false, false, ServiceRegistrationModule.INSTANCE, 3),
                c.W0(false, false, ModuleRegistrar.INSTANCE, 3), c.W0(false, false, SettingsModule.INSTANCE, 3),
                AppModule.module, c.W0(false, false, RepositoryModule.INSTANCE, 3), AppModuleKt.module,
                c.W0(false, false, PersistenceModuleDefinitions.INSTANCE, 3)});
        q.a0.c.j.g(modules, "modules");
        // At INFO, the load runs inside the measured block, and the log line reports the summed
        // size of every scope's definitions. Otherwise the modules load without measuring.
        if (receiver.a.b.e(level)) {
            double duration = c.T0(new w.a.c.d(receiver, modules));
            Iterable scopes = receiver.a.a.a_4.values();
            ArrayList<Integer> counts = new ArrayList<>(m_2.k(scopes, 10));
            for (w.a.c.p.c scope : (Iterable<w.a.c.p.c>) scopes) {
                counts.add(Integer.valueOf(scope.c.size()));
            }
            int count = t_2.R(counts);
            receiver.a.b.d("loaded " + count + " definitions - " + duration + " ms");
        } else {
            receiver.a.b(modules);
        }
        // Context creation always follows module loading. At INFO it is measured and logged.
        if (receiver.a.b.e(level)) {
            double duration = c.T0(new e_2(receiver));
            receiver.a.b.d("create context - " + duration + " ms");
        } else {
            receiver.a.a.a();
        }
        return u_2.a;
    }
}
