/*
 * Builds a fixed table from small integer binding variable ids to their names, filled once when
 * the class initializes.
 */
package app.binding;

import android.util.SparseArray;

public abstract class BindingKeys {
    // Binding variable id -> variable name
    public static final SparseArray keys;

    static {
        // A capacity of 4 fits the four ids 0 to 3 put below exactly, so the array never grows
        // while it is filled.
        SparseArray sparseArray = new SparseArray(4);
        keys = sparseArray;
        sparseArray.put(0, "_all");
        sparseArray.put(1, "tag");
        sparseArray.put(2, "title");
        sparseArray.put(3, "toolbar");
    }
}
