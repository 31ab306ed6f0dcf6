package com.dravelio.ring.common.network.entity;

/**
 * Reply of the firmware-key service: status 0 with the key for the ring, or a refusal.
 */
public class GomoreAuthCodeEntity {
    private int status;
    private String key;

    public int getStatus() {
        return status;
    }

    public String getKey() {
        return key;
    }
}
