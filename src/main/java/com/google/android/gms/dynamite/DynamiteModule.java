/*
 * Declares only static fields, all created once when the class loads: one private raw map, two
 * private i instances and five public h instances.
 */
package com.google.android.gms.dynamite;

import java.util.HashMap;

public final class DynamiteModule {
    private static final HashMap f = new HashMap();
    private static final i g = new a();
    private static final i h = new b();
    public static final h a = new c();
    public static final h b = new d();
    public static final h c = new e();
    public static final h d = new f();
    public static final h e = new g();
}
