// Stand-in for the Baidu search SDK's SuggestionResult: only the SuggestionInfo type that
// SuggestionSearchResultAdapter shows; no suggestion search is made.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.SearchResult;

public class SuggestionResult extends SearchResult {

  public static class SuggestionInfo {
    private String key;
    private String address;

    public String getKey() {
      return key;
    }

    public String getAddress() {
      return address;
    }
  }
}
