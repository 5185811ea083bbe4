/*
 * Declares a marker interface with no methods, so implementers take on no obligations.
 */
package com.altavio.bingtian.haokan.app.player;

public interface PageStateListener {


}
