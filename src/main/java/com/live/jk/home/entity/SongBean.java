/*
 * Plain mutable holder with an accessor pair for each field; equals and hashCode are overridden
 * together, so songs behave consistently in lists, sets and maps.
 */
package com.live.jk.home.entity;

import java.util.Objects;

/**
 * A song the host can play in a room: its name, singer, file path and length in ms; check marks the
 * one playing. Two songs are the same song when their paths are equal.
 */
public class SongBean {

    public String name;
    public String singer;
    public String path;
    public int duration;
    public boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SongBean)) {
            return false;
        }
        // Only path counts, so List.contains or indexOf finds a song by its path even when check
        // differs; two null paths are equal.
        return Objects.equals(path, ((SongBean) o).path);
    }

    @Override
    public int hashCode() {
        // Matches equals: the hash of path, or 0 when path is null. Changing path while the bean
        // sits in a HashSet or serves as a HashMap key hides it from lookup.
        return Objects.hashCode(path);
    }
}
