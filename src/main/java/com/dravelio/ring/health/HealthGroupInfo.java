package com.dravelio.ring.health;

import java.util.ArrayList;

/**
 * One date group of a measurement records list: the formatted date and the records measured on it.
 */
public class HealthGroupInfo<T> {
    private String date;
    private ArrayList<T> healthInfo;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<T> getHealthInfo() {
        return healthInfo;
    }

    public void setHealthInfo(ArrayList<T> healthInfo) {
        this.healthInfo = healthInfo;
    }
}
