/*
 * Plain holder with public fields and paired accessors; the constructor fills every field at once.
 * Every field is a String, totalTime included, so no unit or format is enforced here.
 */
package com.live.jk.home.entity;

/**
 * A saved song row of the AUDIO_BEAN table (greenDAO): its id, file address (mUrl), name, author,
 * album details and length.
 */
public class AudioBean {

    /**
     * id is a string key, not a number.
     */
    public String id;
    public String mUrl;
    public String name;
    public String author;
    public String album;
    public String albumInfo;
    public String albumPic;
    public String totalTime;

    /**
     * Eight String arguments in a fixed order. Swapping two still compiles, so callers must keep
     * id, mUrl, name, author, album, albumInfo, albumPic, totalTime in this order.
     */
    public AudioBean(String id, String mUrl, String name, String author, String album, String albumInfo,
                     String albumPic, String totalTime) {
        this.id = id;
        this.mUrl = mUrl;
        this.name = name;
        this.author = author;
        this.album = album;
        this.albumInfo = albumInfo;
        this.albumPic = albumPic;
        this.totalTime = totalTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Named getMUrl and setMUrl after the mUrl field.
     */
    public String getMUrl() {
        return mUrl;
    }

    public void setMUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getAlbumInfo() {
        return albumInfo;
    }

    public void setAlbumInfo(String albumInfo) {
        this.albumInfo = albumInfo;
    }

    public String getAlbumPic() {
        return albumPic;
    }

    public void setAlbumPic(String albumPic) {
        this.albumPic = albumPic;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }
}
