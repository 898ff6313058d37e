package app.settings;

import kotlin.jvm.functions.Function0;

/**
 * Runs after the account was deleted (app.actions.CallbackAction kind 4 in the delete-account
 * dialog): hands over to the screen's onBack, which leaves Settings.
 */
public final class AccountDeletedCallback implements Function0<kotlin.Unit> {
    public final Function0 onDeleted;

    public AccountDeletedCallback(Function0 onDeleted) {
        this.onDeleted = onDeleted;
    }

    @Override
    public kotlin.Unit invoke() {
        onDeleted.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
