package app.xtream;

public final class FetchDataContinuation extends y3.c_2 {
    public final AccountApi client;
    public int label;
    public Object result;

    public FetchDataContinuation(AccountApi accountApi, w3.d_2 continuation) {
        super(continuation);
        this.client = accountApi;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objFetchData = this.client.fetchData(null, this);
        // A suspension marker is returned as is; any other result is wrapped in s3.j_2.
        return objFetchData == x3.a_2.COROUTINE_SUSPENDED ? objFetchData : new s3.j_2(objFetchData);
    }
}
