/*
 * Abstract factory that exposes a component provider and a typed registry, and creates a
 * RequestComponent from a route spec and a context.
 */
package isaac.dev.coderph.util;

public abstract class ComponentFactory {
    public abstract ComponentProvider getProvider();

    public abstract TypedRegistry<RegistryEntry> getRegistry();

    public abstract RequestComponent create(RouteSpec route, ComponentContext context);
}
