/*
 * Writes a list of rows to the EpgDao2 database in one transaction and returns Unit.INSTANCE. Kind
 * 0 writes them through insertAdapter and any other kind through replaceAdapter.
 */
package app.channel;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChannelBatchWriter implements Callable {
    public final int kind;
    public final EpgDao2 repository;
    public final List ids;

    /**
     * The last argument becomes kind, so argument order differs from field order.
     */
    public ChannelBatchWriter(EpgDao2 repository, ArrayList ids, int i) {
        this.kind = i;
        this.repository = repository;
        this.ids = ids;
}

    @Override
    public final Object call() {
        EpgDao2 repository;
        switch (this.kind) {
            case 0:
                repository = this.repository;
                RoomDatabase database = repository.database;
                // The insert and the success mark sit inside try, so an insert that throws reaches
                // endTransaction unmarked and is rolled back. The exception then leaves call.
                database.beginTransaction();
                try {
                    repository.insertAdapter.insert(this.ids);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            default:
                repository = this.repository;
                database = repository.database;
                database.beginTransaction();
                try {
                    repository.replaceAdapter.insert(this.ids);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
        }
    }
}
