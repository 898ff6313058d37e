/*
 * Builds and fills the UPDATE statements Room runs when an entity of one of five tables is
 * updated. Room compiles a statement from the SQL that createQuery returns and, for each entity,
 * calls bind to fill it before executing. The two methods therefore have to agree: the same kind
 * selects both the SQL and the binder, and each binder fills exactly the placeholders its SQL
 * declares, in their order. A kind outside 1 to 5 makes either method throw IllegalStateException.
 */
package app.tvguide.ui;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.channel.*;

/**
 * The Room update adapters that back the DAOs' EntityUpsertionAdapters, chosen by kind:
 * 1 categories, 2 recently_viewed, 3 recordings, 4 recording_rules, 5 reminders. Each binds every
 * column, then the primary key for the WHERE clause.
 */
public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Final, because the statement Room keeps for this adapter was compiled from the query of this
     * kind, and later bind calls must match that query.
     */
    public final int kind;

    public UpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 1:
                // Nine SET placeholders, then two WHERE ones with profileId before id, so bind
                // fills 11 positions. OR ABORT makes a constraint violation end this statement and
                // undo its changes, and the failure reaches the caller as an exception.
                return "UPDATE OR ABORT `categories` SET `id` = ?,`profileId` = ?,`kind` = ?,`categoryId` = ?,`name` = ?,`sortOrder` = ?,`hidden` = ?,`locked` = ?,`adult` = ? WHERE `profileId` = ? AND `id` = ?";
            case 2:
                // recently_viewed has no single id column: a row is found by profileId, streamId,
                // isLive and isSeries together, so there are 7 SET placeholders plus 4 WHERE ones.
                return "UPDATE OR ABORT `recently_viewed` SET `profileId` = ?,`streamId` = ?,`name` = ?,`logoUrl` = ?,`isLive` = ?,`viewedAt` = ?,`isSeries` = ? WHERE `profileId` = ? AND `streamId` = ? AND `isLive` = ? AND `isSeries` = ?";
            case 3:
                // Keyed by id alone, so 13 SET placeholders are followed by the id again at
                // position 14.
                return "UPDATE OR ABORT `recordings` SET `id` = ?,`profileId` = ?,`streamId` = ?,`channelName` = ?,`logoUrl` = ?,`title` = ?,`startSec` = ?,`endSec` = ?,`streamUrl` = ?,`status` = ?,`filePath` = ?,`sizeBytes` = ?,`createdAt` = ? WHERE `id` = ?";
            case 4:
                return "UPDATE OR ABORT `recording_rules` SET `id` = ?,`profileId` = ?,`streamId` = ?,`epgChannelId` = ?,`channelName` = ?,`logoUrl` = ?,`title` = ?,`createdAt` = ? WHERE `id` = ?";
            case 5:
                return "UPDATE OR ABORT `reminders` SET `id` = ?,`profileId` = ?,`streamId` = ?,`channelName` = ?,`logoUrl` = ?,`title` = ?,`startSec` = ?,`createdAt` = ? WHERE `id` = ?";
            default:
                throw new IllegalStateException("unknown update adapter kind " + this.kind);
        }
    }

    /**
     * Positions are 1-based and follow the exact column order of the matching query. The cast
     * throws ClassCastException if an entity of another table reaches an adapter of this kind.
     */
    @Override
    protected void bind(SupportSQLiteStatement stmt, Object value) {
        switch (this.kind) {
            case 1: {
                CategoryEntity entity = (CategoryEntity) value;
                stmt.bindString(1, entity.id);
                stmt.bindString(2, entity.profileId);
                stmt.bindString(3, entity.kind);
                stmt.bindString(4, entity.categoryId);
                stmt.bindString(5, entity.name);
                stmt.bindLong(6, entity.sortOrder);
                // SQLite has no boolean type, so flags are stored as 1 or 0.
                stmt.bindLong(7, entity.hidden ? 1L : 0L);
                stmt.bindLong(8, entity.locked ? 1L : 0L);
                stmt.bindLong(9, entity.adult ? 1L : 0L);
                // The WHERE keys come last and are read from the same entity, so the row
                // overwritten is the one whose stored key equals the entity's key.
                stmt.bindString(10, entity.profileId);
                stmt.bindString(11, entity.id);
                return;
            }
            case 2: {
                RecentEntity entity = (RecentEntity) value;
                stmt.bindString(1, entity.profileId);
                stmt.bindLong(2, entity.streamId);
                stmt.bindString(3, entity.name);
                // A nullable column takes bindNull, because the platform's bindString rejects a
                // null value.
                if (entity.logoUrl == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.logoUrl);
                }
                stmt.bindLong(5, entity.isLive ? 1L : 0L);
                stmt.bindLong(6, entity.viewedAt);
                stmt.bindLong(7, entity.isSeries ? 1L : 0L);
                stmt.bindString(8, entity.profileId);
                stmt.bindLong(9, entity.streamId);
                // isLive and isSeries are both SET values and keys. The same values are bound to
                // both, so an update never moves a row to another key.
                stmt.bindLong(10, entity.isLive ? 1L : 0L);
                stmt.bindLong(11, entity.isSeries ? 1L : 0L);
                return;
            }
            case 3: {
                RecordingEntity entity = (RecordingEntity) value;
                stmt.bindString(1, entity.id);
                stmt.bindString(2, entity.profileId);
                stmt.bindLong(3, entity.streamId);
                stmt.bindString(4, entity.channelName);
                if (entity.logoUrl == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.logoUrl);
                }
                stmt.bindString(6, entity.title);
                stmt.bindLong(7, entity.startSec);
                stmt.bindLong(8, entity.endSec);
                stmt.bindString(9, entity.streamUrl);
                stmt.bindString(10, entity.status);
                if (entity.filePath == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.filePath);
                }
                stmt.bindLong(12, entity.sizeBytes);
                stmt.bindLong(13, entity.createdAt);
                stmt.bindString(14, entity.id);
                return;
            }
            case 4: {
                RecordingRuleEntity entity = (RecordingRuleEntity) value;
                stmt.bindString(1, entity.id);
                stmt.bindString(2, entity.profileId);
                stmt.bindLong(3, entity.streamId);
                // epgChannelId and logoUrl are the two nullable columns of a rule, and each null
                // is stored as SQL NULL.
                if (entity.epgChannelId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.epgChannelId);
                }
                stmt.bindString(5, entity.channelName);
                if (entity.logoUrl == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.logoUrl);
                }
                stmt.bindString(7, entity.title);
                stmt.bindLong(8, entity.createdAt);
                stmt.bindString(9, entity.id);
                return;
            }
            case 5: {
                ReminderEntity entity = (ReminderEntity) value;
                stmt.bindString(1, entity.id);
                stmt.bindString(2, entity.profileId);
                stmt.bindLong(3, entity.streamId);
                stmt.bindString(4, entity.channelName);
                if (entity.logoUrl == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.logoUrl);
                }
                stmt.bindString(6, entity.title);
                stmt.bindLong(7, entity.startSec);
                stmt.bindLong(8, entity.createdAt);
                // Position 9 is the WHERE id, after the 8 SET columns.
                stmt.bindString(9, entity.id);
                return;
            }
            default:
                throw new IllegalStateException("unknown update adapter kind " + this.kind);
        }
    }
}
