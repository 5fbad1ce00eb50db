// Stand-in for the Zego live room SDK (com.zego.zegoliveroom): the beauty features, as flags.
package com.zego.zegoliveroom.constants;

/**
 * The beauty features enableBeautifying takes, combined with |.
 */
public final class ZegoBeauty {

    public static final int POLISH = 1;
    public static final int WHITEN = 2;
}
