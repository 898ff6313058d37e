package app.multiview;


import app.theme.AccentColors;

public final class RemoveButtonContent implements kotlin.jvm.functions.Function2 {
    public static final RemoveButtonContent INSTANCE = new RemoveButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the two low flag bits equal 2 and composer.getSkipping() is true, skipToGroupEnd() runs and no icon is
        // drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.interop.ComposeInterop.Icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Remove", null, AccentColors.surfaceDark, composer, 48, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
