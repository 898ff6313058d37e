// Compiled once pom.xml has androidx.work:work-testing:2.9.1 (aar, test scope; see /work/wt/REQUESTS-te.md): rename to EpgRefreshWorkerJobTest.kt.
package app.sync3

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.brisatro.mobile.XtreamApp
import app.iptv.model.Account
import app.iptv.model.Profile
import app.iptv.model.ProviderType
import component.SingletonComponent
import app.prefs.ApiRepository
import app.start.AppDriver
import app.sync2.XtreamRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Paths

/**
 * A5: with "Keep TV Guide ready" on, the unique daily work epg-refresh-daily imports the signed-in
 * account's provider guide; a second run within the hour skips it; turning the setting off cancels
 * the work. WorkManager's test driver stands in for the system's scheduler; the workers come from
 * the app's own Hilt worker factory.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EpgRefreshWorkerJobTest {
    private val xtreamApp = RuntimeEnvironment.getApplication() as XtreamApp

    @Before
    fun freshInstallWithTestWorkManager() {
        FreshInstall.clear()
        val config = Configuration.Builder().setWorkerFactory(xtreamApp.workerFactory).setExecutor(SynchronousExecutor())
            .setMinimumLoggingLevel(android.util.Log.INFO).build()
        WorkManagerTestInitHelper.initializeTestWorkManager(xtreamApp, config)
    }

    @Test
    fun dailyWorkImportsTheGuideSkipsWithinTheHourAndStopsWhenTurnedOff() {
        AppDriver(File("target/sync3-a5")).use { app ->
            app.launch()
            app.run(Paths.get("start/example.script"))
            val graph = FreshInstall.graph(app)
            val session = graph.provider1.get() as ApiRepository
            val repo = graph.provider2.get() as XtreamRepository
            FreshInstall.await(app, "the account's provider") { runBlocking { session.accountFlow.first().any { it.id == "p1" } } }

            // The toggle's effect: the scheduler enqueues the unique periodic work.
            (graph.provider13.get() as EpgRefreshScheduler).setEnabled(true)
            val work = WorkManager.getInstance(xtreamApp)
            val info = work.getWorkInfosForUniqueWork("epg-refresh-daily").get().single()
            assertEquals(WorkInfo.State.ENQUEUED, info.state)
            val driver = WorkManagerTestInitHelper.getTestDriver(xtreamApp)!!
            driver.setAllConstraintsMet(info.id)
            driver.setPeriodDelayMet(info.id)

            FreshInstall.await(app, "the first guide import") { runBlocking { session.saveDeviceKey("p1") > 0 } }
            val imported = runBlocking { session.saveDeviceKey("p1") }
            val now = System.currentTimeMillis() / 1000
            assertTrue("no guide stored", runBlocking { repo.hasEpgInRange(now, now + 60, "p1") })

            FreshInstall.await(app, "the first run's end") { runs() == 1 }
            FreshInstall.await(app, "the work enqueued for its next period") { work.getWorkInfoById(info.id).get()!!.state == WorkInfo.State.ENQUEUED }
            app.waitSeconds(1.0)

            // A second run within the hour succeeds and leaves the provider alone (the driver's
            // constraint state is per run).
            driver.setAllConstraintsMet(info.id)
            driver.setPeriodDelayMet(info.id)
            FreshInstall.await(app, "the second run's end") { runs() == 2 }
            assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfoById(info.id).get()!!.state)
            assertEquals(imported, runBlocking { session.saveDeviceKey("p1") })

            (graph.provider13.get() as EpgRefreshScheduler).setEnabled(false)
            assertEquals(WorkInfo.State.CANCELLED, work.getWorkInfoById(info.id).get()!!.state)
        }
    }

    /**
     * A provider whose guide download fails: each daily run is retried, and the third failing
     * attempt gives up (the periodic work stays for the next day).
     */
    @Test
    fun aFailingImportIsRetriedAndGivenUpAfterThreeAttempts() {
        AppDriver(File("target/sync3-a5-retry")).use { app ->
            val graph = xtreamApp.generatedComponent() as SingletonComponent
            val session = graph.provider1.get() as ApiRepository
            val refused = Profile("p9", "Refused", "http://127.0.0.1", 18081, "demo", "wrong", ProviderType.XTREAM, null)
            runBlocking { session.saveSession(Account("viewer", "viewer@example.com", "free", "", false), null, null, null, null, null, listOf(refused)) }
            (graph.provider13.get() as EpgRefreshScheduler).setEnabled(true)
            val work = WorkManager.getInstance(xtreamApp)
            val id = work.getWorkInfosForUniqueWork("epg-refresh-daily").get().single().id
            val driver = WorkManagerTestInitHelper.getTestDriver(xtreamApp)!!
            for ((attempt, result) in listOf("RETRY", "RETRY", "FAILURE").withIndex()) {
                FreshInstall.await(app, "the work enqueued for attempt ${attempt + 1}") { work.getWorkInfoById(id).get()!!.state == WorkInfo.State.ENQUEUED }
                app.waitSeconds(1.0)
                driver.setAllConstraintsMet(id)
                driver.setPeriodDelayMet(id)
                FreshInstall.await(app, "attempt ${attempt + 1} ending in $result") { runs(result) == (if (result == "RETRY") attempt + 1 else 1) }
            }
            assertEquals(0, runs("SUCCESS"))
            assertEquals(0L, runBlocking { session.saveDeviceKey("p9") })
        }
    }

    /** Finished runs of the worker with [result], from WorkManager's own log. */
    private fun runs(result: String = "SUCCESS") = ShadowLog.getLogs().count { it.msg.startsWith("Worker result $result") && "EpgRefreshWorker" in it.msg }
}
