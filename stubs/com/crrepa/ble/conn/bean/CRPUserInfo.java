// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.bean;

/** The wearer's profile as the ring takes it (cm, kg, sex, years, step length in cm). */
public class CRPUserInfo {
    private final int height;
    private final int weight;
    private final int sex;
    private final int age;
    private final int stepLength;

    public CRPUserInfo(int height, int weight, int sex, int age, int stepLength) {
        this.height = height;
        this.weight = weight;
        this.sex = sex;
        this.age = age;
        this.stepLength = stepLength;
    }

}
