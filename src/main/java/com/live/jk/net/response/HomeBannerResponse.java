/*
 * A banner entry: image is the picture address, href is the page a tap opens, and title is the
 * text that goes with it.
 */
package com.live.jk.net.response;

/**
 * One home banner (index/slide_show): its picture and the web page a tap opens.
 */
public class HomeBannerResponse {

    public String image;
    public String href;
    public String title;

    public String getImage() {
        return image;
    }

    public String getHref() {
        return href;
    }

    public String getTitle() {
        return title;
    }
}
