/*
 * Class with no state or behaviour beyond its default constructor.
 */
package com.altavio.bingtian.haokan.app.network;

public final class EmptyNetworkMarker {
    public EmptyNetworkMarker() {
        super();
    }
}
