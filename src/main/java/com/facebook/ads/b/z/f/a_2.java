/*
 * Runnable that builds a string map, adds the subtype and its numeric code, and passes the stored
 * exception, context and map to d_2.a. Any Throwable raised along the way goes to b_2.a instead of
 * escaping run.
 */
package com.facebook.ads.b.z.f;

import android.content.Context;

import com.facebook.ads.b.l.d_2;
import com.facebook.ads.b.o.f;

import java.util.HashMap;
import java.util.Map;

public final class a_2
        implements Runnable {
    public final Context d;
    public final Exception a;
    public final String b;
    public final int c;

    public a_2(Exception exception, String subtype, int code, Context context) {
        this.a = exception;
        this.b = subtype;
        this.c = code;
        this.d = context;
    }

    @Override
    public void run() {
        try {
            Map<String, String> map;
            if (b_2.b != null) {
                map = f.b(((com.facebook.ads.b.o.a_2) b_2.b).a);
            } else if (b_2.d) {
                // This throw is caught by the catch block below, so it reaches b_2.a rather than
                // leaving run.
                throw new RuntimeException("Debug crash because sEnvironmentDataProvider not injected", this.a);
            } else {
                map = new HashMap<>();
            }
            map.put("subtype", this.b);
            // The int code is stored as its decimal text, for example 1001 becomes "1001".
            map.put("subtype_code", String.valueOf(this.c));
            d_2.a(this.a, this.d, map);
        } catch (Throwable throwable) {
            b_2.a(throwable);
        }
    }
}
