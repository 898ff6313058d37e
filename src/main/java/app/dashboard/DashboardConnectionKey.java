package app.dashboard;

/**
 * Lazy-list keys of dashboard connections (ScreenMapper ids 3 and 4): id 3 gives "c" + the
 * profile id (the provider cards), id 4 the bare profile id (the service chips).
 */
public final class DashboardConnectionKey implements kotlin.jvm.functions.Function1 {
    public final int id;

    public DashboardConnectionKey(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (id) {
            case 3:
                {
                    DashboardConnection connection = (DashboardConnection) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "it");
                    return ("c" + connection.profile.id);
                }
            default:
                {
                    DashboardConnection connection = (DashboardConnection) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "it");
                    return connection.profile.id;
                }
        }
    }
}
