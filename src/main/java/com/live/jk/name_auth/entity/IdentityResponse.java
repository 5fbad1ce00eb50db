package com.live.jk.name_auth.entity;

/**
 * The real-name verification on file (live_user/get_identity); no screen in the tree reads its
 * fields yet.
 */
public class IdentityResponse {
}
