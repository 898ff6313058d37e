/*
 * Turns entity objects into rows for Room with one adapter class whose constructor-time `kind`
 * picks both the SQL text and the way fields are bound. Room's base class asks createQuery for the
 * statement once and then calls bind for each entity it inserts, so the two switches must agree
 * case by case. Each kind's column list in createQuery fixes the 1-based parameter indices that
 * bind fills. An unknown kind is not rejected when the adapter is built; it throws
 * IllegalStateException the first time either method runs.
 */
package app.tvguide.ui;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.channel.*;

/**
 * The Room insertion adapters of every DAO in one class, chosen by kind (the numbers the DAOs
 * construct): 7 categories, 8 channels, 9 epg, 10 epg_stage, 11 recently_viewed, 12 recordings,
 * 13 recording_rules, 14 reminders, 15 short_epg, 16 vod_items, 17 adult_groups. Kinds that back an
 * EntityUpsertionAdapter insert with the default ABORT conflict strategy, so that the upsert can fall
 * back to its UpdateAdapter; the others replace or ignore rows whose key exists.
 */
public final class InsertionAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Both switches read this value and nothing changes it after construction, so one adapter
     * always writes one table with one statement.
     */
    public final int kind;

    /**
     * The database goes to Room's base class, which owns the prepared statement and its reuse;
     * this class only supplies the SQL and the bindings.
     */
    public InsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /** The form the upsert adapters use; the flag carries no meaning of its own. */
    public InsertionAdapter(RoomDatabase database, int kind, boolean unused) {
        // Delegates to the two-argument constructor and drops the flag, so both forms build the
        // same adapter.
        this(database, kind);
    }

    @Override
    public String createQuery() {
        // The SQL for each kind is returned as a fixed string, and the order of its
        // backtick-quoted columns is the contract for bind. For example, kind 8 lists 13 columns,
        // so its bind case must set placeholders 1 to 13 in exactly that order.
        switch (this.kind) {
            case 7:
                // A plain INSERT fails on a key conflict instead of overwriting, which is what
                // lets an upsert catch the failure and run its update path.
                return "INSERT INTO `categories` (`id`,`profileId`,`kind`,`categoryId`,`name`,`sortOrder`,`hidden`,`locked`,`adult`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 8:
                // OR REPLACE means SQLite deletes a conflicting row and writes this one, so
                // re-importing a channel overwrites its stored favourite, locked and hidden flags
                // with the values on the entity.
                return "INSERT OR REPLACE INTO `channels` (`streamId`,`profileId`,`name`,`number`,`logoUrl`,`categoryId`,`epgChannelId`,`favorite`,`locked`,`hidden`,`streamCmd`,`archiveDays`,`adult`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `epg` (`id`,`channelEpgId`,`title`,`description`,`startEpochSeconds`,`endEpochSeconds`,`year`) VALUES (?,?,?,?,?,?,?)";
            case 10:
                // Same columns and placeholder count as the epg statement, only the table differs,
                // so changes to one layout usually need the same change in the other and in both
                // bind cases.
                return "INSERT OR REPLACE INTO `epg_stage` (`id`,`channelEpgId`,`title`,`description`,`startEpochSeconds`,`endEpochSeconds`,`year`) VALUES (?,?,?,?,?,?,?)";
            case 11:
                // No id column is listed here, so the table's key, if any, is generated or formed
                // from the listed columns; bind starts at profileId as parameter 1.
                return "INSERT INTO `recently_viewed` (`profileId`,`streamId`,`name`,`logoUrl`,`isLive`,`viewedAt`,`isSeries`) VALUES (?,?,?,?,?,?,?)";
            case 12:
                return "INSERT INTO `recordings` (`id`,`profileId`,`streamId`,`channelName`,`logoUrl`,`title`,`startSec`,`endSec`,`streamUrl`,`status`,`filePath`,`sizeBytes`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT INTO `recording_rules` (`id`,`profileId`,`streamId`,`epgChannelId`,`channelName`,`logoUrl`,`title`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT INTO `reminders` (`id`,`profileId`,`streamId`,`channelName`,`logoUrl`,`title`,`startSec`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `short_epg` (`id`,`profileId`,`streamId`,`channelEpgId`,`title`,`description`,`startEpochSeconds`,`endEpochSeconds`,`fetchedAt`,`year`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `vod_items` (`rowId`,`streamId`,`profileId`,`name`,`posterUrl`,`categoryId`,`rating`,`quality`,`year`,`containerExt`,`isSeries`,`favorite`,`streamCmd`,`adult`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                // OR IGNORE keeps the existing row when a constraint conflicts and drops the new
                // one silently, so inserting the same group twice leaves one row.
                return "INSERT OR IGNORE INTO `adult_groups` (`profileId`,`kind`,`categoryId`) VALUES (?,?,?)";
            default:
                // Reached only for a kind outside 7 to 17; the same message comes from bind, so
                // either call exposes a bad kind.
                throw new IllegalStateException("unknown insertion adapter kind " + this.kind);
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement stmt, Object value) {
        // Each case casts the untyped value to the entity class of its kind. Passing an entity of
        // another class to this adapter fails with ClassCastException before any parameter is
        // bound.
        switch (this.kind) {
            case 7: {
                CategoryEntity entity = (CategoryEntity) value;
                stmt.bindString(1, entity.id);
                stmt.bindString(2, entity.profileId);
                stmt.bindString(3, entity.kind);
                stmt.bindString(4, entity.categoryId);
                stmt.bindString(5, entity.name);
                stmt.bindLong(6, entity.sortOrder);
                // SQLite has no boolean type, so every boolean field in these cases is stored as 1
                // or 0.
                stmt.bindLong(7, entity.hidden ? 1L : 0L);
                stmt.bindLong(8, entity.locked ? 1L : 0L);
                stmt.bindLong(9, entity.adult ? 1L : 0L);
                return;
            }
            case 8: {
                ChannelEntity entity = (ChannelEntity) value;
                stmt.bindLong(1, entity.streamId);
                stmt.bindString(2, entity.profileId);
                stmt.bindString(3, entity.name);
                stmt.bindLong(4, entity.number);
                // Nullable fields go through bindNull explicitly instead of bindString, so a
                // missing logo is stored as SQL NULL rather than as text.
                if (entity.logoUrl == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.logoUrl);
                }
                if (entity.categoryId == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.categoryId);
                }
                if (entity.epgChannelId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.epgChannelId);
                }
                stmt.bindLong(8, entity.favorite ? 1L : 0L);
                stmt.bindLong(9, entity.locked ? 1L : 0L);
                stmt.bindLong(10, entity.hidden ? 1L : 0L);
                if (entity.streamCmd == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.streamCmd);
                }
                // archiveDays is bound as a long, matching the integer column at position 12 of
                // the channels statement.
                stmt.bindLong(12, entity.archiveDays);
                stmt.bindLong(13, entity.adult ? 1L : 0L);
                return;
            }
            case 9: {
                EpgEntity entity = (EpgEntity) value;
                stmt.bindString(1, entity.id);
                stmt.bindString(2, entity.channelEpgId);
                stmt.bindString(3, entity.title);
                if (entity.description == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.description);
                }
                // Start and end are epoch seconds stored as integers, so comparisons and range
                // queries on them stay numeric.
                stmt.bindLong(5, entity.startEpochSeconds);
                stmt.bindLong(6, entity.endEpochSeconds);
                if (entity.year == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.year);
                }
                return;
            }
            case 10: {
                // Binds exactly like case 9 field for field; it only reads EpgStageEntity instead
                // of EpgEntity.
                EpgStageEntity entity = (EpgStageEntity) value;
                stmt.bindString(1, entity.id);
                stmt.bindString(2, entity.channelEpgId);
                stmt.bindString(3, entity.title);
                if (entity.description == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.description);
                }
                stmt.bindLong(5, entity.startEpochSeconds);
                stmt.bindLong(6, entity.endEpochSeconds);
                if (entity.year == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.year);
                }
                return;
            }
            case 11: {
                RecentEntity entity = (RecentEntity) value;
                stmt.bindString(1, entity.profileId);
                // The parameter order follows the recently_viewed column list: profileId first,
                // then streamId, with no id before them.
                stmt.bindLong(2, entity.streamId);
                stmt.bindString(3, entity.name);
                if (entity.logoUrl == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.logoUrl);
                }
                stmt.bindLong(5, entity.isLive ? 1L : 0L);
                // viewedAt is stored as a plain long, and the entity decides its unit.
                stmt.bindLong(6, entity.viewedAt);
                stmt.bindLong(7, entity.isSeries ? 1L : 0L);
                return;
            }
            case 12: {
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
                // startSec and endSec at positions 7 and 8 hold the recording window in seconds,
                // as their names in the column list show.
                stmt.bindLong(7, entity.startSec);
                stmt.bindLong(8, entity.endSec);
                stmt.bindString(9, entity.streamUrl);
                stmt.bindString(10, entity.status);
                if (entity.filePath == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.filePath);
                }
                // sizeBytes is always bound as a number, so an unknown size has to arrive as some
                // long value, never as NULL.
                stmt.bindLong(12, entity.sizeBytes);
                stmt.bindLong(13, entity.createdAt);
                return;
            }
            case 13: {
                RecordingRuleEntity entity = (RecordingRuleEntity) value;
                stmt.bindString(1, entity.id);
                stmt.bindString(2, entity.profileId);
                stmt.bindLong(3, entity.streamId);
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
                // The rule has no time window, only createdAt, at position 8 as the last of its
                // eight placeholders.
                stmt.bindLong(8, entity.createdAt);
                return;
            }
            case 14: {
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
                return;
            }
            case 15: {
                ShortEpgEntity entity = (ShortEpgEntity) value;
                stmt.bindString(1, entity.id);
                stmt.bindString(2, entity.profileId);
                stmt.bindLong(3, entity.streamId);
                if (entity.channelEpgId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.channelEpgId);
                }
                stmt.bindString(5, entity.title);
                if (entity.description == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.description);
                }
                stmt.bindLong(7, entity.startEpochSeconds);
                stmt.bindLong(8, entity.endEpochSeconds);
                // fetchedAt sits between the end time and year, matching position 9 of the
                // ten-column short_epg statement.
                stmt.bindLong(9, entity.fetchedAt);
                if (entity.year == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.year);
                }
                return;
            }
            case 16: {
                VodEntity entity = (VodEntity) value;
                stmt.bindString(1, entity.rowId);
                stmt.bindLong(2, entity.streamId);
                stmt.bindString(3, entity.profileId);
                stmt.bindString(4, entity.name);
                if (entity.posterUrl == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.posterUrl);
                }
                if (entity.categoryId == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.categoryId);
                }
                if (entity.rating == null) {
                    stmt.bindNull(7);
                } else {
                    // rating is a boxed number, so after the null check it is unboxed with
                    // doubleValue and stored as REAL; for example, a rating of 7.5 binds 7.5 at
                    // position 7.
                    stmt.bindDouble(7, entity.rating.doubleValue());
                }
                if (entity.quality == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.quality);
                }
                if (entity.year == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.year);
                }
                // containerExt has no null check, unlike the optional poster, category, quality
                // and year around it.
                stmt.bindString(10, entity.containerExt);
                stmt.bindLong(11, entity.isSeries ? 1L : 0L);
                stmt.bindLong(12, entity.favorite ? 1L : 0L);
                if (entity.streamCmd == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.streamCmd);
                }
                stmt.bindLong(14, entity.adult ? 1L : 0L);
                return;
            }
            case 17: {
                AdultGroupEntity entity = (AdultGroupEntity) value;
                // The three strings fill placeholders 1 to 3 in the order profileId, kind,
                // categoryId, matching the adult_groups statement.
                stmt.bindString(1, entity.profileId);
                stmt.bindString(2, entity.kind);
                stmt.bindString(3, entity.categoryId);
                return;
            }
            default:
                // Mirrors the guard in createQuery, so the two switches fail in the same way for a
                // kind neither knows.
                throw new IllegalStateException("unknown insertion adapter kind " + this.kind);
        }
    }
}
