/*
 * Holds an anchor's per-minute coin price with its allowed minimum and maximum, plus a room id and
 * a status. It also serves as a picker item whose label is built from anchor_coin alone.
 */
package com.live.jk.mine.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class SetConfigResponse implements IPickerViewData {

    public String enter_room_id;
    public int anchor_coin;
    public int anchor_min_coin;
    public int anchor_max_coin;
    public String status;

    public int getAnchor_coin() {
        return anchor_coin;
    }

    public void setAnchor_coin(int anchor_coin) {
        this.anchor_coin = anchor_coin;
    }

    public int getAnchor_max_coin() {
        return anchor_max_coin;
    }

    public void setAnchor_max_coin(int anchor_max_coin) {
        this.anchor_max_coin = anchor_max_coin;
    }

    public int getAnchor_min_coin() {
        return anchor_min_coin;
    }

    public void setAnchor_min_coin(int anchor_min_coin) {
        this.anchor_min_coin = anchor_min_coin;
    }

    public String getEnter_room_id() {
        return enter_room_id;
    }

    public void setEnter_room_id(String enter_room_id) {
        this.enter_room_id = enter_room_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String getPickerViewText() {
        // For anchor_coin 30 the label reads "30金币/分钟". The min and max are not consulted here, so
        // the label reflects only the current anchor_coin.
        return anchor_coin+"金币/分钟";
    }
}
