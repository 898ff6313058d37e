package app.xtream;

import org.json.JSONException;

public final class PushProgressContinuation extends y3.c_2 {
    public final AccountApi client;
    public int label;
    public Object result;

    public PushProgressContinuation(AccountApi accountApi, w3.d_2 continuation) {
        super(continuation);
        this.client = accountApi;
    }

    @Override
    public final Object q(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label and re-enters pushProgress as a resumption; placeholder
        // arguments are passed.
        return this.client.pushProgress(null, null, null, 0.0, 0.0, this);
    }
}
