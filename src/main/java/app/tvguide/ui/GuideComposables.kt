@file:JvmName("GuideComposablesKt")
@file:JvmMultifileClass

package app.tvguide.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.iptv.model.AccountInfo
import app.theme.AccentColors
import coil.compose.AsyncImage
import java.text.DateFormat
import java.util.Date

// The app's shared small composables (text fields, buttons, badges, logos, headers, empty states).
// Java screens reach them through the facade GuideComposablesKt; functions with value-class
// parameters (Color, Dp, KeyboardType, ImeAction) carry a @JvmName so the Java calls keep their
// plain names and pass the raw values (Color as long, Dp as float, the text-input kinds as int).
// /work/wt/GUIDECOMPOSABLES.md lists which old member names map onto which function here.

private val accent: Color
    get() = Color(AccentColors.primaryColor().toULong())

private fun Color.orElse(fallback: Color): Color = if (this == Color.Unspecified) fallback else this

/**
 * A single-line outlined text field with a label. keyboardType and imeAction are the raw values of
 * KeyboardType/ImeAction (URL 5, number 3, number-password 8; done 7, search 3). A password field
 * hides its text and shows a show/hide toggle; the ime action runs onDone when one is given.
 */
@Composable
@JvmName("LabeledTextField")
fun LabeledTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    isPassword: Boolean = false,
    readOnly: Boolean = false,
    placeholder: String? = null,
    leadingIcon: ImageVector? = null,
    onDone: (() -> Unit)? = null,
) {
    var revealed by rememberSaveable { mutableStateOf(false) }
    val hidden = isPassword && !revealed
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        readOnly = readOnly,
        label = { Text(label) },
        placeholder = placeholder?.let { { Text(it) } },
        leadingIcon = leadingIcon?.let { { Icon(it, contentDescription = null) } },
        trailingIcon = if (isPassword) {
            {
                IconButton(onClick = { revealed = !revealed }) {
                    Icon(
                        if (hidden) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = if (hidden) "Show password" else "Hide password",
                    )
                }
            }
        } else {
            null
        },
        visualTransformation = if (hidden) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = if (isPassword && keyboardType == KeyboardType.Text) KeyboardType.Password else keyboardType,
            imeAction = imeAction,
        ),
        keyboardActions = KeyboardActions(
            onDone = { onDone?.invoke() },
            onGo = { onDone?.invoke() },
            onSearch = { onDone?.invoke() },
            onSend = { onDone?.invoke() },
        ),
        singleLine = true,
        shape = RoundedCornerShape(12.dp),
    )
}

/**
 * A search field with a search icon, a small spinner while [loading] (results still coming), a
 * clear button while it holds text and an optional trailing slot. The ime search action runs
 * [onSearch].
 */
@Composable
fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    trailing: (@Composable () -> Unit)? = null,
    onSearch: (() -> Unit)? = null,
    loading: Boolean = false,
) {
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier.fillMaxWidth(),
        placeholder = { Text(placeholder) },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        trailingIcon = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (loading) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp, color = accent)
                }
                if (query.isNotEmpty()) {
                    IconButton(onClick = { onQueryChange("") }) {
                        Icon(Icons.Filled.Clear, contentDescription = "Clear search")
                    }
                }
                trailing?.invoke()
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch?.invoke() }),
        singleLine = true,
        shape = RoundedCornerShape(24.dp),
    )
}

/** A channel (or programme) logo loaded from its URL, with a TV glyph while there is none. */
@Composable
@JvmName("ChannelLogo")
fun ChannelLogo(
    url: String?,
    modifier: Modifier = Modifier,
    size: Dp = 44.dp,
    cornerRadius: Dp = 8.dp,
) {
    val shape = RoundedCornerShape(cornerRadius)
    Box(
        modifier.size(size).clip(shape).background(MaterialTheme.colorScheme.surfaceVariant),
        contentAlignment = Alignment.Center,
    ) {
        if (url.isNullOrBlank()) {
            Icon(
                Icons.Filled.Tv,
                contentDescription = null,
                modifier = Modifier.size(size / 2),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        } else {
            AsyncImage(model = url, contentDescription = null, modifier = Modifier.fillMaxSize().padding(4.dp))
        }
    }
}

/** A small rounded label: text in [color] on [background] (LIVE, REC, SCHEDULED, tiers, times). */
@Composable
@JvmName("StatusBadge")
fun StatusBadge(text: String, modifier: Modifier = Modifier, color: Color, background: Color) {
    Text(
        text = text,
        modifier = modifier.clip(RoundedCornerShape(6.dp)).background(background).padding(horizontal = 8.dp, vertical = 3.dp),
        color = color,
        style = MaterialTheme.typography.labelSmall,
        fontWeight = FontWeight.SemiBold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** A thin determinate progress bar; progress is clamped to 0..1. The colour defaults to the accent. */
@Composable
@JvmName("LinearProgressBar")
fun LinearProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    height: Dp = 3.dp,
    color: Color = Color.Unspecified,
) {
    LinearProgressIndicator(
        progress = { progress.coerceIn(0f, 1f) },
        modifier = modifier.fillMaxWidth().height(height).clip(RoundedCornerShape(height / 2)),
        color = color.orElse(accent),
        trackColor = MaterialTheme.colorScheme.surfaceVariant,
        strokeCap = StrokeCap.Round,
        gapSize = 0.dp,
        drawStopIndicator = {},
    )
}

/**
 * The filled main action button: optional leading icon, a spinner instead of the icon while
 * loading (then it does not react), an optional container colour and a compact height.
 */
@Composable
@JvmName("PrimaryButton")
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    containerColor: Color? = null,
    compact: Boolean = false,
) {
    Button(
        onClick = { if (!loading) onClick() },
        modifier = modifier.height(if (compact) 40.dp else 50.dp),
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor ?: accent),
    ) {
        ButtonContent(text, icon, loading)
    }
}

