/*
 * Draws the guide's pill-shaped selectors: a category chip with an optional lock mark, and a
 * scrolling row of day tabs bound to the view model's day offset. Both use one look: the selected
 * entry gets an accent border, an accent fill at 20% alpha and accent text, and the rest get a
 * secondary-tint border, a transparent fill and light text. The chip only reports taps and long
 * presses to its caller, while each day tab reads and writes the view model itself.
 */
@file:JvmName("GuideChips")

package app.guide

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.iptv.model.Category
import app.theme.AccentColors
import app.tvguide.ui.trimName

/**
 * One entry of the guide's connection/category chip row: selected in the accent colour, a lock
 * mark while the category is locked. A tap selects it, a long press opens its menu.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CategoryChip(
    category: Category,
    selected: Boolean,
    locked: Boolean,
    stripPrefix: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    // Theme colours come as packed values, and toULong lets Color take them as its packed form.
    val accent = Color(AccentColors.primaryColor().toULong())
    // One shape serves the clip, the border and the Surface, so the outline and fill follow the
    // same 18 dp corners.
    val shape = RoundedCornerShape(18.dp)
    // The click handling comes after clip in the modifier chain, so the press ripple stays inside
    // the rounded outline.
    Surface(
        modifier = Modifier
            .clip(shape)
            .border(1.dp, if (selected) accent else Color(AccentColors.tintSecondary.toULong()), shape)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick),
        shape = shape,
        color = if (selected) accent.copy(alpha = 0.2f) else Color.Transparent,
    ) {
        Row(Modifier.padding(horizontal = 14.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The lock icon and its 6 dp gap appear only while locked, so an unlocked chip is 20
            // dp narrower.
            if (locked) {
                Icon(Icons.Filled.Lock, contentDescription = "Locked", modifier = Modifier.size(14.dp))
                Spacer(Modifier.width(6.dp))
            }
            // trimName gets stripPrefix to decide whether the provider prefix is dropped; long
            // names stay on one line and end in an ellipsis.
            Text(
                trimName(category.name, stripPrefix),
                style = MaterialTheme.typography.labelLarge,
                color = if (selected) accent else Color(AccentColors.surfaceLight.toULong()),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * The guide's day tabs (GuideViewModel.days: Yesterday, Today, Tomorrow, then the weekdays up to
 * six days ahead); a tap shows that day's 36 h window.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DayTabs(viewModel: GuideViewModel) {
    // Collecting dayOffset as state makes the row recompose when selectDay changes it, which moves
    // the highlight.
    val selected by viewModel.dayOffset.collectAsState()
    val accent = Color(AccentColors.primaryColor().toULong())
    val shape = RoundedCornerShape(18.dp)
    LazyRow(
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A tab counts as selected when its offset equals the collected one, and a tap passes that
        // offset to selectDay. For example, the tab with offset 1 lights up once dayOffset becomes
        // 1.
        items(viewModel.days) { day ->
            val isSelected = day.offset == selected
            Surface(
                modifier = Modifier
                    .clip(shape)
                    .border(1.dp, if (isSelected) accent else Color(AccentColors.tintSecondary.toULong()), shape)
                    .combinedClickable(onClick = { viewModel.selectDay(day.offset) }),
                shape = shape,
                color = if (isSelected) accent.copy(alpha = 0.2f) else Color.Transparent,
            ) {
                Text(
                    day.label,
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 6.dp),
                    style = MaterialTheme.typography.labelLarge,
                    color = if (isSelected) accent else Color(AccentColors.surfaceLight.toULong()),
                    maxLines = 1,
                )
            }
        }
    }
}
