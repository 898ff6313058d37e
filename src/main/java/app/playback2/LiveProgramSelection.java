/*
 * Pair of the current and next EPG programs, either of which may be null; equality and hashing
 * compare both fields, and two nulls count as equal.
 */
package app.playback2;

import app.iptv.model.EpgProgram;

public final class LiveProgramSelection {
    public final EpgProgram now;
    public final EpgProgram next;
    
    public LiveProgramSelection(EpgProgram now, EpgProgram next) {
        this.now = now;
        this.next = next;
    }
    
   @Override
   public final boolean equals(Object p0) {
      if(this == p0) {
         return true;
      } else if(!(p0 instanceof LiveProgramSelection)) {
         return false;
      } else {
         LiveProgramSelection other = (LiveProgramSelection)p0;
         if(!kotlin.jvm.internal.Intrinsics.areEqual(this.now, other.now)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.next, other.next);
         }
      }
   }

    @Override
    public final int hashCode() {
      // nextHash defaults to 0, so a missing next program adds nothing.
      int nextHash = 0;
      EpgProgram program = this.now;
      int nowHash;
      if(program == null) {
         nowHash = 0;
      } else {
         nowHash = program.hashCode();
      }

      program = this.next;
      if(program != null) {
         nextHash = program.hashCode();
      }

      // For example, now null and next hashing to 7 gives 0 * 31 + 7 = 7, and two nulls give 0.
      return nowHash * 31 + nextHash;
    }

   @Override
   public final String toString() {
      return "LiveProgramSelection(now=" + this.now + ", next=" + this.next + ")";
   }
}
