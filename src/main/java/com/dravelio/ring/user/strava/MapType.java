package com.dravelio.ring.user.strava;

/** The map provider a route is shown on. */
public enum MapType {
    AMAP,
    GOOGLE
}
