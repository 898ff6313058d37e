package app.brisatro.mobile.player;

/**
 * The member injector Hilt generates for ReminderReceiver (@AndroidEntryPoint): the application's
 * singleton component implements it and sets db.
 */
public interface ReminderReceiver_GeneratedInjector {
    void injectReminderReceiver(ReminderReceiver receiver);
}
