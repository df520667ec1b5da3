/*
 * Builds a new AdEventDispatcher on each get call from the listener set of the injected provider.
 * That provider must be a SetFactory, or the cast in get fails.
 */
package isaac.dev.coderph.util;

import java.util.Set;

public final class ListenerSetProvider implements InstanceFactory<AdEventDispatcher> {
  public final InstanceProvider<Set<ExecutorListener<AdEventListener>>> setProvider;

  public ListenerSetProvider(InstanceProvider<Set<ExecutorListener<AdEventListener>>> setProvider) {
    this.setProvider = setProvider;
  }

  @Override
  public final AdEventDispatcher get() {
    Set set = ((SetFactory) setProvider).get();
    return new AdEventDispatcher(set);
  }
}
