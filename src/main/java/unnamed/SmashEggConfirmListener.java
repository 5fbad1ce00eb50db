package unnamed;

import com.live.jk.smashEgg.views.SmashEggPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;

// 定义 SmashEggConfirmListener 类，实现 ConfirmDialog 的 ConfirmListener 接口
public class SmashEggConfirmListener implements ConfirmDialog.ConfirmListener {
    /**
     * The owning popup. Its purchase popup and coin text are read through static accessors.
     */
    public final SmashEggPopup popup;

    // 构造函数，初始化 SmashEggPopup 实例
    public SmashEggConfirmListener(SmashEggPopup popup) {
        // The popup is stored once and used on every confirm.
        this.popup = popup;
    }

    // 实现 confirm 方法
    @Override
    public void confirm() {
        // 调用 getPurchasePopup 方法，设置金币数量
        SmashEggPopup.getPurchasePopup(popup)
                .setCoin(Integer.parseInt(SmashEggPopup.getCoinText(popup)));  // 解析 coinText 为整数

        // The coin text is parsed with Integer.parseInt. Empty or non-numeric text throws
        // NumberFormatException before anything is shown.
        popup.getContext();
        // 更新弹窗信息
        com.lxj.xpopup.XPopup.Builder popupConfig = new com.lxj.xpopup.XPopup.Builder(popup.getContext());
        // The new config is marked enabled before it is attached to the popup.
        // enabled: the popup is shown through asCustom below

        // 根据弹窗类型取得弹窗位置
        BasePopupView popupView = SmashEggPopup.getPurchasePopup(popup);
        // The position is picked by the first matching popup type, in the order Center, Bottom,
        // AttachView, ImageViewer, Position.
        com.lxj.xpopup.enums.PopupType position;
        // A popup that matches none of these types leaves no position chosen.
        if (popupView instanceof CenterPopupView) {
            position = com.lxj.xpopup.enums.PopupType.Center;
        } else if (popupView instanceof BottomPopupView) {
            position = com.lxj.xpopup.enums.PopupType.Bottom;
        } else if (popupView instanceof AttachPopupView) {
            position = com.lxj.xpopup.enums.PopupType.AttachView;
        } else if (popupView instanceof ImageViewerPopupView) {
            position = com.lxj.xpopup.enums.PopupType.ImageViewer;
        } else if (popupView instanceof PositionPopupView) {
            position = com.lxj.xpopup.enums.PopupType.Position;
        }

        // 设置弹窗信息并显示弹窗
        // popupInfo: set by asCustom below; // 设置弹窗信息
        // The config is attached before show(), so the popup is shown with this config.
        popupConfig.asCustom(popupView).show(); // 显示弹窗

        // 设置购买监听器
        SmashEggPopup.getPurchasePopup(popup).setPurchaseListener(new PurchaseListener(this));
    }
}
