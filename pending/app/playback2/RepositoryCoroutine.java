package app.playback2;

public final class RepositoryCoroutine extends y3.c_2 {

   public ChannelRules owner;
   public Object state;
   public PendingPlay input;
   public Object result;
   public int label;
   public final ChannelRules repo;

   public RepositoryCoroutine(ChannelRules rules, w3.d_2 completion) {
      super(completion);
      this.repo = rules;
   }

   @Override
   public final Object q(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      // Stores outcome and sets label's top bit, then re-enters setReminder with this same object.
      return this.repo.setReminder(null, this);
   }
}
