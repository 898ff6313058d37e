package app.brisatro.mobile.data.recording;

/**
 * The member injector Hilt generates for RecordingService (@AndroidEntryPoint): the application's
 * singleton component implements it and sets httpClient and database.
 */
public interface RecordingService_GeneratedInjector {
    void injectRecordingService(RecordingService service);
}
