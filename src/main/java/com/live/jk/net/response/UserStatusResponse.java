package com.live.jk.net.response;

/**
 * The user's state (GET live_user/user_status); no screen in the tree reads its fields yet.
 */
public class UserStatusResponse {
}
