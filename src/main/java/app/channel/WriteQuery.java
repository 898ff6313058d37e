/*
 * Supplies the SQL for a reusable Room write statement, chosen by the variant given at
 * construction. SharedSQLiteStatement asks createQuery for the text when it prepares the
 * statement. Callers must bind arguments in the placeholder order of that variant's SQL.
 */
package app.channel;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WriteQuery extends SharedSQLiteStatement {
    /**
     * 0 to 17 pick the listed statements; any other value gets the vod_items delete under default.
     */
    public final int variant;

    public WriteQuery(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public String createQuery() {
    switch (this.variant) {
        case 0:
            return "DELETE FROM channels WHERE profileId = ?";
        case 1:
            return "DELETE FROM epg_stage";
        case 2:
            // Copies every staged row into epg, with a staged row replacing any existing row it
            // clashes with on a unique key. The stage is not emptied here; variant 1 does that.
            return "\n        INSERT OR REPLACE INTO epg\n            (id, channelEpgId, title, description, startEpochSeconds, endEpochSeconds, year)\n        SELECT id, channelEpgId, title, description, startEpochSeconds, endEpochSeconds, year\n        FROM epg_stage\n    ";
        case 3:
            // Removes programmes that lie wholly outside a window: the first argument is the
            // window start and the second its end.
            return "DELETE FROM epg WHERE endEpochSeconds < ? OR startEpochSeconds > ?";
        case 4:
            return "DELETE FROM epg";
        case 5:
            // Both placeholders take the same prefix; with "abc." bound to both, a row whose
            // channelEpgId is "abc.one" is deleted.
            return "DELETE FROM epg WHERE substr(channelEpgId, 1, length(?)) = ?";
        case 6:
            return "DELETE FROM recently_viewed WHERE profileId = ?";
        case 7:
            return "DELETE FROM recently_viewed WHERE profileId = ? AND streamId = ? AND isLive = ? AND isSeries = ?";
        case 8:
            // Keeps only the newest N views of a profile; bind profileId, profileId again, then N.
            // With viewedAt 10, 20, 30, 40, 50 and N = 3, the cutoff MIN is 30, so 10 and 20 are
            // deleted. Rows tied with the cutoff survive, and a profile with N or fewer rows loses
            // nothing.
            return "\n        DELETE FROM recently_viewed WHERE profileId = ? AND viewedAt < (\n            SELECT MIN(viewedAt) FROM (\n                SELECT viewedAt FROM recently_viewed WHERE profileId = ? ORDER BY viewedAt DESC LIMIT ?\n            )\n        )\n    ";
        case 9:
            return "UPDATE recordings SET status = ?, filePath = ?, sizeBytes = ? WHERE id = ?";
        case 10:
            return "UPDATE recordings SET endSec = ? WHERE id = ?";
        case 11:
            return "DELETE FROM recordings WHERE id = ?";
        case 12:
            return "DELETE FROM recording_rules WHERE id = ?";
        case 13:
            return "DELETE FROM reminders WHERE id = ?";
        case 14:
            return "DELETE FROM reminders WHERE startSec < ?";
        case 15:
            return "DELETE FROM short_epg WHERE profileId = ? AND streamId = ?";
        case 16:
            return "DELETE FROM short_epg WHERE endEpochSeconds < ?";
        case 17:
            return "UPDATE vod_items SET favorite = ? WHERE streamId = ? AND isSeries = ? AND profileId = ?";
        default:
            return "DELETE FROM vod_items WHERE profileId = ? AND isSeries = ?";
    }
}
}
