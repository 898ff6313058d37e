package app.guide

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * The layout block of a guide programme cell's title row (GuideScreens.ProgramCell, case 0 of the
 * R8-merged ContentLayoutHandler): while the cell is scrolled partly off to the left, the row is
 * measured [offset] pixels narrower and placed that far in, so the title stays readable.
 */
class CellContentLayout(private val offset: State<Int>) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val reserved = offset.value
        val width = (constraints.maxWidth - reserved).coerceAtLeast(0)
        val placeable = measurable.measure(constraints.copy(minWidth = 0, maxWidth = width))
        return scope.layout(constraints.maxWidth, placeable.height) {
            placeable.placeRelative(reserved, 0)
        }
    }
}
