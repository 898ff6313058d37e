package app.guide

import app.iptv.model.EpgProgram
import kotlin.coroutines.Continuation

/**
 * Loads the stored description of a programme for the guide's programme sheet
 * (GuideSheets.ProgrammeDetailsSheet's loadDescription).
 */
class ProgramDetailsEffect(private val viewModel: GuideViewModel) : suspend (EpgProgram) -> String? {

    /** The compiled form's extra continuation slot (always null at the call site). */
    constructor(viewModel: GuideViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(program: EpgProgram): String? = viewModel.loadDescription(program)
}
