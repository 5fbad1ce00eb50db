/*
 * Declares an empty public class in the music helper package.
 */
package com.live.jk.home.music.controller.helper;

public class  AudioHelper{
}
