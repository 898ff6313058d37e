package app.multiview;

public abstract class MultiviewComposables {
    public static final Y.a_2 tapHintLambda;
    public static final Y.a_2 removeButtonLambda;

    static {
        TapHintContent tapHintContent = TapHintContent.INSTANCE;
        tapHintLambda = new Y.a_2(-1117393383, tapHintContent, false);
        RemoveButtonContent removeButtonContent = RemoveButtonContent.INSTANCE;
        removeButtonLambda = new Y.a_2(-1716333379, removeButtonContent, false);
    }
}
