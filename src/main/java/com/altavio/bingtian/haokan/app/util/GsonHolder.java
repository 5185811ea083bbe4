package com.altavio.bingtian.haokan.app.util;

import b4.s_2;
import b4.t_2;
import b4.u;
import b4.w;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Only the gson field is published. The factory list and the constructor store stay local to the
 * static block.
 */
public abstract class GsonHolder {
    public static final com.android.billingclient.api.j_2 gson;

    // Sets up the default adapter factory list; only the holder instance is kept.
    static {
        com.android.billingclient.api.j_2 holder = new com.android.billingclient.api.j_2();
        com.google.gson.internal.d_2 excluder = com.google.gson.internal.d_2.v;
        FieldNamingPolicy policy = FieldNamingPolicy.IDENTITY;
        Map map = Collections.emptyMap();
        Collections.emptyList();
        Collections.emptyList();
        List extraFactories = Collections.emptyList();
        List filters = Collections.emptyList();
        new ThreadLocal<>();
        new ConcurrentHashMap<>();
        // Both map and filters are empty here. Filters is also handed to the last factory entry.
        com.google.gson.internal.b constructors = new com.google.gson.internal.b(map, filters, true);
        // Gson consults factories in list order and the first match wins, so keep an entry's
        // position when adding or removing others.
        ArrayList factories = new ArrayList<>();
        factories.add(w.A);
        factories.add(b4.i_2.c);
        // The excluder goes ahead of the extra factories, which are always empty here.
        factories.add(excluder);
        factories.addAll(extraFactories);
        factories.add(w.p);
        factories.add(w.g);
        factories.add(w.d);
        factories.add(w.e);
        factories.add(w.f);
        // This long adapter is reused for long/Long and for both atomic long entries below.
        s_2 longAdapter = w.k;
        Class<Long> longType = long.class;
        // One entry covers both the primitive and the boxed long.
        factories.add(new u(longType, Long.class, longAdapter));
        Class<Double> doubleType = double.class;
        Class<Double> boxedDouble = Double.class;
        s_2 doubleAdapter = new s_2(28);
        factories.add(new u(doubleType, boxedDouble, doubleAdapter));
        Class<Float> floatType = float.class;
        Class<Float> boxedFloat = Float.class;
        com.google.gson.b floatAdapter = new com.google.gson.b(1);
        factories.add(new u(floatType, boxedFloat, floatAdapter));
        factories.add(b4.d_2.d);
        factories.add(w.h);
        factories.add(w.i);
        Class<AtomicLong> atomicLongType = AtomicLong.class;
        // Built from longAdapter, so a change to the long adapter carries through to the
        // AtomicLong entries.
        com.google.gson.c atomicLongAdapter = new com.google.gson.c(longAdapter, 0);
        com.google.gson.c wrappedAtomicLong = new com.google.gson.c(atomicLongAdapter, 2);
        factories.add(new t_2(atomicLongType, wrappedAtomicLong, 0));
        Class<AtomicLongArray> atomicLongArrayType = AtomicLongArray.class;
        com.google.gson.c atomicLongArrayAdapter = new com.google.gson.c(longAdapter, 1);
        com.google.gson.c wrappedAtomicLongArray = new com.google.gson.c(atomicLongArrayAdapter, 2);
        factories.add(new t_2(atomicLongArrayType, wrappedAtomicLongArray, 0));
        factories.add(w.j);
        factories.add(w.l);
        factories.add(w.q);
        factories.add(w.r);
        Class<BigDecimal> bigDecimalType = BigDecimal.class;
        s_2 bigDecimalAdapter = w.m;
        factories.add(new t_2(bigDecimalType, bigDecimalAdapter, 0));
        Class<BigInteger> bigIntegerType = BigInteger.class;
        s_2 bigIntegerAdapter = w.n;
        factories.add(new t_2(bigIntegerType, bigIntegerAdapter, 0));
        Class<LazilyParsedNumber> lazyNumberType = LazilyParsedNumber.class;
        s_2 lazyNumberAdapter = w.o;
        factories.add(new t_2(lazyNumberType, lazyNumberAdapter, 0));
        factories.add(w.s);
        factories.add(w.t);
        factories.add(w.v);
        factories.add(w.w);
        factories.add(w.y);
        factories.add(w.u);
        factories.add(w.b);
        factories.add(b4.d_2.c);
        factories.add(w.x);
        // These three entries exist only when e4.c.a is true at class initialization.
        if (e4.c.a) {
            factories.add(e4.c.e);
            factories.add(e4.c.d);
            factories.add(e4.c.f);
        }
        factories.add(b4.b.d);
        factories.add(w.a);
        factories.add(new b4.c(constructors, 0));
        factories.add(new b4.c(constructors, 2));
        // Kept in a variable because the final entry also receives this same factory.
        b4.c adapterFactory = new b4.c(constructors, 1);
        factories.add(adapterFactory);
        factories.add(w.B);
        // Takes the constructors, policy, excluder and filters built above, so they must be
        // created first.
        factories.add(new b4.n_2(constructors, policy, excluder, adapterFactory, filters));
        Collections.unmodifiableList(factories);
        // Assigned last. If anything above throws, class initialization fails and gson is never
        // set.
        gson = holder;
    }
}
