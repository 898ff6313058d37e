package app.guide3

import y.A_2

internal suspend fun RestoreSelection(listState: A_2) {

    // The position is fixed at 0 and is not taken from the caller.
    A_2.j(listState, 0)

}
