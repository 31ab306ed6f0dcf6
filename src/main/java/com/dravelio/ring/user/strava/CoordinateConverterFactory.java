/*
 * Returns the coordinate converter for a map type: AMAP gets the Amap converter, and every other
 * value, including null, gets the Google one.
 */
package com.dravelio.ring.user.strava;

import com.dravelio.ring.user.strava.amap.AmapCoordinateConverter;
import com.dravelio.ring.user.strava.google.GoogleCoordinateConverter;

import coordinate.CoordinateConverter;

public class CoordinateConverterFactory {
  public static CoordinateConverter create(MapType mapType) {
    if (mapType == MapType.AMAP) {
      return new AmapCoordinateConverter();
    } else {
      return new GoogleCoordinateConverter();
    }
  }
}
