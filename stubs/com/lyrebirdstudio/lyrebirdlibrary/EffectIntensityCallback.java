/*
 * Stand-in for the Lyrebird effects library's selected-index listener, told the index of every
 * tapped effect.
 */
package com.lyrebirdstudio.lyrebirdlibrary;

public interface EffectIntensityCallback {
    void onValueChanged(int value);
}
