package app.brisatro.mobile.player;

/**
 * The member injector Hilt generates for ReminderBootReceiver (@AndroidEntryPoint): the
 * application's singleton component implements it and sets db.
 */
public interface ReminderBootReceiver_GeneratedInjector {
    void injectReminderBootReceiver(ReminderBootReceiver receiver);
}
