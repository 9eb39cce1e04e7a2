/*
 * Event object carrying a latitude and longitude pair for a street search.
 */
package com.sq.common.event;

/**
 * 搜索街道
 */
public class SearchStreetEvent {
    public double latitude;
    public double longitude;
}
