package app.channel;

import androidx.datastore.preferences.protobuf.ProtoType;
import androidx.datastore.preferences.protobuf.ProtoValue;
import androidx.work.Helpers;

import actions.DelayedAction;
import adapters.InsertAdapter;
import adapters.UpdateAdapter;
import adapters.UpsertAdapter;
import callbacks.ScopeCompletionCallback;
import db.Database;
import holders.IntHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import storage.StoreEntry;
import sync.SyncState;

// Each constructor stores unrelated values in the same four fields.
public final class ReminderDao {
    public final Object database;
    public final Object reminderEpgFactory;
    public final Object reminderRuleFactory;
    public final Object ruleFactory;

    /**
     * Database-backed form. It is the only constructor whose database field can be cast to
     * Database, which the query and delete callables require.
     */
    public ReminderDao(Database $database) {
        database = $database;
        reminderEpgFactory = new DaoStatement($database, 13);
        reminderRuleFactory = new DaoStatement($database, 14);
        ruleFactory = new UpsertAdapter(new InsertAdapter($database, 14, false), new UpdateAdapter($database, 5));
    }

    public ReminderDao(CoroutineScope scope, DelayedAction action, SyncState syncState) {
        database = scope;
        reminderEpgFactory = syncState;
        reminderRuleFactory = Helpers.createChannel(Integer.MAX_VALUE, 6, null);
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
