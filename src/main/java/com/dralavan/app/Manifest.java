/*
 * Holds one permission name as a string constant nested under a permission class.
 */
package com.dralavan.app;

public final class Manifest {
    public Manifest() {}
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE=
                "com.dralavan.app.permission.C2D_MESSAGE";
    }
}
