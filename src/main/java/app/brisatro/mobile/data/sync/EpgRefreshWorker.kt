/*
 * Re-imports the guide for each account when session.syncStore reads true, skipping accounts
 * imported under an hour ago. One account failing doesn't stop the others, and the run returns
 * success, retry, or failure once three attempts are used.
 */
package app.brisatro.mobile.data.sync

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import app.prefs.ApiRepository
import app.sync2.XtreamRepository

/**
 * Keeps the guide warm in the background.
 */
@HiltWorker
class EpgRefreshWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val session: ApiRepository,
    private val repo: XtreamRepository,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        if (!session.syncStore.first()) {
            Log.i(LOG, "skip: turned off")
            return Result.success()
        }
        var anyFail = false
        for (a in session.accountFlow.first()) {
            val lastImport = session.saveDeviceKey(a.id)
            val age = System.currentTimeMillis() - lastImport
            // Skips only a positive timestamp from 0 to 59 minutes ago: an import 30 minutes ago
            // is skipped, while zero or a future time (negative age) is refreshed.
            if (lastImport > 0 && age in 0 until JUST_IMPORTED_MS) continue // recent enough
            try {
                repo.refreshEpg(a, force = false)
                ApiRepository.saveUsername(a.id, session)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(LOG, "Guide import failed for ${a.id}")
                anyFail = true
            }
        }
        return when {
            !anyFail -> Result.success()
            // runAttemptCount starts at 0, so with MAX_ATTEMPTS 3 the third run (count 2) fails
            // instead of retrying.
            runAttemptCount + 1 >= MAX_ATTEMPTS -> Result.failure()
            else -> Result.retry()
        }
    }

    companion object {
        const val WORK_NAME = "epg-refresh-daily"
        private const val LOG = "ZippyEpgBg"
        private const val MAX_ATTEMPTS = 3
        private const val JUST_IMPORTED_MS = 60L * 60L * 1000L
    }
}
