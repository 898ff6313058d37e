package app.xtream;

public final class SessionCallContinuation extends y3.c_2 {
    public final AccountApi client;
    public int label;
    public Object result;

    public SessionCallContinuation(AccountApi accountApi, w3.d_2 continuation) {
        super(continuation);
        this.client = accountApi;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so fetchCurrentUser treats this object as a resumption rather
        // than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchCurrentUser(null, this);
    }
}
