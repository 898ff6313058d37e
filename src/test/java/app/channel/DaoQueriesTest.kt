/*
 * Tests the Room DAOs against an in-memory XtreamDatabase: each test stores rows, either directly
 * through a DAO or by running one of the package's write tasks inside a transaction with
 * CoroutinesRoom.execute, then reads them back through the queries under test. JUnit builds a new
 * instance per test, so each test starts from an empty database, and close() releases it
 * afterwards.
 */
package app.channel

import android.app.Application
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.withTransaction
import app.brisatro.mobile.data.local.XtreamDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The queries the jobs use return what was stored, one test per DAO group. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaoQueriesTest {
    /**
     * Built in the field initializer, so each test method gets its own empty in-memory database
     * with nothing written to disk.
     */
    private val db: XtreamDatabase =
        Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), XtreamDatabase::class.java).build()

    @After
    fun close() = db.close()


    /**
     * Only the id and start second vary; profile "p", channel 1 and the other fields stay fixed so
     * the queries are filtered by time alone.
     */
    private fun reminder(id: String, startSec: Long) = ReminderEntity(id, "p", 1, "News", null, "Show $id", startSec, 0L)

    @Test
    fun remindersUpcomingAndExpired() = runBlocking {
        val dao = db.reminderDao()
        // Inserted out of start order, so the next assertion checks that the query sorts them
        // itself.
        for (r in listOf(reminder("late", 300), reminder("past", 50), reminder("soon", 200))) {
            dao.insertReminder(r)
        }
        // With a cutoff of 100, "past" (start 50) drops out, and "soon" (200) comes before "late"
        // (300).
        val upcoming: List<ReminderEntity> = dao.getUpcomingReminders(100L)
        assertEquals(listOf("soon", "late"), upcoming.map { it.id })
        dao.deleteExpiredReminders(100L)
        // After "past" is deleted, toggling the existing "late" reminder removes it, leaving only
        // "soon".
        dao.toggleReminderTransaction("late")
        val left: List<ReminderEntity> = dao.observeReminders().first()
        assertEquals(listOf("soon"), left.map { it.id })
        assertEquals("Show soon", dao.getReminderById("soon").title)
    }

    private fun recording(id: String, status: String, startSec: Long) =
        RecordingEntity(id, "p", 1, "News", null, "Show", startSec, startSec + 60, "http://s/1.ts", status, null, 0L, 0L)

    @Test
    fun recordingsScheduledAndActive() = runBlocking {
        val dao = db.recordingDao()
        // "c" is FAILED, so it is not expected back; "a" (start 10) and "b" (start 20) are, in
        // start order.
        for (r in listOf(recording("b", "RECORDING", 20), recording("a", "SCHEDULED", 10), recording("c", "FAILED", 5))) {
            dao.insertOrUpdateRecording(r)
        }
        val active: List<RecordingEntity> = dao.scheduledAndActiveRecordingsFlow().first()
        assertEquals(listOf("a", "b"), active.map { it.id })
        // One call sets the status, file path and size, as the three-field assertion below checks.
        dao.updateRecording("b", "FAILED", "/rec/b.ts", 1234L)
        val b: RecordingEntity = dao.getRecordingById("b")
        assertEquals(listOf("FAILED", "/rec/b.ts", 1234L), listOf(b.status, b.filePath, b.sizeBytes))
        dao.deleteRecording("a")
        // Asking for a deleted id gives null rather than throwing.
        assertNull(dao.getRecordingById("a"))
    }

    @Test
    fun recordingRulesMatchUpcomingGuideTitles() = runBlocking {
        val rules = db.recordingRuleDao()
        rules.insertRecordingRule(RecordingRuleEntity("r1", "p", 1, "news.tv", "News", null, "Evening", 0L))
        // ChannelBatchWriter's kind 1 writes guide rows through the epg DAO's replacing adapter.
        val guide = db.epgDao()
        // The rule targets channel news.tv and titles starting with "Evening", matched below with
        // a LIKE-style pattern.
        CoroutinesRoom.execute(guide.database, true, ChannelBatchWriter(guide, arrayListOf(
                EpgEntity("e1", "news.tv", "Evening News", null, 100, 200, null),
                EpgEntity("e2", "news.tv", "Evening News", null, 10, 50, null),
                EpgEntity("e3", "news.tv", "Morning News", null, 300, 400, null),
                EpgEntity("e4", "other.tv", "Evening Show", null, 100, 200, null),
        ), 1))
        val rule: RecordingRuleEntity = rules.getRecordingRuleById("r1")
        // After second 60, "Evening%": e1 matches; e2 starts at 10, e3 is "Morning News" and e4 is
        // on other.tv.
        val hits: List<EpgEntity> = rules.getUpcomingEpgMatching(rule.epgChannelId, 60L, rule.title + "%")
        assertEquals(listOf("e1"), hits.map { it.id })
        assertEquals(1, rules.getAllRecordingRules().size)
        rules.deleteRecordingRule("r1")
        assertEquals(0, rules.getAllRecordingRules().size)
    }

    @Test
    fun stagedGuideIsCommittedIntoTheWindow() = runBlocking {
        val guide = db.epgDao()
        // "Old" (0 to 10) is already in the guide before anything is staged.
        CoroutinesRoom.execute(guide.database, true, ChannelBatchWriter(guide, arrayListOf(EpgEntity("@1:pold", "@1:pnews", "Old", null, 0, 10, null)), 1))
        val staged = arrayListOf(
            EpgStageEntity("@1:pa", "@1:pnews", "Now", null, 100, 200, null),
            EpgStageEntity("@1:pb", "@1:pnews", "Far", null, 900, 1000, null),
        )
        CoroutinesRoom.execute(guide.database, true, ChannelBatchWriter(guide, staged, 0))
        // Commits with window 50 to 500 and prefix "@1:p"; the assertions expect only "Now"
        // listed, so "Old" (ends at 10) and "Far" (starts at 900) are absent, and epg_stage to be
        // emptied.
        db.withTransaction { fetchPrograms(guide, true, 50L, 500L, "@1:p") }
        assertEquals(listOf("Now"), guide.getUpcomingPrograms("@1:pnews", 0L).map { it.title })
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM epg_stage").use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
    }

    private fun channel(streamId: Int, categoryId: String, favorite: Boolean) =
        ChannelEntity(streamId, "p", "Ch $streamId", streamId, null, categoryId, null, favorite, false, false, null, 0, false)

    @Test
    fun channelsFavouriteHiddenAndLookup() = runBlocking {
        val dao = db.channelDao()
        dao.insertAll(listOf(channel(1, "news", true), channel(2, "news", false), channel(3, "kids", true)))
        // WriteCallable2 mode 2 hides one channel of the profile.
        CoroutinesRoom.execute(dao.database, true, WriteCallable2(dao, true, "p", 2, 2))
        // Sorted first, since the query's order is not part of what is checked.
        assertEquals(listOf(1, 3), dao.getFavoriteStreamIds("p").sorted())
        assertEquals(listOf(2), dao.getHiddenStreamIds("p"))
        assertEquals("kids", dao.getChannel(3, "p").categoryId)
    }

    @Test
    fun categoriesLockedAndAdultGroups() = runBlocking {
        val categories = db.categoryDao()
        val list = listOf(
            CategoryEntity("LIVE:1", "p", "LIVE", "1", "News", 0, false, false, false),
            CategoryEntity("LIVE:2", "p", "LIVE", "2", "Night", 1, false, false, true),
        )
        CoroutinesRoom.execute(categories.database, true, WriteTask(categories, 0, list))
        // Afterwards the locked ids hold only LIVE:1.
        CoroutinesRoom.execute(categories.database, true, FlagUpdateTask(categories, true, "p", "LIVE:1", 1))
        assertEquals(listOf("LIVE:1"), categories.getLockedCategoryIds("p"))
        val groups = db.adultGroupDao()
        // Kinds 0 to 3 run in order; the end state has one adult group, LIVE:2, the only category
        // built with its last flag true.
        for (kind in 0..3) CoroutinesRoom.execute(groups.database, true, ChannelDaoAction(groups, "p", kind))
        db.openHelper.readableDatabase.query("SELECT kind || ':' || categoryId FROM adult_groups").use {
            it.moveToFirst()
            assertEquals("LIVE:2", it.getString(0))
            assertEquals(1, it.count)
        }
    }

    /**
     * The row id joins profile, series flag and stream id; for example vod(3, true) gets
     * "p:true:3".
     */
    private fun vod(streamId: Int, isSeries: Boolean) =
        VodEntity("p:$isSeries:$streamId", streamId, "p", "Item $streamId", null, null, null, null, null, "mp4", isSeries, false, null, false)

    @Test
    fun vodCountsAndShortEpg() = runBlocking {
        val vod = db.vodDao()
        vod.insertAll(listOf(vod(1, false), vod(2, false), vod(3, true)))
        // Counts are split by the series flag: two films and one series in profile "p".
        assertEquals(2, vod.observeCount("p", false).first())
        assertEquals(1, vod.observeCount("p", true).first())
        val epg = db.shortEpgDao()
        val programs = listOf(
            ShortEpgEntity("a", "p", 1, null, "Old", null, 10, 20, 0, null),
            ShortEpgEntity("b", "p", 1, null, "Now", null, 90, 120, 0, null),
        )
        epg.insertAll(programs)
        // With cutoff 50, "Old" (ends at 20) goes and "Now" (90 to 120) stays.
        epg.deleteExpired(50L)
        assertEquals(listOf("Now"), epg.getShortEpg("p", 1).map { it.title })
    }
}