/** The outlined second action: optional icon, content tinted with [color] (default: the text colour). */
@Composable
@JvmName("SecondaryButton")
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    color: Color = Color.Unspecified,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    OutlinedButton(
        onClick = { if (!loading) onClick() },
        modifier = modifier.height(44.dp),
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = color.orElse(MaterialTheme.colorScheme.onSurface),
        ),
    ) {
        ButtonContent(text, icon, loading)
    }
}

/** A borderless text action with an optional icon, tinted with [color] (default: the accent). */
@Composable
@JvmName("TextActionButton")
fun TextActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    color: Color = Color.Unspecified,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    TextButton(
        onClick = { if (!loading) onClick() },
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.textButtonColors(contentColor = color.orElse(accent)),
    ) {
        ButtonContent(text, icon, loading)
    }
}

@Composable
private fun ButtonContent(text: String, icon: ImageVector?, loading: Boolean) {
    if (loading) {
        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp, color = androidx.compose.material3.LocalContentColor.current)
        Spacer(Modifier.width(8.dp))
    } else if (icon != null) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
    }
    Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis, fontWeight = FontWeight.SemiBold)
}

/** An icon over a label; the click target used in preview panes. */
@Composable
fun PreviewActionButton(icon: ImageVector, title: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurface)) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp))
            Spacer(Modifier.height(4.dp))
            Text(title, style = MaterialTheme.typography.labelSmall, maxLines = 1)
        }
    }
}

/** An icon, a title, an optional message and an optional action button, centred. */
@Composable
fun EmptyStateMessage(
    icon: ImageVector?,
    title: String,
    message: String?,
    modifier: Modifier?,
    actionLabel: String?,
    onAction: (() -> Unit)?,
) {
    Column(
        (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 32.dp, vertical = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(48.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        if (message != null) {
            Text(
                message,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
        }
        if (actionLabel != null && onAction != null) {
            Spacer(Modifier.height(8.dp))
            PrimaryButton(actionLabel, onAction)
        }
    }
}

/** A spinner centred in all the space it gets. */
@Composable
fun FullScreenProgress(modifier: Modifier?) {
    Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = accent)
    }
}

/** A section title, with an optional action text at its end ("See all"). */
@Composable
fun SectionHeader(title: String, modifier: Modifier?, actionLabel: String?, onAction: (() -> Unit)?) {
    Row(
        (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        if (actionLabel != null && onAction != null) {
            TextButton(onClick = onAction) { Text(actionLabel, color = accent) }
        }
    }
}

/** One "label: value" line, the label muted at the start and the value at the end. */
@Composable
fun LabeledValue(label: String, value: String, modifier: Modifier?) {
    Row(
        (modifier ?: Modifier).fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        Text(value, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Medium)
    }
}

/**
 * The provider account's state as a badge: "Lifetime", "Expired" (inactive status or past expiry,
 * AccountInfo.isExpired) or "Active until <date>" / "Active".
 */
@Composable
fun SubscriptionStatusLabel(info: AccountInfo, modifier: Modifier?) {
    val now = System.currentTimeMillis() / 1000
    val expiry = info.expiryEpochSeconds?.takeIf { it > 0 }
    val (text, color) = when {
        info.isLifetime -> "Lifetime" to Color(0xFF4CAF50)
        info.isExpired(now) -> "Expired" to Color(AccentColors.errorColor.toULong())
        expiry != null -> "Active until " + DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(expiry * 1000)) to Color(0xFF4CAF50)
        else -> "Active" to Color(0xFF4CAF50)
    }
    StatusBadge(text, modifier ?: Modifier, color, color.copy(alpha = 0.15f))
}

/** The Live TV top bar: title plus search, guide and multiview actions. */
@Composable
fun LiveTvHeader(onSearch: () -> Unit, onOpenGuide: () -> Unit, onOpenMultiview: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 8.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("Live TV", modifier = Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        IconButton(onClick = onSearch) { Icon(Icons.Filled.Search, contentDescription = "Search") }
        IconButton(onClick = onOpenGuide) { Icon(Icons.Filled.DateRange, contentDescription = "TV guide") }
        IconButton(onClick = onOpenMultiview) { Icon(Icons.Filled.GridView, contentDescription = "Multiview") }
    }
}

/**
 * A category name as the chips show it. Provider category names often carry a short region or
 * provider prefix ("UK | Sports", "DE: Sport"); with [stripPrefix] (several categories or
 * providers side by side) that prefix is dropped so the chips stay short. Whitespace is trimmed.
 */
fun trimName(name: String, stripPrefix: Boolean): String {
    val trimmed = name.trim()
    if (!stripPrefix) return trimmed
    val match = Regex("^[\\[(]?[A-Za-z0-9]{1,4}[\\])]?\\s*[|:\\-]\\s*").find(trimmed) ?: return trimmed
    val rest = trimmed.substring(match.range.last + 1).trim()
    return rest.ifEmpty { trimmed }
}
