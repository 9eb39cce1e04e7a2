// Stand-in for the Baidu search SDK's PoiIndoorResult: the argument type of a listener callback
// that the search stand-in never calls.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
