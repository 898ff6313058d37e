/*
 * Supplies, per kind, an empty array with one slot per combined flow, for the combine machinery to
 * fill with each flow's latest value. Kind 0 gives Long elements and kind 4 gives LibraryStats
 * elements. Kinds 1 to 3, and any other value, give List elements.
 */
package app.settings;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;
import app.iptv.model.LibraryStats;

import java.util.List;

/** Creates the result array for combining the given flows. */
public final class ArrayFactory implements Function0 {
    public final int kind;

    public ArrayFactory(Flow[] flowArr, int kind) {
        this.kind = kind;
        this.flows = flowArr;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Long[this.flows.length];
            case 1:
                return new List[this.flows.length];
            case 2:
                return new List[this.flows.length];
            case 3:
                return new List[this.flows.length];
            case 4:
                return new LibraryStats[this.flows.length];
            default:
                return new List[this.flows.length];
        }
    }

    public final Flow[] flows;
}
