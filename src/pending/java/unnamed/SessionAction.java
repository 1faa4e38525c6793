/*
 * Adapts a stored set of arguments to a two-argument function: invoke treats its first argument as
 * a Composer and passes every stored field, that composer and computed flags to MathUtils.render,
 * then returns Unit.
 */
package unnamed;

public final class SessionAction implements Function2 {
   public final ContentState scope;
   public final ViewModelRef viewModel;
   public final Repository repository;
   public final VerticalAlignmentValue host;
   public final int retryLimit;
   public final int timeoutMillis;
   public final ActionHandler callback;

   public SessionAction(ContentState scope, ViewModelRef viewModel, Repository repository, VerticalAlignmentValue host, int retryLimit, int timeoutMillis, ActionHandler callback, int changed) {
      this.scope = scope;
      this.viewModel = viewModel;
      this.repository = repository;
      this.host = host;
      this.retryLimit = retryLimit;
      this.timeoutMillis = timeoutMillis;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value, Object changed) {
      Composer composer = (Composer)value;
      // The second argument is not read; the flags come from a fixed constant passed through
      // PermissionUtils.updateChangedFlags.
      int flags = PermissionUtils.updateChangedFlags(1572913);
      MathUtils.render(this.scope, this.viewModel, this.repository, this.host, this.retryLimit, this.timeoutMillis, this.callback, composer, flags);
      return Unit.INSTANCE;
   }
}
