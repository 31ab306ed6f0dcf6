package com.dravelio.ring.common.ble.config;

/**
 * Reply of the settings server's init-settings request; the app reads none of its values yet.
 */
public class BandConfig {
}
