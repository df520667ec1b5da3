package isaac.dev.coderph.util;

public final class MeasurementManagerStub {
    public static int marker;
}
