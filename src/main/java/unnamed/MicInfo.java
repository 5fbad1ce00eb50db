/*
 * Serializable, so a MicInfo can be put into a Bundle or Intent as one extra.
 */
package unnamed;

import java.io.Serializable;

/**
 * The user on one mic: id, avatar and nickname.
 */
public class MicInfo implements Serializable {
    public String userId;
    public String avatar;
    public String nickname;
}
