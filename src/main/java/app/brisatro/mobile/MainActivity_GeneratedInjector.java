package app.brisatro.mobile;

/**
 * MainActivity's injector as Hilt declares it: the activity component implements it, and the
 * activity's context-available listener calls it once.
 */
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
