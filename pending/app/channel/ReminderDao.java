package app.channel;

import androidx.datastore.preferences.protobuf.ProtoType;
import androidx.datastore.preferences.protobuf.ProtoValue;

import actions.DelayedAction;
import app.tvguide.ui.InsertionAdapter;
import app.tvguide.ui.UpdateAdapter;
import callbacks.ScopeCompletionCallback;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import holders.IntHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import storage.StoreEntry;
import sync.SyncState;

// Each constructor stores unrelated values in the same four fields.
public final class ReminderDao {
    public final Object database;
    public final Object reminderEpgFactory;
    public final Object reminderRuleFactory;
    public final Object ruleFactory;

    public ReminderDao(CoroutineScope scope, DelayedAction action, SyncState syncState) {
        database = scope;
        reminderEpgFactory = syncState;
        reminderRuleFactory = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        ruleFactory = new IntHolder(1);

        // A scope with no Job in its context registers no completion callback.
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.invokeOnCompletion(new ScopeCompletionCallback(action, this));
        }
    }

    public ReminderDao(ProtoValue value, ProtoType type, StoreEntry entry) {
        database = value;
        reminderEpgFactory = "";
        reminderRuleFactory = type;
        ruleFactory = entry;
    }
}
