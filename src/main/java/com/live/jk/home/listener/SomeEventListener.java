/*
 * One callback that carries the seat number as a plain int and nothing else.
 */
package com.live.jk.home.listener;

/**
 * Implemented by a room screen: the chat page hands it the seat the user confirmed leaving.
 */
public interface SomeEventListener {
    void onSomeEvent(int seat);
}
