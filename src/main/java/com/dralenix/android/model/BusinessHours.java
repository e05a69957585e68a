/*
 * Plain holder for one timing entry per weekday, Monday through Sunday. Each day is read and
 * written through its own getter and setter with no checks, so any day may be null until it is
 * set.
 */
package com.dralenix.android.model;

public class BusinessHours {
    /**
     * The fields are named with capitalised day names. The setters assign them without this.,
     * which works because each parameter name is lower-case and so does not shadow its field.
     */
    private BusinessTiming Monday;
    private BusinessTiming Tuesday;
    private BusinessTiming Wednesday;
    private BusinessTiming Thursday;
    private BusinessTiming Friday;
    private BusinessTiming Saturday;
    private BusinessTiming Sunday;

    public BusinessTiming getMonday() {
        return Monday;
    }

    public void setMonday(BusinessTiming monday) {
        Monday = monday;
    }

    public BusinessTiming getTuesday() {
        return Tuesday;
    }

    public void setTuesday(BusinessTiming tuesday) {
        Tuesday = tuesday;
    }

    public BusinessTiming getWednesday() {
        return Wednesday;
    }

    public void setWednesday(BusinessTiming wednesday) {
        Wednesday = wednesday;
    }

    public BusinessTiming getThursday() {
        return Thursday;
    }

    public void setThursday(BusinessTiming thursday) {
        Thursday = thursday;
    }

    public BusinessTiming getFriday() {
        return Friday;
    }

    public void setFriday(BusinessTiming friday) {
        Friday = friday;
    }

    public BusinessTiming getSaturday() {
        return Saturday;
    }

    public void setSaturday(BusinessTiming saturday) {
        Saturday = saturday;
    }

    public BusinessTiming getSunday() {
        return Sunday;
    }

    public void setSunday(BusinessTiming sunday) {
        Sunday = sunday;
    }
}
