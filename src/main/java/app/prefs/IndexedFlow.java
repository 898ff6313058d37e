/*
 * Wraps an upstream Flow and, on every collect, wraps the downstream collector in an adapter
 * chosen by kind and hands that adapter to upstream.collect. kind is fixed at construction, so
 * every collection of one instance uses the same adapter type and number, each time as a fresh
 * adapter object. Values flow from upstream through the adapter to the downstream collector; this
 * class only picks the adapter and normalizes the return value.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the upstream flow through the collector selected by {@code kind}.
 */
public final class IndexedFlow implements Flow {
   /**
    * Collected anew on every collect call; nothing is cached between collections.
    */
   public final Flow upstream;
   /**
    * Read only by collect and never changed after construction; for example kind 3 gives new
    * SettingsReader(collector, 7) and kind 25 gives new SettingsFlowCollector(collector, 2).
    */
   public final int kind;

   @Override
   public Object collect(FlowCollector collector, Continuation $completion) {
      // Holds whatever upstream.collect returned: either the suspension marker or a completion
      // value that is later replaced by Unit.
      Object result;
      // Kinds 0 to 28 are explicit, and 29 or any other value falls to SettingsFlowCollector 1. The mapping
      // is not in order: kind 14 uses reader 21, while kind 24 uses reader 20. Unlike MappedFlow,
      // these collectors get no repository.
      switch(this.kind) {
      case 0:
         // Kinds 0 to 6 map to readers 2 and 5 to 10; readers 1, 3, 4, 11 and 14 never occur here,
         // since MappedFlow uses those numbers together with a repository.
         result = this.upstream.collect(new SettingsReader(collector, 2), $completion);
         break;
      case 1:
         result = this.upstream.collect(new SettingsReader(collector, 5), $completion);
         break;
      case 2:
         result = this.upstream.collect(new SettingsReader(collector, 6), $completion);
         break;
      case 3:
         result = this.upstream.collect(new SettingsReader(collector, 7), $completion);
         break;
      case 4:
         result = this.upstream.collect(new SettingsReader(collector, 8), $completion);
         break;
      case 5:
         result = this.upstream.collect(new SettingsReader(collector, 9), $completion);
         break;
      case 6:
         result = this.upstream.collect(new SettingsReader(collector, 10), $completion);
         break;
      case 7:
         result = this.upstream.collect(new SettingsReader(collector, 12), $completion);
         break;
      case 8:
         result = this.upstream.collect(new SettingsReader(collector, 13), $completion);
         break;
      case 9:
         result = this.upstream.collect(new SettingsReader(collector, 15), $completion);
         break;
      case 10:
         result = this.upstream.collect(new SettingsReader(collector, 16), $completion);
         break;
      case 11:
         result = this.upstream.collect(new SettingsReader(collector, 17), $completion);
         break;
      case 12:
         result = this.upstream.collect(new SettingsReader(collector, 18), $completion);
         break;
      case 13:
         result = this.upstream.collect(new SettingsReader(collector, 19), $completion);
         break;
      case 14:
         result = this.upstream.collect(new SettingsReader(collector, 21), $completion);
         break;
      case 15:
         result = this.upstream.collect(new SettingsReader(collector, 22), $completion);
         break;
      case 16:
         result = this.upstream.collect(new SettingsReader(collector, 23), $completion);
         break;
      case 17:
         result = this.upstream.collect(new SettingsReader(collector, 24), $completion);
         break;
      case 18:
         result = this.upstream.collect(new SettingsReader(collector, 25), $completion);
         break;
      case 19:
         result = this.upstream.collect(new SettingsReader(collector, 26), $completion);
         break;
      case 20:
         result = this.upstream.collect(new SettingsReader(collector, 27), $completion);
         break;
      case 21:
         result = this.upstream.collect(new SettingsReader(collector, 28), $completion);
         break;
      case 22:
         result = this.upstream.collect(new SettingsReader(collector, 29), $completion);
         break;
      case 23:
         // Kind 23 is the first to switch to SettingsFlowCollector; from here on only kind 24 goes
         // back to a SettingsReader.
         result = this.upstream.collect(new SettingsFlowCollector(collector, 0), $completion);
         break;
      case 24:
         result = this.upstream.collect(new SettingsReader(collector, 20), $completion);
         break;
      case 25:
         result = this.upstream.collect(new SettingsFlowCollector(collector, 2), $completion);
         break;
      case 26:
         result = this.upstream.collect(new SettingsFlowCollector(collector, 3), $completion);
         break;
      case 27:
         result = this.upstream.collect(new SettingsFlowCollector(collector, 4), $completion);
         break;
      case 28:
         result = this.upstream.collect(new SettingsFlowCollector(collector, 5), $completion);
         break;
      default:
         result = this.upstream.collect(new SettingsFlowCollector(collector, 1), $completion);
      }

      // The suspension marker must pass through unchanged so the caller suspends and is later
      // resumed through $completion; any other result becomes Unit, so nothing upstream returns is
      // forwarded.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   /**
    * The argument named mask is stored as kind as is, with no range check, so values such as -1 or
    * 40 silently select the default adapter.
    */
   public IndexedFlow(Flow upstream, int mask) {
      this.kind = mask;
      this.upstream = upstream;
   }
}
