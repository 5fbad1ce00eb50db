/*
 * Parses the level page into the user's experience figures and the table of levels. Only Level is
 * Serializable, so level rows can be passed in an Intent to another screen while User stays with
 * the page that loaded it.
 */
package com.live.jk.mine.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The user's level page (live_user/user_level): the user's experience and the list of levels.
 */
public class LevelResponse {

    public User user;
    public List<Level> level;

    public User getUser() {
        return user;
    }

    public List<Level> getLevel() {
        return level;
    }

    /**
     * Experience counts; the progress bar is exp / next_exp.
     */
    public static class User {

        public int exp;
        /**
         * The progress bar divides exp by next_exp: exp 30 and next_exp 120 fill it to 30 / 120 =
         * 25%.
         */
        public int next_exp;
        public int level_exp;
        public int experience;
        public String user_avatar;
        public int level;

        public int getExp() {
            return exp;
        }

        public int getNext_exp() {
            return next_exp;
        }

        public int getLevel_exp() {
            return level_exp;
        }

        public int getExperience() {
            return experience;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public int getLevel() {
            return level;
        }
    }

    /**
     * One row of the level list, shown by LevelInstructionActivity: the level and the experience
     * it needs.
     */
    public static class Level implements Serializable {
        public int level;
        public int exp;

        public int getLevel() {
            return level;
        }

        public int getExp() {
            return exp;
        }
    }
}
