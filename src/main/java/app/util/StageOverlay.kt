@file:JvmName("StageComposables")
@file:JvmMultifileClass

package app.util

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import app.playback2.Claim
import app.playback2.ClaimStore

// The video stage's slot: the app part of StageComposables (facade StageComposables, shared with the
// parked VideoStage). ClaimDrawLambda is its restart lambda.

/**
 * Registers a claim on [stage] for the area this slot occupies and drops it when the slot
 * leaves the composition.
 */
@Composable
@JvmName("StageOverlay")
fun StageOverlay(
    stage: ClaimStore,
    key: String,
    priority: Int,
    cornerRadius: Dp,
    source: String?,
    modifier: Modifier
) {
    Spacer(modifier.onGloballyPositioned { coordinates ->
        stage.addClaim(key, priority, coordinates.boundsInRoot(), cornerRadius.value, source)
    })
    // Pushes radius and source changes after every composition, even when layout did not move the
    // slot and place was not called again.
    SideEffect {
        (stage.claims[key] as Claim?)?.let { claim ->
            // Only a real change is written, so an unchanged slot does not touch the claims map.
            if (claim.cornerRadius != cornerRadius.value || claim.loadingTitle != source) {
                stage.addClaim(key, priority, claim.bounds, cornerRadius.value, source)
            }
        }
    }
    // Keyed on stage and key, so changing either removes the old claim before a new one is placed.
    DisposableEffect(stage, key) {
        onDispose { stage.claims.remove(key) }
    }
}
