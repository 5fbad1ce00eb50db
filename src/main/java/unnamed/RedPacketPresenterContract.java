/*
 * sum is passed as text, so the caller formats the number.
 */
package unnamed;

/**
 * What the send-red-packet screen asks: check today's limits and balance, and send a packet of
 * sum coins to userId.
 */
public interface RedPacketPresenterContract {
    void sendRedPacket2(String userId, String sum);

    void checkRedPacket();
}
