// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the kinds of message element.
package com.tencent.imsdk;

/**
 * Kind of a message element.
 */
public enum TIMElemType {
    Text,
    Image,
    GroupTips
}
