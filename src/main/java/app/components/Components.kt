@file:JvmName("Components")

package app.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

// Small shared building blocks of the dialogs (app.dialogs.DialogsKt). Sizes are plain dp
// numbers, as the Java callers pass them.

/** The spinner of the loading panels: [size] dp wide, a stroke a tenth of that. */
@Composable
fun LoadingIndicator(size: Float) {
    CircularProgressIndicator(
        modifier = Modifier.size(size.dp),
        color = MaterialTheme.colorScheme.primary,
        strokeWidth = (size / 10f).dp,
    )
}

/** A plain dialog window around [content]; [properties] null takes the platform defaults. */
@Composable
fun DialogHost(onDismissRequest: () -> Unit, properties: DialogProperties? = null, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onDismissRequest, properties = properties ?: DialogProperties()) {
        content()
    }
}
