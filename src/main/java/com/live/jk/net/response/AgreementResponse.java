package com.live.jk.net.response;

/**
 * An agreement page (GET live_login/agreement); no screen in the tree reads its fields yet.
 */
public class AgreementResponse {
}
