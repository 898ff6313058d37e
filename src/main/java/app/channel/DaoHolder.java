package app.channel;

import app.tvguide.ui.InsertionAdapter;
import app.tvguide.ui.UpdateAdapter;
import app.brisatro.mobile.data.local.XtreamDatabase;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;

public final class DaoHolder {

    public final RoomDatabase database;
    public final WriteQuery insertStatements;
    public final WriteQuery updateStatements;
    public final WriteQuery deleteStatements;
    public final EntityUpsertionAdapter compositeQuery;

    /**
     * Each statement holder is created once here and shared by every callable using this holder.
     * WriteCallable uses updateStatements, and DeleteCallable uses deleteStatements.
     */
    public DaoHolder(XtreamDatabase xtreamDatabase) {
        this.database = xtreamDatabase;
        this.insertStatements = new WriteQuery(xtreamDatabase, 6);
        this.updateStatements = new WriteQuery(xtreamDatabase, 7);
        this.deleteStatements = new WriteQuery(xtreamDatabase, 8);
        this.compositeQuery = new EntityUpsertionAdapter(new InsertionAdapter(xtreamDatabase, 11, false), new UpdateAdapter(xtreamDatabase, 2));
    }
}
