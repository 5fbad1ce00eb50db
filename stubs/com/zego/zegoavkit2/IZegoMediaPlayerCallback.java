// Stand-in for the Zego media player SDK (com.zego.zegoavkit2): the player's older event callback,
// without player index. The app only ever passes null to clear it, so it has no methods here.
package com.zego.zegoavkit2;

/**
 * Media player events (older form).
 */
public interface IZegoMediaPlayerCallback {
}
