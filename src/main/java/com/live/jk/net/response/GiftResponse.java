/*
 * Describes a gift. It also serves as a GiftQueueItem, carrying a count, a stay value, an index, a
 * size and a refresh time alongside the catalogue fields. The queue-facing getters and setters
 * read and write the same public fields as the plain accessors. Instances can be copied with clone
 * and ordered through compareTo by refresh time.
 */
package com.live.jk.net.response;

import java.util.List;

import unnamed.GiftQueueItem;

public class GiftResponse implements GiftQueueItem, Cloneable {

    public String id;
    public String name;
    public String coin;
    public String logo;
    public String gift_num;
    public String sendUserName;
    public String sendToUserName;
    public String sendUserAvatar;
    public int giftCount;
    /**
     * The field initializer runs in both constructors, so the value is 2000 until setTheGiftStay
     * replaces it.
     */
    public long giftStay = 2000;
    public int currentIndex;
    public int giftSize;
    public long latestRefreshTime;
    public List<CheckGiftResponse.Tags> tags;

    public GiftResponse() {

    }

    /**
     * Object.clone makes a shallow copy: primitive and String fields are copied, but the tags list
     * is shared between the copy and the original. Cloneable is implemented, so this call does not
     * throw the declared exception.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getGift_num() {
        return gift_num;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getSendToUserName() {
        return sendToUserName;
    }

    public String getSendUserAvatar() {
        return sendUserAvatar;
    }

    public int getTheGiftCount() {
        return giftCount;
    }

    /**
     * Parses id with Integer.parseInt, so a null or non-numeric id such as "a1" throws
     * NumberFormatException. getTheUserId parses this same field.
     */
    @Override
    public int getTheGiftId() {
        return Integer.parseInt(id);
    }

    @Override
    public long getTheGiftStay() {
        return giftStay;
    }

    public int getTheCurrentIndex() {
        return currentIndex;
    }

    @Override
    public int getTheSendGiftSize() {
        return giftSize;
    }

    @Override
    public long getTheLatestRefreshTime() {
        return latestRefreshTime;
    }

    public List<CheckGiftResponse.Tags> getTags() {
        return tags;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGift_num(String gift_num) {
        this.gift_num = gift_num;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setSendToUserName(String sendToUserName) {
        this.sendToUserName = sendToUserName;
    }

    public void setSendUserAvatar(String sendUserAvatar) {
        this.sendUserAvatar = sendUserAvatar;
    }

    /**
     * Stores into id, the same field setTheGiftId writes, so whichever runs last decides what both
     * getTheUserId and getTheGiftId return.
     */
    public void setTheUserId(int userId) {
        this.id = String.valueOf(userId);
    }

    public void setTheGiftCount(int count) {
        this.giftCount = count;
    }

    public void setTheGiftId(int giftId) {
        this.id = String.valueOf(giftId);
    }

    public void setTheGiftStay(long stay) {
        this.giftStay = stay;
    }

    @Override
    public int getTheUserId() {
        return Integer.parseInt(id);
    }

    @Override
    public void setTheCurrentIndex(int index) {
        this.currentIndex = index;
    }

    @Override
    public void setTheLatestRefreshTime(long time) {
        this.latestRefreshTime = time;
    }

    @Override
    public void setTheSendGiftSize(int size) {
        this.giftSize = size;
    }

    public void setTags(List<CheckGiftResponse.Tags> tags) {
        this.tags = tags;
    }

    /**
     * Sets only the five catalogue fields; sender names, tags and the queue counters keep their
     * defaults.
     */
    public GiftResponse(String id, String name, String coin, String logo, String gift_num) {
        this.coin = coin;
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.gift_num = gift_num;
    }

    /**
     * Orders by refresh time, older first. The long values are compared directly, so any gap
     * between the times keeps its sign.
     */
    @Override
    public int compareTo(GiftQueueItem o) {
        return Long.compare(this.getTheLatestRefreshTime(), o.getTheLatestRefreshTime());
    }
}
