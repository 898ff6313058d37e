package app.guide;

public abstract class BackButtonHolder {
    /**
     * Built once when the class loads and shared, wrapping the single back-button instance.
     */
    public static final Y.a_2 backButtonState;

    static {
        BackButtonComposable backButtonComposable = BackButtonComposable.INSTANCE;
        backButtonState = new Y.a_2(-495432398, backButtonComposable, false);
    }
}
