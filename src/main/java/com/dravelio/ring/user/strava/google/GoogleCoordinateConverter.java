package com.dravelio.ring.user.strava.google;

import coordinate.CoordinateConverter;

/** Coordinate converter for routes shown on Google Maps. */
public class GoogleCoordinateConverter implements CoordinateConverter {
}
