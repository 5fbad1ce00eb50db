/*
 * Holds two pieces of shared state behind a lazily made singleton: the coin balance as text and
 * the gift panel's list. It also converts the server's gift records into the panel's
 * CheckGiftResponse form. The setters replace each value as given, so readers see whatever was
 * stored last.
 */
package com.live.jk.manager.gift;

import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.GiftResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the signed-in user's coin balance as the server last reported it (after a gift or a red
 * packet) and the gifts of the gift panel as last loaded.
 */
public class GiftManager {

    public static GiftManager instance;

    /**
     * Kept as the string the server sent, and null until it is first set.
     */
    public String coin;
    public List<CheckGiftResponse> giftList = new ArrayList<>();

    public static GiftManager getInstance() {
        if (instance == null) {
            instance = new GiftManager();
        }
        return instance;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public List<CheckGiftResponse> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<CheckGiftResponse> giftList) {
        this.giftList = giftList;
    }

    /**
     * A gift of the server's lists as the panels hold it, not checked.
     */
    public static CheckGiftResponse toCheckGift(GiftResponse gift) {
        // Only id, name, coin, logo, gift count and tags are copied; every other field of the new
        // object keeps its default.
        CheckGiftResponse check = new CheckGiftResponse();
        check.setId(gift.getId());
        check.setName(gift.getName());
        check.setCoin(gift.getCoin());
        check.setLogo(gift.getLogo());
        check.setGift_num(gift.getGift_num());
        check.setTags(gift.getTags());
        return check;
    }

    /**
     * Keeps the input order, and an empty input gives an empty list.
     */
    public static List<CheckGiftResponse> toCheckGifts(List<GiftResponse> gifts) {
        List<CheckGiftResponse> checks = new ArrayList<>();
        for (GiftResponse gift : gifts) {
            checks.add(toCheckGift(gift));
        }
        return checks;
    }
}
