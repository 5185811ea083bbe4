// Stand-in for Firebase's Component and its builder: the provided type, the component type
// (0 value, 1 set element), its dependencies and the factory that builds it.
package components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import component.ComponentFactory;

public final class ComponentSpec {
    public final Class<?> providedType;
    public final int type;
    public final List<Dependency> dependencies;
    public final ComponentFactory factory;

    private ComponentSpec(Builder builder) {
        this.providedType = builder.providedType;
        this.type = builder.type;
        this.dependencies = Collections.unmodifiableList(new ArrayList<>(builder.dependencies));
        this.factory = builder.factory;
    }

    public static Builder builder(Class<?> providedType) {
        return new Builder(providedType);
    }

    public static final class Builder {
        private final Class<?> providedType;
        private final List<Dependency> dependencies = new ArrayList<>();
        public int type;
        public ComponentFactory factory;

        private Builder(Class<?> providedType) {
            this.providedType = providedType;
        }

        public Builder add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public ComponentSpec build() {
            if (factory == null) throw new IllegalStateException("Missing required property: factory.");
            return new ComponentSpec(this);
        }
    }
}
