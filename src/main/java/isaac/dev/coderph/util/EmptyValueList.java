package isaac.dev.coderph.util;

public final class EmptyValueList<E> extends ValueList<E> {
    public static final EmptyValueList<Object> INSTANCE = new EmptyValueList<>();
}
