package isaac.dev.coderph.util;

/**
 * Shared, stateless instance. An argument that is not an EventPayload throws ClassCastException;
 * any other argument is ignored.
 */
public final class NoOpConsumer implements EventConsumer {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object event) {
        // only the type of the event is checked; nothing else happens
        EventPayload payload = (EventPayload) event;
    }
}
