// Stand-in for the Baidu search SDK's PoiSearch (Baidu's search server cannot be reached): a
// keyword search over the small POI data file baidu/poi.json on the class path (stubs/resources).
// A place matches when its name or address contains the keyword (ignoring case). With a city in
// the option, places of that city come first, and with cityLimit(true) only they are kept. The
// matches are paged by pageNum (from 0) and pageCapacity, and the page is answered on the main
// thread through onGetPoiResult: NO_ERROR with the page's places, or RESULT_NOT_FOUND (empty list)
// when the page has none.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PoiSearch {
  private static final String DATA_FILE = "baidu/poi.json";
  private static List<Place> places;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private OnGetPoiSearchResultListener listener;

  private PoiSearch() {
  }

  public static PoiSearch newInstance() {
    return new PoiSearch();
  }

  public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
    this.listener = listener;
  }

  /** Returns false, and answers nothing, when the option has no keyword. */
  public boolean searchInCity(PoiCitySearchOption option) {
    if (option == null || option.keyword == null) {
      return false;
    }
    PoiResult result = search(option);
    handler.post(() -> {
      if (listener != null) {
        listener.onGetPoiResult(result);
      }
    });
    return true;
  }

  /** Releases the search: answers still pending reach no listener. */
  public void destroy() {
    listener = null;
  }

  private static PoiResult search(PoiCitySearchOption option) {
    String keyword = option.keyword.trim().toLowerCase(Locale.ROOT);
    String city = option.city == null ? "" : cityName(option.city);
    List<PoiInfo> inCity = new ArrayList<>();
    List<PoiInfo> elsewhere = new ArrayList<>();
    if (!keyword.isEmpty()) {
      for (Place place : places()) {
        if (!place.name.toLowerCase(Locale.ROOT).contains(keyword)
            && !place.address.toLowerCase(Locale.ROOT).contains(keyword)) {
          continue;
        }
        PoiInfo info = new PoiInfo(place.name, place.address, place.city,
            new LatLng(place.latitude, place.longitude));
        if (city.isEmpty() || cityName(place.city).equals(city)) {
          inCity.add(info);
        } else {
          elsewhere.add(info);
        }
      }
    }
    List<PoiInfo> matches = new ArrayList<>(inCity);
    if (!option.cityLimit || city.isEmpty()) {
      matches.addAll(elsewhere);
    }
    int from = option.pageNum * option.pageCapacity;
    if (option.pageNum < 0 || option.pageCapacity <= 0 || from >= matches.size()) {
      return new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, Collections.emptyList());
    }
    int to = Math.min(matches.size(), from + option.pageCapacity);
    return new PoiResult(SearchResult.ERRORNO.NO_ERROR, new ArrayList<>(matches.subList(from, to)));
  }

  /** "北京市" and "北京" name the same city. */
  private static String cityName(String city) {
    String name = city.trim();
    return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
  }

  private static synchronized List<Place> places() {
    if (places == null) {
      places = readPlaces();
    }
    return places;
  }

  private static List<Place> readPlaces() {
    List<Place> list = new ArrayList<>();
    try (InputStream in = PoiSearch.class.getClassLoader().getResourceAsStream(DATA_FILE)) {
      if (in == null) {
        throw new IllegalStateException(DATA_FILE + " is not on the class path");
      }
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) > 0; ) {
        bytes.write(buffer, 0, n);
      }
      JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
      for (int i = 0; i < array.length(); i++) {
        JSONObject o = array.getJSONObject(i);
        list.add(new Place(o.getString("name"), o.getString("address"), o.getString("city"),
            o.getDouble("lat"), o.getDouble("lng")));
      }
    } catch (IOException | JSONException e) {
      throw new IllegalStateException("Cannot read " + DATA_FILE, e);
    }
    return list;
  }

  private static final class Place {
    final String name;
    final String address;
    final String city;
    final double latitude;
    final double longitude;

    Place(String name, String address, String city, double latitude, double longitude) {
      this.name = name;
      this.address = address;
      this.city = city;
      this.latitude = latitude;
      this.longitude = longitude;
    }
  }
}
