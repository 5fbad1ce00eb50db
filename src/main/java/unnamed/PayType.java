/*
 * Two payment choices, Alipay or WeChat, one for each of PayPresenter's two order methods.
 */
package unnamed;

/**
 * The payment method chosen on the pay screen.
 */
public enum PayType {
    PAY_TYPE_ALI,
    PAY_TYPE_WECHAT
}
