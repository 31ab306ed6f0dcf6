package com.dravelio.ring.user.strava.amap;

import coordinate.CoordinateConverter;

/** Coordinate converter for routes shown on AMap. */
public class AmapCoordinateConverter implements CoordinateConverter {
}
