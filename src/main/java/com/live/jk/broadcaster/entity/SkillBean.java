/*
 * Holds a skill's icon, note and title, plus a list of child skills of the same type, so entries
 * can nest into a tree. All fields are public and can also be reached through the getters and
 * setters.
 */
package com.live.jk.broadcaster.entity;

import java.util.List;

public class SkillBean {

    public String icon;
    public String note;
    public String title;
    /**
     * Stays null until it is set or filled by whoever builds the bean.
     */
    public List<SkillBean> skill;

    public String getIcon() {
        return icon;
    }

    public String getNote() {
        return note;
    }

    public List<SkillBean> getSkill() {
        return skill;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSkill(List<SkillBean> skill) {
        this.skill = skill;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
