// Stand-in for Guava TypeResolver's private TypeTable: the type-variable bindings a type is
// resolved against (resolution itself goes through Guava's public TypeResolver).
package typetable;

import com.google.common.reflect.TypeResolver;

import java.lang.reflect.Type;

public class TypeTable {
    private final TypeResolver resolver;

    public TypeTable(TypeResolver resolver) {
        this.resolver = resolver;
    }

    public Type resolveType(Type type) {
        return resolver.resolveType(type);
    }

    public Type[] resolveTypes(Type[] types) {
        Type[] result = new Type[types.length];
        for (int i = 0; i < types.length; i++) {
            result[i] = resolver.resolveType(types[i]);
        }
        return result;
    }
}
