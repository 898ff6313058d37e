/*
 * Builds the providers screen's lazy list: one row per profile, then a trailing "Show all" button.
 * The rows only write state and call back: a tap calls onSelect, the pencil puts the profile into
 * editing and the bin puts it into pendingDelete, the same states EditorDialogAction and
 * DeleteProfileAction later set back to null.
 */
package app.guide.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.iptv.model.Profile
import app.theme.AccentColors

/**
 * The providers screen's list (LazyColumn content): one row per provider profile with its server,
 * the active one marked; a tap makes it active, the pencil opens the editor ([editing]) and the
 * bin asks to delete it ([pendingDelete]). Below the rows, "Show all" lists every profile.
 * [kind] is the compiled call site.
 */
class ProviderListContent(
    private val profiles: List<Profile>,
    private val activeProfileId: String?,
    private val onShowAll: () -> Unit,
    private val onSelect: (Profile) -> Unit,
    private val editing: MutableState<Any?>,
    private val pendingDelete: MutableState<Any?>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Rows are keyed by profile id, so a row keeps its item state when the list reorders; the
        // ids must be distinct, as a repeated key makes the lazy list fail.
        scope.items(profiles, key = { it.id }) { profile ->
            val active = profile.id == activeProfileId
            // The accent is read for each row from AccentColors; its Long is reinterpreted bit for
            // bit as a packed Compose Color value, so it must already be in that form.
            val accent = Color(AccentColors.primaryColor().toULong())
            Surface(
                modifier = Modifier.fillMaxWidth().clickable { onSelect(profile) },
                shape = RoundedCornerShape(12.dp),
                color = Color(AccentColors.tintPrimary.toULong()),
            ) {
                Row(Modifier.padding(start = 16.dp, end = 4.dp, top = 10.dp, bottom = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the text column the width left after the icons, so long
                    // names and hosts ellipsize on one line instead of pushing the buttons off the
                    // row.
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        Text(profile.name, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis,
                            color = Color(AccentColors.surfaceLight.toULong()))
                        Text(profile.host, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis,
                            color = Color(AccentColors.surfaceDark.toULong()))
                    }
                    // Only the row whose id equals activeProfileId shows the check mark.
                    if (active) {
                        Icon(Icons.Filled.CheckCircle, contentDescription = "Active", tint = accent)
                    }
                    // The edit and delete buttons sit inside the clickable Surface but handle
                    // their own taps, so pressing them does not also call onSelect.
                    IconButton(onClick = { editing.value = profile }) { Icon(Icons.Filled.Edit, contentDescription = "Edit") }
                    IconButton(onClick = { pendingDelete.value = profile }) { Icon(Icons.Filled.Delete, contentDescription = "Delete") }
                }
            }
        }
        // "Show all" is a separate trailing item, so it is shown even when profiles is empty.
        scope.item {
            TextButton(onClick = onShowAll) { Text("Show all") }
        }
    }
}
