package app.tvguide.ui;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The four shared statements of the adult_groups DAO (kinds 20 to 23). Each takes the profile id as
 * its only parameter; run in order they rebuild one profile's adult groups the way the 20 -> 21
 * migration builds them for all profiles: clear, then flagged categories, then live and VOD groups
 * where more than half the items, and at least two, are adult.
 */
public final class DaoFactory extends SharedSQLiteStatement {
    public final int kind;

    public DaoFactory(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 20:
                return "DELETE FROM adult_groups WHERE profileId = ?";
            case 21:
                return "INSERT OR IGNORE INTO adult_groups SELECT profileId, kind, categoryId FROM categories WHERE profileId = ? AND adult = 1";
            case 22:
                return "INSERT OR IGNORE INTO adult_groups SELECT profileId, 'LIVE', categoryId FROM channels WHERE profileId = ? AND categoryId IS NOT NULL GROUP BY profileId, categoryId HAVING SUM(adult) * 2 > COUNT(*) AND SUM(adult) >= 2";
            case 23:
                return "INSERT OR IGNORE INTO adult_groups SELECT profileId, CASE WHEN isSeries THEN 'SERIES' ELSE 'VOD' END, categoryId FROM vod_items WHERE profileId = ? AND categoryId IS NOT NULL GROUP BY profileId, isSeries, categoryId HAVING SUM(adult) * 2 > COUNT(*) AND SUM(adult) >= 2";
            default:
                throw new IllegalStateException("unknown statement kind " + this.kind);
        }
    }
}
