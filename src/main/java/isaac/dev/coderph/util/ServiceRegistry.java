package isaac.dev.coderph.util;

public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    public final ViewCompatHelper viewCompat = new ViewCompatHelper();
}
