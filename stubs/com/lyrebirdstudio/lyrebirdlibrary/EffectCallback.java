/*
 * Stand-in for the Lyrebird effects library's effect-chosen callback (its adapter's
 * index-changed listener).
 */
package com.lyrebirdstudio.lyrebirdlibrary;

public interface EffectCallback {
    void onEffectSelected(int position);
}
