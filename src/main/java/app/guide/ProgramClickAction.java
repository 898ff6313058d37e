package app.guide;

import androidx.compose.runtime.MutableState;
import app.iptv.model.EpgProgram;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A guide cell's tap: a programme opens the programme sheet (the screen's selectedProgram holds
 * the programme and its channel); a gap with no programme plays the channel.
 */
public final class ProgramClickAction implements Function0 {
    public final EpgProgram program;
    public final EpgRow row;
    public final GuideViewModel viewModel;
    public final MutableState selectedProgram;

    public ProgramClickAction(EpgProgram program, EpgRow row, GuideViewModel viewModel, MutableState selectedProgram) {
        this.program = program;
        this.row = row;
        this.viewModel = viewModel;
        this.selectedProgram = selectedProgram;
    }

    @Override
    public final Object invoke() {
        if (this.program != null) {
            this.selectedProgram.setValue(new Pair(this.program, this.row.channel));
        } else {
            this.viewModel.play(this.row.channel);
        }
        return Unit.INSTANCE;
    }
}
