/*
 * Supplies one ZegoMediaPlayer for the process, created when the nested factory class first loads.
 */
package com.live.jk.home.music.controller.helper;

import com.zego.zegoavkit2.ZegoMediaPlayer;

public class ZegoPlayerHelper {


    public static ZegoMediaPlayer getInstans(){
        return ZegoPlayerFactory.INSTANS;
    }


    public static class  ZegoPlayerFactory{
     public static    ZegoMediaPlayer INSTANS = new ZegoMediaPlayer();
    }
}
