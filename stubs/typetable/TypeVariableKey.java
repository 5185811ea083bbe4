// Stand-in for Guava TypeResolver's package-private TypeVariableKey: a type variable as a map key,
// equal when declared by the same element under the same name.
package typetable;

import java.lang.reflect.TypeVariable;

public final class TypeVariableKey {
    private final TypeVariable<?> var;

    public TypeVariableKey(TypeVariable<?> var) {
        this.var = var;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TypeVariableKey)) return false;
        TypeVariable<?> other = ((TypeVariableKey) obj).var;
        return var.getGenericDeclaration().equals(other.getGenericDeclaration())
                && var.getName().equals(other.getName());
    }

    @Override
    public int hashCode() {
        return var.getGenericDeclaration().hashCode() * 31 + var.getName().hashCode();
    }

    @Override
    public String toString() {
        return var.toString();
    }
}
