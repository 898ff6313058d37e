/*
 * Holds four Object fields filled by one of two constructors. One builds an unbounded channel and
 * a zero counter tied to a coroutine scope, then registers a completion callback on the scope's
 * Job. The other records two protobuf wire field types and a preferences value.
 */
package app.channel;

import androidx.datastore.preferences.protobuf.WireFormat;
import androidx.datastore.preferences.PreferencesProto;

import kotlin.jvm.functions.Function1;
import app.tvguide.ui.InsertionAdapter;
import app.tvguide.ui.UpdateAdapter;
import androidx.datastore.core.SimpleActor$1;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.datastore.core.AtomicInt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlin.jvm.functions.Function2;

// Each constructor stores unrelated values in the same four fields.
public final class ReminderDao {
    public final Object database;
    public final Object reminderEpgFactory;
    public final Object reminderRuleFactory;
    public final Object ruleFactory;

    public ReminderDao(CoroutineScope scope, Function1 action, Function2 syncState) {
        database = scope;
        reminderEpgFactory = syncState;
        // Unlimited capacity means sends never wait for space, so the SUSPEND overflow policy has
        // no effect; null gives no handler for undelivered elements.
        reminderRuleFactory = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        // Readers must cast this Object field back to AtomicInt.
        ruleFactory = new AtomicInt(0);

        // A scope with no Job in its context registers no completion callback.
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            // The callback gets both the action and this instance, and runs when the Job
            // completes, whether normally or by cancellation.
            job.invokeOnCompletion(new SimpleActor$1(action, this));
        }
    }

    /**
     * Stores its arguments as given, with no null checks.
     */
    public ReminderDao(WireFormat.FieldType value, WireFormat.FieldType type, PreferencesProto.Value entry) {
        database = value;
        reminderEpgFactory = "";
        reminderRuleFactory = type;
        ruleFactory = entry;
    }
}
