/*
 * Subclass of c0.e that re-declares its chainable methods so each returns an AppRequestOptions
 * cast from the superclass result. Each cast throws ClassCastException if a different class comes
 * back. AppRequestManager.n uses applyOptions to turn any other c0.e into this type before handing
 * it on.
 */
package com.altavio.bingtian.haokan.app.util;

import t.m_2;

/**
 * Request options whose builder calls return this type.
 */
public final class AppRequestOptions extends c0.e {

    public final AppRequestOptions applyOptions(c0.e request) {
        // Hands request to super.a and casts the result, so a plain c0.e can be applied onto a new
        // instance of this class.
        return (AppRequestOptions) super.a(request);
    }

    @Override
    public final c0.a_2 a(c0.a_2 options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final c0.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final c0.a_2 c_4() {
        return (AppRequestOptions) super.c_4();
    }

    @Override
    public final Object clone() {
        // Goes through super.c_4, so clone and c_4 give the same result.
        return (AppRequestOptions) super.c_4();
    }

    @Override
    public final c0.a_2 d(Class resourceClass) {
        return (AppRequestOptions) super.d(resourceClass);
    }

    @Override
    public final c0.a_2 e(m.j_2 strategy) {
        return (AppRequestOptions) super.e(strategy);
    }

    @Override
    public final c0.a_2 f(t.m_2 strategy) {
        // Routes the strategy through q under the key m_2.g instead of calling super.f.
        return (AppRequestOptions) q(m_2.g, strategy);
    }

    @Override
    public final c0.a_2 h() {
        // Sets the inherited flag F and returns this without calling super.h.
        F = true;
        return this;
    }

    @Override
    public final c0.a_2 i() {
        return (AppRequestOptions) super.i();
    }

    @Override
    public final c0.a_2 j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public final c0.a_2 k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public final c0.a_2 m(int width, int height) {
        return (AppRequestOptions) super.m(width, height);
    }

    @Override
    public final c0.a_2 n(int size) {
        return (AppRequestOptions) super.n(size);
    }

    @Override
    public final c0.a_2 o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public final c0.a_2 q(k.f_2 key, Object value) {
        return (AppRequestOptions) super.q(key, value);
    }

    @Override
    public final c0.a_2 r(f0.b signature) {
        return (AppRequestOptions) super.r(signature);
    }

    @Override
    public final c0.a_2 s() {
        return (AppRequestOptions) super.s();
    }

    @Override
    public final c0.a_2 u(k.j_2 transformation) {
        // Calls v with true as its second argument instead of super.u.
        return (AppRequestOptions) v(transformation, true);
    }

    @Override
    public final c0.a_2 x() {
        return (AppRequestOptions) super.x();
    }
}
