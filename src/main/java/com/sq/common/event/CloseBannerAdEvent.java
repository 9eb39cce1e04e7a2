package com.sq.common.event;

/**
 * @Description:关闭横幅广告
 */
public class CloseBannerAdEvent {
}
