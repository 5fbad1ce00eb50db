/*
 * Declares one no-argument callback; what closing means is left to the implementer.
 */
package com.live.jk.home.listener;

/**
 * Implemented by a room screen: the room page tells it to close the user cards its other pages
 * have open.
 */
public interface OnDissMissListener {
    void setDissMiss();
}
