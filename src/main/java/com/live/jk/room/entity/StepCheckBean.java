package com.live.jk.room.entity;

/**
 * The answer of live_room_voice_cp/step_checkout (moving a CP room to its next phase); no screen
 * reads its fields yet.
 */
public class StepCheckBean {
}
