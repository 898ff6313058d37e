package app.prefs;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public abstract class BrowsingDataStoreKt {
    public static final KProperty[] delegatedProperties;
    public static final w1.b_2 dataStoreHolder;

    static {
        // Property metadata for the "dataStore" delegate with its getter signature.
        G3.p_2 property = new G3.p_2(BrowsingDataStoreKt.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        delegatedProperties = new KProperty[]{property};
        w1.a_2 produceMigrations = w1.a_2.i;
        X3.e_2 scheduler = Q3.K.a;
        X3.d_2 dispatcher = X3.d_2.k;
        Q3.t0_2 job = Q3.C_2.c();
        V3.c_2 scope = Q3.C_2.a(r2.a_2.i(dispatcher, job));
        dataStoreHolder = new w1.b_2(produceMigrations, scope);
    }

    // Lazily builds the data store once, guarded by the holder's lock.
    public static final r.u0_2 getDataStore(Context context) {
        w1.b_2 holder = dataStoreHolder;
        r.u0_2 instance = holder.e;
        // The unlocked read skips the lock once the store exists.
        if (instance == null) {
            synchronized (holder.d) {
                // The re-check under the lock keeps two first callers from each building an
                // instance.
                if (holder.e == null) {
                    // Uses the application context so the cached store does not hold on to the
                    // caller's context.
                    Context applicationContext = context.getApplicationContext();
                    Function1 produceMigrations = holder.b;
                    // Migrations are produced only once, inside the lock, when the store is first
                    // built.
                    List migrations = (List) produceMigrations.invoke(applicationContext);
                    Q3.A_2 scope = holder.c;
                    B.m_2 produceFile = new B.m_2(applicationContext, 19, holder);
                    v1.f_2 storage = new v1.f_2(o4.o_2.a, new M.v0_2(produceFile, 4));
                    m4.a_2 corruptionHandler = new m4.a_2();
                    List initTasks = app.channel.D_2.h(new t1.d_2(migrations, null));
                    app.sync.L_2 dataStore = new app.sync.L_2(storage, initTasks, corruptionHandler, scope);
                    r.u0_2 wrapped = new r.u0_2(dataStore);
                    holder.e = new r.u0_2(wrapped);
                }
                // Read inside the lock, so a caller that lost the race returns the winner's
                // instance.
                instance = holder.e;
            }
        }
        return instance;
    }
}
