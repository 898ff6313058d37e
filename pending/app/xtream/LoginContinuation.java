package app.xtream;

public final class LoginContinuation extends y3.c_2 {
    public final AccountApi client;
    public AccountApi savedClient;
    public int label;
    public Object result;

    public LoginContinuation(AccountApi accountApi, w3.d_2 continuation) {
        super(continuation);
        this.client = accountApi;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label and re-enters login with this object as a resumption.
        return this.client.login(null, null, this);
    }
}
