// Stand-in for Guava's package-private Types.NativeTypeVariableEquals and
// Types.newArtificialTypeVariable: whether only the JDK's own TypeVariable equality is in use, and
// a type variable with the given declaration, name and bounds.
package typetable;

import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;

public final class TypeVariableEquality {
    /** The JDK's TypeVariable implementations compare only with their own kind. */
    public static final boolean nativeOnly = true;

    private TypeVariableEquality() {
    }

    public static TypeVariable<?> newArtificialTypeVariable(GenericDeclaration declaration, String name,
                                                             Type[] bounds) {
        final Type[] ownBounds = bounds.length == 0 ? new Type[]{Object.class} : bounds.clone();
        return (TypeVariable<?>) Proxy.newProxyInstance(TypeVariableEquality.class.getClassLoader(),
                new Class<?>[]{TypeVariable.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getBounds": return ownBounds.clone();
                        case "getGenericDeclaration": return declaration;
                        case "getName":
                        case "getTypeName":
                        case "toString": return name;
                        case "hashCode": return declaration.hashCode() ^ name.hashCode();
                        case "equals":
                            if (!(args[0] instanceof TypeVariable)) return false;
                            TypeVariable<?> other = (TypeVariable<?>) args[0];
                            return declaration.equals(other.getGenericDeclaration())
                                    && name.equals(other.getName())
                                    && Arrays.equals(ownBounds, other.getBounds());
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
    }
}
