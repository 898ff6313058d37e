/*
 * Keeps a suspended CategorySync.parse call. The JSON object, two iterators, two sets, a profile,
 * a string, an int and a boolean are saved so that iteration can continue from the saved
 * iterators. invokeSuspend re-enters parse at the step in label.
 */
package app.sync2;

import java.util.Iterator;
import java.util.Set;

import org.json.JSONObject;

import app.iptv.model.Profile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseCont extends ContinuationImpl {
    public CategorySync L$0;
    public String L$1;
    public JSONObject L$2;
    public Iterator L$3;
    public Profile L$4;
    public Object L$5;
    public Set L$6;
    public Set L$7;
    public Object L$8;
    public Iterator L$9;
    public boolean Z$0;
    public int I$0;
    public int label;
    public Object result;
    public final CategorySync this$0;

    public ParseCont(CategorySync categorySync, Continuation continuation) {
        super(continuation);
        this.this$0 = categorySync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.parse(false, this);
    }
}
