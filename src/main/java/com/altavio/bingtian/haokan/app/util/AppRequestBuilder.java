/*
 * Subclass of com.bumptech.glide.l_2 that re-declares its chainable methods so each returns an
 * AppRequestBuilder cast from the superclass result, letting calls chain without losing this type.
 * Each cast throws ClassCastException if a different class comes back. AppRequestManager.i creates
 * these builders. centerInside and dontAnimate are named shortcuts to e(j_2.d) and s(). Most
 * overrides call the superclass method of the same name, but several route elsewhere, as noted at
 * each.
 */
package com.altavio.bingtian.haokan.app.util;

import android.content.Context;

import m.j_2;
import t.m_2;

/**
 * Request builder whose calls return this type.
 */
public final class AppRequestBuilder extends com.bumptech.glide.l_2 {

    public AppRequestBuilder(com.bumptech.glide.c glide, com.bumptech.glide.m_2 requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public final AppRequestBuilder centerInside() {
        return (AppRequestBuilder) super.e(j_2.d);
    }

    public final AppRequestBuilder dontAnimate() {
        return (AppRequestBuilder) super.s();
    }

    @Override
    public final AppRequestBuilder n(int size) {
        return (AppRequestBuilder) super.n(size);
    }

    @Override
    public final com.bumptech.glide.l_2 z_3(c0.a_2 options) {
        return (AppRequestBuilder) super.z_3(options);
    }

    @Override
    public final c0.a_2 a(c0.a_2 options) {
        // Routed to super.z_3 rather than super.a, so a and z_3 give the same result here.
        return (AppRequestBuilder) super.z_3(options);
    }

    @Override
    public final c0.a_2 c_4() {
        // Goes through super.B_2, as do B_2 and clone.
        return (AppRequestBuilder) super.B_2();
    }

    @Override
    public final com.bumptech.glide.l_2 E(j.d_2 transition) {
        // Calls F with the transition instead of super.E.
        return (AppRequestBuilder) F(transition);
    }

    @Override
    public final com.bumptech.glide.l_2 B_2() {
        return (AppRequestBuilder) super.B_2();
    }

    @Override
    public final Object clone() {
        return (AppRequestBuilder) super.B_2();
    }

    @Override
    public final c0.a_2 d(Class resourceClass) {
        return (AppRequestBuilder) super.d(resourceClass);
    }

    @Override
    public final c0.a_2 e(m.j_2 strategy) {
        return (AppRequestBuilder) super.e(strategy);
    }

    @Override
    public final c0.a_2 f(t.m_2 strategy) {
        // Stores the strategy through q under the key m_2.g instead of calling super.f.
        return (AppRequestBuilder) q(m_2.g, strategy);
    }

    @Override
    public final c0.a_2 h() {
        // Sets the inherited flag F directly and returns this builder without calling super.h.
        F = true;
        return this;
    }

    @Override
    public final c0.a_2 i() {
        return (AppRequestBuilder) super.i();
    }

    @Override
    public final c0.a_2 j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public final c0.a_2 k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public final c0.a_2 m(int width, int height) {
        return (AppRequestBuilder) super.m(width, height);
    }

    @Override
    public final c0.a_2 o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public final c0.a_2 q(k.f_2 key, Object value) {
        return (AppRequestBuilder) super.q(key, value);
    }

    @Override
    public final c0.a_2 r(f0.b signature) {
        return (AppRequestBuilder) super.r(signature);
    }

    @Override
    public final c0.a_2 s() {
        return (AppRequestBuilder) super.s();
    }

    @Override
    public final c0.a_2 u(k.j_2 transformation) {
        // Calls v with true as its second argument instead of super.u.
        return (AppRequestBuilder) v(transformation, true);
    }

    @Override
    public final c0.a_2 x() {
        return (AppRequestBuilder) super.x();
    }

    @Override
    public final com.bumptech.glide.l_2 y() {
        return (AppRequestBuilder) super.y();
    }
}
