/*
 * Four independent lists arrive in one answer: voice labels, CP labels, voice backgrounds and CP
 * backgrounds. Labels and Background have setters for the picked state, while CpLabels and
 * CpBackground expose getters only. Each label nests its own Cover list, so a picked cover is
 * tracked per label.
 */
package com.live.jk.room.entity;

import java.util.List;

/**
 * The labels, covers and backgrounds offered when a room is created or edited
 * (live_room/room_background with tree): the voice-room labels and backgrounds, and the CP-room
 * labels (cp_labels) and backgrounds (cpBackground).
 */
public class LableBgBean {

    public List<Labels> labels;
    public List<CpLabels> cp_labels;
    public List<Background> background;
    public List<CpBackground> cpBackground;

    public List<Labels> getLabels() {
        return labels;
    }

    public List<CpLabels> getCp_labels() {
        return cp_labels;
    }

    public List<Background> getBackground() {
        return background;
    }

    public List<CpBackground> getCpBackground() {
        return cpBackground;
    }

    /**
     * A room label with its colours and the covers that go with it; checked and position track the
     * pick on screen.
     */
    public static class Labels {

        public int id;
        public String name;
        /**
         * Colour values as text, kept in the order sent.
         */
        public List<String> colors;
        /**
         * Each label carries its own cover list, so a picked cover is marked on that label's Cover
         * objects and is not shared between labels.
         */
        public List<Cover> cover;
        /**
         * checked and position are local pick state, held on the same object as the server data.
         */
        public boolean checked;
        /**
         * Has only a setter, so position is read straight from the field.
         */
        public int position;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getColors() {
            return colors;
        }

        public void setColors(List<String> colors) {
            this.colors = colors;
        }

        public List<Cover> getCover() {
            return cover;
        }

        public void setCover(List<Cover> cover) {
            this.cover = cover;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * A CP-room label; the screens copy it into a Labels.
     */
    public static class CpLabels {

        /**
         * The same four fields as Labels, without the pick state.
         */
        public int id;
        public String name;
        public List<String> colors;
        public List<Cover> cover;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<String> getColors() {
            return colors;
        }

        public List<Cover> getCover() {
            return cover;
        }
    }

    /**
     * A background picture; check marks the picked one.
     */
    public static class Background {

        public String img;
        /**
         * Background names its flag check, with isCheck() and setCheck(), while Cover and
         * CpBackground use a field named isCheck; keep the names apart when copying between them.
         */
        public boolean check;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * A CP-room background picture; the screens copy it into a Background.
     */
    public static class CpBackground {

        public String img;
        /**
         * Has no getter or setter, so it is read and written on the field directly, and it is
         * false until something sets it.
         */
        public boolean isCheck;

        public String getImg() {
            return img;
        }
    }

    /**
     * A cover picture of a label; isCheck marks the picked one.
     */
    public static class Cover {

        public String img;
        public boolean isCheck;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * Named getIsCheck rather than isIsCheck; it returns the isCheck field unchanged.
         */
        public boolean getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }
    }
}
