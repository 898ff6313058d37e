package app.tvguide.ui;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statements of the categories DAO (kinds 24 to 26) and the channels DAO (kinds 27 to 29).
 * The bind order is the one the callables use: FavoriteUpdateTask binds profileId, kind for 24;
 * FlagUpdateTask binds flag, profileId, id for 25 and 26; WriteCallable2 binds flag, streamId,
 * profileId for 27 and flag, profileId, streamId for 28 and 29.
 */
public final class ParamStatementUpdater extends SharedSQLiteStatement {
    public final int kind;

    public ParamStatementUpdater(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 24:
                return "DELETE FROM categories WHERE profileId = ? AND kind = ?";
            case 25:
                return "UPDATE categories SET locked = ? WHERE profileId = ? AND id = ?";
            case 26:
                return "UPDATE categories SET hidden = ? WHERE profileId = ? AND id = ?";
            case 27:
                return "UPDATE channels SET favorite = ? WHERE streamId = ? AND profileId = ?";
            case 28:
                return "UPDATE channels SET locked = ? WHERE profileId = ? AND streamId = ?";
            case 29:
                return "UPDATE channels SET hidden = ? WHERE profileId = ? AND streamId = ?";
            default:
                throw new IllegalStateException("unknown statement kind " + this.kind);
        }
    }
}
