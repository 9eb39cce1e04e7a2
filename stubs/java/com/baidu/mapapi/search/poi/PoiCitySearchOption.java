// Stand-in for the Baidu search SDK's PoiCitySearchOption: keyword, city, whether results must
// be in that city (cityLimit), page number (from 0) and page size (default 10). scope is accepted.
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
  String city;
  String keyword;
  boolean cityLimit = true;
  int pageNum;
  int pageCapacity = 10;

  public PoiCitySearchOption city(String city) {
    this.city = city;
    return this;
  }

  public PoiCitySearchOption keyword(String keyword) {
    this.keyword = keyword;
    return this;
  }

  public PoiCitySearchOption cityLimit(boolean cityLimit) {
    this.cityLimit = cityLimit;
    return this;
  }

  public PoiCitySearchOption pageNum(int pageNum) {
    this.pageNum = pageNum;
    return this;
  }

  public PoiCitySearchOption pageCapacity(int pageCapacity) {
    this.pageCapacity = pageCapacity;
    return this;
  }

  public PoiCitySearchOption scope(int scope) {
    return this;
  }
}
